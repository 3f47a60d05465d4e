/*
 * Binds EditInfoActivity's four view fields by resource id and wires the confirm button's clicks
 * to onViewClicked. unbind undoes both and may be called only once per binding.
 */
package com.selnono.app.business.login;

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
import com.musheng.android.view.MSTopBar;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  private View btMcView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McDullButton.class);
    btMcView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding one to doClick, which
    // limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    target.tvMaxTips = Utils.findRequiredViewAsType(source, R.id.tv_max_tips, "field 'tvMaxTips'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoActivity target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btMc = null;
    target.editContent = null;
    target.topBar = null;
    target.tvMaxTips = null;

    // Removing the listener drops the button's reference to the activity through the click
    // callback.
    btMcView.setOnClickListener(null);
    btMcView = null;
  }
}
