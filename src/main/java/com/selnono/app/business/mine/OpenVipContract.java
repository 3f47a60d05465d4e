/*
 * Declares the contract for the VIP purchase screen. The presenter loads member goods and payment
 * options and places orders. It reports results through the view callbacks, which split by payment
 * channel into an order-string callback, a signed-parameter callback and a plain completion
 * callback.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface OpenVipContract{

    interface View extends IBaseView<Presenter> {
        /**
         * 更新当前会员状态
         */
        void updateVipInfo(UserEntity user);

        /**
         * 更新会员商品列表
         */
        void updateVipGoods(List<VipItemEntity> list);

        /**
         * 更新可用支付方式
         */
        void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list);

        /**
         * 支付宝支付
         * @param payStr 支付宝下单串
         */
        void payResult(String payStr);
        /**
         * Called after an order with a payType other than "1" or "2" succeeds; there is no payment
         * data to pass on.
         */
        void setIsPay();
        /**
         * Receives the signed fields the presenter reads from the order response when payType is
         * "1", in this order.
         */
        void wxPay(String packageValue, String appid, String sign, String partnerid, String prepayid, String noncestr,
                   String timestamp, String signType);
    }

    interface Presenter extends IBasePresenter<OpenVipContract.View> {
        /**
         * 支付
         * @param payType 1-微信,2-支付宝,其他需输入支付密码
         */
        void pay(String payType, String orderType, String paramId, String number);

        /**
         * 获取支付方式
         * @param payPrice 支付价格
         */
        void getPayType(String payPrice, String payTypeFlag);
    }
}
