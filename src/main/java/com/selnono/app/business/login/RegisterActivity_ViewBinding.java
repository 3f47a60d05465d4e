/*
 * Binds RegisterActivity's views from a root view and sends clicks on eleven of them to the
 * activity's single onViewClicked handler. The constructor looks up each view by id and casts
 * twelve of them into the activity's fields. It attaches a debouncing click listener to each
 * clickable view and keeps that view in a private field. unbind reverses this: it nulls the
 * activity's view fields, detaches each stored listener and drops the references, and it may run
 * only once per binding.
 */
package com.selnono.app.business.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.MSTile;
import com.musheng.android.view.MSTopBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private RegisterActivity target;

  /**
   * Each stored clickable view is kept so unbind can detach its listener. The four relative_* rows
   * have no activity field, so these fields are their only references here.
   */
  private View view7f09047a;

  private View view7f09046e;

  private View view7f090480;

  private View view7f090477;

  private View view7f090486;

  private View view7f09007b;

  private View view7f090151;

  private View view7f0903a7;

  private View view7f0903c8;

  private View view7f090392;

  private View view7f0903ae;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string only
    // feeds that error message. The same view object is then cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tile_name, "field 'tileName' and method 'onViewClicked'");
    target.tileName = Utils.castView(view, R.id.tile_name, "field 'tileName'", MSTile.class);
    view7f09047a = view;
    // Every handler passes the clicked view, so the activity tells the views apart by id. The
    // debouncing listener ignores further clicks on debounced views until the current click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_birth, "field 'tileBirth' and method 'onViewClicked'");
    target.tileBirth = Utils.castView(view, R.id.tile_birth, "field 'tileBirth'", MSTile.class);
    view7f09046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_profession, "field 'tileProfession' and method 'onViewClicked'");
    target.tileProfession = Utils.castView(view, R.id.tile_profession, "field 'tileProfession'", MSTile.class);
    view7f090480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_height, "field 'tileHeight' and method 'onViewClicked'");
    target.tileHeight = Utils.castView(view, R.id.tile_height, "field 'tileHeight'", MSTile.class);
    view7f090477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_weight, "field 'tileWeight' and method 'onViewClicked'");
    target.tileWeight = Utils.castView(view, R.id.tile_weight, "field 'tileWeight'", MSTile.class);
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McDullButton.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", MSImageView.class);
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are bound to fields only and get no click handling. findRequiredViewAsType
    // looks up and casts in one step.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", MSTextView.class);
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", MSTextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", MSTextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", MSTextView.class);
    // These rows are clickable but never stored in the activity. Only the listener is attached,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.relative_hobby, "method 'onViewClicked'");
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_target, "method 'onViewClicked'");
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_city, "method 'onViewClicked'");
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_introduce, "method 'onViewClicked'");
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a repeated call throw instead of working on views that are already
   * null. Removing each listener stops the views from holding the activity through their anonymous
   * handlers.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is nulled before the activity's fields are cleared.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tileName = null;
    target.tileBirth = null;
    target.tileProfession = null;
    target.tileHeight = null;
    target.tileWeight = null;
    target.btMc = null;
    target.imgHead = null;
    target.topBar = null;
    target.tvIntroduce = null;
    target.tvHobby = null;
    target.tvTarget = null;
    target.tvCity = null;

    view7f09047a.setOnClickListener(null);
    view7f09047a = null;
    view7f09046e.setOnClickListener(null);
    view7f09046e = null;
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f090151.setOnClickListener(null);
    view7f090151 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
  }
}
