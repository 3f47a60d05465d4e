/*
 * Shows a two-column grid of a user's album photos, and the page behaves in one of three ways
 * depending on flags the presenter pushes in. The presenter calls updateOther, updateFollow and
 * updateSetMoney to set isMe, isFollow and isSetMoney, and calls updatePhotos to replace the
 * shared list. The adapter reads those flags each time a row is bound. The top bar's corner button
 * then uploads, submits the photos picked as red-package photos, or follows the user. An EventBus
 * subscription lets a PhotosCloseEvent close the screen, so the registration in onCreate must be
 * matched by the unregister in onDestroy.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.home.BigPictureRouter;
import com.selnono.app.entity.AlbumItemEntity;
import com.selnono.app.entity.PhotosCloseEvent;
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.RoundImageView;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Reachable through the router at this path; PhotosPresenter reads its arguments from a
 * PhotosRouter extra.
 */
@Route(path = "/app/Photos")
public class PhotosActivity extends BaseActivity<PhotosContract.Presenter> implements PhotosContract.View {

    /**
     * These fields are filled by PhotosActivity_ViewBinding from activity_photos, so each id must
     * exist in that layout with the declared type.
     */
    @BindView(R.id.rv_photo)
    MSRecyclerView rvPhoto;

    @BindView(R.id.top_bar)
    MSTopBar topBar;

    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout viewSmartRefresh;


    @BindView(R.id.tv_tips)
    MSTextView tvTips;

    /**
     * Empty-state view, shown by updatePhotos when a page arrives with no items.
     */
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;

    /**
     * Backing list shared with the adapter by reference; updatePhotos changes it in place so the
     * adapter keeps seeing the current rows.
     */
    List<AlbumItemEntity> list = new ArrayList<>();
    CommonAdapter adapter;
    /**
     * Only isSetMoney has an explicit initializer; isMe and isFollow are false by default until
     * the presenter calls updateOther and updateFollow.
     */
    boolean isMe, isFollow, isSetMoney = false;

    // position tag -> photo id of the photos selected as red-package photos
    Map<String, Object> setMoneyMap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so onEventMainThread can receive PhotosCloseEvent; the matching
        // unregister in onDestroy stops the bus from holding this activity after it is destroyed.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any PhotosCloseEvent posted while this activity is registered finishes it, which lets other
     * screens close the album page.
     */
    @Subscribe
    public void onEventMainThread(PhotosCloseEvent photosCloseEvent) {
        finish();
    }

