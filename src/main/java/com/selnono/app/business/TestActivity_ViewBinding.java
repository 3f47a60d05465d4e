/*
 * Binds the test activity's photo view and image view to its fields and clears them on unbind.
 */
package com.selnono.app.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDynamicPhotoView;
import com.musheng.android.view.MSImageView;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // The one-argument form searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", McDynamicPhotoView.class);
    target.imgss = Utils.findRequiredViewAsType(source, R.id.imgss, "field 'imgss'", MSImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.imgss = null;
  }
}
