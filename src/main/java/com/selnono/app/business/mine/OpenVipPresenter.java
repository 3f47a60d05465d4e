/*
 * Drives the VIP purchase screen. Each view refresh loads the member goods and shows the stored
 * user, and loading goods in turn requests payment options priced from the first item. pay sends
 * payType "1" and "2" straight to order creation, while any other type first collects a payment
 * password in a dialog. The order response goes to the view callback that matches the payType
 * captured when pay was called. The three fetchers are fields and are reused across requests.
 */
package com.selnono.app.business.mine;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

public class OpenVipPresenter extends BasePresenter<OpenVipContract.View> implements OpenVipContract.Presenter {

    VipEntityFetcher vipEntityFetcher=new VipEntityFetcher();
    OrderPayEntityFetcher  orderPayEntityFetcher=new OrderPayEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher=new GetPayTypeEntityFetcher();
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // The goods request is asynchronous, so updateVipInfo below runs before the goods arrive;
        // the user is read synchronously from DbHelper.
        getVipGoods();
        getView().updateVipInfo(DbHelper.getInstance().getUserEntity());
    }
    private void getVipGoods(){
        vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
            @Override
            public void onNext(VipEntity vipEntity, VipEntityRequest vipEntityRequest) {
                if (vipEntity == null) {
                    return;
                }

                // Payment options are priced from the first item only, with flag "0". A null or
                // empty item list skips that request but is still passed to updateVipGoods.
                if (vipEntity.getItems()!=null&&vipEntity.getItems().size()>0){
                    getPayType(vipEntity.getItems().get(0).getPayPrice(),"0");
                }
                getView().updateVipGoods(vipEntity.getItems());

            }

            @Override
            public void onError(MSFetcherThrowable MSFetcherThrowable) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
    @Override
    public void getPayType(String payPrice, String payTypeFlag) {
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest(payTypeFlag,payPrice), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity getPayTypeEntity, GetPayTypeEntityRequest getPayTypeEntityRequest) {
                getView().updatePayType(getPayTypeEntity.getPocketCoinIsEnough(),getPayTypeEntity.getWalletIsEnough(),getPayTypeEntity.getPayTypes());
            }

            @Override
            public void onError(MSFetcherThrowable MSFetcherThrowable) {
                // An error whose message is exactly "8004" is not shown; every other message
                // appears as a failure tip.
                if (!MSFetcherThrowable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(MSFetcherThrowable.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void pay(String payType, String orderType, String paramId, String number) {

        // For example, pay("1", ...) calls goPay with a null password and ends in wxPay, while
        // pay("3", ...) opens the password dialog first and ends in setIsPay. payType must not be
        // null, because equals is called on it.
        if (payType.equals("1")||payType.equals("2")){
            goPay(payType, orderType, paramId,  number,null);
        }else {
            PayPassDialog payPassDialog=new PayPassDialog(getView().getViewContext());
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {
                    // The dialog is dismissed before the order is placed. Closing it through
                    // onPayClose places no order.
                    payPassDialog.dismiss();
                    //输入支付密码后下单
                    goPay(payType, orderType, paramId,  number,passContent);
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();
                }
            });
        }

    }
    private void goPay(String payType, String orderType, String paramId, String number, String payPassword){


            // The callback captures payType, so the response is read according to the channel that
            // was requested, not according to any field of OrderPayEntity.
            orderPayEntityFetcher.enqueue(new OrderPayEntityRequest(payType, orderType, paramId,  number,payPassword), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
                @Override
                public void onNext(OrderPayEntity orderPayEntity, OrderPayEntityRequest orderPayEntityRequest) {
                    if (payType.equals("2")){
                        //支付宝支付
                        getView().payResult(orderPayEntity.getPayStr());
                    }else if (payType.equals("1")){
                        //微信支付
                        getView().wxPay(orderPayEntity.getPackageValue(),orderPayEntity.getAppid(),orderPayEntity.getSign(),orderPayEntity.getPartnerid(),orderPayEntity.getPrepayid(),orderPayEntity.getNoncestr(),orderPayEntity.getTimestamp(),orderPayEntity.getSignType());
                    }else {
                        getView().setIsPay();
                    }

                }

                @Override
                public void onError(MSFetcherThrowable MSFetcherThrowable) {
                    // Applies the same "8004" filtering as getPayType.
                    if (!MSFetcherThrowable.getErrorMessage().equals("8004")){
                        CustomTips.getInstance().showTips(MSFetcherThrowable.getErrorMessage(),false);
                    }
                }

                @Override
                public void onCancel() {

                }
            });

    }

}
