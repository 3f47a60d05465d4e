/*
 * A Butter Knife binder that sets the dialog's rvDialog field from a view tree and clears it on
 * unbind. The one-argument constructor searches the window's decor view, so the dialog's content
 * must already be set when it runs.
 */
package com.selnono.app.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;

public class OperationWhiteDialog_ViewBinding implements Unbinder {
  private OperationWhiteDialog target;

  @UiThread
  public OperationWhiteDialog_ViewBinding(OperationWhiteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationWhiteDialog_ViewBinding(OperationWhiteDialog target, View source) {
    this.target = target;

    // Butter Knife throws if no view with this id exists under source, or if the view found is not
    // an MSRecyclerView.
    target.rvDialog = Utils.findRequiredViewAsType(source, R.id.rv_dialog, "field 'rvDialog'", MSRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationWhiteDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialog = null;
  }
}
