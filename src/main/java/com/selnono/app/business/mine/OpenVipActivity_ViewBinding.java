/*
 * Binds OpenVipActivity's six views to its fields and routes buy-button clicks to onViewClicked
 * through a debouncing listener. unbind undoes all of it. The button view is kept only so its
 * listener can be removed, and a second unbind throws.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  private View btMcView;

  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", MSRecyclerView.class);
    target.relativeVipParent = Utils.findRequiredViewAsType(source, R.id.relative_vip_parent, "field 'relativeVipParent'", RelativeLayout.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", MSTextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", MSImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", MSTextView.class);
    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", MSRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_mc, "method 'onViewClicked'");
    btMcView = view;
    // The debouncing listener drops a repeat tap that arrives while the previous one is pending,
    // so one quick double tap starts one purchase attempt.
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
    OpenVipActivity target = this.target;
    // target doubles as the bound flag, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVip = null;
    target.relativeVipParent = null;
    target.tvTitles = null;
    target.imgVip = null;
    target.tvDesc = null;
    target.rvPayType = null;

    // Detaching the listener keeps the button from holding the activity through the captured
    // target.
    btMcView.setOnClickListener(null);
    btMcView = null;
  }
}