    @Override
    public PhotosContract.Presenter initPresenter() {
        return new PhotosPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photos);
    }

    @Override
    public void initWidget() {

        // Hands the refresh layout to BaseActivity before the list is set up.
        setSmartRefreshLayout(viewSmartRefresh);

        // The corner button has three meanings: the owner in selection mode submits the chosen
        // photos, the owner outside that mode goes to pick photos to upload, and a visitor toggles
        // following using the last isFollow the presenter reported.
        topBar.setCornerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isMe) {
                    if (isSetMoney) {
                        // Submitting with nothing selected only shows an error tip and sends no
                        // request.
                        if (setMoneyMap.size() < 1) {
                            showErrorTips("请先选择要设置红包的照片");
                            return;
                        }

                        // This local list of photo ids shadows the album field. HashMap iteration
                        // gives the ids in no set order. Example: picks at positions 0 and 3 with
                        // ids 17 and 42 add "17" and "42".
                        List<String> list = new ArrayList<>();

                        for (Map.Entry<String, Object> entry : setMoneyMap.entrySet()) {
                            list.add(entry.getValue().toString());
                        }

                        // "1" is passed as isSetRedPacket; on success the presenter shows a tip
                        // and refreshes.
                        presenter.setRedEnvelopePhoto(list, "1");

                    } else {
                        MSRouter.navigation(new ChoosePhotoRouter());
                    }
                } else {
                    presenter.follow(isFollow);
                }
            }
        });

        // Each bind sets every view it may have changed on another row (label, description,
        // background, icon), because recycled holders keep the state of the last row they showed.
        adapter = new CommonAdapter<AlbumItemEntity>(this, R.layout.item_my_photos, list) {
            @Override
            protected void convert(ViewHolder holder, AlbumItemEntity msgItemEntity, int position) {
                // The check icon is shown only in red-package selection mode, and its image is
                // chosen below from setMoneyMap.
                holder.setVisible(R.id.img_check, isSetMoney);

                RelativeLayout parentView = holder.getView(R.id.relative_parent);
                RoundImageView photoImage = holder.getView(R.id.img_photo);
                MSImageView iconImage = holder.getView(R.id.img_ic);

                // The position is stored as a string tag so the click handler uses the same key
                // format as setMoneyMap and can turn it back into a list index.
                holder.setTag(R.id.img_check, position + "");

                if (isSetMoney) {
                    // In selection mode the check icon follows whether the row is in setMoneyMap,
                    // which the click handler toggles locally.
                    if (setMoneyMap.containsKey(position + "")) {
                        ((MSImageView) holder.getView(R.id.img_check)).setImageResource(R.mipmap.ic_set_destroy_choose);
                    } else {
                        ((MSImageView) holder.getView(R.id.img_check)).setImageResource(R.mipmap.ic_set_destroy_un_choose);

                    }
                }


                // A click toggles the map entry, and the flag then follows it: "1" when selected,
                // "0" when not, while a paid "2" is kept. The whole grid is then redrawn so the
                // icon matches.
                holder.setOnClickListener(R.id.img_check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (setMoneyMap.containsKey(v.getTag().toString())) {
                            setMoneyMap.remove(v.getTag().toString());
                        } else {
                            setMoneyMap.put(v.getTag().toString(), list.get(position).getId() + "");
                        }

                        // Example: an unselected row with flag "0" becomes "1" when picked, so the
                        // branches below draw it as an unpaid red-package photo; picking it again
                        // sets "0" back.
                        if (!list.get(Integer.valueOf(v.getTag().toString())).getIsNeedToPay().equals("2")) {
                            list.get(Integer.valueOf(v.getTag().toString())).setIsNeedToPay(setMoneyMap.containsKey(v.getTag().toString()) ? "1" : "0");
                        }

                        adapter.notifyDataSetChanged();
                    }
                });

                // Rendering depends on three string flags: burn-after-reading "1" or not;
                // need-to-pay "1" (red package), "2" (paid) or other; and burn-down "1" (gray,
                // closed look) or not (colored, open look).
                if (list.get(position).getIsBurnAfterReading().equals("1")) {
                    if (list.get(position).getIsNeedToPay().equals("1")) {

                        // A burned-down row gets the gray label and the closed background, and the
                        // else branch uses the red label and the open background.
                        if (list.get(position).getIsBurnDown().equals("1")) {
                            holder.setVisible(R.id.tv_desc, true);
                            holder.setText(R.id.tv_desc, "阅后即焚的红包照片");
                            holder.setVisible(R.id.tv_label_bg, true);
                            holder.setTextColor(R.id.tv_desc, getResources().getColor(R.color.text_black));
                            holder.getView(R.id.tv_label_bg).setBackgroundResource(R.drawable.bg_photo_label_gray);
                            parentView.setBackgroundResource(R.drawable.bg_read_destroy_red_package_close);

                            // In every burn-after-reading branch, a visitor gets the blurred image
                            // through loadVague, even when the flag is "2"; only the owner sees
                            // the clear photo.
                            if (isMe) {
                                photoImage.load(list.get(position).getPhotoUrl());
                            } else {
                                photoImage.loadVague(list.get(position).getPhotoUrl());
                            }
                            iconImage.setVisibility(View.VISIBLE);
                            iconImage.setImageResource(R.mipmap.ic_photo_list_red_package);
                        } else {
                            holder.setVisible(R.id.tv_desc, true);
                            holder.setText(R.id.tv_desc, "阅后即焚的红包照片");
                            holder.setVisible(R.id.tv_label_bg, true);
                            holder.setTextColor(R.id.tv_desc, getResources().getColor(R.color.color_red));
                            holder.getView(R.id.tv_label_bg).setBackgroundResource(R.drawable.bg_photo_label_red);
                            parentView.setBackgroundResource(R.drawable.bg_read_destroy_red_package_open);

                            if (isMe) {
                                photoImage.load(list.get(position).getPhotoUrl());
                            } else {
                                photoImage.loadVague(list.get(position).getPhotoUrl());
                            }
                            iconImage.setVisibility(View.VISIBLE);
                            iconImage.setImageResource(R.mipmap.ic_photo_list_red_package);
                        }


                    } else if (list.get(position).getIsNeedToPay().equals("2")) {
                        //已支付

                        if (list.get(position).getIsBurnDown().equals("1")) {
                            // Paid burn-after-reading rows keep the same text and label as unpaid
                            // ones. Burned-down rows switch to the plain closed background and the
                            // destroyed icon, and the others only switch to the already-paid icon.
                            holder.setVisible(R.id.tv_desc, true);
                            holder.setText(R.id.tv_desc, "阅后即焚的红包照片");
                            holder.setVisible(R.id.tv_label_bg, true);
                            holder.setTextColor(R.id.tv_desc, getResources().getColor(R.color.text_black));
                            holder.getView(R.id.tv_label_bg).setBackgroundResource(R.drawable.bg_photo_label_gray);
                            parentView.setBackgroundResource(R.drawable.bg_read_destroy_close);

                            if (isMe) {
                                photoImage.load(list.get(position).getPhotoUrl());
                            } else {
                                photoImage.loadVague(list.get(position).getPhotoUrl());
                            }
                            iconImage.setVisibility(View.VISIBLE);
                            iconImage.setImageResource(R.mipmap.ic_detail_red_package_destroyed);
                        } else {
                            holder.setVisible(R.id.tv_desc, true);
                            holder.setText(R.id.tv_desc, "阅后即焚的红包照片");
                            holder.setVisible(R.id.tv_label_bg, true);
                            holder.setTextColor(R.id.tv_desc, getResources().getColor(R.color.color_red));
                            holder.getView(R.id.tv_label_bg).setBackgroundResource(R.drawable.bg_photo_label_red);
                            parentView.setBackgroundResource(R.drawable.bg_read_destroy_red_package_open);

                            if (isMe) {
                                photoImage.load(list.get(position).getPhotoUrl());
                            } else {
                                photoImage.loadVague(list.get(position).getPhotoUrl());
                            }
                            iconImage.setVisibility(View.VISIBLE);
                            iconImage.setImageResource(R.mipmap.ic_photo_list_already_pay);
                        }
                    } else {
                        //普通阅后即焚
                        if (list.get(position).getIsBurnDown().equals("1")) {
                            // Plain burn-after-reading rows, where need-to-pay is neither "1" nor
                            // "2", use gray when burned down and yellow otherwise.
                            holder.setVisible(R.id.tv_desc, true);
                            holder.setText(R.id.tv_desc, "阅后即焚照片");
                            holder.setVisible(R.id.tv_label_bg, true);
                            holder.setTextColor(R.id.tv_desc, getResources().getColor(R.color.text_black));
                            holder.getView(R.id.tv_label_bg).setBackgroundResource(R.drawable.bg_photo_label_gray);
                            parentView.setBackgroundResource(R.drawable.bg_read_destroy_close);

                            if (isMe) {
                                photoImage.load(list.get(position).getPhotoUrl());
                            } else {
                                photoImage.loadVague(list.get(position).getPhotoUrl());
                            }
                            iconImage.setVisibility(View.VISIBLE);
                            iconImage.setImageResource(R.mipmap.ic_detail_destroyed);
                        } else {
                            holder.setVisible(R.id.tv_desc, true);
                            holder.setText(R.id.tv_desc, "阅后即焚照片");
                            holder.setTextColor(R.id.tv_desc, getResources().getColor(R.color.main_yellow));
                            holder.setVisible(R.id.tv_label_bg, true);
                            holder.getView(R.id.tv_label_bg).setBackgroundResource(R.drawable.bg_photo_label_yellow);
                            parentView.setBackgroundResource(R.drawable.bg_read_destroy_open);

                            if (isMe) {
                                photoImage.load(list.get(position).getPhotoUrl());
                            } else {
                                photoImage.loadVague(list.get(position).getPhotoUrl());
                            }
                            iconImage.setVisibility(View.VISIBLE);
                            iconImage.setImageResource(R.mipmap.ic_photo_list_read_destory);
                        }
                    }
                } else {
                    // Outside burn-after-reading, unpaid and paid red-package photos both get the
                    // red label, and a visitor sees the clear photo only when the flag is "2".
                    // Example: with isMe false, flag "1" gives loadVague and the red-package icon,
                    // and flag "2" gives load and the already-paid icon.
                    if (list.get(position).getIsNeedToPay().equals("1") || list.get(position).getIsNeedToPay().equals("2")) {
                        holder.setVisible(R.id.tv_desc, true);
                        holder.setText(R.id.tv_desc, "红包照片");
                        holder.setTextColor(R.id.tv_desc, getResources().getColor(R.color.color_red));
                        holder.setVisible(R.id.tv_label_bg, true);
                        holder.getView(R.id.tv_label_bg).setBackgroundResource(R.drawable.bg_photo_label_red);
                        parentView.setBackgroundResource(R.drawable.bg_read_destroy_red_package_open);

                        if (isMe) {
                            photoImage.load(list.get(position).getPhotoUrl());
                        } else {
                            if (list.get(position).getIsNeedToPay().equals("2")) {
                                photoImage.load(list.get(position).getPhotoUrl());
                            } else {
                                photoImage.loadVague(list.get(position).getPhotoUrl());
                            }

                        }
                        iconImage.setVisibility(View.VISIBLE);
                        if (list.get(position).getIsNeedToPay().equals("1")) {
                            iconImage.setImageResource(R.mipmap.ic_photo_list_red_package);

                        } else {
                            iconImage.setImageResource(R.mipmap.ic_photo_list_already_pay);
                        }

                    } else {
                        // Ordinary photos clear any label, description, background and icon a
                        // recycled holder may still carry, and load clear.
                        holder.setVisible(R.id.tv_label_bg, false);
                        holder.setVisible(R.id.tv_desc, false);
                        parentView.setBackground(null);
                        iconImage.setVisibility(View.GONE);
                        photoImage.load(list.get(position).getPhotoUrl());
                    }
                }
            }
        };

        // An owner's tap opens the read-destroy settings with the whole list, the indexes of
        // burn-after-reading photos and the tapped index. A visitor's tap opens only the tapped
        // photo through BigPictureRouter.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                if (isMe) {
                    MSRouter.navigation(new SetReadDestroyRouter(list, getBurnMap(), position));
                } else {
                    MSRouter.navigation(new BigPictureRouter(list.get(position)));
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        rvPhoto.setGridCount(2);
        rvPhoto.setAdapter(adapter);
    }

    /**
     * Builds a map of the positions whose item is burn-after-reading, using the index string as
     * both key and value. Example: burn flags "1","0","1" give {"0":"0","2":"2"}, and an empty
     * list gives an empty map.
     */
    private Map<String, String> getBurnMap() {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsBurnAfterReading().equals("1")) {
                map.put(i + "", i + "");
            }
        }
        return map;
    }

    @Override
    public void updatePhotos(List<AlbumItemEntity> albumItemEntities) {
        // Shows the empty-state view when no items arrive.
        if (albumItemEntities == null || albumItemEntities.size() == 0) {
            relativeTempty.setVisibility(View.VISIBLE);
        } else {
            relativeTempty.setVisibility(View.GONE);
        }

        // Clearing and refilling keeps the adapter's reference to the same list. The selection map
        // is cleared as well, because its keys are positions in the old list and may no longer
        // match after a reload.
        list.clear();
        list.addAll(albumItemEntities);
        setMoneyMap.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateOther(boolean isMe) {
        // Stored for the adapter and the click handlers. Only the owner gets the upload corner
        // text, and a visitor's corner text is blank.
        this.isMe = isMe;

        if (isMe) {
            topBar.getCornerText().setText("上传");
        } else {
            topBar.getCornerText().setText("");
        }
    }

    @Override
    public void updateFollow(boolean isFollow) {
        // Kept so the next corner tap passes the current state to presenter.follow, which inverts
        // it on success.
        this.isFollow = isFollow;
        if (isFollow) {
//            关注了
            topBar.getCornerText().setText("");
        } else {
//            没关注
            topBar.getCornerText().setText("");
        }


    }

    @Override
    public void updateSetMoney() {
        // Turns on red-package selection mode: check icons appear on rows at their next bind, the
        // title and tip explain the paid-view rule, and the corner button becomes a done button
        // that submits the selection.
        isSetMoney = true;
        topBar.setTitleText("红包照片");
        tvTips.setVisibility(View.VISIBLE);
        // Html.fromHtml lets each part of the tip carry its own color.
        tvTips.setText(Html.fromHtml("<font color='#BEA270'>设置的红包照片，用户必须</font><font color='#F9310C'>支付3元</font><font color='#BEA270'>才能查看</font>"));
        topBar.getCornerText().setText("完成");
    }


}
