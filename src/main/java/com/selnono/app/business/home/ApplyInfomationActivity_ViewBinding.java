/*
 * Connects the activity's layout to its fields and click handler. It looks up the photo view,
 * check row and select image into fields, and wires the choose button, check row and back button
 * to onViewClicked. It keeps its own references to the three clicked views, so unbind can detach
 * their listeners after nulling the activity's fields.
 */
package com.selnono.app.business.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.selnono.app.R;
import com.musheng.android.view.MSImageView;

public class ApplyInfomationActivity_ViewBinding implements Unbinder {
  private ApplyInfomationActivity target;

  private View linearCheckView;

  private View tvChooseView;

  private View relativeBackView;

  @UiThread
  public ApplyInfomationActivity_ViewBinding(ApplyInfomationActivity target) {
    // This form uses the window's decor view, so it works only after the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInfomationActivity_ViewBinding(final ApplyInfomationActivity target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", PhotoView.class);
    View view;
    // The check row is both a field and a click target, so it is found once and then cast, and the
    // messages name both uses.
    view = Utils.findRequiredView(source, R.id.linear_check, "field 'linearCheck' and method 'onViewClicked'");
    target.linearCheck = Utils.castView(view, R.id.linear_check, "field 'linearCheck'", LinearLayout.class);
    linearCheckView = view;
    // Debouncing listeners drop a click that follows another before the main thread has moved on,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", MSImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "method 'onViewClicked'");
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ApplyInfomationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.linearCheck = null;
    target.imgSelect = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbind.
    linearCheckView.setOnClickListener(null);
    linearCheckView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
