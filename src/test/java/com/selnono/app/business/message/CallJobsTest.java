/*
 * Tests voice calls against the shared test server, with the peer's side driven through
 * RongCallClient's peerAccepts, peerHangsUp and peerCalls. chat signs in, opens a private chat and
 * starts a call from the plugin panel. Each test then follows the call screen and checks its views
 * and the toasts for connect, no answer, busy, a second call and an incoming call. closed checks
 * the screen finished and runs its destroy step.
 */
package com.selnono.app.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selnono.app.AppHost;
import com.selnono.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongIM;

/** Voice calls out of the chat and into the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CallJobsTest {

    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    /**
     * Taps "+" to open the plugin panel and then the call entry; the call screen or popup this
     * starts is left for the caller to follow.
     */
    private static Activity chat(String phone, String peerId) {
        Activity main = AppHost.signIn(phone, "abc123");
        RongIM.getInstance().startPrivateChat(main, peerId, null);
        Activity chat = AppHost.follow();
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "+");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "连麦");
        return chat;
    }

    /** The call screen has closed; the system then destroys it. */
    private static void closed(Activity call) {
        assertTrue(call.isFinishing());
        // Runs the destroy step Android would run after the finish, so the screen's teardown is
        // done before the next step.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(call);
    }

    @Test
    public void callFromTheChatConnectsAndLeavesARecordWhenHungUp() {
        Activity chat = chat("13800000002", "101");
        Activity call = AppHost.follow();
        assertTrue(call instanceof ConnectTalkActivity);
        AppHost.waitFor(() -> AppHost.texts(call).contains("张伟"));
        // Once the peer accepts, the call timer becomes visible.
        RongCallClient.peerAccepts();
        AppHost.idle();
        assertEquals(View.VISIBLE, call.findViewById(R.id.tv_time_count).getVisibility());
        AppHost.click(call, R.id.img_hung_up);
        closed(call);
        // Hanging up leaves a record in the chat whose text starts with the call duration label.
        AppHost.waitFor(() -> AppHost.texts(chat).stream().anyMatch(t -> t.startsWith("通话时长")));
    }

    @Test
    public void unansweredBusyAndSecondCallsEachGetTheirTip() {
        Activity chat = chat("13800000002", "101");
        Activity call = AppHost.follow();
        AppHost.waitFor(() -> AppHost.texts(call).contains("张伟"));
        // With 131 seconds passing unanswered, the call ends with the no-answer toast.
        AppHost.passTime(131_000);
        assertEquals("无人接听", ShadowToast.getTextOfLatestToast());
        closed(call);

        AppHost.tapText(chat.findViewById(R.id.rc_extension), "连麦");
        Activity busy = AppHost.follow();
        AppHost.waitFor(() -> AppHost.texts(busy).contains("张伟"));
        // A hang-up passed true gives the busy toast here, while false in the incoming-call test
        // gives the call-ended toast.
        RongCallClient.peerHangsUp(true);
        AppHost.idle();
        assertTrue(ShadowToast.showedToast("对方正在通话中"));
        closed(busy);

        // While a call from 103 is ringing, a new call from the chat is refused with the in-call
        // toast.
        RongCallClient.peerCalls("103");
        AppHost.idle();
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "连麦");
        AppHost.waitFor(() -> "正在通话中".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void callFromAManWithoutVipAsksToUnlockFirst() {
        // Here 101 calls 103, and the unlock-or-membership popup appears instead of a call screen.
        chat("13800000001", "103");
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("请先解锁与对方私聊或开通会员"));
    }

    @Test
    public void incomingCallIsAnsweredAndEndsWhenThePeerHangsUp() {
        AppHost.signIn("13800000001", "abc123");
        RongCallClient.peerCalls("102");
        Activity call = AppHost.follow();
        // An incoming call first shows the accept panel; accepting switches to the in-call layout.
        assertEquals(View.VISIBLE, call.findViewById(R.id.relative_accept).getVisibility());
        AppHost.click(call, R.id.img_accept_other_call);
        assertEquals(View.VISIBLE, call.findViewById(R.id.linear_calling).getVisibility());
        RongCallClient.peerHangsUp(false);
        AppHost.idle();
        assertEquals("通话结束", ShadowToast.getTextOfLatestToast());
        closed(call);
    }
}
