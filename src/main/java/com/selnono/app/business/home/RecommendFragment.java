/*
 * Shows a stack of user profile cards that can be swiped away, and runs a VIP purchase flow that
 * uses WeChat or Alipay. The presenter delivers a page through updateCard, which replaces the
 * contents of list. The last item in list is treated as the current card, and its id and name are
 * pushed into the HomeController. Each swipe removes one card; once the stack is empty, the next
 * page is requested. Payment goes from openVip through the presenter's getPayType and pay calls,
 * then to wxPay or payResult, and ends in thirdPayResult.
 */
package com.selnono.app.business.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.selnono.app.R;
import com.selnono.app.entity.HomeControlEvent;
import com.selnono.app.entity.HomeGirlsEntity;
import com.selnono.app.entity.HomeGirlsItemEntity;
import com.selnono.app.entity.MainTabEvent;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.RecommendRefreshEvent;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.util.HomeController;
import com.selnono.app.util.LocationManager;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.PayUnlockDialog;
import com.selnono.app.view.mc_swipe.DLSwipeCallBack;
import com.selnono.app.view.mc_swipe.DLSwipeLayoutManager;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseFragment;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendFragment extends BaseFragment<RecommendContract.Presenter> implements RecommendContract.View {

    @BindView(R.id.rv_nearby)
    MSRecyclerView rvRecommend;
    @BindView(R.id.relative_no_data)
    RelativeLayout relativeNoData;
    @BindView(R.id.relative_loading)
    RelativeLayout relativeLoading;
    @BindView(R.id.img_loading)
    MSImageView imgLoading;
    /**
     * Backed directly by list, so each change to list is followed by notifyDataSetChanged.
     */
    CommonAdapter adapter;
    /**
     * Cards currently shown; the last element is the one handed to controller and the one
     * updateFollow edits.
     */
    List<HomeGirlsItemEntity> list = new ArrayList<>();
    List<HomeGirlsItemEntity> localList = new ArrayList<>();
    /**
     * Filled by updateVipGoods and passed to the pay dialog that opens from openVip.
     */
    List<VipItemEntity> vipList = new ArrayList<>();
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    /**
     * Must be set through setController before a non-empty page arrives or a swipe leaves cards
     * behind, because both paths call it without a null check.
     */
    HomeController controller;
    /**
     * Position of the follow button clicked last, read back from the view tag.
     */
    int index = 0;
    /**
     * Kept so that pay types arriving later in updatePayType can be pushed into a dialog that is
     * already open.
     */
    McDullLookPayDialog mcDullLookPayDialog;
    String pocketCoinIsEnough;
    String walletIsEnough;

    public void setController(HomeController controller) {
        this.controller = controller;
    }

    @Override
    public RecommendContract.Presenter initPresenter() {
        return new RecommendPresenter();
    }

    /**
     * True only between onCreate and onDestroy; it keeps refresh events from redrawing before the
     * fragment exists or after it is gone.
     */
    boolean isCreate = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreate = true;
        // Registration here pairs with unregistering in onDestroy, so events are delivered for the
        // whole life of the fragment instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isCreate = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend, container, false);
    }

    @Override
    public void initWidget() {
        imgLoading.loadGif(R.drawable.ic_home_loading);
        rvRecommend.setItemAnimator(new DefaultItemAnimator());
        // Binds one card per position, reading flag strings from list. For rank, "0" hides the VIP
        // badge and any other value must parse as an integer.
        adapter = new CommonAdapter(getActivity(), R.layout.item_home, list) {
            @Override
            protected void convert(ViewHolder holder, final Object o, final int position) {
                MSImageView msImageView = (MSImageView) holder.getView(R.id.img_photo);
                holder.setText(R.id.tv_name, list.get(position).getNickName());
                holder.setVisible(R.id.img_vip, !list.get(position).getRank().equals("0"));
                holder.setVisible(R.id.linear_pay_photo, !list.get(position).getIsOpen().equals("1"));
                MSImageView imgVip = (MSImageView) holder.getView(R.id.img_vip);
                // Rank "7" gives the super icon and "3" the plain one; a rank that is not numeric
                // throws here.
                imgVip.setImageResource(Integer.valueOf(list.get(position).getRank()) >= 5 ? R.mipmap.ic_boy_vip_super : R.mipmap.ic_boy_vip);
                // "0" hides both badges, "1" shows the real-person badge, and any other value
                // shows the goddess badge.
                if (list.get(position).getIsAuthentication().equals("0")) {
                    holder.setVisible(R.id.linear_really_people, false);
                    holder.setVisible(R.id.linear_goddess, false);
                } else if (list.get(position).getIsAuthentication().equals("1")) {
                    holder.setVisible(R.id.linear_really_people, true);
                    holder.setVisible(R.id.linear_goddess, false);
                } else {
                    holder.setVisible(R.id.linear_really_people, false);
                    holder.setVisible(R.id.linear_goddess, true);
                }
                // "0" means not followed, which shows the add icon at full opacity; any other
                // value dims the background to alpha 175.
                if (list.get(position).getIsFollow().equals("0")) {
                    holder.setVisible(R.id.img_add, true);
                    holder.setText(R.id.tv_follow, "关注");
                    holder.getView(R.id.relative_follow).getBackground().setAlpha(255);
                } else {
                    holder.setVisible(R.id.img_add, false);
                    holder.getView(R.id.relative_follow).getBackground().setAlpha(175);
                    holder.setText(R.id.tv_follow, "已关注");
                }
                holder.setText(R.id.tv_age, list.get(position).getAge());
                holder.setText(R.id.tv_constellation, list.get(position).getConstellation());
                // The distance is added only when isHiddenDistance is "0"; otherwise the city is
                // shown alone with a trailing tab.
                if (list.get(position).getIsHiddenDistance().equals("0")) {
                    holder.setText(R.id.tv_city, list.get(position).getCity() + "\t" + list.get(position).getDistance());
                } else {
                    holder.setText(R.id.tv_city, list.get(position).getCity() + "\t");
                }
                // The position is stored as a string tag so the shared click listener can find
                // which card was tapped.
                holder.setTag(R.id.relative_follow, position + "");
                holder.setOnClickListener(R.id.relative_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index = Integer.valueOf(v.getTag().toString());
                        // Passes true, meaning follow, when the card is not currently marked "1".
                        presenter.follow(!list.get(index).getIsFollow().equals("1"), list.get(index).getId());
                    }
                });
                if (list.get(position).getIsHiddenOnlineTime().equals("0")) {
                    holder.setVisible(R.id.tv_time, true);
                } else {
                    holder.setVisible(R.id.tv_time, false);
                }
                if (list.get(position).getIsOnline().equals("0")) {
                    holder.setText(R.id.tv_time, "离线");
                } else {
                    holder.setText(R.id.tv_time, "• 在线");
                }
                msImageView.loadRound(list.get(position).getHeadPortrait(), getResources().getDimensionPixelOffset(R.dimen.dp_10),
                        getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_45),
                        getResources().getDimensionPixelOffset(R.dimen.dp_10), R.mipmap.ic_mc_error_banner, true);
                holder.setOnClickListener(R.id.img_photo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for info on the id held by controller, which is the id last pushed
                        // from updateCard or onSwiped.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                presenter.getFriendInfo(controller.getId());
                            }
                        });
                    }
                });
            }
        };
        rvRecommend.setAdapter(adapter);

        // Connects swipe gestures to the adapter; it takes effect once ItemTouchHelper attaches it
        // below.
        DLSwipeCallBack DLSwipeCallBack = new DLSwipeCallBack(adapter);
        DLSwipeCallBack.setSwipeListener(new DLSwipeCallBack.OnSwipeListener() {
            @Override
            public void onSwiped(int index, int direction) {
                // After the removal, the new last card, if there is one, becomes the controller's
                // current card.
                list.remove(index);
                rvRecommend.getAdapter().notifyDataSetChanged();
                if (list != null && list.size() > 0) {
                    controller.setId(list.get(list.size() - 1).getId());
                    controller.setName(list.get(list.size() - 1).getNickName());
                    controller.refreshInfo();
                }
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float x) {
                Log.i("", "");
            }

            @Override
            public void onSwipeClear() {
                // Shows the loading view and posts HomeControlEvent(false), then asks for the next
                // page only if a location is known. Without one, the loading view stays visible.
                relativeLoading.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new HomeControlEvent(false));
                if (LocationManager.getInstance().getLocation() != null) {
                    presenter.updateFirstEnter(true);
                    // Reads entity from the last updateCard. A pageIndex of "2" requests page "3"
                    // with the same page size, and list.size() is passed as the first argument.
                    presenter.getGirls(list.size(), (Integer.valueOf(entity.getPageIndex()) + 1) + "", entity.getPageSize(), null, null);
                }
            }
        });

        DLSwipeLayoutManager swipeLayoutManager = new DLSwipeLayoutManager(getActivity());
        rvRecommend.setLayoutManager(swipeLayoutManager);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(DLSwipeCallBack);
        itemTouchHelper.attachToRecyclerView(rvRecommend);
    }

    @Override
    @OnClick(R.id.img_go_radio)
    public void onViewClicked(View view) {
        // Posts MainTabEvent(1) for whatever listener handles tab switches.
        if (view.getId() == R.id.img_go_radio) {
            EventBus.getDefault().post(new MainTabEvent(1));
        }
    }

    /**
     * The last page received by updateCard; onSwipeClear uses it to work out the next page number.
     */
    HomeGirlsEntity entity;

    @Subscribe
    public void onEventMainThread(RecommendRefreshEvent event) {
        // Redraws only while the fragment is created and the adapter has been built in initWidget.
        if (isCreate) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(WxPayEntity vipPayEvent) {
        // Acts only when the stored pay-target flag is "8", the value wxPay writes, so WeChat
        // results meant for other screens are ignored here.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO"))) {
            if (SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("8")) {
                thirdPayResult(vipPayEvent.isSuccess());
            }
        }
    }

    @Override
    public void updateCard(HomeGirlsEntity entity) {
        // An empty or null page shows the no-data view and posts HomeControlEvent("2"). A
        // non-empty page shows the cards and posts both HomeControlEvent(true) and
        // HomeControlEvent("4").
        relativeLoading.setVisibility(View.GONE);
        if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
            relativeNoData.setVisibility(View.VISIBLE);
            rvRecommend.setVisibility(View.GONE);
            EventBus.getDefault().post(new HomeControlEvent("2"));
        } else {
            relativeNoData.setVisibility(View.GONE);
            rvRecommend.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new HomeControlEvent(true));
            EventBus.getDefault().post(new HomeControlEvent("4"));
        }
        this.entity = entity;
        // The contents of list are replaced, not appended to, so each page fully swaps out the
        // stack.
        list.clear();
        if (entity != null && entity.getList() != null) {
            list.addAll(entity.getList());
        }
        if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
            // list has just been filled from entity.getList(), so list.size() - 1 is that list's
            // last index.
            controller.setId(entity.getList().get(list.size() - 1).getId());
            controller.setName(entity.getList().get(list.size() - 1).getNickName());
            controller.refreshInfo();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateFollow(boolean isFollow) {
        // Applies the follow result to the last card in list.
        list.get(list.size() - 1).setIsFollow(isFollow ? "0" : "1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void goIdentity() {
    }

    @Override
    public void openVip() {
        // Opens in two steps: the unlock prompt's pay button opens the goods-and-payment dialog,
        // which is stored in mcDullLookPayDialog.
        new PayUnlockDialog(getActivity(), "开通VIP", "每日免费查看用户个人信息次数已满,需要解锁VIP才可继续查看", new PayUnlockDialog.OnBtClickListener() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onPay() {
                mcDullLookPayDialog = new McDullLookPayDialog(getActivity(), pocketCoinIsEnough, walletIsEnough, vipList, payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                    @Override
                    public void onPay(String payType, VipItemEntity vipItemEntity) {
                        presenter.pay(payType, "0", vipItemEntity.getId(), "1");
                    }

                    @Override
                    public void onGoodsChoose(VipItemEntity vipItemEntity) {
                        // Picking a goods item requests pay types for its price; the answer comes
                        // back through updatePayType.
                        presenter.getPayType(vipItemEntity.getPayPrice());
                    }
                });
                mcDullLookPayDialog.showPopupWindow();
            }
        }).showPopupWindow();
    }

    @Override
    public void updateVipGoods(List<VipItemEntity> list) {
        // Replaces the goods list, which must be non-null since addAll is called on it directly.
        vipList.clear();
        vipList.addAll(list);

    }

    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list) {
        // Stores the latest values even when no dialog is open, so a dialog created later is built
        // with them.
        this.pocketCoinIsEnough = pocketCoinIsEnough;
        this.walletIsEnough = walletIsEnough;
        payTypeEntityList.clear();
        payTypeEntityList.addAll(list);
        if (mcDullLookPayDialog != null) {
            mcDullLookPayDialog.setPayType(pocketCoinIsEnough, walletIsEnough, payTypeEntityList);
        }
    }

    @Override
    public void wxPay(String appid, String noncestr, String partnerid, String prepayid, String sign, String timestamp, String packageValue, String orderNo) {
        // The "8" flag must be saved before the pay call so the WxPayEntity handler will accept
        // the result.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "8");
        WxPay.getInstance().pay(getActivity(), noncestr, prepayid, sign, appid, timestamp, packageValue, partnerid, orderNo);
    }

    @Override
    public void payResult(String order) {
        // The order string from the presenter goes straight to Alipay, and the isMatch from its
        // callback decides the result dialog.
        AliPay.getInstance().pay(getActivity(), order, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean isMatch, String resultStatus, String orderNO, AliPayResult aliPayResult) {
                thirdPayResult(isMatch);
            }
        });
    }

    /**
     * Shared result display for both the Alipay callback and the WeChat event.
     */
    private void thirdPayResult(boolean isMatch) {
        new PayResultDialog(getActivity(), isMatch).showPopupWindow();
    }

    @Override
    public void refreshLocal() {
        // Shows the no-data view without changing list or the adapter.
        relativeNoData.setVisibility(View.VISIBLE);
        rvRecommend.setVisibility(View.GONE);
    }
}
