/*
 * Connects GirlIdentitySuccessActivity's bound fields and its click handler to views found under a
 * root view, and undoes that connection in unbind. The constructor finds each required view by id
 * and casts it to its field type. The two unlock buttons, the certification row and the identity
 * button each get a debouncing listener that calls onViewClicked. Those four views are kept so
 * that unbind can remove their listeners after nulling the fields and target.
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
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class GirlIdentitySuccessActivity_ViewBinding implements Unbinder {
  private GirlIdentitySuccessActivity target;

  private View view7f090541;

  private View view7f090083;

  private View view7f0903a8;

  private View view7f090077;

  @UiThread
  public GirlIdentitySuccessActivity_ViewBinding(GirlIdentitySuccessActivity target) {
    // Searches the window's decor view, so the ids are resolved across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GirlIdentitySuccessActivity_ViewBinding(final GirlIdentitySuccessActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_un_lock, "field 'tvUnLock' and method 'onViewClicked'");
    target.tvUnLock = Utils.castView(view, R.id.tv_un_lock, "field 'tvUnLock'", McDullButton.class);
    view7f090541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_un_lock, "field 'btUnLock' and method 'onViewClicked'");
    target.btUnLock = Utils.castView(view, R.id.bt_un_lock, "field 'btUnLock'", McDullButton.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_identity, "field 'relativeIdentity' and method 'onViewClicked'");
    target.relativeIdentity = Utils.castView(view, R.id.relative_identity, "field 'relativeIdentity'", RelativeLayout.class);
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The badge image and the tips label are bound as fields only, with no click listener.
    target.imgGirlGoddess = Utils.findRequiredViewAsType(source, R.id.img_girl_goddess, "field 'imgGirlGoddess'", MSImageView.class);
    target.tvGirlTips = Utils.findRequiredViewAsType(source, R.id.tv_girl_tips, "field 'tvGirlTips'", MSTextView.class);
    // The identity button gets only a click listener, because the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.bt_identity, "method 'onViewClicked'");
    view7f090077 = view;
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
    GirlIdentitySuccessActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnLock = null;
    target.btUnLock = null;
    target.relativeIdentity = null;
    target.imgGirlGoddess = null;
    target.tvGirlTips = null;

    // Removing the listeners stops the retained views from calling back into the activity after
    // unbinding.
    view7f090541.setOnClickListener(null);
    view7f090541 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
