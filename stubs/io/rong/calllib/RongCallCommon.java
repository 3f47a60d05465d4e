// Stand-in for RongCloud CallLib's RongCallCommon (io.rong.calllib): call media types, hang-up
// reasons and error codes.
package io.rong.calllib;

public class RongCallCommon {

    public enum CallMediaType {
        AUDIO, VIDEO
    }

    public enum CallDisconnectedReason {
        CANCEL, REJECT, HANGUP, BUSY_LINE, NO_RESPONSE,
        REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_BUSY_LINE, REMOTE_NO_RESPONSE
    }

    public enum CallErrorCode {
        ENGINE_NOT_FOUND, NETWORK_UNAVAILABLE
    }
}
