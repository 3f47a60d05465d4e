/*
 * Binds IdentityActivity's views by id. The constructor fills the error text and sex image fields
 * and routes clicks on bt_mc to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener. It works only once: target is nulled first, so a second call throws
 * IllegalStateException.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View btMcView;

  @UiThread
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    // Without an explicit root, the activity's window decor view is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    View view;
    target.tvRrror = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvRrror'", MSTextView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", MSImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_mc, "method 'onViewClicked'");
    btMcView = view;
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
    IdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRrror = null;
    target.imgSex = null;

    btMcView.setOnClickListener(null);
    btMcView = null;
  }
}
