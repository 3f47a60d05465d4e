/*
 * Binds LikedActivity's view fields to its layout views and clears them again. Each constructor
 * resolves the required ids from a source view, which defaults to the window's decor view, and
 * casts each view to its field's type. unbind forgets the target, nulls the fields, and throws if
 * it has already run.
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

public class LikedActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind.
   */
  private LikedActivity target;

  @UiThread
  public LikedActivity_ViewBinding(LikedActivity target) {
    // The decor view serves as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikedActivity_ViewBinding(LikedActivity target, View source) {
    this.target = target;

    // The label string only names the field in the error raised for a missing or wrongly typed
    // view.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rvLiked = Utils.findRequiredViewAsType(source, R.id.rv_liked, "field 'rvLiked'", MSRecyclerView.class);
    target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
    target.tvTempty = Utils.findRequiredViewAsType(source, R.id.tv_tempty, "field 'tvTempty'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikedActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.rvLiked = null;
    target.relativeTempty = null;
    target.tvTempty = null;
  }
}
