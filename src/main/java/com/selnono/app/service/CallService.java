/*
 * Runs the voice-call timing and sound logic on the service's Handler, driven from outside
 * entirely through CallBinder. A connected call is timed by a runnable that reposts itself every
 * second. A one-shot runnable hangs up a call that is still unanswered when its delay runs out.
 * Both runnables read or write flags in SharePreferenceUtil, which other code reads too. The usual
 * sequence is startWaitCallAccept, then endWaitCallAccept and startCall once the call connects,
 * and endCall at the end, which clears those shared flags.
 */
package com.selnono.app.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.selnono.app.R;
import com.selnono.app.business.message.ConnectTalkActivity;
import com.selnono.app.config.Constant;
import com.selnono.app.db.DbHelper;
import com.selnono.app.im.message.McCallMessage;
import com.selnono.app.util.RingToneUtil;
import com.selnono.app.util.TipHelper;
import com.musheng.android.common.util.SharePreferenceUtil;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Keeps the state of the one voice call: its timer ("MCCALLING" is set while connected), the
 * ring tones, the wait for the other side to accept and the floating call window. Bound by
 * MyApplication, which hands out its binder.
 */
public class CallService extends Service {
    /**
     * Created with the service, so it posts to the looper of the thread that built the service;
     * both runnables run there.
     */
    private Handler handler = new Handler();
    private CallBinder callBinder = new CallBinder();
    private MediaPlayer ringPlayer;
    /**
     * Set through setTargetId. It is read by endCall for the record message and by the floating
     * window when it reopens the call screen.
     */
    private String targetId;
    /**
     * Seconds since startCall. It is reset to 0 by startCall and endCall and read by getCallTime.
     */
    private int callSeconds = 0;

