/*
 * Declares the presenter requests and view callbacks of the photo upload and pay screen. The
 * presenter fetches pay types and friend info, uploads, and starts payments. The view receives the
 * photo, the VIP prompt, the goods and pay-type lists, and Alipay or WeChat payment data.
 */
package com.selnono.app.business.home;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface ApplyInfomationContract
{

    interface Presenter extends IBasePresenter<View>
    {
        void getPayType(String who);
        void getFriendInfo(String who);
        void upload(String who);
        void pay(String who,String id,String order,String motion);

    }

    interface View extends IBaseView<Presenter>
    {
        void updatePhoto(String who);
        void openVip();
        void payResult(String who);
        void updateVipGoods(List<VipItemEntity> vipList);
        void updatePayType(String walletIsEnough,String pocketCoinIsEnough,List<PayTypeEntity> list);
        void wxPay(String appid, String noncestr, String packages, String partnerid, String prepayid, String sign, String timestamp, String who);
    }
}
