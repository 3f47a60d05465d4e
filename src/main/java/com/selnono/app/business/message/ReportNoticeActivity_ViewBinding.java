/*
 * Binds the three view fields of ReportNoticeActivity to views found by id in a layout, and clears
 * them again on unbind. Construction looks up each view and fails if one is missing or has a
 * different type. Unbind nulls the fields and may run only once per binding instance.
 */
package com.selnono.app.business.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportNoticeActivity_ViewBinding implements Unbinder {
  private ReportNoticeActivity target;

  @UiThread
  public ReportNoticeActivity_ViewBinding(ReportNoticeActivity target) {
    // With no source given, the search root is the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportNoticeActivity_ViewBinding(ReportNoticeActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", MSRecyclerView.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportNoticeActivity target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.rvReport = null;
    target.relativeTempty = null;
  }
}
