// Stand-in for RongCloud CallLib's RongCallSession (io.rong.calllib): the call in progress.
package io.rong.calllib;

import io.rong.imlib.model.Conversation;

/**
 * CallLib's session also carries participants, call times and the self and inviter ids; this one
 * has only these fields and a connected flag that the client sets.
 */
public class RongCallSession {
    private final String callId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String callerUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final String extra;
    private boolean connected;

    RongCallSession(String callId, Conversation.ConversationType conversationType, String targetId,
                    String callerUserId, RongCallCommon.CallMediaType mediaType, String extra) {
        this.callId = callId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.mediaType = mediaType;
        this.extra = extra;
    }

    public String getCallId() {
        return callId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    /** The other side of a private call. */
    public String getTargetId() {
        return targetId;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public String getExtra() {
        return extra;
    }

    boolean isConnected() {
        return connected;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
    }
}
