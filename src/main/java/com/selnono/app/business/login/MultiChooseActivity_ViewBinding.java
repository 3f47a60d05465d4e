/*
 * Binds the activity's recycler view, top bar and commit button from a root view and forwards
 * clicks on the button to onViewClicked. The one-argument constructor uses the window's decor view
 * as that root. unbind clears the fields and the click listener and may run only once; a second
 * call throws IllegalStateException.
 */
package com.selnono.app.business.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTopBar;

public class MultiChooseActivity_ViewBinding implements Unbinder {
  private MultiChooseActivity target;

  private View btMcView;

  @UiThread
  public MultiChooseActivity_ViewBinding(MultiChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiChooseActivity_ViewBinding(final MultiChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", MSRecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McDullButton.class);
    btMcView = view;
    // DebouncingOnClickListener ignores clicks arriving right after an accepted one, so a quick
    // double tap commits once.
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
    MultiChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChoose = null;
    target.topBar = null;
    target.btMc = null;

    btMcView.setOnClickListener(null);
    btMcView = null;
  }
}
