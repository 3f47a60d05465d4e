/*
 * Binds InviteActivity's views by id: five fields (QR image, top bar, share panel, parent layout,
 * share photo) and four clickable entries (chat, moments, save, cancel). Each entry is routed to
 * onViewClicked through its own debouncing listener. The clickable views are kept in fields so
 * unbind can detach them. unbind works only once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.MSTopBar;
import com.musheng.android.view.MSImageView;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View linearWechatView;

  private View linearWechatQuanView;

  private View linearSaveView;

  private View tvCancelView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so any id in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type.
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", MSImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    target.linearInvite = Utils.findRequiredViewAsType(source, R.id.linear_invite, "field 'linearInvite'", LinearLayout.class);
    target.relativeParent = Utils.findRequiredViewAsType(source, R.id.relative_parent, "field 'relativeParent'", RelativeLayout.class);
    target.img_share_photo = Utils.findRequiredViewAsType(source, R.id.img_share_photo, "field 'img_share_photo'", MSImageView.class);
    // The same local is reused for each clickable view; only the saved field copies outlive the
    // constructor.
    view = Utils.findRequiredView(source, R.id.linear_wechat, "method 'onViewClicked'");
    linearWechatView = view;
    // DebouncingOnClickListener suppresses taps that arrive in quick succession, so a rapid double
    // tap runs a share or save action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wechat_quan, "method 'onViewClicked'");
    linearWechatQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_save, "method 'onViewClicked'");
    linearSaveView = view;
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
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds references to these views.
    target.imgCode = null;
    target.topBar = null;
    target.linearInvite = null;
    target.relativeParent = null;
    target.img_share_photo = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the activity.
    linearWechatView.setOnClickListener(null);
    linearWechatView = null;
    linearWechatQuanView.setOnClickListener(null);
    linearWechatQuanView = null;
    linearSaveView.setOnClickListener(null);
    linearSaveView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
