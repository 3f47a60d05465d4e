/*
 * Connects AboutActivity to its layout. It finds the version text view and the three tiles, and
 * sends each tile's click to onViewClicked through a debouncing listener. The tile views are kept
 * in fields so that unbind can detach their listeners. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tileStrategyView;

  private View tileUserAgreementView;

  private View tileUpdateView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no source view given, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if tv_version is missing from the layout or is not an
    // MSTextView.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", MSTextView.class);
    view = Utils.findRequiredView(source, R.id.tile_strategy, "method 'onViewClicked'");
    tileStrategyView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_user_agreement, "method 'onViewClicked'");
    tileUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_update, "method 'onViewClicked'");
    tileUpdateView = view;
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
    AboutActivity target = this.target;
    // The target is nulled on the first unbind, so this check turns a repeated unbind into an
    // exception instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Each stored tile loses its listener so that the views no longer reference the activity
    // through the anonymous listeners.
    tileStrategyView.setOnClickListener(null);
    tileStrategyView = null;
    tileUserAgreementView.setOnClickListener(null);
    tileUserAgreementView = null;
    tileUpdateView.setOnClickListener(null);
    tileUpdateView = null;
  }
}
