/*
 * Loads location-based profile card pages, routes a friend tap to a detail page, an identity
 * prompt or a VIP offer, runs payments and toggles follows, with every result passed back to the
 * NearbyContract view through fetcher callbacks. onViewRefresh feeds the current location into
 * getGirls, which is guarded by the isFirstEnter gate and a per-page 2-second throttle. The gate
 * reopens only on an empty result or through updateFirstEnter. getFriendInfo may chain into
 * getVipGoods, which in turn calls getPayType with the first item's price. pay either goes
 * straight to goPay or first collects a password through PayPassDialog.
 */
package com.selnono.app.business.home;

import android.text.TextUtils;

import com.selnono.app.business.mine.DynamicDetailRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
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
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.selnono.app.util.LocationManager;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import org.greenrobot.eventbus.EventBus;

public class NearbyPresenter extends BasePresenter<NearbyContract.View> implements NearbyContract.Presenter {
    /**
     * One fetcher per request type, created once per presenter and reused for every enqueue;
     * getFriendInfo, goPay and follow pass theirs through bindLoading first, while the others
     * enqueue directly.
     */
    HomeGirlsEntityFetcher homeGirlsEntityFetcher = new HomeGirlsEntityFetcher();
    FollowEntityFetcher followEntityFetcher = new FollowEntityFetcher();
    FriendInfoEntityFetcher friendInfoEntityFetcher = new FriendInfoEntityFetcher();
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();

