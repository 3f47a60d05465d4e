/*
 * Declares the presenter and view methods for the nearby-users card screen. The presenter loads
 * users by page, keyword and coordinates, follows users, loads a friend's details, and runs the
 * VIP purchase flow (goods, pay types, payment). The view gets the results back as cards, follow
 * state, VIP goods, pay-type availability and payment data for Alipay or WeChat.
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
public interface NearbyContract {

    interface Presenter extends IBasePresenter<View> {
     /**
      * All arguments are strings, so the caller formats page numbers and coordinates as text.
      */
     void getGirls(String pageIndex, String pageSize,String keyword,String longitude,String latitude);
     void follow(boolean isFollow,String friendId);
     void updateFirstEnter();
     void getFriendInfo(String friendId);
     void getVipGoods();
     void getPayType(String goodsId);
     /**
      * The last argument selects the payment path; the view answers through payResult or wxPay.
      */
     void pay(String userType, String payType, String goodsId, String way);//支付

    }

    interface View extends IBaseView<Presenter> {
        void updateCard(HomeGirlsEntity entity);
        void updateFollow(boolean isFollow);
        void openVip();
        void payResult(String order);
        void updateVipGoods(List<VipItemEntity> list);
        /**
         * The two flags are strings that are passed on unchanged to the pay dialog.
         */
        void updatePayType(String pocketCoinIsEnough,String walletIsEnough, List<PayTypeEntity> list);
        /**
         * orderInfo comes last and is handed to the WeChat pay call unchanged.
         */
        void wxPay(String appid, String noncestr, String packageStr, String partnerid, String prepayid, String sign, String timestamp, String orderInfo);
    }
}
