/*
 * Binds the fragment's three views from an inflated layout into its fields and clears them again
 * on unbind. The constructor looks up each id and fails if a view is missing or has the wrong
 * type. Unbind can run once, after which the fragment's fields are null.
 */
package com.selnono.app.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class McDullLookPayFragment_ViewBinding implements Unbinder {
  private McDullLookPayFragment target;

  @UiThread
  public McDullLookPayFragment_ViewBinding(McDullLookPayFragment target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MSTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MSTextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", MSImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    McDullLookPayFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvTitle = null;
    target.imgBanner = null;
  }
}
