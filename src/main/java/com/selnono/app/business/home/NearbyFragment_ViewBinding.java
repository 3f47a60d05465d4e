/*
 * Connects NearbyFragment's annotated fields to views in the inflated layout and sends clicks on
 * the go-radio image to onViewClicked. unbind reverses this by clearing the fields and the click
 * listener, and it can only run once per binding.
 */
package com.selnono.app.business.home;

import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private android.view.View view7f090150;

  @UiThread
  public NearbyFragment_ViewBinding(final NearbyFragment target, android.view.View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; the quoted field name is used
    // in that error message.
    target.rvNearby = Utils.findRequiredViewAsType(source, R.id.rv_nearby, "field 'rvNearby'", MSRecyclerView.class);
    target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relative_no_data, "field 'relativeNoData'", RelativeLayout.class);
    target.relativeLoading = Utils.findRequiredViewAsType(source, R.id.relative_loading, "field 'relativeLoading'", RelativeLayout.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", MSImageView.class);
    android.view.View view;
    view = Utils.findRequiredView(source, R.id.img_go_radio, "method 'onViewClicked'");
    view7f090150 = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNearby = null;
    target.relativeNoData = null;
    target.relativeLoading = null;
    target.imgLoading = null;

    // The listener is removed before the reference is dropped, so the view no longer calls the
    // fragment.
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
  }
}
