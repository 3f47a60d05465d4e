/*
 * Binds the four view fields of SignUpActivity to views found by id, and clears them on unbind.
 * Each lookup fails at construction if a view is missing or has a different type. Unbind may run
 * only once per binding.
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

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // The search root defaults to the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rvSign'", MSRecyclerView.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
    target.tvTempty = Utils.findRequiredViewAsType(source, R.id.tv_tempty, "field 'tvTempty'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.smartRefresh = null;
    target.rvSign = null;
    target.relativeTempty = null;
    target.tvTempty = null;
  }
}
