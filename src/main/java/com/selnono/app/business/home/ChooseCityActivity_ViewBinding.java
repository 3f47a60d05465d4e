/*
 * Connects the city picker's fields to views by id and routes clicks on the refresh area to
 * onViewClicked. unbind clears all of these links.
 */
package com.selnono.app.business.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.MSTopBar;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  private View relativeRefreshView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found or the view has another type, so the
    // layout must contain all of them.
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", MSRecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", MSTextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", MSTextView.class);
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'imgRefresh'", MSImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.relative_refresh, "method 'onViewClicked'");
    // Kept so unbind can remove the listener.
    relativeRefreshView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCity = null;
    target.tvCity = null;
    target.topBar = null;
    target.tvReset = null;
    target.imgRefresh = null;

    // Removing the listener stops the view from keeping the activity reachable.
    relativeRefreshView.setOnClickListener(null);
    relativeRefreshView = null;
  }
}
