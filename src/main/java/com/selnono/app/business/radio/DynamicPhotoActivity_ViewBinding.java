/*
 * Wires DynamicPhotoActivity to its layout. It finds the required ViewPager and the back area, and
 * sends back clicks through a debouncing listener to onViewClicked. The back view is kept in a
 * field so unbind can remove its listener. unbind clears the target's view field and can run only
 * once.
 */
package com.selnono.app.business.radio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;

public class DynamicPhotoActivity_ViewBinding implements Unbinder {
  private DynamicPhotoActivity target;

  private View view7f09038b;

  @UiThread
  public DynamicPhotoActivity_ViewBinding(DynamicPhotoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicPhotoActivity_ViewBinding(final DynamicPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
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
    DynamicPhotoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
  }
}
