/*
 * Connects SetReadDestroyActivity to its layout and its click handling. The constructor looks up
 * the pager, the page label, the select image and the choose label by id, casts each to the
 * expected widget type and stores it in the activity's fields. It then puts debouncing click
 * listeners on tv_choose, linear_check and relative_back, and all three forward to
 * target.onViewClicked. The clicked views are also kept in this object so that unbind can remove
 * their listeners. unbind can run only once, and a second call throws.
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
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class SetReadDestroyActivity_ViewBinding implements Unbinder {
  private SetReadDestroyActivity target;

  private View view7f090303;

  private View view7f09010b;

  private View view7f09012d;

  @UiThread
  public SetReadDestroyActivity_ViewBinding(SetReadDestroyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetReadDestroyActivity_ViewBinding(final SetReadDestroyActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent or the view has another type, so a
    // layout change surfaces here as an exception and not later as a null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", MSTextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", MSImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", MSTextView.class);
    // Kept only so that unbind can detach this listener.
    view7f090303 = view;
    // The debouncing listener drops a click that arrives in quick succession after another, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // linear_check has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.linear_check, "method 'onViewClicked'");
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back area goes to the same onViewClicked as the other two views, which tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.relative_back, "method 'onViewClicked'");
    view7f09012d = view;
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
    SetReadDestroyActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvPage = null;
    target.imgSelect = null;
    target.tvChoose = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer reach it after unbind.
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
  }
}
