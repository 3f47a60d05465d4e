/*
 * Binds PrivacyActivity's three switch fields and the click handler of its three rows to views
 * found by id, and clears them on unbind. Every lookup is required, so each id must exist in the
 * layout tree given as source.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View relativeMcHideMeView;

  private View relativeHideStanceView;

  private View relativeHideOnlineTimeView;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // With only the activity given, the whole window is searched from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // Switches are only assigned here; their change listeners are attached by the activity in
    // initSwitch.
    target.switchMcHideMe = Utils.findRequiredViewAsType(source, R.id.switch_mc_hide_me, "field 'switchMcHideMe'", Switch.class);
    target.switchHideStance = Utils.findRequiredViewAsType(source, R.id.switch_hide_stance, "field 'switchHideStance'", Switch.class);
    target.switchHideOnlineTime = Utils.findRequiredViewAsType(source, R.id.switch_hide_online_time, "field 'switchHideOnlineTime'", Switch.class);
    // Rows have no field in the activity; they are kept here only so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.relative_mc_hide_me, "method 'onViewClicked'");
    relativeMcHideMeView = view;
    // Each row forwards to onViewClicked through a debouncing listener, so taps in quick
    // succession do not toggle the switch back and forth.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_hide_stance, "method 'onViewClicked'");
    relativeHideStanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_hide_online_time, "method 'onViewClicked'");
    relativeHideOnlineTimeView = view;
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
    PrivacyActivity target = this.target;
    // Calling unbind twice throws. The first call releases the target and views and detaches all
    // three listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchMcHideMe = null;
    target.switchHideStance = null;
    target.switchHideOnlineTime = null;

    relativeMcHideMeView.setOnClickListener(null);
    relativeMcHideMeView = null;
    relativeHideStanceView.setOnClickListener(null);
    relativeHideStanceView = null;
    relativeHideOnlineTimeView.setOnClickListener(null);
    relativeHideOnlineTimeView = null;
  }
}
