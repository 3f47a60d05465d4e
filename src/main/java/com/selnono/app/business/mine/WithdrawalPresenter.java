/*
 * Drives the withdrawal screen through five fetchers. onViewRefresh reads the currency id from the
 * WithdrawalRouter extra and passes it to the view first. It then starts the item list,
 * bound-account and tips-config requests, whose callbacks update the view in whatever order they
 * return. The "invite_withdrawal" preference chooses both the list type and the tips key. Each
 * submit method calls its own fetcher and, on success, triggers the matching view notice. Submit
 * errors show the server message as a tip, except a message equal to "8004".
 */
package com.selnono.app.business.mine;

import android.text.TextUtils;

import com.selnono.app.entity.AlipayBindInfoEntity;
import com.selnono.app.entity.AlipayBindInfoEntityFetcher;
import com.selnono.app.entity.AlipayBindInfoEntityRequest;
import com.selnono.app.entity.InviteWithdrawalEntity;
import com.selnono.app.entity.InviteWithdrawalEntityFetcher;
import com.selnono.app.entity.InviteWithdrawalEntityRequest;
import com.selnono.app.entity.ShoppingListEntity;
import com.selnono.app.entity.ShoppingListEntityFetcher;
import com.selnono.app.entity.ShoppingListEntityRequest;
import com.selnono.app.entity.SysConfig;
import com.selnono.app.entity.SysConfigFetcher;
import com.selnono.app.entity.SysConfigRequest;
import com.selnono.app.entity.WithdrawalEntity;
import com.selnono.app.entity.WithdrawalEntityFetcher;
import com.selnono.app.entity.WithdrawalEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.View> implements WithdrawalContract.Presenter {


  ShoppingListEntityFetcher shoppingListEntityFetcher = new ShoppingListEntityFetcher();
  WithdrawalEntityFetcher withdrawalEntityFetcher = new WithdrawalEntityFetcher();
  AlipayBindInfoEntityFetcher alipayBindInfoEntityFetcher = new AlipayBindInfoEntityFetcher();
  SysConfigFetcher sysConfigFetcher = new SysConfigFetcher();

  InviteWithdrawalEntityFetcher inviteWithdrawalEntityFetcher = new InviteWithdrawalEntityFetcher();

  @Override
  public void onViewRefresh() {
    super.onViewRefresh();
    // Set before the item list loads, so rows already know which description to render.
    getView().updateCurrencyId(getExtra(WithdrawalRouter.class).getCurrencyId());
    String type;
    // An empty preference gives type "1"; any stored value gives "2".
    if (TextUtils.isEmpty(SharePreferenceUtil.getString("invite_withdrawal"))) {
      type = "1";
    } else {
      type = "2";
    }
    getGoodsList(getExtra(WithdrawalRouter.class).getCurrencyId(), type);
    initAlipayAccount();
    String str;
    // The invite preference outranks the currency. Empty preference with currencyId "2" gives
    // POCKET_COIN_WITHDRAWAL_EXPLAIN; empty with "1" gives WALLET_WITHDRAWAL_EXPLAIN; any stored
    // preference gives POCKET_COIN_INVITATION_EXPLAIN.
    if (!TextUtils.isEmpty(SharePreferenceUtil.getString("invite_withdrawal"))) {
      str = "POCKET_COIN_INVITATION_EXPLAIN";
    } else if (getExtra(WithdrawalRouter.class).getCurrencyId().equals("2")) {
      str = "POCKET_COIN_WITHDRAWAL_EXPLAIN";
    } else {
      str = "WALLET_WITHDRAWAL_EXPLAIN";
    }
    // Unlike the list and submit calls, this request is not wrapped in bindLoading, and a failure
    // leaves the tips text unchanged.
    sysConfigFetcher.enqueue(new SysConfigRequest(str), new MSFetcherResponse<SysConfigRequest, SysConfig>() {
      @Override
      public void onNext(SysConfig data, SysConfigRequest request) {
        getView().updateTips(data.getConfigValue());
      }

      @Override
      public void onError(MSFetcherThrowable ex) {

      }

      @Override
      public void onCancel() {

      }
    });
  }

  @Override
  public void getGoodsList(String currencyId, String type) {
    // Sends the currency id, the list type and the platform string "android".
    bindLoading(shoppingListEntityFetcher).enqueue(
            new ShoppingListEntityRequest(currencyId, type, "android"),
            new MSFetcherResponse<ShoppingListEntityRequest, ShoppingListEntity>() {
              @Override
              public void onNext(ShoppingListEntity data, ShoppingListEntityRequest request) {
                getView().updateGoods(data.getItems());
              }

              @Override
              public void onError(MSFetcherThrowable ex) {

              }

              @Override
              public void onCancel() {

              }
            });
  }

  private void initAlipayAccount() {
    alipayBindInfoEntityFetcher.enqueue(new AlipayBindInfoEntityRequest(), new MSFetcherResponse<AlipayBindInfoEntityRequest, AlipayBindInfoEntity>() {
      @Override
      public void onNext(AlipayBindInfoEntity data, AlipayBindInfoEntityRequest request) {
        // Status "1" passes the account to the view; any other status passes null, which the view
        // shows as unbound.
        if (data.getStatus().equals("1")) {
          getView().updateAliayAccount(data.getAccount());
        } else {
          getView().updateAliayAccount(null);
        }

      }

      @Override
      public void onError(MSFetcherThrowable ex) {

      }

      @Override
      public void onCancel() {

      }
    });
  }

  @Override
  public void withDrawal(String itemId, String pwd) {
    // On success the view shows the withdrawal notice.
    bindLoading(withdrawalEntityFetcher).enqueue(new WithdrawalEntityRequest(itemId, pwd), new MSFetcherResponse<WithdrawalEntityRequest, WithdrawalEntity>() {
      @Override
      public void onNext(WithdrawalEntity data, WithdrawalEntityRequest request) {
        getView().withDrawalResult();
      }

      @Override
      public void onError(MSFetcherThrowable ex) {
        // A message equal to "8004" is not shown as a tip; any other message is.
        if (!ex.getErrorMessage().equals("8004")) {
          CustomTips.getInstance().showTips(ex.getErrorMessage(), false);
        }
      }

      @Override
      public void onCancel() {

      }
    });
  }

  @Override
  public void userInvitationWithdrawal(String drawalId) {
    // Same error handling as withDrawal, but success shows the invitation notice instead.
    bindLoading(inviteWithdrawalEntityFetcher).enqueue(new InviteWithdrawalEntityRequest(drawalId), new MSFetcherResponse<InviteWithdrawalEntityRequest, InviteWithdrawalEntity>() {
      @Override
      public void onNext(InviteWithdrawalEntity data, InviteWithdrawalEntityRequest request) {
        getView().inviteWithDralSuccess();
      }

      @Override
      public void onError(MSFetcherThrowable ex) {
        if (!ex.getErrorMessage().equals("8004")) {
          CustomTips.getInstance().showTips(ex.getErrorMessage(), false);
        }
      }
    });
  }
}
