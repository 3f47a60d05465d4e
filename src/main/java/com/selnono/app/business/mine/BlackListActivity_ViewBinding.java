/*
 * Looks up BlackListActivity's recycler view, refresh layout and empty-state layout and stores
 * them in its fields; unbind nulls those fields. The one-argument constructor searches the
 * window's decor view. Each lookup throws if its id is missing or if the view has a different
 * type.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;
  
  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    this.target = target;
    target.rvBlackList = Utils.<MSRecyclerView>findRequiredViewAsType(source, R.id.rv_black_list, "field 'rvBlackList'", MSRecyclerView.class);
    target.viewSmartRefresh = Utils.<SmartRefreshLayout>findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'viewSmartRefresh'", SmartRefreshLayout.class);
    target.relativeEmpty = Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.relative_empty, "field 'relativeEmpty'", RelativeLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    BlackListActivity blackListActivity = this.target;
    // A non-null target means the bindings are live. Clearing target first makes a second unbind
    // fall through to the exception.
    if (blackListActivity != null) {
      this.target = null;
      blackListActivity.rvBlackList = null;
      blackListActivity.viewSmartRefresh = null;
      blackListActivity.relativeEmpty = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
