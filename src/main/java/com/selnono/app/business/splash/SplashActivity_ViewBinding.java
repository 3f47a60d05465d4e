/*
 * Connects clicks on the tv_enter view to SplashActivity.onViewClicked through a debouncing
 * listener and detaches that listener again in unbind.
 */
package com.selnono.app.business.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Held only so unbind can clear the listener on the bound view.
   */
  private View view7f0904ca;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches the activity's whole window decor view for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
    view7f0904ca = view;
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
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
  }
}
