/*
 * Binds the notice detail screen's title, time and content views into the activity's fields by id,
 * and clears them on unbind.
 */
package com.selnono.app.business.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

public class PublicNoticeDetailActivity_ViewBinding implements Unbinder {
  private PublicNoticeDetailActivity target;

  @UiThread
  public PublicNoticeDetailActivity_ViewBinding(PublicNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicNoticeDetailActivity_ViewBinding(PublicNoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an MSTextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MSTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", MSTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicNoticeDetailActivity target = this.target;
    // Unbind works once. A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
