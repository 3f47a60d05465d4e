/*
 * Receives push notification events from the IM push library. onNotificationMessageArrived always
 * returns true. onNotificationMessageClicked returns true for each of the seven listed push
 * channels and false for any other type.
 */
package com.selnono.app.im;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class McPushMessageReceiver extends PushMessageReceiver
{

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage)
    {
        return true;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage)
    {
        // Every branch returns the same value, so the outcome depends only on whether pushType is
        // listed. For example, an unlisted type falls through to false.
        if (pushType == PushType.XIAOMI)
        {
            return true;
        }
        else if (pushType == PushType.HUAWEI)
        {
            return true;
        }
        else if (pushType == PushType.MEIZU)
        {
            return true;
        }
        else if (pushType == PushType.VIVO)
        {
            return true;
        }
        else if (pushType == PushType.OPPO)
        {
            return true;
        }
        else if (pushType == PushType.GOOGLE_FCM)
        {
            return true;
        }
        else if (pushType == PushType.RONG)
        {
            return true;
        }
        return false;
    }
}
