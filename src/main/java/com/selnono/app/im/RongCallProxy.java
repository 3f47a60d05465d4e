/*
 * Forwards call events from the Rong call library to one replaceable IRongCallListener. Every
 * callback checks the stored listener and passes its arguments on unchanged only when that
 * listener is set. Events that arrive before setCallListener is called, or after it is set to
 * null, are dropped rather than causing a NullPointerException. The target can be swapped at any
 * time by calling setCallListener again.
 */
package com.selnono.app.im;

import android.view.SurfaceView;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

/**
 * Handed to the call kit's proxy at login; passes every call event on to the app's listener
 * (McCallListenner).
 */
public class RongCallProxy implements IRongCallListener {

    /**
     * The single downstream listener. It is null until set, and while it is null every event is
     * discarded.
     */
    private IRongCallListener callListener;

    /**
     * Replaces the downstream listener. Passing null makes every callback a no-op; the proxy
     * object itself stays in place.
     */
    public void setCallListener(IRongCallListener callListener) {
        this.callListener = callListener;
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        // The same null check guards each callback below, so every event takes this one path:
        // forward if set, otherwise ignore.
        if (callListener != null) {
            callListener.onCallOutgoing(callSession, localVideo);
        }
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        if (callListener != null) {
            callListener.onCallConnected(callSession, localVideo);
        }
    }

    /**
     * The disconnect reason goes through untouched, so the downstream listener alone decides how
     * each reason is handled.
     */
    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        if (callListener != null) {
            callListener.onCallDisconnected(callSession, reason);
        }
    }

    @Override
    public void onRemoteUserRinging(String s) {
        if (callListener != null) {
            callListener.onRemoteUserRinging(s);
        }
    }

    /**
     * The user id, media type, the int i and the SurfaceView are forwarded as received. The proxy
     * neither inspects nor keeps the view, so its lifetime is the receiver's concern.
     */
    @Override
    public void onRemoteUserJoined(String s, RongCallCommon.CallMediaType callMediaType, int i, SurfaceView remoteVideo) {
        if (callListener != null) {
            callListener.onRemoteUserJoined(s, callMediaType, i, remoteVideo);
        }
    }

    @Override
    public void onRemoteUserInvited(String s, RongCallCommon.CallMediaType callMediaType) {
        if (callListener != null) {
            callListener.onRemoteUserInvited(s, callMediaType);
        }
    }

    @Override
    public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
        if (callListener != null) {
            callListener.onMediaTypeChanged(s, callMediaType, surfaceView);
        }
    }

    /**
     * Error codes are forwarded like any other event. With no listener set, an error is lost
     * without trace, since nothing here logs it.
     */
    @Override
    public void onError(RongCallCommon.CallErrorCode callErrorCode) {
        if (callListener != null) {
            callListener.onError(callErrorCode);
        }
    }

    @Override
    public void onRemoteUserLeft(String s, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        if (callListener != null) {
            callListener.onRemoteUserLeft(s, callDisconnectedReason);
        }
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
        if (callListener != null) {
            callListener.onRemoteCameraDisabled(userId, disabled);
        }
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
        if (callListener != null) {
            callListener.onRemoteMicrophoneDisabled(userId, disabled);
        }
    }

    /**
     * Packet-loss figures pass straight through, with no averaging or thresholds applied.
     */
    @Override
    public void onNetworkSendLost(int lossedPacketCount, int lossedPacketRate) {
        if (callListener != null) {
            callListener.onNetworkSendLost(lossedPacketCount, lossedPacketRate);
        }
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
        if (callListener != null) {
            callListener.onNetworkReceiveLost(userId, lossRate);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int width, int height) {
        if (callListener != null) {
            callListener.onFirstRemoteVideoFrame(userId, width, height);
        }
    }

    @Override
    public void onAudioLevelSend(String audioLevel) {
        if (callListener != null) {
            callListener.onAudioLevelSend(audioLevel);
        }
    }

    /**
     * The same HashMap instance the library passed is handed on, so any change the listener makes
     * to it is visible to the caller.
     */
    @Override
    public void onAudioLevelReceive(HashMap<String, String> audioLevelMap) {
        if (callListener != null) {
            callListener.onAudioLevelReceive(audioLevelMap);
        }
    }

    /**
     * The stream id and tag arrive with a view here. The unpublish callback below carries the same
     * userId, streamId and tag without a view, so a receiver can match the two.
     */
    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surfaceView) {
        if (callListener != null) {
            callListener.onRemoteUserPublishVideoStream(userId, streamId, tag, surfaceView);
        }
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
        if (callListener != null) {
            callListener.onRemoteUserUnpublishVideoStream(userId, streamId, tag);
        }
    }
}
