/*
 * Drives a home recommendation screen: it resolves a city, loads pages of cards through
 * HomeGirlsEntityFetcher, and handles VIP goods, payment, friend-info and follow requests. The
 * view refresh fills the city either from the stored user or, when that is missing, from a user
 * fetch that then starts the card load itself. The getGirls methods share city, lastCity,
 * isFirstEnter and nowCount to skip reloading cards already shown for the same city. Payment runs
 * in order: getVipGoods prices the first item through getPayType, and pay then sends the chosen
 * method to goPay.
 */
package com.selnono.app.business.home;

import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.business.mine.DynamicDetailRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.FollowEntity;
import com.selnono.app.entity.FollowEntityFetcher;
import com.selnono.app.entity.FollowEntityRequest;
import com.selnono.app.entity.FriendInfoEntity;
import com.selnono.app.entity.FriendInfoEntityFetcher;
import com.selnono.app.entity.FriendInfoEntityRequest;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.HomeControlEvent;
import com.selnono.app.entity.HomeGirlsEntity;
import com.selnono.app.entity.HomeGirlsEntityFetcher;
import com.selnono.app.entity.HomeGirlsEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.UserEntityFetcher;
import com.selnono.app.entity.UserEntityRequest;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import org.greenrobot.eventbus.EventBus;

public class RecommendPresenter extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {
    HomeGirlsEntityFetcher homeGirlsEntityFetcher = new HomeGirlsEntityFetcher();
    FollowEntityFetcher followEntityFetcher = new FollowEntityFetcher();
    FriendInfoEntityFetcher friendInfoEntityFetcher = new FriendInfoEntityFetcher();
    VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();

    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();
    UserEntityFetcher userEntityFetcher = new UserEntityFetcher();
    /**
     * City used for card requests: the "choose_city" preference when non-empty, otherwise the
     * stored user's city.
     */
    String city;
    boolean isFirstEnter = true;
    /**
     * City of the last request sent by getGirls. It is set to "refresh" after an empty later page
     * so that the next call differs from city and is not skipped.
     */
    String lastCity;
    /**
     * Card count from the last non-empty result. A positive value makes a repeat getGirls for the
     * same city return without a request.
     */
    int nowCount = 0;

    public RecommendPresenter() {
    }

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();

        boolean isValid = true;
        String city = "";

        // With no stored user or an empty city, the user is fetched first and initUserInfo starts
        // the card load itself, so no request is sent here.
        if (DbHelper.getInstance().getUserEntity() == null || TextUtils.isEmpty(DbHelper.getInstance().getUserEntity().getCity())) {
            initUserInfo();
            isValid = false;
        } else {
            city = DbHelper.getInstance().getUserEntity().getCity();
        }

