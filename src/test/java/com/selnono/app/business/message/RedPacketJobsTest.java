/*
 * Tests red packets in private chats against a fresh test server: a cash packet paid through the
 * chat test's payment helper, a packet another account really sent and paid, and the beans
 * packet's amount rules and refusal. The received case needs server state first.
 * peerSendsCashRedPacket creates and pays a packet as the peer, then that packet's id goes into a
 * message injected into the receiver's chat, so opening the bubble reaches a real packet.
 */
package com.selnono.app.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.musheng.android.router.MSRouter;
import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.im.message.RedPackageMessage;
import com.selnono.app.view.McOpenRedPackageDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/** Sending, opening and viewing red packets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RedPacketJobsTest {

    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    @Test
    public void cashRedPacketPaidByAlipayShowsInTheChatAndWaitsForTheReceiver() {
        Activity main = AppHost.signIn("13800000002", "abc123");
        RongIM.getInstance().startPrivateChat(main, "101", "张伟");
        Activity chat = AppHost.follow();
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "+");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "现金红包");
        Activity send = AppHost.follow();
        // The pay button stays disabled until an amount is typed.
        assertFalse(send.findViewById(R.id.money_bt).isEnabled());
        AppHost.type(send, R.id.edit_money, "6.66");
        AppHost.click(send, R.id.money_bt);
        // The shared helper completes payment and waits until the send screen finishes; the
        // greeting bubble is expected only after that.
        ChatJobsTest.payByAlipay(send::isFinishing);
        AppHost.waitFor(() -> AppHost.texts(chat).contains("恭喜发财，大吉大利"));

        // The sender tapping his own bubble opens the details, which show that the packet still
        // waits for the receiver.
        AppHost.tapText(chat.getWindow().getDecorView(), "恭喜发财，大吉大利");
        Activity detail = AppHost.follow();
        AppHost.waitFor(() -> AppHost.texts(detail).contains("待对方领取"));
    }

    @Test
    public void receivedRedPacketOpensAndShowsAsClaimed() throws Exception {
        Activity main = AppHost.signIn("13800000001", "abc123");
        // Gets the peer's token from ChatJobsTest and sends 8.88 to user 101, the same amount the
        // detail screen must show later.
        String id = peerSendsCashRedPacket(ChatJobsTest.peerOpensChat("13800000002", "101"), "101", "8.88");
        // The message carries the packet id returned by the server call above, which ties the
        // bubble to the paid packet.
        RongIMClient.sendFromPeer("102", RedPackageMessage.obtain("给你的", "MC1001", "8.88", "1", id, "0"));
        RongIM.getInstance().startPrivateChat(main, "102", "李娜");
        Activity chat = AppHost.follow();
        AppHost.waitFor(() -> AppHost.texts(chat).contains("给你的"));
        AppHost.tapText(chat.getWindow().getDecorView(), "给你的");
        // The open dialog appears asynchronously, so the test waits for it by type before reading
        // its view.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof McOpenRedPackageDialog);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.texts(dialog).contains("给你发了一个现金红包"));
        dialog.findViewById(R.id.img_open).performClick();
        AppHost.idle();
        Activity detail = AppHost.follow();
        // The amount and its unit are split by a tab in the detail text, so the match must include
        // the tab.
        AppHost.waitFor(() -> AppHost.texts(detail).contains("8.88\t元"));
        assertTrue(AppHost.texts(detail).contains("给你发了一个现金红包"));
        // Once opened, the bubble in the chat switches to the claimed state.
        AppHost.waitFor(() -> AppHost.texts(chat).contains("已被领取"));
    }

    @Test
    public void beansRedPacketNeedsAnAmountAndIsRefusedWithAnEmptyWallet() {
        AppHost.signIn("13800000001", "abc123");
        MSRouter.navigation(new RedPackageRouter("MC1002", "102"));
        Activity send = AppHost.follow();
        assertTrue(((TextView) send.findViewById(R.id.tv_desc)).getText().toString().endsWith("将原路退回到你的钱包中"));
        // Zero keeps the button disabled.
        AppHost.type(send, R.id.edit_money, "0");
        assertFalse(send.findViewById(R.id.mc_bt).isEnabled());
        // The field trims input to two decimals: typing "1.234" leaves "1.23".
        AppHost.type(send, R.id.edit_money, "1.234");
        assertEquals("1.23", ((TextView) send.findViewById(R.id.edit_money)).getText().toString());
        AppHost.type(send, R.id.edit_money, "8");
        assertTrue(send.findViewById(R.id.mc_bt).isEnabled());
        AppHost.click(send, R.id.mc_bt);
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // "123456".split("") yields six one-character strings, and each is tapped as a key on the
        // latest dialog.
        for (String key : "123456".split("")) {
            AppHost.tapText(keys, key);
        }
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("不足"));
        // A refused payment leaves the send screen open.
        assertFalse(send.isFinishing());
    }

    /** The other user's own client, signed in: sends a cash packet to the receiver and pays it. */
    private static String peerSendsCashRedPacket(String token, String to, String money) throws Exception {
        // Posts as the peer with its token; the JSON reply carries payStr, which holds the order,
        // and redPackeId.
        JSONObject sent = AppHost.peerRequest("redPacke/sendRedPacke", "{\"type\":\"1\",\"money\":\"" + money + "\",\"receiveUserId\":\"" + to
                + "\",\"payType\":\"2\",\"greetings\":\"给你的\"}", token);
        // The regex keeps only the out_trade_no value. For "a=1&out_trade_no=X9&b=2" it gives
        // "X9". With no match, replaceAll returns payStr unchanged.
        String orderNo = sent.getString("payStr").replaceAll(".*out_trade_no=([^&]*).*", "$1");
        // Notifies payment for that order without a token, so the packet is paid before the
        // receiver opens it.
        AppHost.peerRequest("pay/notify", "{\"orderNo\":\"" + orderNo + "\"}", null);
        return sent.getString("redPackeId");
    }
}
