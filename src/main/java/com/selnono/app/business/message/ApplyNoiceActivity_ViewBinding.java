/*
 * Looks up ApplyNoiceActivity's recycler view, refresh layout, empty-state container and its text
 * from a root view, and stores them in the activity's fields; unbind nulls them again. No click
 * listeners are attached. Each lookup throws IllegalStateException when its id is absent or the
 * view has another type.
 */
package com.selnono.app.business.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyNoiceActivity_ViewBinding implements Unbinder {
  private ApplyNoiceActivity target;

  @UiThread
  public ApplyNoiceActivity_ViewBinding(ApplyNoiceActivity target) {
    // Searches the window's decor view, so the activity's content view must already contain these
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyNoiceActivity_ViewBinding(ApplyNoiceActivity target, View source) {
    this.target = target;

    target.rvApply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rvApply'", MSRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
    target.tvTempty = Utils.findRequiredViewAsType(source, R.id.tv_tempty, "field 'tvTempty'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyNoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the activity fields are cleared, so a second unbind fails at the
    // check above.
    this.target = null;

    target.rvApply = null;
    target.smartRefresh = null;
    target.relativeTempty = null;
    target.tvTempty = null;
  }
}
