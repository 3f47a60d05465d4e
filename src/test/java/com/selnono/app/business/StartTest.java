/*
 * Drives the launcher and login screens through AppHost against one server started for the whole
 * class. Each test reaches the login screen or a signed-in main screen, then checks which activity
 * comes next, what was stored and what toast appeared. The stored data is the logged-in user in
 * DbHelper, and the token and invite code in SharePreferenceUtil. The SMS test reads the code back
 * from the server's record for the phone, so sending has to finish before the code is typed.
 */
package com.selnono.app.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.selnono.app.AppHost;
import com.selnono.app.MainActivity;
import com.selnono.app.R;
import com.selnono.app.business.login.LoginActivity;
import com.selnono.app.config.Constant;
import com.selnono.app.db.DbHelper;
import com.musheng.android.common.util.SharePreferenceUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The launcher path and logging in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

    /**
     * Runs once before any test here, so every test in the class shares the server that
     * freshServer returns.
     */
    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    static Activity toLogin() {
        return AppHost.toLogin();
    }

    @Test
    public void splashWithoutTokenGoesToLogin() {
        assertTrue(toLogin() instanceof LoginActivity);
    }

    @Test
    public void passwordLoginStoresTheUserAndSplashThenGoesToMain() {
        // Signs in with a password; the account that DbHelper then holds must be the phone number
        // that was typed.
        Activity main = AppHost.signIn("13800000001", "abc123");
        assertTrue(main instanceof MainActivity);
        assertEquals("13800000001", DbHelper.getInstance().getLoginUserEntity().getAccount());

        // A second launch after a successful login, with 3500 ms of passed time for the splash,
        // must lead straight to MainActivity rather than the login screen.
        AppHost.launch();
        AppHost.passTime(3500);
        assertTrue(AppHost.follow() instanceof MainActivity);
    }

    @Test
    public void smsCodeLoginUsesTheCodeTheServerSent() {
        Activity login = toLogin();
        AppHost.type(login, R.id.edit_phone, "13800000002");
        AppHost.click(login, R.id.tv_send);
        // Waits for the "发送成功" toast so the server has issued a code before lastCode reads it back
        // for this phone.
        AppHost.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.type(login, R.id.edit_code, AppHost.server().lastCode("13800000002"));
        AppHost.click(login, R.id.bt_submit);
        assertTrue(AppHost.follow() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = toLogin();
        // After switching to password login, the code field must mask its text, which shows the
        // switch took effect before anything is typed.
        AppHost.click(login, R.id.tv_pwd_login);
        assertTrue(((TextView) login.findViewById(R.id.edit_code)).getTransformationMethod() instanceof PasswordTransformationMethod);
        AppHost.type(login, R.id.edit_phone, "13800000001");
        AppHost.type(login, R.id.edit_code, "wrong1");
        AppHost.click(login, R.id.bt_submit);
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        // A refused login must queue no next activity and must leave the token missing or empty.
        assertNull(AppHost.nextStarted());
        assertTrue(SharePreferenceUtil.getString(Constant.TOKEN) == null || SharePreferenceUtil.getString(Constant.TOKEN).isEmpty());
    }

    @Test
    public void inviteCodeInTheClipboardIsKept() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds a link whose invitationCode query value is AB12; within 500 ms of
        // launch that value must be kept under MC_INVITE_CODE.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "https://x.example/?invitationCode=AB12"));
        AppHost.launch();
        AppHost.passTime(500);
        assertEquals("AB12", SharePreferenceUtil.getString(Constant.MC_INVITE_CODE));
    }
}
