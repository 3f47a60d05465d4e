/*
 * Shows nearby users as a stack of swipeable cards and runs the VIP purchase flow on this screen.
 * updateCard refills the shared list, and the last item in that list is the current card: its id
 * and name are copied into the HomeController. A swipe removes a card and moves the controller to
 * the new last item. When every card is gone, the next page is requested with the current
 * location. Payments go through Alipay directly, or through WeChat with the result coming back as
 * an EventBus event that is matched by a shared-preference marker.
 */
package com.selnono.app.business.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.selnono.app.R;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.HomeControlEvent;
import com.selnono.app.entity.HomeGirlsEntity;
import com.selnono.app.entity.HomeGirlsItemEntity;
import com.selnono.app.entity.MainTabEvent;
import com.selnono.app.entity.NearRefreshEvent;
import com.selnono.app.entity.PayTypeEntity;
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

public class NearbyFragment extends BaseFragment<NearbyContract.Presenter> implements NearbyContract.View {
    @BindView(R.id.rv_nearby)
    MSRecyclerView rvNearby;
    @BindView(R.id.relative_no_data)
    RelativeLayout relativeNoData;
     @BindView(R.id.relative_loading)
    RelativeLayout relativeLoading;
     @BindView(R.id.img_loading)
    MSImageView imgLoading;
    CommonAdapter adapter;
   /**
    * Shared by the adapter's convert, the swipe callback, updateCard and updateFollow; its last
    * element is treated as the top card.
    */
   List< HomeGirlsItemEntity> list=new ArrayList<>();
    List<VipItemEntity> vipList = new ArrayList<>();
    McDullLookPayDialog mcDullLookPayDialog;
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    HomeGirlsEntity entity;
    HomeController controller;
    /**
     * Position of the last follow click, read back from the view tag set in convert.
     */
    int index=0;
    public void setController(HomeController controller) {
        this.controller = controller;
    }
    /**
     * Pay-type flags cached by updatePayType and handed to McDullLookPayDialog when the dialog is
     * built.
     */
    String pocketCoinIsEnough, walletIsEnough;
    /**
     * True only between onCreate and onDestroy; NearRefreshEvent handling checks it.
     */
    boolean isCreate=false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both event handlers only run during
        // that span.
        EventBus.getDefault().register(this);
        isCreate=true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isCreate=false;
    }

    @Subscribe
    public void onEventMainThread(WxPayEntity entity){
        // The emptiness check runs first, so equals only runs on a non-empty marker. Only the
        // marker "7", written by wxPay on this screen, shows the result; any other value ignores
        // the event.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO")))
        if(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("7")){
            thirdPayResult(entity.isSuccess());
        }
    }

    @Override
    public NearbyContract.Presenter initPresenter() {
        return new NearbyPresenter();
    }

    @Override
    public android.view.View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby, container, false);
    }

    @Subscribe
    public void onEventMainThread(NearRefreshEvent event) {
        // Skips the refresh before initWidget has built the adapter; the 100 ms post delays
        // notifyDataSetChanged past the current frame.
        if (isCreate)
        if (adapter!=null)
        rvNearby.postDelayed(new Runnable() {
            @Override
            public void run() {
                rvNearby.getAdapter().notifyDataSetChanged();
            }
        },100);
    }

    @Override
    public void initWidget() {
        imgLoading.loadGif(R.drawable.ic_home_loading);
        rvNearby.setItemAnimator(new DefaultItemAnimator());
         // convert reads fields from list by position and ignores its entity argument.
         adapter = new CommonAdapter(getActivity(), R.layout.item_home, list) {
            @Override
            protected void convert(ViewHolder holder, Object entity, int position) {
                MSImageView view=  holder.getView(R.id.img_photo);
                holder.setText(R.id.tv_name, list.get(position).getNickName());
                // Rank "0" hides the VIP badge. Integer.valueOf needs a numeric rank: for example
                // "5" or higher picks the super icon, and "3" picks the normal one.
                holder.setVisible(R.id.img_vip, !list.get(position).getRank().equals("0"));
                MSImageView date=( MSImageView)holder.getView(R.id.img_vip);
                if(Integer.valueOf(list.get(position).getRank())>=5)
                date.setImageResource(R.mipmap.ic_boy_vip_super);
                else
                    date.setImageResource(R.mipmap.ic_boy_vip);
                // The paid-photo marker is hidden only when isOpen is "1".
                holder.setVisible(R.id.linear_pay_photo, !list.get(position).getIsOpen().equals("1"));
                // Three cases: "0" shows no badge, "1" shows the real-person badge, and any other
                // value shows the goddess badge.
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
                // Unfollowed ("0") shows the add icon at full background alpha 255; any other
                // value dims the background to 175.
                if(list.get(position).getIsFollow().equals("0")){
                    holder.setVisible(R.id.img_add, true);
                    holder.setText(R.id.tv_follow, "关注");
                    holder.getView(R.id.relative_follow).getBackground().setAlpha(255);
                }
                else{
                    holder.setVisible(R.id.img_add, false);
                    holder.getView(R.id.relative_follow).getBackground().setAlpha(175);
                    holder.setText(R.id.tv_follow, "已关注");
                }
                holder.setText(R.id.tv_age,list.get(position).getAge());
                holder.setText(R.id.tv_constellation,list.get(position).getConstellation());
                // The distance follows the city after a tab only when isHiddenDistance is "0".
                if(list.get(position).getIsHiddenDistance().equals("0"))
                    holder.setText(R.id.tv_city,list.get(position).getCity()+"\t"+list.get(position).getDistance());
                else
                    holder.setText(R.id.tv_city,list.get(position).getCity()+"\t");
                // The position is stored as a string tag so the shared click listener can find the
                // row when clicked.
                holder.setTag(R.id.relative_follow,""+position);
                holder.setOnClickListener(R.id.relative_follow, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        index=Integer.valueOf(v.getTag().toString());
                        // Asks to follow when the flag is not "1" and to unfollow otherwise; the
                        // answer comes back through updateFollow.
                        presenter.follow(!list.get(index).getIsFollow().equals("1"),list.get(index).getId());
                    }
                });
                // Online status is shown only when isHiddenOnlineTime is "0"; its text is set
                // either way.
                if(list.get(position).getIsHiddenOnlineTime().equals("0"))
                    holder.setVisible(R.id.tv_time, true);
                else
                    holder.setVisible(R.id.tv_time, false);
                if (list.get(position).getIsOnline().equals("0")) {
                    holder.setText(R.id.tv_time,"离线");
                }
                else {
                    holder.setText(R.id.tv_time,"• 在线");
                }
                view.loadRound(list.get(position).getHeadPortrait(), getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_45), getResources().getDimensionPixelOffset(R.dimen.dp_10), R.mipmap.ic_mc_error_banner, true);
                holder.setOnClickListener(R.id.img_photo, new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        // Uses the controller's current id rather than this row's position, so
                        // setController must have been called before a tap.
                        presenter.getFriendInfo(controller.getNearbyId());
                          }
                });
             }
        };
        rvNearby.setAdapter(adapter);
        DLSwipeCallBack itemTouchHelperCallback = new DLSwipeCallBack(adapter);
        itemTouchHelperCallback.setSwipeListener(new DLSwipeCallBack.OnSwipeListener() {
            @Override
            public void onSwiped(int index, int direction) {
                // The swiped row is removed and the whole list refreshed; the new last item then
                // becomes the controller's current user, and refreshInfo is called.
                list.remove(index);
                rvNearby.getAdapter().notifyDataSetChanged();
                if( list!=null&& list.size()>0) {
                    controller.setNearbyId(list.get(list.size()-1).getId());
                    controller.setNearbyName(list.get(list.size()-1).getNickName());
                    controller.refreshInfo();
                }
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float offset) {
        Log.i("","");
            }

            @Override
            public void onSwipeClear() {
               // Called when the stack is empty: the loading view shows, and the next page is
               // requested. Example: pageIndex "2" requests "3" with the same page size.
               relativeLoading.setVisibility(android.view.View.VISIBLE);
                EventBus.getDefault().post(new HomeControlEvent(false));
                AMapLocation location=LocationManager.getInstance().getLocation();
                // Without a location no request is sent, and the loading view stays visible.
                if(location!=null){
                    presenter.updateFirstEnter();
                    presenter.getGirls(""+(Integer.valueOf( entity.getPageIndex())+1),entity.getPageSize(), null,location.getLongitude()+"",location.getLatitude()+"");
                }
             }
        });
        DLSwipeLayoutManager mLayoutManager = new DLSwipeLayoutManager(getActivity());
        rvNearby.setLayoutManager(mLayoutManager);
        // Attaches swipe handling after the swipe layout manager is set.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(rvNearby);
    }

    @Override
    @OnClick(R.id.img_go_radio)
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.img_go_radio:
                // Asks the main screen to switch to tab 1.
                EventBus.getDefault().post(new MainTabEvent(1));
                break;
        }
    }

    @Override
    public void updateCard(HomeGirlsEntity entity) {
        // Empty or null data shows the no-data view and posts HomeControlEvent("1"). Otherwise the
        // list shows, and both a true event and a "3" event are posted.
        this.relativeLoading.setVisibility(android.view.View.GONE);
        if(entity==null||entity.getList()==null||entity.getList().size()==0){
            relativeNoData.setVisibility(android.view.View.VISIBLE);
            rvNearby.setVisibility(android.view.View.GONE);
            EventBus.getDefault().post(new HomeControlEvent("1"));
        }
        else{
            relativeNoData.setVisibility(android.view.View.GONE);
            rvNearby.setVisibility(android.view.View.VISIBLE);
            EventBus.getDefault().post(new HomeControlEvent(true));
            EventBus.getDefault().post(new HomeControlEvent("3"));
        }
        // Stored even when null; onSwipeClear later reads its page index and size.
        this.entity=entity;
        // Cleared and refilled in place, keeping the same list object that convert and the swipe
        // callback read.
        this.list.clear();
        if(entity!=null&&entity.getList()!=null) {
            this.list.addAll(entity.getList());
        }
        this.adapter.notifyDataSetChanged();
        // The controller may be null here and is checked; the last entry becomes the current
        // card's id and name.
        if(controller!=null&&entity!=null&&entity.getList()!=null&&entity.getList().size()>0) {
            DlLog.i("friendId:"+entity.getList().get(list.size()-1).getId());
            controller.setNearbyId(entity.getList().get(list.size() - 1).getId());
            controller.setNearbyName(entity.getList().get(list.size() - 1).getNickName());
        }
    }

    @Override
    public void updateFollow(boolean isFollow) {
        // Updates the last item, the top card, not the row stored in index.
        list.get(list.size()-1).setIsFollow(isFollow?"0":"1");
        rvNearby.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void openVip() {
        // The first dialog only asks to unlock; its pay button builds the purchase dialog from the
        // VIP goods and pay types cached so far.
        new PayUnlockDialog(getActivity(), "开通VIP", "每日免费查看用户个人信息次数已满,需要解锁VIP才可继续查看", new PayUnlockDialog.OnBtClickListener() {
            @Override
            public void onPay() {
                mcDullLookPayDialog = new McDullLookPayDialog(getActivity(), pocketCoinIsEnough, walletIsEnough,vipList, payTypeEntityList,new McDullLookPayDialog.OnPayListenner() {
                    @Override
                    public void onPay(String payType, VipItemEntity item) {
                        presenter.pay(payType,"0",item.getId(),"1");
                    }

                    @Override
                    public void onGoodsChoose(VipItemEntity item) {
                        // Choosing goods asks for pay types again; the reply reaches the open
                        // dialog through updatePayType.
                        presenter.getPayType(item.getPayPrice());
                    }
                });
                mcDullLookPayDialog.showPopupWindow();
            }

            @Override
            public void onOpen() {

            }
        }).showPopupWindow();

    }

    @Override
    public void payResult(String orderInfo) {
        // Hands the order string to Alipay; the result goes to the same dialog that the WeChat
        // path uses.
        AliPay.getInstance().pay(getActivity(), orderInfo, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean isPaySuccess, String memo, String resultStatus, AliPayResult payResult) {
                thirdPayResult(isPaySuccess);
            }
        });
    }

    /**
     * Shared by the Alipay callback and the WeChat event handler.
     */
    private void thirdPayResult(boolean isPaySuccess) {
        new PayResultDialog(getActivity(), isPaySuccess).showPopupWindow();
    }

    @Override
    public void updateVipGoods(List<VipItemEntity> list) {
        // Replaced in place so a purchase dialog built later sees the new goods.
        this.vipList.clear();
        this.vipList.addAll(list);
    }

    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list) {
        this.pocketCoinIsEnough = pocketCoinIsEnough;
        this.walletIsEnough = walletIsEnough;
        this.payTypeEntityList.clear();
        this.payTypeEntityList.addAll(list);
        // Pushes new pay types into a dialog already open; otherwise they stay cached for the next
        // dialog built.
        if (mcDullLookPayDialog != null) {
            mcDullLookPayDialog.setPayType(pocketCoinIsEnough, walletIsEnough, list);
        }
    }

    @Override
    public void wxPay(String appid, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign, String orderInfo) {
        // The marker is written before WeChat pay starts so the WxPayEntity handler accepts the
        // result for this screen.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "7");
        WxPay.getInstance().pay(getActivity(), partnerId, packageValue, nonceStr, appid, timeStamp, sign, prepayId, orderInfo);
    }
}
