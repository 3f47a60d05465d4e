package com.selnono.app.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.entity.MainTabEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/** J27-J30: conversations, incoming messages, chat, burn-after-reading photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChatJobsTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** Signs in as the man (101) and opens the chat with the woman (102) as the app does. */
    static Activity openChat() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        RongIM.getInstance().startPrivateChat(main, "102", "小美");
        return AppHost.follow();
    }

    @Test
    public void chatSendsAndReceivesTexts() {
        Activity chat = openChat();
        assertTrue(chat instanceof ConversationActivity);
        EditText input = findInput(chat);
        input.setText("你好");
        ((android.view.ViewGroup) input.getParent()).getChildAt(1).performClick();
        AppHost.idle();
        RongIMClient.sendFromPeer("102", TextMessage.obtain("你好呀"));
        AppHost.idle();
        System.out.println("TEXTS " + AppHost.texts(chat));
        assertTrue(AppHost.texts(chat).contains("你好"));
        assertTrue(AppHost.texts(chat).contains("你好呀"));
    }

    @Test
    public void unreadMessagesShowOnTheMessageTab() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        RongIMClient.sendFromPeer("102", TextMessage.obtain("在吗"));
        RongIMClient.sendFromPeer("103", TextMessage.obtain("你好"));
        AppHost.idle();
        EventBus.getDefault().post(new MainTabEvent(2));
        AppHost.idle();
        TextView count = main.findViewById(R.id.tv_private_height_light);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void incomingMessageVibratesUnlessTheChatIsMuted() {
        Activity chat = openChat();
        AppHost.click(chat, R.id.iv_corner);
        clickText(AppHost.popup(), "关闭消息提醒");
        assertEquals("已关闭消息提醒", ShadowToast.getTextOfLatestToast());
        RongIMClient.sendFromPeer("102", TextMessage.obtain("在吗"));
        AppHost.idle();
        ShadowVibrator vibrator = shadowOf((Vibrator) chat.getSystemService(Context.VIBRATOR_SERVICE));
        assertNull(vibrator.getPattern());
        RongIMClient.sendFromPeer("103", TextMessage.obtain("你好"));
        AppHost.idle();
        assertNotNull(vibrator.getPattern());
    }

    /** Taps the shown view whose text is the given one. */
    static void clickText(View root, String text) {
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + AppHost.texts(root));
    }

    private static EditText findInput(Activity chat) {
        return findEdit(chat.findViewById(R.id.rc_extension));
    }

    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
