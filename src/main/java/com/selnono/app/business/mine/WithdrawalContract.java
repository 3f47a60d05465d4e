/*
 * MVP contract for the withdrawal screen. The presenter loads items and submits either kind of
 * withdrawal. The view receives the account, the item list, the currency id, tip text, and one of
 * two success notices.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.ShoppingItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface WithdrawalContract {

  interface Presenter extends IBasePresenter<View> {

    /**
     * type is "1" or "2", as chosen by WithdrawalPresenter from the invite preference.
     */
    void getGoodsList(String currencyId, String type);

    /**
     * pwd is the pay password entered in the dialog.
     */
    void withDrawal(String itemId, String pwd);

    /**
     * Takes only the selected item's id; no password is sent.
     */
    void userInvitationWithdrawal(String drawalId);
  }

  interface View extends IBaseView<Presenter> {

    void updateAliayAccount(String aliayAccount);

    void updateGoods(List<ShoppingItemEntity> shoppingItemEntityList);

    void withDrawalResult();

    void updateCurrencyId(String currencyId);

    void updateTips(String s);

    void inviteWithDralSuccess();
  }
}
