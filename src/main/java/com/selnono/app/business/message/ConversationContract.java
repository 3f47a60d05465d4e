/*
 * Declares the view-presenter pair for the conversation screen: ConversationActivity implements
 * View and gets its Presenter from initPresenter. Presenter methods carry user actions such as
 * sending images, paying and opening red packets. View methods carry results back, such as pay
 * types with balance flags, WeChat or AliPay orders, VIP goods and red packet detail.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.RedPackageDetailEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface ConversationContract {

    interface View extends IBaseView<Presenter> {
        void closeInput();

        void wxPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timestamp, String sign, String payResult);

        /**
         * The second parameter is named payResult in the activity, where "3" and "1" pick
         * different dialogs and any other value requests pay types at once.
         */
        void privateChatPay(String amount, String payType);

        void updateTalkPayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list);

        void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list);

        void updatePhotoPayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list);

        void payResult(String payResult);

        void updateVipGoods(List<VipItemEntity> list);

        void showOpenDialog(RedPackageDetailEntity redPackageDetailEntity);

        void refreshNotifiStatus(boolean isNotify);
    }

    interface Presenter extends IBasePresenter<View> {
        void sendImg(String[] picturePaths);

        void sendLocation();

        void sendReadDestroyImg(String[] picturePaths, String seconds);

        /**
         * The only calls shown in ConversationActivity set isUnlockPhotoPay to false just before
         * passing it.
         */
        void pay(String payType, String serviceType, String userId, String payFor, String invitationId, boolean isUnlockPhotoPay);

        void openPrivateChat(boolean isNeedCheckVip, String userId, String nickName);

        void sendRedPackage();

        void getPayType(String amount, String payResult);

        void getVipGoods();

        void getRedPackage(String redPackageId, String currencyId, RedPackageDetailEntity redPackageDetailEntity);

        void sendGetRedPackage(String redPackageId, String currencyId, String userId, String goodsName, String targetId, String extra);

        void getRedPackageDetail(String redPackageId);

        void setNotifi(String userId);

        void black(String userId);

        void getFriendInfo(String userid);

        void setUserid(String targetId);
    }
}
