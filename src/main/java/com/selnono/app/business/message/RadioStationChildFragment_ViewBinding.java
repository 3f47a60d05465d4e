/*
 * ButterKnife binding for the fragment's two view fields. They are looked up under the given root
 * view and set back to null on unbind.
 */
package com.selnono.app.business.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RadioStationChildFragment_ViewBinding implements Unbinder {
  private RadioStationChildFragment target;

  @UiThread
  public RadioStationChildFragment_ViewBinding(RadioStationChildFragment target, View source) {
    this.target = target;

    // The recycler view field is bound from the id tv_radio.
    target.rvRadio = Utils.findRequiredViewAsType(source, R.id.tv_radio, "field 'rvRadio'", MSRecyclerView.class);
    target.viewSmartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'viewSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioStationChildFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRadio = null;
    target.viewSmartRefresh = null;
  }
}
