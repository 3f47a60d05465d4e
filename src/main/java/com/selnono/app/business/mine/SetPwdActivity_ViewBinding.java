/*
 * Connects SetPwdActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id, casts it where a field is assigned, and gives the four
 * clickable views listeners that forward to onViewClicked. relative_back gets only a listener and
 * no field. The clickable views are kept in private fields so unbind can detach their listeners.
 * unbind nulls every field and listener, and throws if called a second time.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSImageView;

public class SetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings have already been released.
   */
  private SetPwdActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View btMcView;
  private View relativeDeleteView;
  private View relativeEyesView;
  private View relativeBackView;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // The one-argument form binds against the window's decor view, so every id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView does the
    // same when the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.bt_mc, "field 'btMc' and method 'onViewClicked'");
    target.btMc = Utils.castView(view, R.id.bt_mc, "field 'btMc'", McDullButton.class);
    btMcView = view;
    // Each listener forwards the clicked view to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.editConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edit_confirm_pwd, "field 'editConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_delete, "field 'relativeDelete' and method 'onViewClicked'");
    target.relativeDelete = Utils.castView(view, R.id.relative_delete, "field 'relativeDelete'", RelativeLayout.class);
    relativeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_eyes, "field 'relativeEyes' and method 'onViewClicked'");
    target.relativeEyes = Utils.castView(view, R.id.relative_eyes, "field 'relativeEyes'", RelativeLayout.class);
    relativeEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgEyes = Utils.findRequiredViewAsType(source, R.id.img_eyes, "field 'imgEyes'", MSImageView.class);
    // The back area has no matching field, so only its listener is attached and stored.
    view = Utils.findRequiredView(source, R.id.relative_back, "method 'onViewClicked'");
    relativeBackView = view;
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
    SetPwdActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btMc = null;
    target.editPwd = null;
    target.editConfirmPwd = null;
    target.relativeDelete = null;
    target.relativeEyes = null;
    target.imgEyes = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    btMcView.setOnClickListener(null);
    btMcView = null;
    relativeDeleteView.setOnClickListener(null);
    relativeDeleteView = null;
    relativeEyesView.setOnClickListener(null);
    relativeEyesView = null;
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
