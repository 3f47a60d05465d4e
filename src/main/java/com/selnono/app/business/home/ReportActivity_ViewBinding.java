/*
 * Butter Knife binding for ReportActivity. The constructors look up each annotated view in the
 * given root, which defaults to the window's decor view, and assign it to the activity's fields.
 * They also attach a debouncing click listener to the submit button that calls onViewClicked.
 * unbind nulls those fields and detaches the listener; a second call throws because target is
 * already cleared.
 */
package com.selnono.app.business.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's mcBt field has been nulled.
   */
  private View mcBtView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", MSRecyclerView.class);
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", MSRecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // Throws, naming the field and method in its message, if the layout has no mc_bt; castView
    // then checks the view's type.
    view = Utils.findRequiredView(source, R.id.mc_bt, "field 'mcBt' and method 'onViewClicked'");
    target.mcBt = Utils.castView(view, R.id.mc_bt, "field 'mcBt'", McDullButton.class);
    mcBtView = view;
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
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.rvReason = null;
    target.tvTips = null;
    target.editContent = null;
    target.editPhone = null;
    target.mcBt = null;

    mcBtView.setOnClickListener(null);
    mcBtView = null;
  }
}
