/*
 * Connects WithdrawalActivity to its layout. It assigns the three view fields by id and sends
 * clicks on bt_withdrawal and linear_bind_aliaypay to onViewClicked through
 * DebouncingOnClickListener, which ignores rapid repeat taps. The clicked views are kept so that
 * unbind can detach their listeners and drop the references. unbind may run only once.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View btWithdrawalView;
  private View linearBindAliaypayView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.rvWithdrawal = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal, "field 'rvWithdrawal'", MSRecyclerView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", MSTextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
    // The description string names the method in the failure message if the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_withdrawal, "method 'onViewClicked'");
    btWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_bind_aliaypay, "method 'onViewClicked'");
    linearBindAliaypayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A null target marks bindings as already cleared; repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWithdrawal = null;
    target.tvAccount = null;
    target.tvTips = null;

    // Detaching the listeners stops clicks from reaching the activity once its bindings are
    // cleared.
    btWithdrawalView.setOnClickListener(null);
    btWithdrawalView = null;
    linearBindAliaypayView.setOnClickListener(null);
    linearBindAliaypayView = null;
  }
}
