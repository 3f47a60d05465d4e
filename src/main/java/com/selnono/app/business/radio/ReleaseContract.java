/*
 * Declares the MVP pair for the release screen. The Presenter issues release, pay and lookup
 * requests. The View receives the results as callbacks: needPay when a release must be paid for,
 * payResult or wxPay to start a payment, and setEnable to restore the submit button.
 */
package com.selnono.app.business.radio;

import android.app.Activity;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface ReleaseContract {

    interface Presenter extends IBasePresenter<View> {

        void pay(String vipId, String payType, String type, String typeNum, String userId);

        void getVipGoods();

        void getPayType(String pocketCoin, String vipType, String payId);

        /**
         * The activity passes programType "0", the photo paths as one joined string, both switch
         * flags as "0" or "1" strings, and null for the last four parameters.
         */
        void release(Activity activity, String programType, String imgUrl, String isRefuseComment, String isSafeHide, String content, String userId, String typeName, String hostChairId, String attr);
    }

    interface View extends IBaseView<Presenter> {

        void setEnable();

        void updateVipGoods(List<VipItemEntity> vipList);

        void updatePayType(String vipPocketCoinIsEnough, String vipWalletIsEnough, List<PayTypeEntity> payTypeList);

        void refreshPhoto(List<String> pathsList);

        void refreshContent(String content);

        void refreshResultMethod();

        void needPay(String amount, String paramId);

        void updateReleasePayType(String vipPocketCoinIsEnough, String vipWalletIsEnough, List<PayTypeEntity> payTypeList);

        void wxPay(String appid, String partnerid, String prepayid, String packageValue, String noncestr, String timestamp, String sign, String content);

        void payResult(String orderInfo);
    }
}
