/*
 * Connects the activity's view fields to the views in its layout by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws if the
 * id is missing or the view has a different type, so a layout change that drops one of these ids
 * fails at bind time.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.MSTopBar;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineMyListActivity_ViewBinding implements Unbinder {
  private MineMyListActivity target;

  @UiThread
  public MineMyListActivity_ViewBinding(MineMyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMyListActivity_ViewBinding(MineMyListActivity target, View source) {
    this.target = target;

    target.rvBlackList = Utils.findRequiredViewAsType(source, R.id.rv_black_list, "field 'rvBlackList'", MSRecyclerView.class);
    target.viewSmartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'viewSmartRefresh'", SmartRefreshLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
    target.tvTempty = Utils.findRequiredViewAsType(source, R.id.tv_tempty, "field 'tvTempty'", MSTextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", MSImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMyListActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast; the activity's view fields are then
    // released one by one.
    this.target = null;

    target.rvBlackList = null;
    target.viewSmartRefresh = null;
    target.topBar = null;
    target.relativeTempty = null;
    target.tvTempty = null;
    target.imgEmpty = null;
  }
}
