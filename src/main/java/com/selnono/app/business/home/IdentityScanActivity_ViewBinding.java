/*
 * Binds the identity scan screen's face view, close button and tips label into its fields and
 * routes close clicks to onViewClicked. unbind reverses this, and only once.
 */
package com.selnono.app.business.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelriria.face.FaceCaptureView;
import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

public class IdentityScanActivity_ViewBinding implements Unbinder {
  private IdentityScanActivity target;

  private View relativeClose;

  @UiThread
  public IdentityScanActivity_ViewBinding(IdentityScanActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityScanActivity_ViewBinding(final IdentityScanActivity target, View source) {
    this.target = target;

    target.faceView = Utils.findRequiredViewAsType(source, R.id.face_view, "field 'faceView'", FaceCaptureView.class);
    // The close view is both a field and a click target. It is found once and then cast, so a
    // wrong type fails with the field named in the error.
    View view = Utils.findRequiredView(source, R.id.relative_close, "field 'relativeClose' and method 'onViewClicked'");
    target.relativeClose = Utils.castView(view, R.id.relative_close, "field 'relativeClose'", RelativeLayout.class);
    relativeClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityScanActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceView = null;
    target.relativeClose = null;
    target.tvTips = null;

    // Clears the listener so that the close view no longer holds the activity.
    relativeClose.setOnClickListener(null);
    relativeClose = null;
  }
}
