/*
 * Declares the two sides of the recharge screen. The view receives goods, pay-type availability,
 * an Alipay order string or WeChat pay fields, and the presenter loads goods, pay types and places
 * the payment.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.ShoppingItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface RechargeContract {
    interface View extends IBaseView<Presenter> {
        void updateGoods(List<ShoppingItemEntity> items);

        void payResult(String payStr);

        void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> findPayTypes);

        /**
         * s is the package value; the activity passes it on in a different position.
         */
        void wxPay(String s,String appid,String sign,String partnerid,String prepayid,String noncestr, String timestamp, String signType);
    }

    interface Presenter extends IBasePresenter<RechargeContract.View> {
        void getGoodsList(String id, String type);

        void getPayType(String cny);

        /**
         * payPwd is needed only for pay types that go through the password dialog.
         */
        void pay(String payType, String orderType,String finalParamId,String amount,String payPwd);
    }
}
