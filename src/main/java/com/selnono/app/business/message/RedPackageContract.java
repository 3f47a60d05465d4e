/*
 * Pairs the red packet screen's View callbacks with the Presenter requests that RedPackageActivity
 * makes. A Presenter request such as getPayType is answered through a View method, here
 * updatePayTypeList. The longer payResult and wxPay variants carry packet details so the activity
 * can finish the packet after payment.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface RedPackageContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The second value is stored by the activity as the receiver id for sendPackage.
         */
        void updatePackageType(String packageType, String wxuserId);

        void payResult(String data);

        void payResult(String data, String packageType, String packageMoney, String
                packageReceiveUser, String packageGreetings, String packageRedPackageId);
        /**
         * This shorter form leaves no packet details for the activity to finish after payment.
         */
        void wxPay(String userId, String  appId, String  partnerId  , String prepayId, String nonceStr, String  timeStamp  , String packageValue, String sign);
        void wxPay(String userId, String  appId, String  partnerId  , String prepayId, String nonceStr, String  timeStamp  , String packageValue, String sign, String  packageType  , String packageMoney    , String  packageReceiveUser, String packageGreetings, String packageRedPackageId);
        void updatePayTypeList(String pocketCoinIsEnough,String walletIsEnough,List<PayTypeEntity> payList);
    }


    interface Presenter extends IBasePresenter<View> {
        /**
         * The activity passes packageType "1" or "2", and a password only when payType is "3";
         * otherwise payPwd is null.
         */
        void sendPackage(String packageType, String packageMoney, String packageReceiveUserId, String payType, String payPwd, String greetings);

        /**
         * Called by the activity only after a successful AliPay or WxPay result.
         */
        void payFinishSend(String packageType, String packageMoney, String packageReceiveUser, String packageGreetings, String packageRedPackageId);
        void getPayType(String totalMoney);

        void  pay(String data, String packageType, String packageMoney, String packageReceiveUser, String
                packageGreetings);
    }
}
