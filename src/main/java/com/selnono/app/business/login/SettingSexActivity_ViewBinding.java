/*
 * Connects clicks on SettingSexActivity's two sex images and its back row to the activity's
 * onViewClicked, without binding any view fields. unbind detaches the three listeners once and
 * throws if it is called again.
 */
package com.selnono.app.business.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;

public class SettingSexActivity_ViewBinding implements Unbinder {

  private SettingSexActivity target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View view7f090138;

  private View view7f09014e;

  private View view7f09038b;

  /**
   * Looks up views under the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public SettingSexActivity_ViewBinding(SettingSexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSexActivity_ViewBinding(final SettingSexActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_boy, "method 'onViewClicked'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_girl, "method 'onViewClicked'");
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Nulling target before detaching the listeners marks the binding as cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
  }
}
