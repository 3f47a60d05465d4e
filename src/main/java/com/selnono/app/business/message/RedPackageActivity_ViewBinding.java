/*
 * Finds each view of RedPackageActivity by id, casts it to its field type and stores it in the
 * activity's fields. Clicks on both buttons are routed to onViewClicked. unbind clears those
 * fields and removes the listeners, and a second call throws.
 */
package com.selnono.app.business.message;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.McRedButton;
import com.selnono.app.view.McSmallRadioButton;
import com.musheng.android.view.MSTextView;

public class RedPackageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RedPackageActivity target;

  /**
   * Both button views are kept so unbind can remove their click listeners.
   */
  private View view7f090205;

  private View view7f0901fb;

  @UiThread
  public RedPackageActivity_ViewBinding(RedPackageActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackageActivity_ViewBinding(final RedPackageActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    // findRequiredView throws if the id is missing; the same view is then cast, kept for unbind
    // and given a debouncing listener that suppresses rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.money_bt, "field 'moneyBt' and method 'onViewClicked'");
    target.moneyBt = Utils.castView(view, R.id.money_bt, "field 'moneyBt'", McRedButton.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_bt, "field 'mcBt' and method 'onViewClicked'");
    target.mcBt = Utils.castView(view, R.id.mc_bt, "field 'mcBt'", McSmallRadioButton.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MSTextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", MSTextView.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", MSTextView.class);
    target.tvMoneyTotalUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_total_unit, "field 'tvMoneyTotalUnit'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageActivity target = this.target;
    // The target is cleared before the fields, so the check fails on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.moneyBt = null;
    target.mcBt = null;
    target.tvDesc = null;
    target.editMoney = null;
    target.editDesc = null;
    target.tvAmount = null;
    target.tvMoneyUnit = null;
    target.tvMoneyTotalUnit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
  }
}
