/*
 * Withdrawal screen. It shows withdrawable items in a three-column grid, lets the user select one,
 * and submits it. When the preference "invite_withdrawal" is empty, submission goes through a
 * pay-password dialog; otherwise it goes straight to the invitation withdrawal. The presenter
 * fills state through the View callbacks: updateCurrencyId picks the per-item description text,
 * updateGoods replaces the shared list, and updateAliayAccount stores the account that decides
 * whether the account row opens bind or unbind. The selected position in index drives both the
 * grid highlight and the submitted item. On destroy the activity clears both invite preferences.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.ShoppingItemEntity;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = WithdrawalRouter.PATH)
public class WithdrawalActivity extends BaseActivity<WithdrawalContract.Presenter> implements WithdrawalContract.View {

  @BindView(R.id.rv_withdrawal)
  MSRecyclerView rvWithdrawal;
  @BindView(R.id.tv_account)
  MSTextView tvAccount;
  @BindView(R.id.tv_tips)
  MSTextView tvTips;

  /**
   * Shared by reference with the adapter; updateGoods refills it in place so the adapter keeps
   * seeing the current items.
   */
  List<ShoppingItemEntity> list = new ArrayList<>();
  CommonAdapter adapter;
  /**
   * Selected grid position. It starts at 0, so the first item is preselected, and it is not reset
   * when updateGoods replaces the items.
   */
  int index = 0;
  String currencyId;
  String aliayAccount;
  PayPassDialog dialog;

  @Override
  public WithdrawalContract.Presenter initPresenter() {
    return new WithdrawalPresenter();
  }

  @Override
  public void setRootView(Bundle savedInstance) {
    setContentView(R.layout.activity_withdrawal);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setLightMode(this);
  }

  @Override
  public void initWidget() {
    adapter = new CommonAdapter(this, R.layout.item_withdral_goods, list) {
      @Override
      protected void convert(ViewHolder holder, Object o, int position) {
        LinearLayout mLinearLayout = holder.getView(R.id.linear_parent);
        // Only the cell whose position equals index gets the open background; every other cell is
        // explicitly set to closed because recycled holders may still carry the open one.
        if (index == position) {
          mLinearLayout.setBackgroundResource(R.drawable.bg_goods_select_open);
        } else {
          mLinearLayout.setBackgroundResource(R.drawable.bg_goods_select_close);
        }
        holder.setText(R.id.tv_money, list.get(position).getCny());
        // Until updateCurrencyId has run, the description is left untouched. With currencyId "1"
        // the text shows getCost(); any other id, for example "2", shows getEquivalentQuantity().
        if (!TextUtils.isEmpty(currencyId)) {
          if (currencyId.equals("1")) {
            holder.setText(R.id.tv_desc, "手续费：" + list.get(position).getCost() + "元");
          } else {
            holder.setText(R.id.tv_desc, "售价：" + list.get(position).getEquivalentQuantity() + "麦豆");
          }
        }
      }
    };
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Rebinding every cell is what moves the highlight: the old selection redraws closed and
        // the new one open.
        index = position;
        adapter.notifyDataSetChanged();
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });
    // Lays items out three per row.
    rvWithdrawal.setGridCount(3);
    rvWithdrawal.setAdapter(adapter);
  }

  @Override
  @OnClick({ R.id.bt_withdrawal, R.id.linear_bind_aliaypay })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_withdrawal:
        // Nothing is submitted with an empty list, since list.get(index) would throw.
        if (list.size() == 0) return;
        // An empty "invite_withdrawal" preference selects the password path that calls withDrawal.
        // A non-empty one calls userInvitationWithdrawal with no password.
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("invite_withdrawal"))) {
          dialog = new PayPassDialog(this);
          // The forgot-password entry is disabled and its text blanked.
          dialog.getPayViewPass().setEnableForget(false);
          dialog.getPayViewPass().setForgetText("");
          dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {

            @Override
            public void onPayForgot() {
              super.onPayForgot();
              MSRouter.navigation(new SetPayPwdRouter());
            }

            @Override
            public void onPassFinish(String pwd) {
              // Submits the selected item's id together with the entered password, then closes the
              // dialog.
              presenter.withDrawal(list.get(index).getId(), pwd);
              dialog.dismiss();
            }

            @Override
            public void onPayClose() {
              dialog.dismiss();
            }
          });
        } else {
          presenter.userInvitationWithdrawal(list.get(index).getId());
        }
        break;
      case R.id.linear_bind_aliaypay:
        // A null or empty stored account opens the bind flow with "bind"; any other value opens it
        // with "unBind".
        if (TextUtils.isEmpty(aliayAccount)) {
          MSRouter.navigation(new BindAliaySendRouter("bind"));
        } else {
          MSRouter.navigation(new BindAliaySendRouter("unBind"));
        }
        break;
    }
  }

  @Override
  public void updateAliayAccount(String aliayAccount) {
    this.aliayAccount = aliayAccount;
    // Null or empty shows the unbound placeholder text; the raw value is still kept in
    // aliayAccount for the click handler.
    if (TextUtils.isEmpty(aliayAccount)) {
      tvAccount.setText("未绑定");
    } else {
      tvAccount.setText(aliayAccount);
    }
  }

  @Override
  public void updateGoods(List<ShoppingItemEntity> list) {
    // The list is copied into the existing instance instead of being reassigned, because the
    // adapter holds this exact reference.
    this.list.clear();
    this.list.addAll(list);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void withDrawalResult() {
    new SystemNoticeDialog(this, "提现申请已提交", "我们将在2个工作日内向你的支付宝账号转账。", "知道了", true, null).showPopupWindow();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing both invite preferences means a later visit takes the normal path (list type "1",
    // password dialog) unless they are set again.
    SharePreferenceUtil.saveString("invite", null);
    SharePreferenceUtil.saveString("invite_withdrawal", null);
  }

  @Override
  public void updateCurrencyId(String currencyId) {
    this.currencyId = currencyId;
  }

  @Override
  public void updateTips(String tips) {
    tvTips.setText(tips);
  }

  @Override
  public void inviteWithDralSuccess() {
    new SystemNoticeDialog(this, "提现申请已提交", "我们将在24小时内提现至您的个人钱包，请在个人中心我的钱包查看！", "知道了", true, null).showPopupWindow();

  }
}
