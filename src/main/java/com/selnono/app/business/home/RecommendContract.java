/*
 * Declares, under @Contract with isFragment set, a Presenter and View pair: the presenter loads
 * card pages, friend info, VIP goods and pay types and handles pay and follow, and the view
 * receives cards, payment data and follow state.
 */
package com.selnono.app.business.home;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.HomeGirlsEntity;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract(isFragment = true)
public interface RecommendContract {
    public interface Presenter extends IBasePresenter<View> {
        void getGirlFecher(String page, String tab, String longitude, String latitude, String city);
        void getGirls(int page, String tab, String longitude, String latitude, String city);
        /**
         * Same as the five-argument getGirls plus one more string; page is an int in both, unlike
         * getGirlFecher's string page.
         */
        void getGirls(int page, String tab, String longitude, String latitude, String city, String extra);
        void getFriendInfo(String friendId);
        /**
         * Takes four strings, a different count and order from the nearby presenter's pay.
         */
        void pay(String type, String id, String payType, String pwd);
        void follow(boolean isFollow, String friendId);

        /**
         * Unlike the nearby presenter's updateFirstEnter, this one takes the new gate value.
         */
        void updateFirstEnter(boolean isFirstEnter);
        void getVipGoods();
        void getPayType(String price);
    }

    public interface View extends IBaseView<Presenter> {

        void refreshLocal();

        void updateCard(HomeGirlsEntity homeGirlsEntity);
        void goIdentity();
        void openVip();
        void payResult(String payStr);
        void wxPay(String packageStr,String appid,String paySign,String partnerid,String prepayid,String nonceStr,String timeStamp,String signType);
        void updateFollow(boolean isFollow);
        void updateVipGoods(List<VipItemEntity> items);
        void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payTypes);
    }
}
