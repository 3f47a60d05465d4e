/*
 * Looks up the broadcast screen's refresh layout, list, tab views, labels and empty-state views by
 * id and stores them on the activity. It then hooks the three tab rows so each click reaches the
 * activity's onViewClicked with the clicked view. Lookups use ButterKnife's required helpers, so a
 * missing id or a wrong view type throws during construction instead of leaving a null field.
 * unbind reverses all of this and may run only once per binding.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBroadCastActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here means the bindings were already
   * released.
   */
  private MyBroadCastActivity target;

  /**
   * Holds the clicked row so unbind can remove its listener; the next two fields do the same for
   * the other rows.
   */
  private View view7f0901b4;

  private View view7f0901c3;

  private View view7f0901d6;

  @UiThread
  public MyBroadCastActivity_ViewBinding(MyBroadCastActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBroadCastActivity_ViewBinding(final MyBroadCastActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", MSRecyclerView.class);
    target.viewProgram = Utils.findRequiredView(source, R.id.view_program, "field 'viewProgram'");
    target.viewDynamic = Utils.findRequiredView(source, R.id.view_dynamic, "field 'viewDynamic'");
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", MSTextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", MSTextView.class);
    target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tv_program, "field 'tvProgram'", MSTextView.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
    target.tvTempty = Utils.findRequiredViewAsType(source, R.id.tv_tempty, "field 'tvTempty'", MSTextView.class);
    // The string names the member being bound and appears in the exception message if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.linear_all, "method 'onViewClicked'");
    view7f0901b4 = view;
    // The debouncing listener drops further clicks posted before the next frame, so a fast double
    // tap calls onViewClicked once; all three rows share that one method and pass the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_dynamic, "method 'onViewClicked'");
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_program, "method 'onViewClicked'");
    view7f0901d6 = view;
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
    MyBroadCastActivity target = this.target;
    // Reading and nulling the field first makes a second unbind throw instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.rvDynamic = null;
    target.viewProgram = null;
    target.viewDynamic = null;
    target.viewAll = null;
    target.tvAll = null;
    target.tvDynamic = null;
    target.tvProgram = null;
    target.relativeTempty = null;
    target.tvTempty = null;

    // Removing the listeners drops the anonymous callbacks, which hold the activity, so the views
    // no longer reach it.
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
  }
}
