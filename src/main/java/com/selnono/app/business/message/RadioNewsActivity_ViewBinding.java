/*
 * ButterKnife binding that fills the activity's four annotated view fields from a root view and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Every lookup goes through findRequiredViewAsType, which fails when the id is absent or the
 * view has a different type.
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
import com.musheng.android.view.MSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RadioNewsActivity_ViewBinding implements Unbinder {
  private RadioNewsActivity target;

  @UiThread
  public RadioNewsActivity_ViewBinding(RadioNewsActivity target) {
    // The views are searched under the decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioNewsActivity_ViewBinding(RadioNewsActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rvRadioNews = Utils.findRequiredViewAsType(source, R.id.rv_radio_news, "field 'rvRadioNews'", MSRecyclerView.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
    target.tvTempty = Utils.findRequiredViewAsType(source, R.id.tv_tempty, "field 'tvTempty'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioNewsActivity target = this.target;
    // unbind may run only once. target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.rvRadioNews = null;
    target.relativeTempty = null;
    target.tvTempty = null;
  }
}
