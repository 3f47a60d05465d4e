/*
 * Binds the notice list screen's four views into the activity's fields by id, and sets them back
 * to null on unbind.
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

public class PublicNoticeActivity_ViewBinding implements Unbinder {
  private PublicNoticeActivity target;

  @UiThread
  public PublicNoticeActivity_ViewBinding(PublicNoticeActivity target) {
    // The activity's window decor view is used as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicNoticeActivity_ViewBinding(PublicNoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", MSRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
    target.tvTempty = Utils.findRequiredViewAsType(source, R.id.tv_tempty, "field 'tvTempty'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicNoticeActivity target = this.target;
    // Unbind works once. Target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotice = null;
    target.smartRefreshLayout = null;
    target.relativeTempty = null;
    target.tvTempty = null;
  }
}
