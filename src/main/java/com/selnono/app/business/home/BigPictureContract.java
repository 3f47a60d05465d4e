/*
 * MVP contract for the photo screen. The presenter pushes the image source, the display mode,
 * payment options and payment starts into View, and View sends read, burn, pay and payment-type
 * requests back through Presenter.
 */
package com.selnono.app.business.home;

import android.net.Uri;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface BigPictureContract {

    /**
     * Calls the presenter makes to set the image source, pick one display mode, supply payment
     * options or hand over a payment to launch.
     */
    interface View extends IBaseView<Presenter> {
        void updateUrl(String url);

        void updateReadDestroy();

        void updatePayPhoto(String amount);

        void updatePayAndDestroy(String amount);

        void updateNomalPhoto();

        void updateBurnDown();

        void updateFrom(String from);

        void updateUri(Uri uri);

        void payResult(String msg, String orderType);

        void updateVipGoods(List<VipItemEntity> vipItemEntityList);

        void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payTypeEntities);

        void updatePhotoPayType(String walletIsEnough, String pocketCoinIsEnough, List<PayTypeEntity> payTypeEntities);

        void wxPay(String amount, String appid, String partnerid, String prepayid, String pack, String noncestr, String timesamp, String sign,String wxOrderType);
    }

    /**
     * Requests from the view: read and burn reporting, payment, and fetching payment types.
     */
    interface Presenter extends IBasePresenter<View> {

        void readuserBlum();

        void updateLocalMessagePhotoBurn();

        void updatePayFinishPhoto();

        /**
         * The view passes type "6" for a photo payment with null goods fields, and "0" for a VIP
         * item with goodNum "1".
         */
        void pay(String buyTypeId, String type, String goodId, String goodNum, String goodSecondId);

        void setPayRefreshBurn();

        /**
         * Despite its name, the activity passes an amount or price as the first argument and "6"
         * or "0" as the order type.
         */
        void getPayType(String type,String orderType);
    }

}
