/*
 * Defines the two sides of the relationship-list screen: the requests the presenter accepts, and
 * the view callbacks the presenter calls with fetched results and screen texts.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.RelationshipItemEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface MineMyListContract {
    interface Presenter extends IBasePresenter<MineMyListContract.View> {
        void getList(int page, int size, String type);

        void getFriendInfo(String userId);

        /**
         * Both callers pass a goods pay price here.
         */
        void getPayType(String vip);

        /**
         * The presenter sends payType "1" or "2" straight to the order request, and asks for a pay
         * password first for any other type.
         */
        void pay(String payType, String payForWho, String vip, String friendUserId);

        void getVipGoods();
    }

    interface View extends IBaseView<MineMyListContract.Presenter> {
        void updateList(List<RelationshipItemEntity> items);

        void payResult(String result);

        void wxPay(String packageValue, String appid, String sign, String partnerid, String prepayid, String noncestr, String timestamp, String signType);

        void updateVipGoods(List<VipItemEntity> items);

        void openVip();

        void updateTitle(String title);

        void updateTemptyStr(String s);

        void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payTypes);

        void updateEmptyImg(int icFollowEmpty);
    }
}
