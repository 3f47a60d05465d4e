/*
 * Binds RedpackageDetailActivity's eight view fields to views looked up by id and clears them
 * again in unbind.
 */
package com.selnono.app.business.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.MSTopBar;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class RedpackageDetailActivity_ViewBinding implements Unbinder {
  private RedpackageDetailActivity target;

  @UiThread
  public RedpackageDetailActivity_ViewBinding(RedpackageDetailActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedpackageDetailActivity_ViewBinding(RedpackageDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", MSTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitle'", MSTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MSTextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", MSImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    target.linearParent = Utils.findRequiredViewAsType(source, R.id.linear_parent, "field 'linearParent'", LinearLayout.class);
    target.imgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'imgBottom'", MSImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedpackageDetailActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the views once the binding is cleared.
    target.tvAmount = null;
    target.tvTitle = null;
    target.tvName = null;
    target.imgHead = null;
    target.topBar = null;
    target.linearParent = null;
    target.imgBottom = null;
    target.tvTips = null;
  }
}
