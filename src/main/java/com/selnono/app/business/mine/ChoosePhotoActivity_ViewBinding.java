/*
 * Connects ChoosePhotoActivity's views. It finds rv_photo and tv_choose into the activity's fields
 * and sends taps on tv_choose and relative_back to onViewClicked, where the view id picks the
 * action. unbind clears both fields and both listeners, and throws if called a second time.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;

public class ChoosePhotoActivity_ViewBinding implements Unbinder {
  private ChoosePhotoActivity target;

  private View tvChooseView;

  private View relativeBackView;

  @UiThread
  public ChoosePhotoActivity_ViewBinding(ChoosePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePhotoActivity_ViewBinding(final ChoosePhotoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent, so the layout must contain rv_photo, tv_choose
    // and relative_back.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", MSRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", MSTextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relative_back has no field on the activity; this holder is its only reference, kept so
    // unbind can remove its listener.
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
    ChoosePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.tvChoose = null;

    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
