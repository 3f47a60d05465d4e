/*
 * Connects ProfessionActivity's rvProfession field to the rv_profession view when constructed, and
 * clears the field again on unbind. A second unbind throws, because target is set to null by the
 * first.
 */
package com.selnono.app.business.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;

public class ProfessionActivity_ViewBinding implements Unbinder {
  private ProfessionActivity target;

  @UiThread
  public ProfessionActivity_ViewBinding(ProfessionActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionActivity_ViewBinding(ProfessionActivity target, View source) {
    this.target = target;

    // Fails with an exception if rv_profession is missing or is not an MSRecyclerView.
    target.rvProfession = Utils.findRequiredViewAsType(source, R.id.rv_profession, "field 'rvProfession'", MSRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProfession = null;
  }
}
