/*
 * Binds the activity's three view fields and the withdraw button's click to the inflated layout,
 * and clears them again on unbind. Each view is looked up by id in the given root, so binding must
 * happen after the content view is set. unbind may run only once.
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

public class InviteWithdrawalActivity_ViewBinding implements Unbinder {
  private InviteWithdrawalActivity target;

  private View btWithdrawal;

  @UiThread
  public InviteWithdrawalActivity_ViewBinding(InviteWithdrawalActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteWithdrawalActivity_ViewBinding(final InviteWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvWithdrawal = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal, "field 'rvWithdrawal'", MSRecyclerView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", MSTextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_withdrawal, "method 'onViewClicked'");
    btWithdrawal = view;
    // The debouncing listener filters out rapid repeated taps before forwarding the click to
    // onViewClicked.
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
    InviteWithdrawalActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWithdrawal = null;
    target.tvAccount = null;
    target.tvTips = null;

    btWithdrawal.setOnClickListener(null);
    btWithdrawal = null;
  }
}
