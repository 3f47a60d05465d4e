/*
 * Tests chat behaviour against the shared test server. RongIMClient.sendFromPeer delivers messages
 * as if from another user, and AppHost polls texts, toasts and shared preferences. openChat signs
 * in as 101 and opens the chat with 102. popupWith, clickInPopup and payByAlipay find and drive
 * whichever window shows a given text. peerOpensChat and KeptLoginApplication call the server
 * directly to act as the other client and as a device with a stored login. The robot tests track
 * MC_ROBOT_MINE_USER_ID, which gains "102·" per unanswered message and empties once a reply is
 * requested.
 */
package com.selnono.app.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.selnono.app.AppHost;
import com.selnono.app.MainActivity;
import com.selnono.app.MyApplication;
import com.selnono.app.config.Constant;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.LoginUserEntity;
import com.selnono.app.entity.UserEntity;
import com.musheng.android.router.MSRouter;
import com.selnono.app.R;
import com.selnono.app.business.mine.SetReadDestroyRouter;
import com.selnono.app.entity.MainTabEvent;
import com.selnono.app.im.message.ReadDestroyImageMessage;

import org.greenrobot.eventbus.EventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/** Conversations, incoming messages, chat, burn-after-reading photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChatJobsTest {

    @BeforeClass
    public static void server() {
        AppHost.freshServer();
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
        // The text goes straight into the input found in the extension bar, then the send label is
        // tapped.
        findInput(chat).setText("你好");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "发送");
        RongIMClient.sendFromPeer("102", TextMessage.obtain("你好呀"));
        AppHost.waitFor(() -> AppHost.texts(chat).contains("你好呀"));
        assertTrue(AppHost.texts(chat).contains("你好"));
        assertTrue(AppHost.texts(chat).contains("你好呀"));
    }

    @Test
    public void cameraPhotoIsSentAndADeniedCameraGivesATip() throws Exception {
        Activity chat = openChat();
        // With the camera denied, the shoot entry asks for permission, and the denial below gives
        // the permission tip.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "+");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "拍摄");
        // The system's answer to the prompt.
        chat.onRequestPermissionsResult(701, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("亲，开启权限获得更好体验哦~", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "拍摄"); // the plugin panel is still open
        // Once granted, the shoot entry starts an image-capture intent for a result, carrying the
        // output URI.
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes the photo where it was asked to.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written under external storage using the URI's last path segment as its
        // name.
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()))) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        AppHost.idle();
        // The sent photo shows up as the photo tip text in the stored last-message preference.
        assertTrue(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_LAST_MESSAGE").contains("给你发了一张照片"));
    }

    @Test
    public void blockingFromTheMenuClosesTheChat() {
        Activity chat = openChat();
        // The corner menu's block entry gives a toast and then finishes the chat.
        AppHost.click(chat, R.id.iv_corner);
        AppHost.tapText(AppHost.popup(), "拉黑");
        AppHost.waitFor(() -> "已拉黑该用户".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void unreadMessagesShowOnTheMessageTab() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        RongIMClient.sendFromPeer("102", TextMessage.obtain("在吗"));
        RongIMClient.sendFromPeer("103", TextMessage.obtain("你好"));
        AppHost.idle();
        // Posting MainTabEvent(2) brings up the message tab, whose badge must count the two unread
        // messages, one from each peer.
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
        // Muting applies to 102 only: its message leaves no vibration pattern, while the later one
        // from 103 sets one, so the order of the two sends matters.
        AppHost.tapText(AppHost.popup(), "关闭消息提醒");
        assertEquals("已关闭消息提醒", ShadowToast.getTextOfLatestToast());
        RongIMClient.sendFromPeer("102", TextMessage.obtain("在吗"));
        AppHost.idle();
        ShadowVibrator vibrator = shadowOf((Vibrator) chat.getSystemService(Context.VIBRATOR_SERVICE));
        assertNull(vibrator.getPattern());
        RongIMClient.sendFromPeer("103", TextMessage.obtain("你好"));
        AppHost.idle();
        assertNotNull(vibrator.getPattern());
    }

    @Test
    public void aChatAPeerStartedStaysWithItsMessagesWhenMainComesBack() throws Exception {
        Activity main = AppHost.signIn("13800000001", "abc123");
        // Peer 104 opens the chat through the server before messaging, as its own app would.
        peerOpensChat("13800000004", "101");
        RongIMClient.sendFromPeer("104", TextMessage.obtain("认识一下"));
        EventBus.getDefault().post(new MainTabEvent(2));
        AppHost.waitFor(() -> AppHost.texts(main).stream().anyMatch(t -> t.endsWith("认识一下")));
        // The listed message must still be there after Main is covered and shown again.
        AppHost.coverAndReturn(main);
        AppHost.answered();
        assertTrue(AppHost.texts(main).stream().anyMatch(t -> t.endsWith("认识一下")));
        RongIM.getInstance().startPrivateChat(main, "104", "陈静");
        assertTrue(AppHost.texts(AppHost.follow()).contains("认识一下"));
    }

    @Test
    @Config(application = KeptLoginApplication.class)
    public void aStartWithAStoredLoginLandsOnMainWithTheChatConnected() throws Exception {
        // After the 3.5 seconds that pass, the stored login goes to Main without any sign-in step.
        AppHost.launch();
        AppHost.passTime(3500);
        Activity main = AppHost.follow();
        assertTrue(main instanceof MainActivity);
        AppHost.answered();
        peerOpensChat("13800000004", "101");
        RongIMClient.sendFromPeer("104", TextMessage.obtain("早上好"));
        RongIM.getInstance().startPrivateChat(main, "104", "陈静");
        assertTrue(AppHost.texts(AppHost.follow()).contains("早上好"));
    }

    /** The app on a device that kept an earlier run's login: the token and the database users. */
    public static class KeptLoginApplication extends MyApplication {
        @Override
        public void onCreate() {
            // The seeding runs before super.onCreate so the token and both users are stored before
            // the app starts. Each store is initialised before it is written to.
            try {
                JSONObject login = AppHost.peerRequest("login", "{\"account\":\"13800000001\",\"type\":\"1\",\"password\":\"abc123\"}", null);
                SharePreferenceUtil.init(this);
                SharePreferenceUtil.saveString(Constant.TOKEN, login.getString("token"));
                DbHelper.init(this);
                DbHelper.getInstance().insertOrReplace(login.getObject("user", LoginUserEntity.class));
                DbHelper.getInstance().insertOrReplace(AppHost.peerRequest("user/personalCenter", "{}", login.getString("token")).toJavaObject(UserEntity.class));
            } catch (Exception e) {
                // Any failure of the server calls or the stores stops the application from being
                // created.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void paidUnlockKeepsThatChatWhileMainStartRemovesTheOthers() {
        // Calling without an unlock leads to a chain of popups: unlock, paid chat, then the
        // member's spent daily unlocks. Each is tapped through until Alipay pays.
        Activity chat = openChat();
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "+");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "连麦");
        clickInPopup("请先解锁与对方私聊或开通会员", R.id.tv_confirm);
        clickInPopup("付费私聊（10元）", R.id.bt_pay);
        clickInPopup("会员每日免费解锁次数已满,需要支付解锁与对方私聊", R.id.bt_pay);
        payByAlipay(() -> popupWith("支付成功") != null);
        // Both peers have messages listed before the relaunch below.
        RongIMClient.sendFromPeer("102", TextMessage.obtain("还在吗"));
        RongIMClient.sendFromPeer("103", TextMessage.obtain("我是王芳"));
        AppHost.idle();

        AppHost.launch();
        AppHost.passTime(3500);
        Activity main = AppHost.follow();
        EventBus.getDefault().post(new MainTabEvent(2));
        // Both chats were listed before; the one with no open chat goes.
        AppHost.waitFor(() -> AppHost.texts(main).stream().anyMatch(t -> t.endsWith("还在吗"))
                && AppHost.texts(main).stream().noneMatch(t -> t.endsWith("我是王芳")));
    }

    @Test
    public void robotAsksTheServerToReplyOnceTheChatIsUnansweredForTheSetTime() {
        Activity chat = openChat();
        findInput(chat).setText("在吗");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "发送");
        // Each message sent while unanswered appends "102·" to the robot preference.
        assertEquals("102·", SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_ID"));
        // After 30 seconds the entry is still pending; 31 more, 61 in all, clear it and bring the
        // canned reply into the chat.
        AppHost.passTime(30_000);
        assertEquals("102·", SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_ID"));
        AppHost.passTime(31_000);
        AppHost.waitFor(() -> TextUtils.isEmpty(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_ID")));
        AppHost.waitFor(() -> AppHost.texts(chat).contains("你好，我现在不方便回复，稍后联系你~"));
    }

    @Test
    public void robotRepliesToTwoMessagesDueInTheSameTick() {
        Activity chat = openChat();
        findInput(chat).setText("在吗");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "发送");
        findInput(chat).setText("在吗？");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "发送");
        // Two sends give "102·102·"; both fall due by 61 seconds and are cleared together.
        assertEquals("102·102·", SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_ID"));
        AppHost.passTime(61_000);
        AppHost.waitFor(() -> TextUtils.isEmpty(SharePreferenceUtil.getString("MC_ROBOT_MINE_USER_ID")));
    }

    @Test
    public void burnAfterReadingPhotoBurnsOnceViewed() {
        Activity chat = openChat();
        RongIMClient.sendFromPeer("102", ReadDestroyImageMessage.obtain("a.png", AppHost.server().url() + "oss.files/mcdull/a.png", "1"));
        AppHost.waitFor(() -> AppHost.texts(chat).contains("阅后即焚照片"));
        AppHost.tapText(chat.getWindow().getDecorView(), "阅后即焚照片");
        Activity picture = AppHost.follow();
        // Holding the photo shows it; after 10 seconds the viewer reports it burned.
        picture.findViewById(R.id.photo_view).performLongClick();
        AppHost.passTime(10_000);
        assertTrue(AppHost.texts(picture).stream().anyMatch(t -> t.startsWith("照片已焚毁")));
        // The list redraws with the next message.
        RongIMClient.sendFromPeer("102", TextMessage.obtain("看到了吗"));
        AppHost.waitFor(() -> AppHost.texts(chat).contains("已焚毁"));
    }

    @Test
    public void burnAfterReadingPhotoIsUploadedAndSent() throws Exception {
        Activity chat = openChat();
        // Checking the burn box and choosing sends the photo and finishes the screen.
        Activity set = setReadDestroy(chat, AppHost.photo());
        AppHost.click(set, R.id.linear_check);
        AppHost.click(set, R.id.tv_choose);
        assertTrue(set.isFinishing());
        // Back on the chat as the screens above it close.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(chat);
        AppHost.waitFor(() -> AppHost.texts(chat).contains("阅后即焚照片"));
    }

    @Test
    public void burnAfterReadingBatchStillSendsThePhotosThatUploaded() throws Exception {
        Activity chat = openChat();
        File gone = AppHost.photo();
        // The first file is deleted after choosing, yet the batch is still expected to deliver a
        // burn-after-reading photo.
        Activity set = setReadDestroy(chat, gone, AppHost.photo());
        // only the second photo is burn-after-reading
        ((ViewPager) set.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppHost.click(set, R.id.linear_check);
        AppHost.click(set, R.id.tv_choose);
        // the first photo leaves the gallery before the batch goes out, so its upload fails
        assertTrue(gone.delete());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(chat);
        AppHost.waitFor(() -> AppHost.texts(chat).contains("阅后即焚照片"));
    }

    /**
     * Opens the chat's 阅后即焚 plugin; the photos picked and viewed (ChoosePhoto, PictureViewer) go
     * on to the burn-after-reading screen as PictureViewer sends them, which is returned.
     */
    private static Activity setReadDestroy(Activity chat, File... photos) {
        // Opens the plugin panel and its burn entry; the screen that follows is only consumed,
        // then the router is called directly with the photo paths.
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "+");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "阅后即焚");
        AppHost.follow();
        ArrayList<String> paths = new ArrayList<>();
        for (File photo : photos) {
            paths.add(photo.getPath());
        }
        MSRouter.navigation(new SetReadDestroyRouter(paths));
        return AppHost.follow();
    }

    /** The other user's own client: signs in and opens the private chat through the server, as its app does first. */
    static String peerOpensChat(String phone, String to) throws Exception {
        // Returns the peer's token for further server calls; the server must answer status "0".
        String token = AppHost.peerSignsIn(phone);
        assertEquals("0", AppHost.peerRequest("user/openPrivateChat", "{\"type\":\"0\",\"userId\":\"" + to + "\"}", token).getString("status"));
        return token;
    }

    /** In the shown ChoosePayDialog: picks Alipay and pays, the payment being made by the test. */
    static void payByAlipay(java.util.function.BooleanSupplier paid) {
        // The payment dialog is reached by its Alipay text once shown.
        AppHost.waitFor(() -> popupWith("支付宝支付") != null);
        RecyclerView types = popupWith("支付宝支付").findViewById(R.id.rv_pay_type);
        // The list is measured and laid out by hand so view holders exist for
        // findViewHolderForAdapterPosition; position 1 is the one tapped to pick Alipay.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        // testPaid is set only around the tap and reset in finally, so a failed wait does not
        // leave later tests paying.
        PayTask.testPaid = true;
        try {
            clickInPopup("支付宝支付", R.id.bt_pay);
            AppHost.waitFor(paid);
        } finally {
            PayTask.testPaid = false;
        }
    }

    /** The newest shown window that shows the text, or null. */
    static View popupWith(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // The newest root name comes last, so scanning backwards returns the topmost shown window
        // with the text; hidden roots are skipped.
        for (int i = names.length - 1; i >= 0; i--) {
            View root = windows.getRootView(names[i]);
            if (root != null && root.isShown() && AppHost.texts(root).contains(text)) {
                return root;
            }
        }
        return null;
    }

    /** Waits for the window that shows the text and taps a view of it. */
    static void clickInPopup(String text, int id) {
        AppHost.waitFor(() -> popupWith(text) != null);
        // The window is looked up again after the wait, and the looper is idled so the tap's
        // effects run.
        popupWith(text).findViewById(id).performClick();
        AppHost.idle();
    }

    static EditText findInput(Activity chat) {
        return findEdit(chat.findViewById(R.id.rc_extension));
    }

    /**
     * Depth-first search returning the first EditText in child order, or null if the tree has
     * none.
     */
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
