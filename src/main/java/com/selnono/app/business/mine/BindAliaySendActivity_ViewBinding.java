/*
 * Connects BindAliaySendActivity's annotated fields to views in its layout and routes clicks on
 * the code and submit buttons to onViewClicked. The one-argument constructor searches the activity
 * window's decor view. unbind clears the fields and both listeners, and it may run only once.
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
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.McSmallRadioButton;
import com.musheng.android.view.MSTextView;

public class BindAliaySendActivity_ViewBinding implements Unbinder {
  private BindAliaySendActivity target;

  private View btCodeView;

  private View btMcView;

  @UiThread
  public BindAliaySendActivity_ViewBinding(BindAliaySendActivity target) {
    // The search covers the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAliaySendActivity_ViewBinding(final BindAliaySendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onViewClicked'");
    target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", McSmallRadioButton.class);
    // The view is kept here so unbind can still detach its listener after the activity's field has
    // been nulled.
    btCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.editPwdCheck = Utils.findRequiredViewAsType(source, R.id.edit_pwd_check, "field 'editPwdCheck'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McDullButton.class);
    btMcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", MSTextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAliaySendActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared, so a second
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCode = null;
    target.editPwd = null;
    target.editPwdCheck = null;
    target.btMc = null;
    target.tvPhone = null;
    target.topBar = null;

    // Removing the listeners stops these views from holding the anonymous classes that reference
    // the activity.
    btCodeView.setOnClickListener(null);
    btCodeView = null;
    btMcView.setOnClickListener(null);
    btMcView = null;
  }
}
