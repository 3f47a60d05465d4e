/*
 * Binds AMapLocationActivity's views from a root view and sends clicks on five of them to the
 * activity's single onViewClicked(View), which can tell them apart by the view it receives. The
 * constructor looks up each required view, stores it in the activity's fields, and keeps each
 * clickable view in one of its own view fields. unbind then uses those fields to detach the
 * listeners. Each binding may be unbound once: unbind clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.selnono.app.business.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class AMapLocationActivity_ViewBinding implements Unbinder {
  private AMapLocationActivity target;

  /**
   * view7f090175 and the four fields after it hold the views that received a click listener.
   * unbind can then remove each listener from the same view object after the activity's own fields
   * are nulled, including relative_back, which has no activity field.
   */
  private View view7f090175;

  private View view7f0904d5;

  private View view7f0904b2;

  private View view7f090169;

  private View view7f09038b;

  @UiThread
  public AMapLocationActivity_ViewBinding(AMapLocationActivity target) {
    // Searches from the window's decor view, so the lookups below only succeed once the activity's
    // layout containing these ids is attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AMapLocationActivity_ViewBinding(final AMapLocationActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired lookups throw IllegalStateException naming the field in the
    // description string when the id is absent from source; castView does the same when the view
    // has another type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // One lookup serves both the field and the click listener, so the description names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onViewClicked'");
    target.imgRefresh = Utils.castView(view, R.id.img_refresh, "field 'imgRefresh'", MSImageView.class);
    view7f090175 = view;
    // Every listener forwards to the same onViewClicked, passing the clicked view. The debouncing
    // listener drops a second click until the UI thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaode, "field 'tvGaode' and method 'onViewClicked'");
    target.tvGaode = Utils.castView(view, R.id.tv_gaode, "field 'tvGaode'", MSTextView.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", MSTextView.class);
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relativeChooseNavigation = Utils.findRequiredViewAsType(source, R.id.relative_choose_navigation, "field 'relativeChooseNavigation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_navigation, "field 'imgNavigation' and method 'onViewClicked'");
    target.imgNavigation = Utils.castView(view, R.id.img_navigation, "field 'imgNavigation'", MSImageView.class);
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relativeLocationInfo = Utils.findRequiredViewAsType(source, R.id.relative_location_info, "field 'relativeLocationInfo'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", MSTextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", MSTextView.class);
    // relative_back gets only a click handler and no activity field, so view7f09038b is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.relative_back, "method 'onViewClicked'");
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AMapLocationActivity target = this.target;
    // target is read and then nulled first, so a repeated unbind fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.imgRefresh = null;
    target.tvGaode = null;
    target.tvCancel = null;
    target.relativeChooseNavigation = null;
    target.imgNavigation = null;
    target.relativeLocationInfo = null;
    target.tvAddress = null;
    target.tvArea = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // target.
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
  }
}
