/*
 * Binds PictureViewerActivity's annotated fields and its click method to views in a layout tree,
 * and undoes that binding on unbind. Every lookup is required and fails when its id is missing, so
 * binding must run after the content view is set.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;

public class PictureViewerActivity_ViewBinding implements Unbinder {
  private PictureViewerActivity target;

  private View tvChooseView;

  private View relativeBackView;

  @UiThread
  public PictureViewerActivity_ViewBinding(PictureViewerActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureViewerActivity_ViewBinding(final PictureViewerActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", MSRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", MSTextView.class);
    tvChooseView = view;
    // Both clickable views forward to onViewClicked through a debouncing listener, which ignores
    // clicks that arrive in quick succession.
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
    PictureViewerActivity target = this.target;
    // A second unbind throws. The first one releases the target, nulls its fields and detaches
    // both listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rvPhotos = null;
    target.tvChoose = null;

    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