    // Counts the seconds of a connected call.
    Runnable callTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Increments, then reposts itself, so it keeps ticking once a second until
            // removeCallbacks stops it in startCall or endCall.
            callSeconds++;
            handler.postDelayed(callTimeRunnable, 1000);
        }
    };

    // Not accepted in time: marks it so McCallListenner reports "no answer", then hangs up.
    Runnable waitAcceptRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty MC_CALL_TIME means startCall never ran, so the call is still unanswered. If
            // the call connected in the meantime, this runnable does nothing, even if
            // endWaitCallAccept was never called.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString(Constant.MC_CALL_TIME))) {
                // Saved before the hang-up below, so anything that hang-up triggers already finds
                // the flag set.
                SharePreferenceUtil.saveString(Constant.WAIT_HAVE_NOT_ACCEPT, "1");
                callBinder.stopRingTone();
                // Skips the hang-up when there is no client or no current session, which avoids a
                // NullPointerException on getCallId.
                if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
                    RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
                }
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same CallBinder instance, so all clients share one timer, one target
        // and one ring player.
        return callBinder;
    }

    public class CallBinder extends Binder {

        public void setTargetId(String id) {
            targetId = id;
        }

        /**
         * The call is connected: the timer starts.
         */
        public void startCall() {
            // Removing the timer first keeps a repeated startCall from leaving two timers posted.
            // Two timers would count two seconds for every real second.
            handler.removeCallbacks(callTimeRunnable);
            callSeconds = 0;
            // Any non-empty value marks the call as connected; waitAcceptRunnable and endCall only
            // test whether it is empty.
            SharePreferenceUtil.saveString(Constant.MC_CALL_TIME, "1");
            handler.postDelayed(callTimeRunnable, 1000);
        }

        /**
         * The call is over. The caller (MC_SEND_CALL_USER_ID) leaves a call record in the chat.
         */
        public void endCall() {
            // The timer stops first, so callSeconds no longer changes while the duration text is
            // built below.
            handler.removeCallbacks(callTimeRunnable);
            stopRingTone();
            EasyFloat.dismissAppFloat();
            String callUserId = SharePreferenceUtil.getString(Constant.MC_SEND_CALL_USER_ID);
            // A record is sent only when this device placed the call. The stored caller id must
            // equal the logged-in user's id, which + "" turns into a string so a numeric id
            // compares as text. A missing targetId or user also skips the record.
            if (!TextUtils.isEmpty(callUserId) && !TextUtils.isEmpty(targetId) && DbHelper.getInstance().getUserEntity() != null
                    && callUserId.equals(DbHelper.getInstance().getUserEntity().getId() + "")) {
                // For example, 125 connected seconds give "通话时长 02:05". A call that never
                // connected leaves MC_CALL_TIME empty and gives "通话结束".
                String content = TextUtils.isEmpty(SharePreferenceUtil.getString(Constant.MC_CALL_TIME)) ? "通话结束" : "通话时长 " + getCallTime();
                McCallMessage callMessage = McCallMessage.obtain(content, "[语音通话]", targetId);
                Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, callMessage);
                // All callback methods are empty, so the outcome of the send does not affect the
                // rest of endCall.
                RongIM.getInstance().sendMessage(message, "[语音通话]", "", new IRongCallback.ISendMediaMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }

                    @Override
                    public void onCanceled(Message message) {
                    }

                    @Override
                    public void onProgress(Message message, int i) {
                    }
                });
            }
            // Cleared whether or not a message was sent, so the next call starts with no stored
            // caller and no connected flag.
            SharePreferenceUtil.saveString(Constant.MC_SEND_CALL_USER_ID, null);
            SharePreferenceUtil.saveString(Constant.MC_CALL_TIME, null);
            callSeconds = 0;
        }

        /**
         * The connected time as mm:ss.
         */
        public String getCallTime() {
            // Integer division splits the seconds: 3725 gives 62:05. Minutes are not capped at 59
            // and grow past two digits from 100 minutes on.
            return String.format("%02d:%02d", callSeconds / 60, callSeconds % 60);
        }

        /**
         * Shows the small call window over the app; tapping it opens the call screen again.
         */
        public void showFloat() {
            // Built on the service as its context, so the window can be created even when no
            // activity is in front.
            EasyFloat.with(CallService.this)
                    .setLayout(R.layout.view_call_small_dialog, new OnInvokeView() {
                        @Override
                        public void invoke(View view) {
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CallService.this, ConnectTalkActivity.class);
                                    // FLAG_ACTIVITY_NEW_TASK is required because this activity is
                                    // started from a service context rather than from an activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("targetId", targetId);
                                    startActivity(intent);
                                }
                            });
                        }
                    })
                    .setShowPattern(ShowPattern.ALL_TIME)
                    .show();
        }

        /**
         * Rings (looping) while a call waits, when the ring tone is switched on.
         */
        public void startRingTone() {
            // Stopping first releases any player that is still looping, so two ring tones never
            // overlap and the old player is not leaked.
            stopRingTone();
            if (RingToneUtil.getRingToneEnable()) {
                ringPlayer = MediaPlayer.create(CallService.this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                // MediaPlayer.create returns null when the ringtone cannot be prepared; in that
                // case the call simply stays silent.
                if (ringPlayer != null) {
                    ringPlayer.setLooping(true);
                    ringPlayer.start();
                }
            }
        }

        /**
         * Does nothing when no ring player exists, so startRingTone, endCall and
         * waitAcceptRunnable can all call it without checking first.
         */
        public void stopRingTone() {
            if (ringPlayer != null) {
                ringPlayer.stop();
                ringPlayer.release();
                ringPlayer = null;
            }
        }

        /**
         * One notification sound for a new message, when the ring tone is switched on.
         */
        public void startSingleRingTone() {
            if (RingToneUtil.getRingToneEnable()) {
                // Uses a local player for each sound, so several notifications can play at once
                // without touching ringPlayer.
                MediaPlayer player = MediaPlayer.create(CallService.this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (player != null) {
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Released on completion, since no field holds a reference to this
                            // player.
                            mp.release();
                        }
                    });
                    player.start();
                }
            }
        }

        /**
         * One short vibration for a new message, when vibration is switched on.
         */
        public void startSingleVibrate() {
            TipHelper.permissionNoticeVibrate(CallService.this);
        }

        /**
         * Waits MAX_CONNECT_WAIT_TIME seconds for the other side to accept.
         */
        public void startWaitCallAccept() {
            // Cleared first, so a flag left by an earlier timeout does not mark this call as
            // unanswered.
            SharePreferenceUtil.saveString(Constant.WAIT_HAVE_NOT_ACCEPT, null);
            // Converts seconds to milliseconds as a long; a wait time of 30, for example, fires
            // the timeout 30000 ms later.
            handler.postDelayed(waitAcceptRunnable, Constant.MAX_CONNECT_WAIT_TIME * 1000L);
        }

        public void endWaitCallAccept() {
            // Cancels the pending timeout; removeCallbacks does nothing if the timeout already ran
            // or was never posted.
            handler.removeCallbacks(waitAcceptRunnable);
        }
    }
}
