// Stand-in for RongCloud Push's PushMessageReceiver (io.rong.push.notification): a broadcast
// receiver that hands each push notification broadcast to the app as "arrived" or "clicked". No
// vendor push service exists here; whoever sends such a broadcast names the channel and the message
// in its extras ("pushType", "pushContent", "senderId", "targetId").
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage();
        message.setPushContent(intent.getStringExtra("pushContent"));
        message.setSenderId(intent.getStringExtra("senderId"));
        message.setTargetId(intent.getStringExtra("targetId"));
        PushType type = PushType.fromName(intent.getStringExtra("pushType"));
        if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, type, message);
        } else {
            onNotificationMessageArrived(context, type, message);
        }
    }
}
