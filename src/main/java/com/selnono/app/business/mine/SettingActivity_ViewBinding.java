/*
 * Connects SettingActivity to its layout. The constructor looks up eight views by id, stores only
 * the clear tile in an activity field, and gives each view a debouncing click listener that calls
 * target.onViewClicked. Each of the eight views is held in its own field so that unbind can remove
 * its listener. unbind clears the activity field and the listeners, and it throws if called a
 * second time. The ids bound here are the same eight listed in the activity's @OnClick annotation
 * and handled by its switch.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSTile;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f090398;

  private View view7f090378;

  private View view7f090377;

  private View view7f09037b;

  private View view7f09038e;

  private View view7f09038b;

  private View view7f090382;

  private View view7f0900b2;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tile_clear, "field 'tileClear' and method 'onViewClicked'");
    // castView checks that the view is an MSTile before assigning it, and throws otherwise.
    target.tileClear = Utils.castView(view, R.id.tile_clear, "field 'tileClear'", MSTile.class);
    // Kept only so that unbind can detach this listener.
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The about tile and the views after it have no activity field and are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.tile_about, "method 'onViewClicked'");
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_account_safe, "method 'onViewClicked'");
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_black_friend, "method 'onViewClicked'");
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_privacy, "method 'onViewClicked'");
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_notice_setting, "method 'onViewClicked'");
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_connect_call, "method 'onViewClicked'");
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logout button also routes through onViewClicked, which shows the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.bt_login_out, "method 'onViewClicked'");
    view7f0900b2 = view;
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
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only tileClear is nulled on the activity, since it is the only bound field.
    target.tileClear = null;

    // Removing each listener drops the anonymous classes' references to the activity.
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
