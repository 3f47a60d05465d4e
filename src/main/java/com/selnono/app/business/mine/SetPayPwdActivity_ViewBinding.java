/*
 * Binds SetPayPwdActivity's submit button, the two password fields and the two clear buttons, and
 * sends clicks on the button and both clear views to onViewClicked. Each view that is both a field
 * and a click target is looked up once, cast to its field type, and then given a listener. unbind
 * clears the fields and listeners and may run only once.
 */
package com.selnono.app.business.mine;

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

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View view7f09007b;

  private View view7f09039b;

  private View view7f09039c;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and reused for both the btMc field and the click listener; castView fails if
    // the view is not a McDullButton.
    view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McDullButton.class);
    view7f09007b = view;
    // The debouncing listener drops quick repeat clicks, so a double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups fail fast if the layout drops or retypes these ids.
    target.editPwdCheck = Utils.findRequiredViewAsType(source, R.id.edit_pwd_check, "field 'editPwdCheck'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_delete, "field 'relativeDelete' and method 'onViewClicked'");
    target.relativeDelete = Utils.castView(view, R.id.relative_delete, "field 'relativeDelete'", RelativeLayout.class);
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_delete_second, "field 'relativeDeleteSecond' and method 'onViewClicked'");
    target.relativeDeleteSecond = Utils.castView(view, R.id.relative_delete_second, "field 'relativeDeleteSecond'", RelativeLayout.class);
    view7f09039c = view;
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
    SetPayPwdActivity target = this.target;
    // Calling unbind again throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btMc = null;
    target.editPwdCheck = null;
    target.editPwd = null;
    target.relativeDelete = null;
    target.relativeDeleteSecond = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
  }
}