        //获取附近
        if (LocationManager.getInstance().getLocation() != null) {

            // Coordinates become strings by concatenation, e.g. a longitude of 116.4 becomes
            // "116.4", so getGirls' empty-coordinate check passes here; the request is always page
            // "1" of "20" with no tab.
            getGirls("1", "20", null, LocationManager.getInstance().getLocation().getLongitude() + "",
                    LocationManager.getInstance().getLocation().getLatitude() + "");
        }

    }

    /**
     * Gate shared with the response callback: getGirls runs only while it is true and sets it
     * false before posting. It becomes true again only when a response has no items or
     * updateFirstEnter is called, so after a non-empty page every further call is dropped until
     * then.
     */
    boolean isFirstEnter = true;

    @Override
    public void getGirls(String pageIndex, String pageSize, String tab, String lo, String la) {
        // Without a tab a request needs at least one coordinate; with a tab, empty coordinates are
        // allowed.
        if (TextUtils.isEmpty(tab)) {
            if (TextUtils.isEmpty(la) && TextUtils.isEmpty(lo)) {
                return;
            }
        }
        if (!isFirstEnter) {
            return;
        }
        // The gate closes here, before the throttle check, so a call that the throttle then
        // rejects also leaves it closed.
        isFirstEnter = false;
        DlLog.i("getGirl---page:" + pageIndex);
        // the same page is not requested again within 2 seconds
        if (lastPageIndex == null) {
            canPost = true;
            lastTime = System.currentTimeMillis();
        } else if (lastPageIndex.equals(pageIndex)) {
            if (System.currentTimeMillis() - lastTime < 2000) {
                canPost = false;
            } else {
                lastTime = System.currentTimeMillis();
                canPost = true;
            }
        } else {
            lastTime = System.currentTimeMillis();
            canPost = true;
        }
        lastPageIndex = pageIndex;


        DlLog.i("getGirl---page:" + canPost);
        if (canPost) {

            homeGirlsEntityFetcher.enqueue(new HomeGirlsEntityRequest(pageIndex, pageSize, tab, lo, la), new MSFetcherResponse<HomeGirlsEntityRequest, HomeGirlsEntity>() {
                @Override
                public void onNext(HomeGirlsEntity homeGirlsEntity, HomeGirlsEntityRequest request) {
                    // An empty or missing list reopens the gate. On page 1 the view still gets the
                    // empty entity; on a later page loading restarts from page 1 through
                    // onViewRefresh, which posts only if a location is known, and because
                    // lastPageIndex then differs from "1" the throttle lets it through.
                    if (homeGirlsEntity.getList() == null || homeGirlsEntity.getList().size() == 0) {
                        isFirstEnter = true;
                        if (pageIndex.equals("1")) {
                            getView().updateCard(homeGirlsEntity);
                        } else {
                            onViewRefresh();
                        }

                    } else {
                        getView().updateCard(homeGirlsEntity);
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(MSFetcherThrowable throwable) {
                    // Any error posts HomeControlEvent(false) on the default EventBus, and the tip
                    // is suppressed only for the message "8004". The gate is not reopened here, so
                    // the next load needs updateFirstEnter.
                    EventBus.getDefault().post(new HomeControlEvent(false));
                    if (!throwable.getErrorMessage().equals("8004")) {
                        CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                    }
                }
            });
        }
    }

    /**
     * Throttle state for getGirls: the last requested page, the time in milliseconds when a
     * request for it was last allowed, and whether the current call may post.
     */
    String lastPageIndex;
    long lastTime;
    boolean canPost = true;


    @Override
    public void getPayType(String price) {
        // Asks for payment types for the given price with a fixed first argument of "0" and hands
        // the two balance flags and the type list straight to the view.
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest("0", price), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity entity, GetPayTypeEntityRequest request) {
                getView().updatePayType(entity.getPocketCoinIsEnough(), entity.getWalletIsEnough(), entity.getPayTypes());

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
    public void updateFirstEnter() {
        // Besides an empty response, the only way to reopen the getGirls gate.
        isFirstEnter = true;
    }

    @Override
    public void getFriendInfo(String friendId) {
        DlLog.i("friendId:(get)" + friendId);
        bindLoading(friendInfoEntityFetcher).enqueue(new FriendInfoEntityRequest(friendId), new MSFetcherResponse<FriendInfoEntityRequest, FriendInfoEntity>() {
            @Override
            public void onNext(FriendInfoEntity info, FriendInfoEntityRequest request) {
                // viewPermissions picks the flow: "0" opens the detail page with the fetched info,
                // "1" asks the user to verify identity, and any other value loads VIP goods and
                // opens the VIP view.
                if (info.getViewPermissions().equals("0")) {
                    MSRouter.navigation(new DynamicDetailRouter(info));
                } else if (info.getViewPermissions().equals("1")) {
                    String strMs;
                    // The prompt text depends on the stored user's sex field: "0" gets one message
                    // and every other value the other; confirming navigates to IdentityRouter.
                    if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
                        strMs = "认证后更受女生欢迎哦";
                    } else {
                        strMs = "认证后才能主动联系男生";
                    }
                    SystemNoticeDialog dialog = new SystemNoticeDialog(getView().getViewContext(), "你还未进行认证", strMs, "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                        @Override
                        public void onConfirm() {
                            MSRouter.navigation(new IdentityRouter());
                        }
                    });
                    dialog.showPopupWindow();
                } else {
                    // getVipGoods is asynchronous, so openVip runs before goods and pay types
                    // arrive; the view receives them later through updateVipGoods and
                    // updatePayType.
                    getVipGoods();
                    getView().openVip();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Unlike the other handlers, this one shows every error message, including "8004".
                CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
            }
        });
    }

    @Override
    public void getVipGoods() {
        vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
            @Override
            public void onNext(VipEntity vipEntity, VipEntityRequest request) {
                // Pay types are fetched only when there is at least one item, and only for the
                // first item's price. The view gets the item list whenever the entity is non-null,
                // even if that list is null or empty.
                if (vipEntity != null && vipEntity.getItems() != null && vipEntity.getItems().size() > 0) {
                    getPayType(vipEntity.getItems().get(0).getPayPrice());
                }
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
    public void pay(String payType, String orderType, String paramId, String number) {


        // Types "1" and "2" go to goPay with no password; every other type first collects one in
        // PayPassDialog with the forget option disabled, paying only when entry finishes, while
        // closing just dismisses the dialog.
        if (payType.equals("1") || payType.equals("2")) {

            goPay(payType, orderType, paramId, number, null);
        } else {
            PayPassDialog payPassDialog = new PayPassDialog(getView().getViewContext());
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String pwdTxt) {
                    payPassDialog.dismiss();
                    goPay(payType, orderType, paramId, number, pwdTxt);
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();
                }
            });
        }


    }

    private void goPay(String payType, String orderType, String paramId, String number, String pwdTxt) {
        bindLoading(orderPayEntityFetcher).enqueue(new OrderPayEntityRequest(payType, orderType, paramId, number, pwdTxt), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity entity, OrderPayEntityRequest request) {
                // The result is routed by the same payType: "2" passes the returned pay string to
                // payResult, "1" passes the signed fields to wxPay, and any other type shows
                // PayResultDialog with true.
                if (payType.equals("2")) {
                    getView().payResult(entity.getPayStr());
                } else if (payType.equals("1")) {
                    getView().wxPay(entity.getPackageValue(), entity.getAppid(), entity.getSign(),
                            entity.getPartnerid(), entity.getPrepayid(), entity.getNoncestr(),
                            entity.getTimestamp(), entity.getSignType());
                } else {
                    PayResultDialog payResultDialog = new PayResultDialog(getView().getViewContext(), true);
                    payResultDialog.showPopupWindow();
                }
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void follow(boolean isFollow, String friendId) {
        bindLoading(followEntityFetcher).enqueue(new FollowEntityRequest(friendId), new MSFetcherResponse<FollowEntityRequest, FollowEntity>() {
            @Override
            public void onNext(FollowEntity followEntity, FollowEntityRequest request) {
                // The request carries only friendId; on success the view gets the opposite of the
                // state passed in, e.g. isFollow true gives updateFollow(false). Errors are
                // ignored and the view keeps its state.
                getView().updateFollow(!isFollow);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {

            }
        });
    }
}
