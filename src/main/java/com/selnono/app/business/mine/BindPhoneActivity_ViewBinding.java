/*
 * Finds BindPhoneActivity's views, stores them in its fields, and sends clicks on the bt_mc button
 * to onViewClicked; unbind later clears those fields and the listener. The two-argument
 * constructor does the lookups, and the one-argument form searches the activity's window decor
 * view.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSTile;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;
  
  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View view7f09007b;
  
  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;
    // findRequiredView throws if the id is absent, so a layout without bt_mc makes this
    // constructor fail.
    View view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McDullButton.class);
    this.view7f09007b = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, then
    // passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    target.tilePhone = Utils.findRequiredViewAsType(source, R.id.tile_phone, "field 'tilePhone'", MSTile.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity bindPhoneActivity = this.target;
    if (bindPhoneActivity != null) {
      this.target = null;
      bindPhoneActivity.btMc = null;
      bindPhoneActivity.tilePhone = null;
      this.view7f09007b.setOnClickListener(null);
      this.view7f09007b = null;
      return;
    } 
    // Reached on a second unbind call, because the first one sets target to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
