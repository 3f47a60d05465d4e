/*
 * Binds LoginActivity's fields to views from its layout and routes clicks to onViewClicked, then
 * undoes all of it in unbind. The constructor looks up each view by id, casts it to the field's
 * type, and stores each clickable view in a private field that unbind later uses to remove the
 * listener. unbind may be called once; a second call throws.
 */
package com.selnono.app.business.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.tv_sms_login, "field 'tvSmsLogin' and method 'onViewClicked'");
    target.tvSmsLogin = Utils.castView(view, R.id.tv_sms_login, "field 'tvSmsLogin'", MSTextView.class);
    // Kept so unbind can detach the listener without another lookup.
    tvSmsLoginView = view;
    // Each clickable view gets its own debouncing listener, and all of them forward to the single
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", MSTextView.class);
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", McDullButton.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The edit fields and tab lines are fields only, with no click handler, so no view reference
    // is kept for them.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", MSTextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", MSTextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smsTabLine = Utils.findRequiredView(source, R.id.sms_tab_line, "field 'smsTabLine'");
    target.pwdTabLine = Utils.findRequiredView(source, R.id.pwd_tab_line, "field 'pwdTabLine'");
    view = Utils.findRequiredView(source, R.id.relative_delete, "field 'relativeDelete' and method 'onViewClicked'");
    target.relativeDelete = Utils.castView(view, R.id.relative_delete, "field 'relativeDelete'", RelativeLayout.class);
    relativeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two links have a click handler but no field in LoginActivity, so only the stored view
    // refers to them.
    view = Utils.findRequiredView(source, R.id.tv_private_use_service, "method 'onViewClicked'");
    tvPrivateUseServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_service, "method 'onViewClicked'");
    tvUserServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on the already nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.tvSmsLogin = null;
    target.tvPwdLogin = null;
    target.btSubmit = null;
    target.editPhone = null;
    target.editCode = null;
    target.tvSend = null;
    target.tvForgetPwd = null;
    target.smsTabLine = null;
    target.pwdTabLine = null;
    target.relativeDelete = null;

    // Removing each listener breaks the link from the view back to target held by the anonymous
    // listener.
    tvSmsLoginView.setOnClickListener(null);
    tvSmsLoginView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    relativeDeleteView.setOnClickListener(null);
    relativeDeleteView = null;
    tvPrivateUseServiceView.setOnClickListener(null);
    tvPrivateUseServiceView = null;
    tvUserServiceView.setOnClickListener(null);
    tvUserServiceView = null;
  }

  /**
   * Filled in the constructor and cleared in unbind, one for each of the eight views that get a
   * click listener.
   */
  private View tvSmsLoginView;
  private View tvPwdLoginView;
  private View btSubmitView;
  private View tvSendView;
  private View tvForgetPwdView;
  private View relativeDeleteView;
  private View tvPrivateUseServiceView;
  private View tvUserServiceView;
}