        if (isValid) {
            this.city = !TextUtils.isEmpty(SharePreferenceUtil.getString("choose_city")) ? SharePreferenceUtil.getString("choose_city") : city;
            // The resolved city is passed in the callCostStart position. Because it is non-empty,
            // the empty-filter check in getGirls does not stop the load.
            getGirls(nowCount, "1", "20", this.city, null, null);
        }

    }

    @Override
    public void updateFirstEnter(boolean isFirstEnter) {
        this.isFirstEnter = isFirstEnter;
    }

    @Override
    public void getGirls(int nowCount, String pageIndex, String pageSize, String callCostStart, String ageStart, String ageEnd) {
        this.nowCount = nowCount;

        // The result of this read is not used.
        SharePreferenceUtil.getString("choose_city");

        // With all three filters empty there is nothing to request, so lastCity and nowCount stay
        // as they were apart from the count set above.
        if (TextUtils.isEmpty(callCostStart) && TextUtils.isEmpty(ageEnd) && TextUtils.isEmpty(ageStart)) {
            return;
        }

        // isFirstEnter is recomputed here, so a value passed to updateFirstEnter does not survive
        // this call. It ends up false on every path that reaches the fetch.
        if (TextUtils.isEmpty(lastCity)) {
            isFirstEnter = false;
        } else if (lastCity.equals(this.city)) {
            isFirstEnter = false;
        } else {
            isFirstEnter = true;
        }
        // Same city as the last request. For example, if lastCity and city are both "A" and
        // nowCount is 20, the call returns. If nowCount is 0 and pageIndex is "1", the view
        // refreshes its local cards and the first page is fetched again. A non-first pageIndex is
        // reset to "1".
        if (!TextUtils.isEmpty(lastCity) && lastCity.equals(this.city) && !isFirstEnter) {
            if (nowCount > 0) {
                return;
            }
            if (!pageIndex.equals("1")) {
                pageIndex = "1";
            } else {
                getView().refreshLocal();
            }
        } else {
            isFirstEnter = false;
        }
        // Recorded before the asynchronous fetch, so a second call for the same city made before
        // the response arrives is already subject to the check above.
        lastCity = this.city;
        getGirlFecher(pageIndex, pageSize, callCostStart, ageStart, ageEnd);
    }

    @Override
    public void getGirlFecher(String pageIndex, String pageSize, String callCostStart, String ageStart, String ageEnd) {
        homeGirlsEntityFetcher.enqueue(new HomeGirlsEntityRequest(pageIndex, pageSize, callCostStart, ageStart, ageEnd), new MSFetcherResponse<HomeGirlsEntityRequest, HomeGirlsEntity>() {
            @Override
            public void onNext(HomeGirlsEntity homeGirlsEntity, HomeGirlsEntityRequest homeGirlsEntityRequest) {
                // An empty first page is still passed to the view. An empty later page restarts
                // from page "1" with nowCount 0, and the "refresh" value forces getGirls past its
                // same-city check.
                if (homeGirlsEntity.getList() == null || homeGirlsEntity.getList().size() == 0) {
                    if (pageIndex.equals("1")) {
                        getView().updateCard(homeGirlsEntity);
                    } else {
                        lastCity = "refresh";
                        getGirls(0, "1", "20", city, null, null);
                    }
                } else {
                    nowCount = homeGirlsEntity.getList().size();
                    getView().updateCard(homeGirlsEntity);
                }

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Posts a HomeControlEvent(false) on every error. The tip is suppressed only when
                // the error message is "8004".
                EventBus.getDefault().post(new HomeControlEvent(false));
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
            }
        });
    }

    ///加载用户信息
    private void initUserInfo() {

        userEntityFetcher.enqueue(new UserEntityRequest(), new MSFetcherResponse<UserEntityRequest, UserEntity>() {
            @Override
            public void onNext(UserEntity userEntity, UserEntityRequest request) {
                SharePreferenceUtil.saveString("cityStr", userEntity.getCity());
                DbHelper.getInstance().insertOrReplace(userEntity);
                SharePreferenceUtil.saveString("USER_ID", "" + userEntity.getId());
                // The city is read back from DbHelper after insertOrReplace, so it reflects the
                // user just stored unless "choose_city" is set.
                city = TextUtils.isEmpty(SharePreferenceUtil.getString("choose_city")) ? DbHelper.getInstance().getUserEntity().getCity() : SharePreferenceUtil.getString("choose_city");
                getGirls(0, "1", "20", city, null, null);

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("=", "=");
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
            }
        });
    }

    @Override
    public void pay(String payMethod, String payType, String orderId, String orderAmount) {

        if(payMethod.equals("1")||payMethod.equals("2")) {
            goPay(payMethod, payType, orderId, orderAmount, null);
        }else{
            final PayPassDialog payPassDialog=new PayPassDialog(getView().getViewContext());
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {
                    payPassDialog.dismiss();
                    goPay(payMethod,payType,orderId,orderAmount,passContent);
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();
                }
            });
        }
    }

    /**
     * Submits the order through the fetcher wrapped by bindLoading.
     */
    private void goPay(String payMethod, String payType, String orderId, String orderAmount,String payPass){
        bindLoading(orderPayEntityFetcher).enqueue(new OrderPayEntityRequest(payMethod, payType, orderId, orderAmount, payPass), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity orderPayEntity, OrderPayEntityRequest orderPayEntityRequest) {

                // The response is used according to the same payMethod. "2" hands payStr to
                // payResult, and "1" hands the signed fields to wxPay. Any other method shows a
                // PayResultDialog constructed with true.
                if(payMethod.equals("2")) {
                    getView().payResult(orderPayEntity.getPayStr());
                }else if(payMethod.equals("1")){
                    getView().wxPay(orderPayEntity.getPackageValue(), orderPayEntity.getAppid(),
                            orderPayEntity.getSign(), orderPayEntity.getPartnerid(),
                            orderPayEntity.getPrepayid(), orderPayEntity.getNoncestr(),
                            orderPayEntity.getTimestamp(), orderPayEntity.getSignType());
                }else{
                    PayResultDialog payResultDialog=new PayResultDialog(getView().getViewContext(),true);
                    payResultDialog.showPopupWindow();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
            }
        });
    }

    @Override
    public void getVipGoods() {
        vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
            @Override
            public void onNext(VipEntity vipEntity, VipEntityRequest vipEntityRequest) {

                // Only the first item's payPrice is used to query pay types.
                if(vipEntity!=null&&vipEntity.getItems()!=null&&vipEntity.getItems().size()>0){
                    getPayType(vipEntity.getItems().get(0).getPayPrice());
                }

                // The item list is passed even when it is null or empty, as long as the entity
                // itself is non-null.
                if (vipEntity != null) {
                    getView().updateVipGoods(vipEntity.getItems());
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
            }
        });
    }

    @Override
    public void getPayType(String payPrice) {
        // The request is built with the fixed first argument "0" and the given price. The view
        // receives the two enough-balance flags and the available pay types.
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest("0",payPrice), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity getPayTypeEntity, GetPayTypeEntityRequest getPayTypeEntityRequest) {
                getView().updatePayType(getPayTypeEntity.getPocketCoinIsEnough(),getPayTypeEntity.getWalletIsEnough(),getPayTypeEntity.getPayTypes());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
            }
        });

    }

    @Override
    public void getFriendInfo(String id) {
        bindLoading(friendInfoEntityFetcher).enqueue(new FriendInfoEntityRequest(id), new MSFetcherResponse<FriendInfoEntityRequest, FriendInfoEntity>() {
            @Override
            public void onNext(FriendInfoEntity friendInfoEntity, FriendInfoEntityRequest friendInfoEntityRequest) {

                // viewPermissions decides the outcome. "0" opens the detail route. "1" shows a
                // notice whose text depends on whether the stored user's sex is "0", and its
                // confirm opens IdentityRouter. Any other value loads VIP goods and opens the VIP
                // view.
                if (friendInfoEntity.getViewPermissions().equals("0")) {
                    MSRouter.navigation(new DynamicDetailRouter(friendInfoEntity));
                } else if (friendInfoEntity.getViewPermissions().equals("1")) {
                    String info = DbHelper.getInstance().getUserEntity().getSex().equals("0") ? "认证后更受女生欢迎哦" : "认证后才能主动联系男生";
                    SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(getView().getViewContext(), "你还未进行认证", info, "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                        @Override
                        public void onConfirm() {
                            MSRouter.navigation(new IdentityRouter());
                        }
                    });
                    systemNoticeDialog.showPopupWindow();
                } else {
                    getVipGoods();
                    getView().openVip();
                }

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Unlike the other handlers, errors here show the tip even for "8004".
                CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
            }
        });
    }

    @Override
    public void follow(boolean isFollowed, String friendId) {
        bindLoading(followEntityFetcher).enqueue(new FollowEntityRequest(friendId), new MSFetcherResponse<FollowEntityRequest, FollowEntity>() {
            @Override
            public void onNext(FollowEntity followEntity, FollowEntityRequest followEntityRequest) {
                getView().updateFollow(!isFollowed);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {

            }
        });

    }

    /**
     * Forwards with the stored city placed in the callCostStart slot and every argument shifted by
     * one: requestCount becomes pageIndex, changedCount becomes pageSize, callCostStart becomes
     * ageStart and ageStart becomes ageEnd.
     */
    @Override
    public void getGirls(int nowCount, String requestCount, String changedCount, String callCostStart, String ageStart) {
        getGirls(nowCount, requestCount, changedCount, city, callCostStart, ageStart);
    }

}
