/*
 * Hooks outgoing IM messages at two points. onSend attaches the stored user's id, nickname and
 * avatar to the message content before it leaves. onSent maps the content type to a short preview
 * text and passes it, with the target id, message uid and sent time, to the robot binder's
 * saveLastMessage.
 */
package com.selnono.app.im;

import android.net.Uri;

import com.selnono.app.MyApplication;
import com.selnono.app.db.DbHelper;
import com.selnono.app.im.message.McCallMessage;
import com.selnono.app.im.message.McLocationMessage;
import com.selnono.app.im.message.ReadDestroyImageMessage;
import com.selnono.app.im.message.RedPackageMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class McSendListener implements RongIM.OnSendMessageListener {
    @Override
    public Message onSend(Message message) {
        // With no stored user, the message goes out unchanged.
        if (DbHelper.getInstance().getUserEntity() != null) {
            MessageContent messageContent = message.getContent();
            // The numeric id becomes a string by concatenation, and the avatar Uri is parsed from
            // the stored head portrait value.
            messageContent.setUserInfo(new UserInfo(DbHelper.getInstance().getUserEntity().getId() + "", DbHelper.getInstance().getUserEntity().getNickName(), Uri.parse(DbHelper.getInstance().getUserEntity().getHeadPortrait())));
            message.setContent(messageContent);
        }
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {

        // Default preview for null content or for a content type not matched below.
        String showContent = "..";
        if (message.getContent() != null) {
            if (message.getContent() instanceof TextMessage) {
                // Text messages use their own content as the preview; the other known types get a
                // fixed phrase naming the kind of message.
                showContent = ((TextMessage) message.getContent()).getContent();
            } else {
                if (message.getContent() instanceof RedPackageMessage) {
                    showContent = "给你发了个一个红包";
                } else if (message.getContent() instanceof ReadDestroyImageMessage) {
                    showContent = "给你发了一张阅后即焚照片";
                } else if (message.getContent() instanceof VoiceMessage) {
                    showContent = "给你发了一段语音";
                } else if (message.getContent() instanceof McCallMessage) {
                    showContent = "给你打了一个电话";
                } else if (message.getContent() instanceof ImageMessage) {
                    showContent = "给你发了一张照片";
                } else if (message.getContent() instanceof McLocationMessage) {
                    showContent = "给你发了一个定位";

                }
            }
        }
        // The preview is saved regardless of sentMessageErrorCode, so failed sends also update the
        // last message.
        MyApplication.getInstance().getRobotBinder().saveLastMessage(message.getTargetId() + "", showContent, message.getUId() + "", message.getSentTime() + "");
        return false;
    }
}
