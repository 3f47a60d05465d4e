/*
 * Shows notices in a refreshable RecyclerView and lets the user answer photo-view requests. The
 * presenter delivers data through refreshApply, which refills the shared list and redraws it. The
 * adapter picks one of two row layouts by each item's remindType: "0" is a request row with its
 * photo and accept and refuse buttons, and "1" is a plain notice row. Row taps open the
 * big-picture or dynamic-detail screen, while accept and refuse call the presenter's handleVisit
 * with type "1" or "2". initWidget must run before refreshApply, which uses the adapter initWidget
 * creates.
 */
package com.selnono.app.business.message;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.home.BigPictureRouter;
import com.selnono.app.business.mine.DynamicDetailRouter;
import com.selnono.app.entity.AlbumItemEntity;
import com.selnono.app.entity.ApplyNoticeItemEntity;
import com.selnono.app.view.RoundImageView;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ItemViewDelegate;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ApplyNoice")
public class ApplyNoiceActivity extends BaseActivity<ApplyNoiceContract.Presenter> implements ApplyNoiceContract.View {
    @BindView(R.id.rv_apply)
    MSRecyclerView rvApply;
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;
    /**
     * list is the adapter's backing data. Both delegates and all click handlers read rows from it
     * by position, so each change to it is followed by notifyDataSetChanged.
     */
    MultiItemTypeAdapter adapter;
    List<ApplyNoticeItemEntity> list = new ArrayList<>();
    ApplyNoticeItemEntity clickItem;

