/*
 * Binds the release-program screen's views to fields of its activity and sends clicks on seven
 * views to one onViewClicked handler. The constructor finds each required view under the given
 * root and stores it on the activity. For each clickable view it also keeps its own reference, so
 * that unbind can detach the listener later. unbind clears the activity's fields and these
 * references, and it can succeed only once: a second call throws.
 */
package com.selnono.app.business.radio;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.MSTile;

public class ReleaseProgramActivity_ViewBinding implements Unbinder {
  private ReleaseProgramActivity target;

  /**
   * Clickable views are held here as plain View references, apart from the typed fields on the
   * activity. Three of them (comment, hide, cancel) have no activity field, and unbind still needs
   * these references to remove their listeners.
   */
  private View imgPhotoView;

  private View tileTimeView;

  private View tileAddressView;

  private View mcBtView;

  private View relativeCommentView;

  private View relativeHideView;

  private View tvCancelView;

  @UiThread
  public ReleaseProgramActivity_ViewBinding(ReleaseProgramActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseProgramActivity_ViewBinding(final ReleaseProgramActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so the layout and the field type must agree.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", MSImageView.class);
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", MSImageView.class);
    imgPhotoView = view;
    // The debouncing listener drops rapid repeat taps. Every bound click reaches the same
    // onViewClicked, which has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTarget = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'rvTarget'", MSRecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tile_time, "field 'tileTime' and method 'onViewClicked'");
    target.tileTime = Utils.castView(view, R.id.tile_time, "field 'tileTime'", MSTile.class);
    tileTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHideSwitch = Utils.findRequiredViewAsType(source, R.id.img_hide_switch, "field 'imgHideSwitch'", MSImageView.class);
    target.imgCommentSwitch = Utils.findRequiredViewAsType(source, R.id.img_comment_switch, "field 'imgCommentSwitch'", MSImageView.class);
    view = Utils.findRequiredView(source, R.id.tile_address, "field 'tileAddress' and method 'onViewClicked'");
    target.tileAddress = Utils.castView(view, R.id.tile_address, "field 'tileAddress'", MSTile.class);
    tileAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_bt, "field 'mcBt' and method 'onViewClicked'");
    target.mcBt = Utils.castView(view, R.id.mc_bt, "field 'mcBt'", McDullButton.class);
    mcBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
    // This view has no activity field, so only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.relative_comment, "method 'onViewClicked'");
    relativeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_hide, "method 'onViewClicked'");
    relativeHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    ReleaseProgramActivity target = this.target;
    // The target is read and nulled before anything else, so a second unbind call fails at once
    // instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.imgPhoto = null;
    target.rvTarget = null;
    target.checkbox = null;
    target.tileTime = null;
    target.imgHideSwitch = null;
    target.imgCommentSwitch = null;
    target.tileAddress = null;
    target.mcBt = null;
    target.tvTips = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer refer to it after unbind.
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    tileTimeView.setOnClickListener(null);
    tileTimeView = null;
    tileAddressView.setOnClickListener(null);
    tileAddressView = null;
    mcBtView.setOnClickListener(null);
    mcBtView = null;
    relativeCommentView.setOnClickListener(null);
    relativeCommentView = null;
    relativeHideView.setOnClickListener(null);
    relativeHideView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
