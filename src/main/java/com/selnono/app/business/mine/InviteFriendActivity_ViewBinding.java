/*
 * Binds InviteFriendActivity's recycler view and routes clicks on the back area to onViewClicked
 * through a debouncing listener. unbind clears both and throws if called twice, because it nulls
 * target first.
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

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * Held only so that unbind can remove its listener.
   */
  private View relativeBackView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // The window decor view is the root searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rv_invite, "field 'rvInvite'", MSRecyclerView.class);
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
    InviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvite = null;

    // Detaching the listener stops the back view from calling into a finished activity.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
