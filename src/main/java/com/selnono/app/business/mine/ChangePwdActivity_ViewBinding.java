/*
 * Wires ChangePwdActivity's views to its fields and its tap handling. The constructor looks up
 * each view by id in the source view and casts it into the matching field. Taps on bt_send and
 * bt_mc both go to the one onViewClicked method. unbind reverses this by clearing the fields and
 * detaching both listeners, so the activity's views are not held after teardown.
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
import com.selnono.app.view.McSmallRadioButton;
import com.musheng.android.view.MSTextView;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View btSendView;

  private View btMcView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Binding to the window's decor view searches the whole activity layout, so the content view
    // must already be set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", McSmallRadioButton.class);
    btSendView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been dispatched, so
    // a quick double tap on send does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwdTwice = Utils.findRequiredViewAsType(source, R.id.edit_pwd_twice, "field 'editPwdTwice'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", MSTextView.class);
    view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McDullButton.class);
    btMcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReadTips = Utils.findRequiredViewAsType(source, R.id.tv_read_tips, "field 'tvReadTips'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSend = null;
    target.editPwdTwice = null;
    target.editCode = null;
    target.editPwd = null;
    target.tvPhone = null;
    target.btMc = null;
    target.tvReadTips = null;

    // The button views are kept in their own fields because the activity's references were nulled
    // above; without these holders the listeners could not be detached here.
    btSendView.setOnClickListener(null);
    btSendView = null;
    btMcView.setOnClickListener(null);
    btMcView = null;
  }
}
