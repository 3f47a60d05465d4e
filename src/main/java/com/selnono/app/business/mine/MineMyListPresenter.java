/*
 * Loads the relationship list for a type taken from the route extra, and runs the user-info check
 * and VIP payment for a tapped row. onViewRefresh must run first: it stores the type that getList
 * and onLoadMore need, sets the screen texts and starts the refresh. A tapped row's info response
 * picks one of three outcomes from its view permission. The VIP outcome loads the goods and the
 * first item's pay methods while the view opens the offer. Payments go through goPay, with a
 * password dialog in front of every type other than "1" and "2".
 */
package com.selnono.app.business.mine;

import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.FriendInfoEntity;
import com.selnono.app.entity.FriendInfoEntityFetcher;
import com.selnono.app.entity.FriendInfoEntityRequest;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.RelationshipEntity;
import com.selnono.app.entity.RelationshipEntityFetcher;
import com.selnono.app.entity.RelationshipEntityRequest;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import java.util.List;

public class MineMyListPresenter extends BasePresenter<MineMyListContract.View> implements MineMyListContract.Presenter {
    /**
     * One fetcher per request kind; each is reused for every call of its method.
     */
    RelationshipEntityFetcher relationshipEntityFetcher = new RelationshipEntityFetcher();
    FriendInfoEntityFetcher friendInfoEntityFetcher = new FriendInfoEntityFetcher();
    VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();
    String type;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        MineMyListRouter router = this.getExtra(MineMyListRouter.class);
        type = router.getType();
        // Types "1" to "4" each get their own title, empty text and image; any other type leaves
        // these as they were but still refreshes.
        if (type.equals("1")) {
            getView().updateTitle("我的关注");
            getView().updateTemptyStr("还没有关注的人哎 快去电台逛逛吧！");
            getView().updateEmptyImg(com.selnono.app.R.mipmap.ic_follow_empty);
        } else if (type.equals("2")) {
            getView().updateTitle("我的粉丝");
            getView().updateTemptyStr("暂时没有粉丝哦");
            getView().updateEmptyImg(com.selnono.app.R.mipmap.ic_fans_empty);
        } else if (type.equals("3")) {
            getView().updateTitle("我的访客");
            getView().updateTemptyStr("hoho!还没有小伙伴来看你喔");
            getView().updateEmptyImg(com.selnono.app.R.mipmap.ic_visitor_empty);
        } else if (type.equals("4")) {
            getView().updateTitle("我的足迹");
            getView().updateTemptyStr("最近好像没有去哪里看过哦");
            getView().updateEmptyImg(com.selnono.app.R.mipmap.ic_footprint_empty);
        }
        refresh();



    }

    @Override
    public void onLoadMore(int pageIndex, int pageSizeOffset, List list) {
        super.onLoadMore(pageIndex, pageSizeOffset, list);
        // Load-more reuses the type saved by onViewRefresh, and the offset argument is sent as the
        // page size.
        getList(pageIndex, pageSizeOffset, type);
    }

    @Override
    public void getList(int pageIndex, int pageSize, String type) {
        // An empty or null type sends no request, so neither the success nor the failure handling
        // runs for that page.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Paging values are sent as strings; for example, pageIndex 2 and size 20 become "2" and
        // "20".
        relationshipEntityFetcher.enqueue(new RelationshipEntityRequest("" + pageIndex, "" + pageSize, type), new MSFetcherResponse<RelationshipEntityRequest, RelationshipEntity>() {
            @Override
            public void onNext(RelationshipEntity entity, RelationshipEntityRequest request) {
                // The view is given the list returned by loadMoreSuccess, not the raw page from
                // the response.
                List list = loadMoreSuccess(pageIndex, entity.getList(), entity.getTotalPage());
                getView().updateList(list);
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                loadMoreFail(pageIndex, pageSize);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void getFriendInfo(String userId) {
        bindLoading(friendInfoEntityFetcher).enqueue(new FriendInfoEntityRequest(userId), new MSFetcherResponse<FriendInfoEntityRequest, FriendInfoEntity>() {
            @Override
            public void onNext(FriendInfoEntity entity, FriendInfoEntityRequest request) {
                // View permission "0" opens the detail page directly, "1" asks for identity
                // verification, and any other value starts the VIP offer.
                if (entity.getViewPermissions().equals("0")) {
                    DynamicDetailRouter router = new DynamicDetailRouter(entity);
                    MSRouter.navigation(router);
                } else if (entity.getViewPermissions().equals("1")) {
                    String sex = DbHelper.getInstance().getUserEntity().getSex();
                    // The tip text depends on the current user's stored sex; "0" gets the first
                    // text.
                    String tipStr = sex.equals("0")?"认证后更受女生欢迎哦":"认证后才能主动联系男生";
                    SystemNoticeDialog dialog = new SystemNoticeDialog(getView().getViewContext(), "你还未进行认证", tipStr, "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                        @Override
                        public void onConfirm() {
                            MSRouter.navigation(new IdentityRouter());
                        }
                    });
                    dialog.showPopupWindow();
                } else {
                    // The goods request is asynchronous, so its result reaches the view later
                    // through updateVipGoods, while the offer dialog opens right away.
                    getVipGoods();
                    getView().openVip();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                Log.i("", "");
                CustomTips.getInstance().showTips(error.getErrorMessage(), false);
            }
        });
    }

    @Override
    public void getPayType(String payPrice) {
        // The first argument is fixed to "0"; the price decides which pay methods and balance
        // flags come back.
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest("0", payPrice), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity entity, GetPayTypeEntityRequest request) {
                getView().updatePayType(entity.getPocketCoinIsEnough(), entity.getWalletIsEnough(), entity.getPayTypes());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable error) {
                // Error message "8004" is never shown as a tip; goPay and getVipGoods follow the
                // same rule.
                if (!error.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                }
            }
        });
    }


    @Override
    public void pay(String payType, String payForWho, String vip, String friendUserId) {
        // Types "1" and "2" go straight to the order with a null password; every other type waits
        // for the password dialog, and closing it ends the payment without a request.
        if(payType.equals("1")||payType.equals("2")) {
            goPay(payType, payForWho, vip, friendUserId,null);
        }else{
            payPassDialog = new PayPassDialog(getView().getViewContext());
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String psw) {
                  payPassDialog.dismiss();
                    // The finished password text is passed as psw into the same order request that
                    // the direct types use.
                    goPay(payType, payForWho, vip, friendUserId,psw);
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();
                }
            });
        }
    }

    PayPassDialog payPassDialog;

    private void goPay(String payType, String payForWho, String vip, String friendUserId,String psw) {
        bindLoading(orderPayEntityFetcher).enqueue(new OrderPayEntityRequest(payType, payForWho, vip, friendUserId,psw), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity entity, OrderPayEntityRequest request) {
                // The response is read by pay type: "2" carries an Alipay order string, "1"
                // carries the WeChat parameters, and any other type is treated as already paid, so
                // a success dialog is shown at once.
                if (payType.equals("2")) {
                    getView().payResult(entity.getPayStr());
                } else if (payType.equals("1")) {
                    getView().wxPay(entity.getPackageValue(), entity.getAppid(), entity.getSign(), entity.getPartnerid(), entity.getPrepayid(), entity.getNoncestr(), entity.getTimestamp(), entity.getSignType());
                } else {
                    PayResultDialog payResultDialog = new PayResultDialog(getView().getViewContext(),true);
                    payResultDialog.showPopupWindow();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable error) {
                if (!error.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(error.getErrorMessage(),false);
                }
            }
        });
    }

    @Override
    public void getVipGoods() {
        vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
            @Override
            public void onNext(VipEntity entity, VipEntityRequest request) {
                // A null response does nothing; a null or empty item list skips the pay-type
                // request but is still passed to the view.
                if (entity != null) {
                    if (entity.getItems() != null && entity.getItems().size() > 0) {
                        // Pay methods are preloaded for the first goods item's price, so the
                        // purchase dialog has methods before the user picks another item.
                        getPayType(((VipItemEntity) entity.getItems().get(0)).getPayPrice());
                    }
                    getView().updateVipGoods(entity.getItems());
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable error) {
                if (!error.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                }
            }
        });

    }
}
