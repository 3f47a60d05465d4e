/*
 * Connects AccountSafeActivity to its layout. It fills the two tile fields and sends clicks from
 * the bind and change-password tiles to onViewClicked through debouncing listeners. unbind clears
 * the fields and listeners, and it throws if called a second time.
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

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View tileBindView;

  private View tileChangePwdView;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // tileId is only displayed, so it gets a field and no click listener.
    target.tileId = Utils.findRequiredViewAsType(source, R.id.tile_id, "field 'tileId'", MSTile.class);
    // tile_bind is both a field and a click source. It is found once as a plain View, cast to
    // MSTile for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tile_bind, "field 'tileBind' and method 'onViewClicked'");
    target.tileBind = Utils.castView(view, R.id.tile_bind, "field 'tileBind'", MSTile.class);
    tileBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tile_change_pwd has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tile_change_pwd, "method 'onViewClicked'");
    tileChangePwdView = view;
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
    AccountSafeActivity target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tileId = null;
    target.tileBind = null;

    tileBindView.setOnClickListener(null);
    tileBindView = null;
    tileChangePwdView.setOnClickListener(null);
    tileChangePwdView = null;
  }
}
