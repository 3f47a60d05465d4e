/*
 * Declares the cash screen's presenter calls and view updates. The presenter takes record queries
 * and a currency id, and the view receives wallet, Alipay binding and record entities.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.AlipayBindInfoEntity;
import com.selnono.app.entity.WalletEntity;
import com.selnono.app.entity.WalletRecordEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract(isFragment = true)
public interface CashContract {
  public static interface Presenter extends IBasePresenter<CashContract.View> {
    /**
     * All three arguments are strings, so callers turn page numbers into text themselves, as
     * BlackListPresenter does for its own paging.
     */
    void getRecord(String page, String size, String type);
    
    void setCurrencyId(String currencyId);
  }
  
  public static interface View extends IBaseView<CashContract.Presenter> {
    void updaeWalletinfo(WalletEntity walletEntity);
    
    void updateAliayInfo(AlipayBindInfoEntity alipayBindInfoEntity);
    
    void updateRecord(WalletRecordEntity walletRecordEntity);
  }
}
