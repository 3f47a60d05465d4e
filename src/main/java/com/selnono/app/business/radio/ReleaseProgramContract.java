/*
 * Defines how the release-program screen and its presenter talk to each other. The presenter
 * fetches target options, membership goods and payment types, submits the program and pays, then
 * reports back through the view's callbacks. Payment-type results arrive on one of two view
 * methods, depending on whether they are for membership goods or for a release that needs payment.
 */
package com.selnono.app.business.radio;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.ResStaticDataEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface ReleaseProgramContract {
  interface Presenter extends IBasePresenter<View> {
    void getTarget();
    void release(String type, String photoPath, String hideFlag, String commentFlag,
        String content, String timeId, String targetId, String timePlace, String address);
    void getVipGoods();
    void pay(String type,String orderType,String productId,String amount,String paramId);
    void getPayType(String type,String money,String paramId);
  }

  interface View extends IBaseView<Presenter> {
    void refreshTarget(List<ResStaticDataEntity> entityList);
    /**
     * Called when the server accepts a release but asks for payment. The amount and paramId are
     * later passed back into getPayType and pay.
     */
    void needPay(String amount,String paramId);
    void updateVipGoods(List<VipItemEntity> list);
    void updatePayType(String pocketCoinIsEnough,String walletIsEnough,List<PayTypeEntity> list);
    void updateReleasePayType(String paramId,String amount,String pocketCoinIsEnough,String walletIsEnough,List<PayTypeEntity> list);
    void payResult(String result);
    void wxPay(String packageVlaue,String appId,String sing,String partnerId,String preyId,String nonceStr,String timeStatmp,String signType);
    void refreshResultMethod();
    void updateAddress();
  }
}
