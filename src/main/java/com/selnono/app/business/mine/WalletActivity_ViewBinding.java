/*
 * Binds WalletActivity's viewpager and viewTab fields to the views with the ids viewpager and
 * view_tab, and clears them on unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType fails when a view is absent or has another type. unbind may run
 * only once.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selnono.app.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.viewTab = null;
  }
}
