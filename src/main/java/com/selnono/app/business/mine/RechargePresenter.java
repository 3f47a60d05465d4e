/*
 * Drives the recharge screen against its fetchers. On the first view refresh it loads the goods,
 * then immediately requests pay types for the first item, so the view gets updatePayType right
 * after the goods appear. pay either goes straight to goPay for types "1" and "2", or first
 * collects a password through PayPassDialog. goPay then places the order and routes the response
 * by pay type to Alipay, WeChat or a success dialog.
 */
package com.selnono.app.business.mine;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.ShoppingItemEntity;
import com.selnono.app.entity.ShoppingListEntity;
import com.selnono.app.entity.ShoppingListEntityFetcher;
import com.selnono.app.entity.ShoppingListEntityRequest;
import com.selnono.app.entity.VerificationTradePasswordEntityFetcher;
import com.selnono.app.view.PayResultDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

public class RechargePresenter extends BasePresenter<RechargeContract.View> implements RechargeContract.Presenter {
    ShoppingListEntityFetcher shoppingListEntityFetcher = new ShoppingListEntityFetcher();
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    PayPassDialog payPassDialog;
    VerificationTradePasswordEntityFetcher verificationTradePasswordEntityFetcher = new VerificationTradePasswordEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();
    /**
     * Makes the goods load happen once; later refreshes keep the list the view already holds.
     */
    boolean isFirstEnter = true;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        if (isFirstEnter) {
            // The currency id comes from the RechargeRouter extra, with type "0".
            getGoodsList(((RechargeRouter) getExtra(RechargeRouter.class)).currencyId, "0");
        }
        isFirstEnter = false;
    }

    @Override
    public void getGoodsList(String currencyId, String type) {
        bindLoading(shoppingListEntityFetcher).enqueue(new ShoppingListEntityRequest(currencyId, type, "android"), new MSFetcherResponse<ShoppingListEntityRequest, ShoppingListEntity>() {
            @Override
            public void onNext(ShoppingListEntity data, ShoppingListEntityRequest request) {
                if (data != null && data.getItems() != null && data.getItems().size() > 0) {
                    // This automatic request feeds the activity's first updatePayType call, which
                    // it uses only to store the flags and does not show.
                    getPayType(data.getItems().get(0).getCny());
                }
                if (data != null) {
                    getView().updateGoods(data.getItems());
                }
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void getPayType(String cny) {
        // Uses the same order type "5" that the activity passes to pay.
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest("5", cny), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity data, GetPayTypeEntityRequest request) {
                getView().updatePayType(data.getPocketCoinIsEnough(), data.getWalletIsEnough(), data.getPayTypes());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // The server's error message is shown as a toast.
                ToastUtils.showShortToast(getView().getViewContext(), throwable.getErrorMessage());
            }
        });
    }

    @Override
    public void pay(final String payType, final String orderType, final String finalParamId, final String number, final String payPwd) {
        // Types "1" and "2" are the ones goPay sends to WeChat and Alipay and need no password;
        // every other type goes through the password dialog, and the payPwd argument is not used.
        if (payType.equals("1") || payType.equals("2")) {
            goPay(payType, orderType, finalParamId, number, null);
        } else {
            payPassDialog = new PayPassDialog(getView().getViewContext());
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(final String passContent) {
                    //密码输入完成
                    payPassDialog.dismiss();
                    // The dialog is dismissed first, and the entered password is then passed as
                    // payPwd.
                    goPay(payType, orderType, finalParamId, number, passContent);
                }

                @Override
                public void onPayClose() {
                    //关闭按钮
                    payPassDialog.dismiss();
                }
            });

        }

    }

    private void goPay(final String payType, String orderType, String finalParamId, String number, String payPwd) {
        bindLoading(orderPayEntityFetcher).enqueue(new OrderPayEntityRequest(payType, orderType, finalParamId, number, payPwd), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity data, OrderPayEntityRequest request) {
                // Sends the result to the matching client: "2" gets an Alipay order string, "1"
                // gets the WeChat fields, and any other type has already been paid on the server,
                // so a success dialog is shown.
                if (payType.equals("2")) {
                    getView().payResult(data.getPayStr());
                } else if (payType.equals("1")) {
                    getView().wxPay(data.getPackageValue(), data.getAppid(), data.getSign(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSignType());
                } else {
                    PayResultDialog payResultDialog = new PayResultDialog(getView().getViewContext(), true);
                    payResultDialog.showPopupWindow();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // No toast is shown when the error message equals "8004"; any other message is
                // shown.
                if (!throwable.getErrorMessage().equals("8004")){
                    ToastUtils.showShortToast(getView().getViewContext(),throwable.getErrorMessage());
                }
            }
        });
    }
}
