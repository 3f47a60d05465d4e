/*
 * Binds the post detail screen's views to the activity's fields and wires the send button to
 * onViewClicked; unbind clears them again. Each view is looked up by id in a root view, which is
 * the window's decor view when only the activity is given. A missing view, or one of the wrong
 * type, fails at bind time rather than at first use.
 */
package com.selnono.app.business.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selnono.app.R;
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;

public class ProgramDetailActivity_ViewBinding implements Unbinder {
  private ProgramDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's own field has been cleared.
   */
  private View tvSendView;

  @UiThread
  public ProgramDetailActivity_ViewBinding(ProgramDetailActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramDetailActivity_ViewBinding(final ProgramDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", MSTopBar.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", MSRecyclerView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    target.tvReplyHin = Utils.findRequiredViewAsType(source, R.id.tv_reply_hin, "field 'tvReplyHin'", MSTextView.class);
    target.viewSmartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'viewSmartRefresh'", SmartRefreshLayout.class);
    target.linearComment = Utils.findRequiredViewAsType(source, R.id.linear_comment, "field 'linearComment'", LinearLayout.class);
    // Found as a plain View first so the same object can be cast into the field and also carry the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", McDullButton.class);
    tvSendView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // sends only once.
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
    ProgramDetailActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind call fails the check above.
    this.target = null;

    target.topBar = null;
    target.rvDetail = null;
    target.editComment = null;
    target.tvReplyHin = null;
    target.viewSmartRefresh = null;
    target.linearComment = null;
    target.tvSend = null;

    // Removes the listener, which holds the activity, before dropping the view reference.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
