/*
 * Reacts to call state changes from the call SDK by driving the application's call binder,
 * shared-preference flags and EventBus call status events. An outgoing call restarts the
 * wait-for-accept tracking, and a connected call stops the ring tone and posts MC_ACCEPT_CALL. A
 * disconnect either clears the pending MCAVENOTACCEPT value or tears down the ring tone, the
 * floating window and possibly the call. Every disconnect ends the wait-for-accept tracking. The
 * remaining callbacks only log or do nothing.
 */
package com.selnono.app.im;

import com.selnono.app.config.Constant;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.lzf.easyfloat.EasyFloat;
import com.selnono.app.MyApplication;
import com.selnono.app.db.DlLog;
import com.selnono.app.im.event.CallStatusEvent;
import com.musheng.android.common.util.SharePreferenceUtil;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class McCallListenner implements IRongCallListener {

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        Log.i("", "");
        DlLog.i("语音：发起通话");
        // endWaitCallAccept runs before startWaitCallAccept so that each outgoing call begins from
        // a cleared wait state.
        MyApplication.getInstance().getCallBinder().endWaitCallAccept();
        MyApplication.getInstance().getCallBinder().startWaitCallAccept();
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        Log.i("", "");
        // The ring tone is stopped before subscribers hear of the acceptance.
        MyApplication.getInstance().getCallBinder().stopRingTone();
        EventBus.getDefault().post(new CallStatusEvent(Constant.MC_ACCEPT_CALL));
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        DlLog.i("语音：挂断");
        // A non-empty MCAVENOTACCEPT value sends the disconnect down the waiting branch. The value
        // is cleared, so the next disconnect takes the other branch, and only MC_WAIT_END_CALL is
        // posted, which skips the ring tone, float and endCall teardown below.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MCAVENOTACCEPT"))) {
            DlLog.i("语音：挂断等待接听清除");
            SharePreferenceUtil.saveString("MCAVENOTACCEPT", null);
            EventBus.getDefault().post(new CallStatusEvent(Constant.MC_WAIT_END_CALL));

        } else {

            if (reason == RongCallCommon.CallDisconnectedReason.REMOTE_BUSY_LINE) {
                // call_busy is set only when the remote line is busy; this listener never clears
                // it.
                SharePreferenceUtil.saveString("call_busy", "busy");
            }
            MyApplication.getInstance().getCallBinder().stopRingTone();
            // Removes the app-wide floating call window before the finish event is posted.
            EasyFloat.dismissAppFloat();
            EventBus.getDefault().post(new CallStatusEvent(Constant.MC_FINISH_CALL));

            // When talk_activity holds a value, this listener leaves endCall uncalled.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("talk_activity"))) {
                MyApplication.getInstance().getCallBinder().endCall();
            }
        }

        // This runs after both branches, so the wait-for-accept tracking ends on every disconnect.
        MyApplication.getInstance().getCallBinder().endWaitCallAccept();
    }

    @Override
    public void onRemoteUserRinging(String s) {
        Log.i("", "");
    }

    @Override
    public void onRemoteUserJoined(String s, RongCallCommon.CallMediaType callMediaType, int i, SurfaceView remoteVideo) {
        Log.i("", "");

    }

    @Override
    public void onRemoteUserInvited(String s, RongCallCommon.CallMediaType callMediaType) {
        Log.i("", "");
    }

    @Override
    public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {

    }

    @Override
    public void onError(RongCallCommon.CallErrorCode callErrorCode) {
        Log.i("", "");
    }

    @Override
    public void onRemoteUserLeft(String s, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {

    }


    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {

    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {

    }

    @Override
    public void onNetworkSendLost(int lossedPacketCount, int lossedPacketRate) {

    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {

    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int width, int height) {

    }

    @Override
    public void onAudioLevelSend(String audioLevel) {

    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> audioLevelMap) {

    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surfaceView) {

    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {

    }
}
