// Stand-in for RongCloud CallLib's RongCallClient (io.rong.calllib). Call media are not rebuilt:
// a call here is only its signalling. It rings (session + onCallOutgoing), connects, and hangs up
// through the app's listeners, with the microphone and speaker as plain switches. The other side
// of a call has no client in this process; the peer* methods stand for what it does (nothing in
// the app calls them; tests use them to play the peer).
package io.rong.calllib;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongCallClient {

    private static final RongCallClient instance = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;

    private IRongCallListener callListener;
    private RongCallSession session;
    private boolean localAudioEnabled = true;
    private boolean speakerphoneEnabled = false;

    /** Null until a user is connected to the chat cloud, as calls ride on that connection. */
    public static RongCallClient getInstance() {
        if (RongIMClient.getInstance().getCurrentUserId() == null) {
            instance.session = null;
            return null;
        }
        return instance;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        this.callListener = listener;
    }

    public RongCallSession getCallSession() {
        return session;
    }

    public void startCall(Conversation.ConversationType conversationType, String targetId, List<String> userIds,
                          List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        if (session != null) {
            return;
        }
        final RongCallSession outgoing = new RongCallSession(UUID.randomUUID().toString(), conversationType, targetId,
                RongIMClient.getInstance().getCurrentUserId(), mediaType, extra);
        session = outgoing;
        localAudioEnabled = true;
        speakerphoneEnabled = false;
        post(() -> {
            if (callListener != null) {
                callListener.onCallOutgoing(outgoing, null);
                callListener.onRemoteUserRinging(outgoing.getTargetId());
            }
        });
    }

    public void acceptCall(String callId) {
        final RongCallSession current = session;
        if (current == null || !current.getCallId().equals(callId) || current.isConnected()) {
            return;
        }
        current.setConnected(true);
        post(() -> {
            if (callListener != null) {
                callListener.onCallConnected(current, null);
            }
        });
    }

    public void hangUpCall(String callId) {
        final RongCallSession current = session;
        if (current == null || !current.getCallId().equals(callId)) {
            return;
        }
        boolean mine = current.getCallerUserId().equals(RongIMClient.getInstance().getCurrentUserId());
        end(current.isConnected() ? RongCallCommon.CallDisconnectedReason.HANGUP
                : mine ? RongCallCommon.CallDisconnectedReason.CANCEL : RongCallCommon.CallDisconnectedReason.REJECT);
    }

    private void end(final RongCallCommon.CallDisconnectedReason reason) {
        final RongCallSession ended = session;
        session = null;
        post(() -> {
            if (callListener != null) {
                callListener.onCallDisconnected(ended, reason);
            }
        });
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public void setEnableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphoneEnabled;
    }

    public void setEnableSpeakerphone(boolean enabled) {
        speakerphoneEnabled = enabled;
    }

    // ---- the other side ----

    /** The peer calls the connected user: a ringing session and the received-call listener. */
    public static void peerCalls(String callerUserId) {
        final RongCallClient client = getInstance();
        if (client == null) {
            throw new IllegalStateException("no user is connected");
        }
        if (client.session != null) {
            return;
        }
        final RongCallSession incoming = new RongCallSession(UUID.randomUUID().toString(), Conversation.ConversationType.PRIVATE,
                callerUserId, callerUserId, RongCallCommon.CallMediaType.AUDIO, "");
        client.session = incoming;
        post(() -> {
            if (receivedCallListener != null) {
                receivedCallListener.onReceivedCall(incoming);
            }
        });
    }

    /** The peer answers the connected user's call. */
    public static void peerAccepts() {
        RongCallClient client = getInstance();
        if (client != null && client.session != null && !client.session.isConnected()) {
            final RongCallSession current = client.session;
            current.setConnected(true);
            post(() -> {
                if (client.callListener != null) {
                    client.callListener.onRemoteUserJoined(current.getTargetId(), current.getMediaType(), 1, null);
                    client.callListener.onCallConnected(current, null);
                }
            });
        }
    }

    /** The peer hangs up (or, before answering, turns the call down or is busy). */
    public static void peerHangsUp(boolean busy) {
        RongCallClient client = getInstance();
        if (client != null && client.session != null) {
            client.end(busy ? RongCallCommon.CallDisconnectedReason.REMOTE_BUSY_LINE
                    : client.session.isConnected() ? RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP
                    : RongCallCommon.CallDisconnectedReason.REMOTE_REJECT);
        }
    }
}
