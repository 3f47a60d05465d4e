/*
 * Binds the home fragment's views by id into its fields and routes clicks on the city row to the
 * fragment's onViewClicked. The constructor runs on the UI thread after the layout is inflated,
 * because each lookup needs its view to exist under source. unbind reverses the binding by
 * clearing the fragment fields and detaching the listener, and it can run only once.
 */
package com.selnono.app.business.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selnono.app.R;
import com.selnono.app.view.McViewPager;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment has no field for this
   * row.
   */
  private View linearCity;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", McViewPager.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", MSTextView.class);
    target.linearControl = Utils.findRequiredViewAsType(source, R.id.linear_control, "field 'linearControl'", LinearLayout.class);
    target.relativeVoice = Utils.findRequiredViewAsType(source, R.id.relative_voice, "field 'relativeVoice'", RelativeLayout.class);
    target.relativeComment = Utils.findRequiredViewAsType(source, R.id.relative_comment, "field 'relativeComment'", RelativeLayout.class);
    target.relativeSmile = Utils.findRequiredViewAsType(source, R.id.relative_smile, "field 'relativeSmile'", RelativeLayout.class);
    target.imgEvaluate = Utils.findRequiredViewAsType(source, R.id.img_evaluate, "field 'imgEvaluate'", MSImageView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", MSImageView.class);
    target.imgConnect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'imgConnect'", MSImageView.class);
    target.relativeLoading = Utils.findRequiredViewAsType(source, R.id.relative_loading, "field 'relativeLoading'", RelativeLayout.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", MSImageView.class);
    // Looked up without a cast because only its click listener is needed.
    View view = Utils.findRequiredView(source, R.id.linear_city, "method 'onViewClicked'");
    linearCity = view;
    // A rapid double tap reaches onViewClicked once, because the debouncing listener ignores
    // clicks until its re-enable task runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading target before nulling it makes a second unbind throw instead of clearing fields on a
    // fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTab = null;
    target.viewpager = null;
    target.tvCity = null;
    target.linearControl = null;
    target.relativeVoice = null;
    target.relativeComment = null;
    target.relativeSmile = null;
    target.imgEvaluate = null;
    target.imgComment = null;
    target.imgConnect = null;
    target.relativeLoading = null;
    target.imgLoading = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the row view
    // no longer keeps it reachable.
    linearCity.setOnClickListener(null);
    linearCity = null;
  }
}
