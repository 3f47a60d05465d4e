/*
 * Wires a NoticeActivity to its layout with ButterKnife. The constructor looks up eight Switch
 * views and stores them in the activity's fields. It then finds eight row views and gives each a
 * click listener that forwards to the activity's onViewClicked. The row views are kept here only
 * so unbind can detach their listeners. unbind clears the target and every reference set on it,
 * and may run only once per binding.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind, which treats a null value as
   * a second call.
   */
  private NoticeActivity target;

  /**
   * Each row view below is stored only so unbind can remove its listener; the switches get no
   * listener here and so need no such field.
   */
  private View relativeZanView;
  private View relativeAcceptFriendView;
  private View relativeBroadcastView;
  private View relativeVoiceView;
  private View relativeVibrationView;
  private View relativePrivateTalkNoticeView;
  private View relativeBroadcastSignView;
  private View relativeCommentView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // With no source view given, lookups search the whole window from its decor view, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing from the layout or the
    // view is not a Switch, so a layout change shows up at bind time rather than as a null later.
    target.switchVoice = Utils.findRequiredViewAsType(source, R.id.switch_voice, "field 'switchVoice'", Switch.class);
    target.switchVibration = Utils.findRequiredViewAsType(source, R.id.switch_vibration, "field 'switchVibration'", Switch.class);
    target.switchPrivateTalkNotice = Utils.findRequiredViewAsType(source, R.id.switch_private_talk_notice, "field 'switchPrivateTalkNotice'", Switch.class);
    target.switchBroadcastSign = Utils.findRequiredViewAsType(source, R.id.switch_broadcast_sign, "field 'switchBroadcastSign'", Switch.class);
    target.switchZan = Utils.findRequiredViewAsType(source, R.id.switch_zan, "field 'switchZan'", Switch.class);
    target.switchComment = Utils.findRequiredViewAsType(source, R.id.switch_comment, "field 'switchComment'", Switch.class);
    target.switchBroadcast = Utils.findRequiredViewAsType(source, R.id.switch_broadcast, "field 'switchBroadcast'", Switch.class);
    target.switchAcceptFriend = Utils.findRequiredViewAsType(source, R.id.switch_accept_friend, "field 'switchAcceptFriend'", Switch.class);
    // The same local is reused for every row: find the view, remember it in its field, attach the
    // listener; the eight blocks differ only in id and field.
    view = Utils.findRequiredView(source, R.id.relative_zan, "method 'onViewClicked'");
    relativeZanView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap on a row reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight rows call the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_accept_friend, "method 'onViewClicked'");
    relativeAcceptFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_broadcast, "method 'onViewClicked'");
    relativeBroadcastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_voice, "method 'onViewClicked'");
    relativeVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_vibration, "method 'onViewClicked'");
    relativeVibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_private_talk_notice, "method 'onViewClicked'");
    relativePrivateTalkNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_broadcast_sign, "method 'onViewClicked'");
    relativeBroadcastSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_comment, "method 'onViewClicked'");
    relativeCommentView = view;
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
    NoticeActivity target = this.target;
    // A second unbind finds target already null and throws rather than working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchVoice = null;
    target.switchVibration = null;
    target.switchPrivateTalkNotice = null;
    target.switchBroadcastSign = null;
    target.switchZan = null;
    target.switchComment = null;
    target.switchBroadcast = null;
    target.switchAcceptFriend = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // listener's captured target.
    relativeZanView.setOnClickListener(null);
    relativeZanView = null;
    relativeAcceptFriendView.setOnClickListener(null);
    relativeAcceptFriendView = null;
    relativeBroadcastView.setOnClickListener(null);
    relativeBroadcastView = null;
    relativeVoiceView.setOnClickListener(null);
    relativeVoiceView = null;
    relativeVibrationView.setOnClickListener(null);
    relativeVibrationView = null;
    relativePrivateTalkNoticeView.setOnClickListener(null);
    relativePrivateTalkNoticeView = null;
    relativeBroadcastSignView.setOnClickListener(null);
    relativeBroadcastSignView = null;
    relativeCommentView.setOnClickListener(null);
    relativeCommentView = null;
  }
}
