/*
 * Binds MessageFragment's pager, tab layout, notice container, the private and notice rows and
 * their highlight labels to views found by id in the given root. Clicks on three views (notice
 * setting, bt_mc and relative_close) are sent to the fragment's onViewClicked. unbind nulls the
 * fields and detaches those click listeners.
 */
package com.selnono.app.business.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Click views are kept here only so unbind can remove their listeners.
   */
  private View noticeSettingView;
  private View btMcView;
  private View relativeCloseView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", XTabLayout.class);
    target.linearNotice = Utils.findRequiredViewAsType(source, R.id.linear_notice, "field 'linearNotice'", LinearLayout.class);
    target.relativePrivate = Utils.findRequiredViewAsType(source, R.id.relative_private, "field 'relativePrivate'", RelativeLayout.class);
    target.relativeNotice = Utils.findRequiredViewAsType(source, R.id.relative_notice, "field 'relativeNotice'", RelativeLayout.class);
    target.tvPrivateHeightLight = Utils.findRequiredViewAsType(source, R.id.tv_private_height_light, "field 'tvPrivateHeightLight'", MSTextView.class);
    target.tvNoticeHeightLight = Utils.findRequiredViewAsType(source, R.id.tv_notice_height_light, "field 'tvNoticeHeightLight'", MSTextView.class);
    View view;
    // One local is reused for all three click targets; each is saved to its own field before being
    // reassigned.
    view = Utils.findRequiredView(source, R.id.tv_notice_setting, "method 'onViewClicked'");
    noticeSettingView = view;
    // DebouncingOnClickListener drops repeat clicks that come before the main thread re-enables
    // clicking, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three targets call the same method with the clicked view, so onViewClicked has to
        // tell them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mc, "method 'onViewClicked'");
    btMcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_close, "method 'onViewClicked'");
    relativeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewTab = null;
    target.linearNotice = null;
    target.relativePrivate = null;
    target.relativeNotice = null;
    target.tvPrivateHeightLight = null;
    target.tvNoticeHeightLight = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    noticeSettingView.setOnClickListener(null);
    noticeSettingView = null;
    btMcView.setOnClickListener(null);
    btMcView = null;
    relativeCloseView.setOnClickListener(null);
    relativeCloseView = null;
  }
}
