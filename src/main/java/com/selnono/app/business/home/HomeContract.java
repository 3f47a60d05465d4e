/*
 * View and presenter pair for a home screen marked as a fragment. The presenter requests pay
 * types, VIP goods, user evaluations, private-chat opening and payments, and the view receives
 * each result through its own update method.
 */
package com.selnono.app.business.home;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.UserEvaluateItemEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract(isFragment = true)
public interface HomeContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Takes the wallet flag first and the pocket-coin flag second.
         */
        void updatePayType(String walletIsEnough, String pocketCoinIsEnough, List<PayTypeEntity> payTypes);

        void updateTalkPayType(String walletIsEnough, String pocketCoinIsEnough, List<PayTypeEntity> payTypes);

        void refreshCity(String city);

        void updateEvaluate(List<UserEvaluateItemEntity> response, boolean reset);

        void evaluateResult();

        void updateCommentStatus(String status);

        void payResult(String payStr);

        void identity(String identity);

        void updateVipGoods(List<VipItemEntity> items);

        void updateUnlockMoney(String msg);

        void privateChatPay(String walletIsEnough, String pocketCoinIsEnough);

        void needUnlock(String toast);

        /**
         * Receives the signed fields needed to start an external payment.
         */
        void wxPay(String packageValue, String appid, String sign, String partnerid, String prepayid, String noncestr, String timestamp, String signType);
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * type selects which kind of pay-type result is requested.
         */
        void getPayType(String payMoney, String type);

        void getVipGoods();

        void isCommunicate(boolean communicate);

        void initAction();

        void setEvaluateLazy(List<String> tags);

        void evaluate(List<String> tags, String content);

        /**
         * pay indicates whether opening the chat goes through payment.
         */
        void openPrivateChat(boolean pay, String otherUserId, String coverQualityId);

        /**
         * Parameter order differs from the photo presenter's pay: price and id come before payType
         * and the password.
         */
        void pay(String price, String id, String payType, String payPassword, String coverQualityId);

        void getUserEvaluate(String userId, boolean reset);
    }
}
