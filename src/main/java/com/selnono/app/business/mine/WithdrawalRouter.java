/*
 * Navigation key for the withdrawal screen that also carries its arguments. WithdrawalPresenter
 * reads currencyId through getExtra; the router also holds an account string. getPath returns the
 * PATH registered by WithdrawalActivity's @Route.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

  public class WithdrawalRouter extends MSBaseRouter {

    public static final String PATH = "/app/Withdrawal";
    /**
     * "1" makes the screen show cost text and the wallet tips key; "2" gives the price text and,
     * outside invite mode, the other tips key.
     */
    String currencyId;
    String aliayAccount;

    public String getCurrencyId() {
      return currencyId;
    }

    public void setCurrencyId(String currencyId) {
      this.currencyId = currencyId;
    }

    /**
     * Both values are set at construction; the setters let a caller change them afterwards.
     */
    public WithdrawalRouter(String currencyId,String aliayAccount) {
      this.aliayAccount=aliayAccount;
      this.currencyId = currencyId;
    }

    public String getAliayAccount() {
      return aliayAccount;
    }

    public void setAliayAccount(String aliayAccount) {
      this.aliayAccount = aliayAccount;
    }

    @Override
    public String getPath() {
      return PATH;
    }
  }
