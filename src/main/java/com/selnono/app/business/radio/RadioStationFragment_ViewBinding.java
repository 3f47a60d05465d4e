/*
 * Connects RadioStationFragment to its inflated view. It finds the pager, the tab layout and the
 * release button, and sends release clicks through a debouncing listener to onViewClicked. The
 * button view is kept in a field so unbind can remove that listener. unbind sets the fragment's
 * view fields to null and can run only once.
 */
package com.selnono.app.business.radio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selnono.app.R;
import com.selnono.app.view.McSmallRadioButton;

public class RadioStationFragment_ViewBinding implements Unbinder {
  private RadioStationFragment target;

  private View view7f0901fc;

  @UiThread
  public RadioStationFragment_ViewBinding(final RadioStationFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", XTabLayout.class);
    // One lookup serves both the field and the click method. The cast below checks that this same
    // view is a McSmallRadioButton.
    view = Utils.findRequiredView(source, R.id.mc_release, "field 'mcRelease' and method 'onViewClicked'");
    target.mcRelease = Utils.castView(view, R.id.mc_release, "field 'mcRelease'", McSmallRadioButton.class);
    view7f0901fc = view;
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
    RadioStationFragment target = this.target;
    // Throws on a second call, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewTab = null;
    target.mcRelease = null;

    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
  }
}
