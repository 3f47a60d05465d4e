// Stand-in for RongCloud Push's PushNotificationMessage (io.rong.push.notification): one push
// notification about a chat message.
package io.rong.push.notification;

/**
 * Holds only content, sender and target, while RongCloud's class also carries a title and the
 * conversation type.
 */
public class PushNotificationMessage {
    private String pushContent;
    private String senderId;
    private String targetId;

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
