/*
 * Links DynamicListActivity's view fields to the views in its layout and sends clicks on the three
 * filter rows to onViewClicked. The constructor looks up each required view by id under the source
 * view. The one-argument form uses the activity's window decor view as that source. The three
 * click views are kept in fields so unbind can detach their listeners. unbind clears every field
 * it set, and a second call throws.
 */
package com.selnono.app.business.radio;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.MSTopBar;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicListActivity_ViewBinding implements Unbinder {
  private DynamicListActivity target;

  /**
   * Held only so unbind can remove the listener set on them.
   */
  private View linearChooseSex;

  private View linearChooseAddress;

  private View linearChooseTime;

  @UiThread
  public DynamicListActivity_ViewBinding(DynamicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicListActivity_ViewBinding(final DynamicListActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", MSRecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", MSTextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", MSTextView.class);
    target.tvSexLabel = Utils.findRequiredViewAsType(source, R.id.tv_sex_label, "field 'tvSexLabel'", MSTextView.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_choose_sex, "method 'onViewClicked'");
    linearChooseSex = view;
    // DebouncingOnClickListener ignores further clicks that arrive too soon after one was handled,
    // so the filter dialog is not opened twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_choose_address, "method 'onViewClicked'");
    linearChooseAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_choose_time, "method 'onViewClicked'");
    linearChooseTime = view;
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
    DynamicListActivity target = this.target;
    // A cleared target marks the bindings as already released, so a repeated unbind fails instead
    // of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.rvDynamic = null;
    target.topBar = null;
    target.tvAddress = null;
    target.tvTimeLabel = null;
    target.tvSexLabel = null;
    target.relativeTempty = null;

    linearChooseSex.setOnClickListener(null);
    linearChooseSex = null;
    linearChooseAddress.setOnClickListener(null);
    linearChooseAddress = null;
    linearChooseTime.setOnClickListener(null);
    linearChooseTime = null;
  }
}
