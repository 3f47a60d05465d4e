/*
 * Connects BindAliayActivity to its layout. It fills the button, both edit fields and the top bar,
 * and sends button clicks to onViewClicked through a debouncing listener. unbind clears all four
 * fields and the stored button's listener, and it throws if called twice.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSTopBar;

public class BindAliayActivity_ViewBinding implements Unbinder {
  private BindAliayActivity target;

  private View btMcView;

  @UiThread
  public BindAliayActivity_ViewBinding(BindAliayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAliayActivity_ViewBinding(final BindAliayActivity target, View source) {
    this.target = target;

    View view;
    // bt_mc is both a field and a click source. It is found once, cast to McDullButton, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McDullButton.class);
    btMcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // Each findRequiredViewAsType call throws if its id is absent or has another type, so all
    // three views must exist in the layout.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAliayActivity target = this.target;
    // A repeated unbind fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btMc = null;
    target.editAccount = null;
    target.editName = null;
    target.topBar = null;

    btMcView.setOnClickListener(null);
    btMcView = null;
  }
}
