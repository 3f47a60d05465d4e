/*
 * Connects a ConnectTalkActivity to the views of its call screen. The constructor looks up each
 * view by resource id, stores most of them in the activity's fields, and sends clicks on six
 * controls to the activity's single onViewClicked method. It also keeps those clickable views in
 * its own fields so that unbind can later detach their listeners. unbind may run only once; a
 * second call throws.
 */
package com.selnono.app.business.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSButton;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class ConnectTalkActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConnectTalkActivity target;

  /**
   * Each of the six view fields below holds a clickable view only so that unbind can clear its
   * listener.
   */
  private View view7f090081;

  private View view7f090079;

  private View view7f090393;

  private View view7f090154;

  private View view7f090176;

  private View view7f090131;

  @UiThread
  public ConnectTalkActivity_ViewBinding(ConnectTalkActivity target) {
    // Searches from the window's decor view, so the layout must already be set; any missing id
    // makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectTalkActivity_ViewBinding(final ConnectTalkActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class; the quoted text names the
    // field in that error.
    target.linearCalling = Utils.findRequiredViewAsType(source, R.id.linear_calling, "field 'linearCalling'", LinearLayout.class);
    target.relativeAccept = Utils.findRequiredViewAsType(source, R.id.relative_accept, "field 'relativeAccept'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_speaker, "field 'btSpeaker' and method 'onViewClicked'");
    target.btSpeaker = Utils.castView(view, R.id.bt_speaker, "field 'btSpeaker'", MSButton.class);
    view7f090081 = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a rapid
    // double tap on a call control reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_local_audio, "field 'btLocalAudio' and method 'onViewClicked'");
    target.btLocalAudio = Utils.castView(view, R.id.bt_local_audio, "field 'btLocalAudio'", MSButton.class);
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCalling = Utils.findRequiredViewAsType(source, R.id.tv_calling, "field 'tvCalling'", MSTextView.class);
    target.tvCallingStatus = Utils.findRequiredViewAsType(source, R.id.tv_calling_status, "field 'tvCallingStatus'", MSTextView.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", MSTextView.class);
    target.relativeParent = Utils.findRequiredViewAsType(source, R.id.relative_parent, "field 'relativeParent'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", MSImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MSTextView.class);
    // Close, hang-up and the two other-call controls only take clicks: no activity field is set,
    // and the view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.relative_close, "method 'onViewClicked'");
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hung_up, "method 'onViewClicked'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refuse_other_call, "method 'onViewClicked'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_accept_other_call, "method 'onViewClicked'");
    view7f090131 = view;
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
    ConnectTalkActivity target = this.target;
    // A second unbind fails here instead of running into null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops the activity while the rest of the method works on the
    // local copy.
    this.target = null;

    // Nulling the view fields releases the activity's hold on the view hierarchy.
    target.linearCalling = null;
    target.relativeAccept = null;
    target.btSpeaker = null;
    target.btLocalAudio = null;
    target.tvCalling = null;
    target.tvCallingStatus = null;
    target.tvTimeCount = null;
    target.relativeParent = null;
    target.imgHead = null;
    target.tvName = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
  }
}
