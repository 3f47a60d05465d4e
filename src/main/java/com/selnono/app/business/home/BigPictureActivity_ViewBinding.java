/*
 * Fills BigPictureActivity's view fields by resource id from a root view, and routes clicks on
 * three views (btMc, tvOpen and the back area) to onViewClicked. unbind nulls those fields and
 * detaches the listeners. It must run once, after the activity's layout is set.
 */
package com.selnono.app.business.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.selnono.app.R;
import com.selnono.app.view.McSmallRadioButton;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class BigPictureActivity_ViewBinding implements Unbinder {
  private BigPictureActivity target;

  private View btMcView;
  private View tvOpenView;
  private View relativeBackView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when it runs.
   */
  @UiThread
  public BigPictureActivity_ViewBinding(BigPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPictureActivity_ViewBinding(final BigPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or of another type, and puts the quoted
    // field description into the error message.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.linearTips = Utils.findRequiredViewAsType(source, R.id.linear_tips, "field 'linearTips'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
    target.imgDestroy = Utils.findRequiredViewAsType(source, R.id.img_destroy, "field 'imgDestroy'", MSImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MSTextView.class);
    // btMc is both a field and a click source. Keeping its view in btMcView lets unbind detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McSmallRadioButton.class);
    btMcView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has processed the first
    // one, so a double tap cannot open two payment dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLookTips = Utils.findRequiredViewAsType(source, R.id.tv_look_tips, "field 'tvLookTips'", MSTextView.class);
    target.relativeRedPackage = Utils.findRequiredViewAsType(source, R.id.relative_red_package, "field 'relativeRedPackage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", MSTextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area has no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.relative_back, "method 'onViewClicked'");
    relativeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPictureActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.linearTips = null;
    target.tvTips = null;
    target.imgDestroy = null;
    target.tvDesc = null;
    target.btMc = null;
    target.tvLookTips = null;
    target.relativeRedPackage = null;
    target.tvOpen = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    btMcView.setOnClickListener(null);
    btMcView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