    @Override
    public ApplyNoiceContract.Presenter initPresenter() {
        return new ApplyNoicePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_applynoice);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks StatusBarUtil for dark status-bar icons and text.
        StatusBarUtil.setLightMode(this);

    }

    @Override
    public void initWidget() {
        setSmartRefreshLayout(smartRefresh);
        // The adapter holds this same list instance, which is why refreshApply edits the list in
        // place instead of assigning a new one.
        adapter = new MultiItemTypeAdapter(ApplyNoiceActivity.this, list);
        adapter.addItemViewDelegate(new ItemViewDelegate() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_apply_notice;
            }

            @Override
            public boolean isForViewType(Object item, int position) {
                // Chooses by the row in list at position; remindType "0" selects the request
                // layout.
                return list.get(position).getRemindType().equals("0");
            }

            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                RoundImageView img_content = (RoundImageView) holder.getView(R.id.img_content);
                // The row's entity is stored as the parent's tag so the tap handler reads the
                // entity this row was bound with.
                holder.setTag(R.id.relative_parent, list.get(position));
                ((MSImageView) holder.getView(R.id.img_head)).load(list.get(position).getUserHeadPortrait());
                ((MSTextView) holder.getView(R.id.tv_name)).setText(Html.fromHtml("" + list.get(position).getUserNickName() + "<font color='#2D2D2D'>" + list.get(position).getRemindContext() + "</font>"));
                holder.setText(R.id.tv_time, list.get(position).getCreateTimeStr());

                // isBurnAfterReading "0" is a normal photo: all burn markers are hidden, the
                // background is transparent and the photo loads sharp. Any other value is a
                // burn-after-reading photo, split below by photoStatus.
                if (list.get(position).getIsBurnAfterReading().equals("0")) {//普通照片
                    holder.setVisible(R.id.linear_tips, false);
                    holder.setVisible(R.id.tv_tips_bg, false);
                    holder.setVisible(R.id.img_status, false);
                    holder.setVisible(R.id.tv_press_look, false);
                    holder.setVisible(R.id.tv_destroy, false);
                    holder.getView(R.id.relative_parent).setBackgroundColor(getResources().getColor(R.color.transparent));
                    img_content.load(list.get(position).getPhotoUrl());
                } else {
                    // photoStatus "0" means not yet destroyed: yellow label, open background and
                    // the press-to-look hint. Any other value shows the destroyed state with a
                    // gray label and no hint. Both burn cases load the photo blurred through
                    // loadVague.
                    if (list.get(position).getPhotoStatus().equals("0")) {//阅后即焚  未销毁
                        holder.setVisible(R.id.tv_destroy, true);
                        holder.setVisible(R.id.linear_tips, true);
                        holder.setVisible(R.id.tv_tips_bg, true);
                        holder.getView(R.id.tv_tips_bg).setBackground(getResources().getDrawable(R.drawable.bg_photo_label_yellow));
                        holder.getView(R.id.relative_parent).setBackground(getResources().getDrawable(R.drawable.bg_read_destroy_open));
                        holder.setVisible(R.id.img_status, true);
                        ((MSImageView) holder.getView(R.id.img_status)).setImageResource(R.mipmap.ic_detail_read_destroy);
                        holder.setVisible(R.id.tv_press_look, true);
                        holder.setText(R.id.tv_destroy, "阅后即焚照片");
                        img_content.loadVague(list.get(position).getPhotoUrl());
                    } else {//已销毁
                        holder.setVisible(R.id.tv_destroy, true);
                        holder.setVisible(R.id.linear_tips, true);
                        holder.setVisible(R.id.tv_tips_bg, true);
                        holder.getView(R.id.tv_tips_bg).setBackground(getResources().getDrawable(R.drawable.bg_photo_label_gray));
                        holder.getView(R.id.relative_parent).setBackground(getResources().getDrawable(R.drawable.bg_read_destroy_close));
                        holder.setVisible(R.id.img_status, true);
                        ((MSImageView) holder.getView(R.id.img_status)).setImageResource(R.mipmap.ic_detail_destroyed);
                        holder.setVisible(R.id.tv_press_look, false);
                        holder.setText(R.id.tv_destroy, "已焚毁");
                        img_content.loadVague(list.get(position).getPhotoUrl());
                    }
                }
                // Builds an AlbumItemEntity from the tagged notice and opens the big-picture
                // screen with source "apply". photoStatus is passed as isBurnDown and isNeedToPay
                // is fixed to "0".
                holder.setOnClickListener(R.id.relative_parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyNoticeItemEntity entity = (ApplyNoticeItemEntity) v.getTag();
                        AlbumItemEntity applyAlbumItem = new AlbumItemEntity();
                        // Long.valueOf throws NumberFormatException when genericParadigmId is not
                        // a decimal number.
                        applyAlbumItem.setId(Long.valueOf(entity.getGenericParadigmId()));
                        applyAlbumItem.setPhotoUrl(entity.getPhotoUrl());
                        applyAlbumItem.setIsBurnDown(entity.getPhotoStatus());
                        applyAlbumItem.setIsBurnAfterReading(entity.getIsBurnAfterReading());
                        applyAlbumItem.setIsNeedToPay("0");
                        BigPictureRouter bigPictureRouter = new BigPictureRouter(applyAlbumItem, "apply");
                        MSRouter.navigation(bigPictureRouter);
                    }
                });
                // status "0" is a pending request showing the accept and refuse buttons. "1" shows
                // the accepted text in green and "2" the refused text in red.
                if (list.get(position).getStatus().equals("0")) {
                    holder.setVisible(R.id.tv_status, false);
                    holder.setVisible(R.id.linear_operation, true);
                    holder.setVisible(R.id.tv_status, false);
                    holder.setVisible(R.id.linear_operation, true);
                    // The accept label embeds the validity period, e.g. getDays() "7" gives a
                    // label ending in "有效期7天)".
                    holder.setText(R.id.tv_accept, "允许(有效期" + list.get(position).getDays() + "天)");
                    // The position is stored as a string tag and parsed back on tap, so the
                    // handler acts on whatever entity is at that index of list at tap time.
                    holder.setTag(R.id.tv_refuse, position + "");
                    holder.setTag(R.id.tv_accept, position + "");
                    holder.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //拒绝申请
                            ApplyNoticeItemEntity entity = list.get(Integer.valueOf(v.getTag().toString()));
                            // Refusal sends type "2", the same code the status branch shows as
                            // refused.
                            presenter.handleVisit(entity.getGenericParadigmId(), "2");
                        }
                    });

                    holder.setOnClickListener(R.id.tv_accept, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //允许申请
                            ApplyNoticeItemEntity entity = list.get(Integer.valueOf(v.getTag().toString()));
                            // Acceptance sends type "1", matching the status value shown as
                            // accepted.
                            presenter.handleVisit(entity.getGenericParadigmId(), "1");
                        }
                    });
                } else if (list.get(position).getStatus().equals("1")) {
                    holder.setVisible(R.id.tv_status, true);
                    holder.setVisible(R.id.linear_operation, false);
                    holder.setText(R.id.tv_status, "已通过请求");
                    holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.color_green));
                } else if (list.get(position).getStatus().equals("2")) {
                    holder.setVisible(R.id.tv_status, true);
                    holder.setVisible(R.id.linear_operation, false);
                    holder.setText(R.id.tv_status, "已拒绝了请求");
                    holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.color_red));
                }
            }
        });

        // Notice row layout, selected when remindType equals "1".
        adapter.addItemViewDelegate(new ItemViewDelegate() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_message_notice_public;
            }

            @Override
            public boolean isForViewType(Object item, int position) {
                return list.get(position).getRemindType().equals("1");
            }

            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                ((MSImageView) holder.getView(R.id.img_head)).load(list.get(position).getUserHeadPortrait());
                MSTextView tvName = (MSTextView) holder.getView(R.id.tv_name);
                // Only a notice with status "1" shows bt_mc, which opens the dynamic detail for
                // the notice's genericParadigmId.
                if (list.get(position).getStatus().equals("1")) {//通过了请求
                    holder.setVisible(R.id.bt_mc, true);
                } else {
                    holder.setVisible(R.id.bt_mc, false);
                }
                holder.setText(R.id.tv_time, list.get(position).getCreateTimeStr());
                tvName.setText(Html.fromHtml("" + list.get(position).getUserNickName() + "<font color='#2D2D2D'>" + list.get(position).getRemindContext() + "</font>"));
                // Position tag, parsed back on tap as in the request row.
                holder.setTag(R.id.bt_mc, position + "");
                holder.setOnClickListener(R.id.bt_mc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = Integer.valueOf(v.getTag().toString());
                        MSRouter.navigation(new DynamicDetailRouter(list.get(position).getGenericParadigmId()));

                    }
                });
            }
        });
        rvApply.setAdapter(adapter);
    }

    @Override
    public void refreshApply(List<ApplyNoticeItemEntity> mcApplies) {
        // A null or empty result clears list and adapter and shows the empty view.
        if (mcApplies == null || mcApplies.size() == 0) {
            list.clear();
            adapter.notifyDataSetChanged();
            relativeTempty.setVisibility(View.VISIBLE);
        } else {
            // Hides the empty view, then clears before adding, so rows from an earlier refresh do
            // not accumulate.
            relativeTempty.setVisibility(View.GONE);
            list.clear();
            list.addAll(mcApplies);
            adapter.notifyDataSetChanged();
        }
    }



}
