/*
 * Connects MineFragment's annotated fields and click handler to the views of its inflated layout.
 * The constructor looks up each id in the root view and stores it in the fragment field. For ids
 * listed in @OnClick, it also installs a DebouncingOnClickListener that forwards to onViewClicked.
 * Each clickable view is remembered in a private field, so unbind can remove its listener after
 * clearing every fragment field. Call order matters: construct once per inflated layout and unbind
 * once, because a second unbind throws.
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
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.MSTile;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect a repeated
   * call.
   */
  private MineFragment target;

  /**
   * Only views that received a click listener are held here. Views bound purely as fields are not
   * kept, since unbind has nothing to detach from them.
   */
  private View imgHeadView;
  private View tilePrivateView;
  private View relativeVipOpenedView;
  private View imgOpenVipView;
  private View tileCustomerView;
  private View linearArrivateView;
  private View linearReadView;
  private View linearFansView;
  private View linearFollowView;
  private View relativePersonView;
  private View linearWalletView;
  private View relativeIdentityView;
  private View tileSettingView;
  private View linearPhotoView;
  private View linearUploadView;
  private View linearBroadCastView;
  private View tileInviteView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // remembered for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", MSImageView.class);
    imgHeadView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, then forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only views use findRequiredViewAsType, which combines the lookup and the type cast. A
    // view of the wrong type throws here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MSTextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", MSTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MSTextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", MSTextView.class);
    target.tvVisitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'tvVisitor'", MSTextView.class);
    target.tvFootprint = Utils.findRequiredViewAsType(source, R.id.tv_footprint, "field 'tvFootprint'", MSTextView.class);
    view = Utils.findRequiredView(source, R.id.tile_private, "field 'tilePrivate' and method 'onViewClicked'");
    target.tilePrivate = Utils.castView(view, R.id.tile_private, "field 'tilePrivate'", MSTile.class);
    tilePrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spacer is kept as a plain View, so no cast is needed.
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    view = Utils.findRequiredView(source, R.id.relative_vip_opened, "field 'relativeVipOpened' and method 'onViewClicked'");
    target.relativeVipOpened = Utils.castView(view, R.id.relative_vip_opened, "field 'relativeVipOpened'", RelativeLayout.class);
    relativeVipOpenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeOpenVip = Utils.findRequiredViewAsType(source, R.id.relative_open_vip, "field 'relativeOpenVip'", RelativeLayout.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", MSTextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip_ic, "field 'imgVip'", MSImageView.class);
    target.linearGoddess = Utils.findRequiredViewAsType(source, R.id.linear_goddess, "field 'linearGoddess'", LinearLayout.class);
    target.linearReallyPeople = Utils.findRequiredViewAsType(source, R.id.linear_really_people, "field 'linearReallyPeople'", LinearLayout.class);
    target.linearIdentity = Utils.findRequiredViewAsType(source, R.id.linear_identity, "field 'linearIdentity'", LinearLayout.class);
    target.tvGoIdentity = Utils.findRequiredViewAsType(source, R.id.tv_go_identity, "field 'tvGoIdentity'", MSTextView.class);
    view = Utils.findRequiredView(source, R.id.img_open_vip, "field 'imgOpenVip' and method 'onViewClicked'");
    target.imgOpenVip = Utils.castView(view, R.id.img_open_vip, "field 'imgOpenVip'", MSImageView.class);
    imgOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invite banner is bound as a field only. Its touch handling is set by
    // MineFragment.initWidget, and unbind does not clear it.
    target.imgInviteBanner = Utils.findRequiredViewAsType(source, R.id.img_invite_banner, "field 'imgInviteBanner'", MSImageView.class);
    // From here on, the views are click targets with no matching fragment field, so only the
    // listener and the private reference are kept.
    view = Utils.findRequiredView(source, R.id.tile_customer, "method 'onViewClicked'");
    tileCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_arrivate, "method 'onViewClicked'");
    linearArrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_read, "method 'onViewClicked'");
    linearReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_fans, "method 'onViewClicked'");
    linearFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_follow, "method 'onViewClicked'");
    linearFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_person, "method 'onViewClicked'");
    relativePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_wallet, "method 'onViewClicked'");
    linearWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_identity, "method 'onViewClicked'");
    relativeIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_setting, "method 'onViewClicked'");
    tileSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_photo, "method 'onViewClicked'");
    linearPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_upload, "method 'onViewClicked'");
    linearUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_broad_cast, "method 'onViewClicked'");
    linearBroadCastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener binding. Adding a new clickable id to @OnClick needs a matching block here
    // and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.tile_invite, "method 'onViewClicked'");
    tileInviteView = view;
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
    // The target is copied to a local first, so the field can be cleared before the fragment's
    // fields are reset.
    MineFragment target = this.target;
    // Unbinding twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the fragment is nulled, so any fragment method that touches a view after
    // this point sees null.
    target.imgHead = null;
    target.tvName = null;
    target.tvFollow = null;
    target.tvDesc = null;
    target.tvFans = null;
    target.tvVisitor = null;
    target.tvFootprint = null;
    target.tilePrivate = null;
    target.viewSpace = null;
    target.relativeVipOpened = null;
    target.relativeOpenVip = null;
    target.tvVipTime = null;
    target.imgVip = null;
    target.linearGoddess = null;
    target.linearReallyPeople = null;
    target.linearIdentity = null;
    target.tvGoIdentity = null;
    target.imgOpenVip = null;
    target.imgInviteBanner = null;

    // Removing each listener drops the view's reference to the listener, which in turn holds the
    // fragment. The remembered view is then released.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tilePrivateView.setOnClickListener(null);
    tilePrivateView = null;
    relativeVipOpenedView.setOnClickListener(null);
    relativeVipOpenedView = null;
    imgOpenVipView.setOnClickListener(null);
    imgOpenVipView = null;
    tileCustomerView.setOnClickListener(null);
    tileCustomerView = null;
    linearArrivateView.setOnClickListener(null);
    linearArrivateView = null;
    linearReadView.setOnClickListener(null);
    linearReadView = null;
    linearFansView.setOnClickListener(null);
    linearFansView = null;
    linearFollowView.setOnClickListener(null);
    linearFollowView = null;
    relativePersonView.setOnClickListener(null);
    relativePersonView = null;
    linearWalletView.setOnClickListener(null);
    linearWalletView = null;
    relativeIdentityView.setOnClickListener(null);
    relativeIdentityView = null;
    tileSettingView.setOnClickListener(null);
    tileSettingView = null;
    linearPhotoView.setOnClickListener(null);
    linearPhotoView = null;
    linearUploadView.setOnClickListener(null);
    linearUploadView = null;
    linearBroadCastView.setOnClickListener(null);
    linearBroadCastView = null;
    tileInviteView.setOnClickListener(null);
    tileInviteView = null;
  }
}
