/*
 * Connects ForgetPwdActivity's bound fields and its click handler to views found under a root
 * view, and undoes that connection in unbind. The constructor looks up each required view by id
 * and assigns it to the matching field. Clicks on the confirm button, the send label and the back
 * area go through debouncing listeners to onViewClicked. Those three views are kept so that unbind
 * can remove their listeners after clearing the fields.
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
import com.musheng.android.view.MSTextView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view7f090076;

  private View view7f090525;

  private View view7f09038b;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and is used only in Utils' error message
    // when the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", McDullButton.class);
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code field and the phone label are bound as fields only, with no click listener.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", MSTextView.class);
    view7f090525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", MSTextView.class);
    // The back area gets only a click listener, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.relative_back, "method 'onViewClicked'");
    view7f09038b = view;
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
    ForgetPwdActivity target = this.target;
    // The first call sets target to null, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btConfirm = null;
    target.editCode = null;
    target.tvSend = null;
    target.tvPhone = null;

    // Removing the listeners stops the retained views from calling back into the activity after
    // unbinding.
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090525.setOnClickListener(null);
    view7f090525 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
  }
}
