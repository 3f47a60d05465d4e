/*
 * Connects PhotosActivity's five view fields to the views with matching ids under a given root,
 * and clears them again on unbind. The one-argument constructor uses the activity's decor view as
 * that root.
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
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhotosActivity_ViewBinding implements Unbinder {
  private PhotosActivity target;

  @UiThread
  public PhotosActivity_ViewBinding(PhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotosActivity_ViewBinding(PhotosActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout and the field types must agree.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", MSRecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    target.viewSmartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'viewSmartRefresh'", SmartRefreshLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.topBar = null;
    target.viewSmartRefresh = null;
    target.tvTips = null;
    target.relativeTempty = null;
  }
}
