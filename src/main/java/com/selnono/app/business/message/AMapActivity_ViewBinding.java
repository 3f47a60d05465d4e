/*
 * Binds the activity's views to its fields and routes clicks on the choose, back and refresh views
 * to onViewClicked through debounced listeners. unbind undoes all of this and may run only once.
 */
package com.selnono.app.business.message;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;

public class AMapActivity_ViewBinding implements Unbinder {
  private AMapActivity target;

  /**
   * These three fields keep the clicked views so unbind can remove their listeners.
   */
  private View view7f0904b4;

  private View view7f09038b;

  private View view7f090175;

  @UiThread
  public AMapActivity_ViewBinding(AMapActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AMapActivity_ViewBinding(final AMapActivity target, View source) {
    this.target = target;

    View view;
    // Each required view must exist and have the given type, or the lookup fails and reports the
    // quoted field name.
    target.editLocation = Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'editLocation'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", MSRecyclerView.class);
    // tv_choose is both stored in a field and given a click handler, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", MSTextView.class);
    view7f0904b4 = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // cleared, so one tap calls onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.img_refresh, "method 'onViewClicked'");
    view7f090175 = view;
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
    AMapActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editLocation = null;
    target.mMapView = null;
    target.rvAddress = null;
    target.tvChoose = null;

    // Removing the listeners drops the views' references to the activity.
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
  }
}
