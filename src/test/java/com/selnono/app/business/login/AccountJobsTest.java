/*
 * Drives the account screens end to end under Robolectric against one test server that AppHost
 * starts once for the whole class. The flows covered are signing up an unknown phone by SMS code,
 * the password and pay-password rules, resetting a forgotten password, the consent and rules
 * popups, Main's four tabs and the settings screen. Each test acts as a user: AppHost types,
 * clicks and follows each newly started activity, and waitFor polls until asynchronous work shows
 * in views, toasts or storage. newPhone, pickTags and toFront hold steps several tests repeat.
 * Because the server is shared, each sign-up uses its own phone number.
 */
package com.selnono.app.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.selnono.app.AppHost;
import com.selnono.app.MainActivity;
import com.selnono.app.R;
import com.selnono.app.business.mine.SetPayPwdRouter;
import com.selnono.app.business.mine.SetPwdActivity;
import com.selnono.app.db.DbHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** Consent, a new phone's password and profile, the forgotten password, Main's tabs, settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountJobsTest {

    /**
     * Runs once before all tests, so accounts and SMS codes created by one test stay on the server
     * for later ones.
     */
    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    @Test
    public void newPhoneSetsPasswordSexAndProfileThenEntersMain() throws Exception {
        // For a phone the server does not know, signing in by code leads to the set-password
        // screen.
        Activity setPwd = newPhone("13900000005");
        AppHost.type(setPwd, R.id.edit_pwd, "abc123");
        AppHost.type(setPwd, R.id.edit_confirm_pwd, "abc123");
        // A valid password that matches its confirmation moves on to the sex screen that follow()
        // returns.
        AppHost.click(setPwd, R.id.bt_mc);
        Activity sex = AppHost.follow();
        AppHost.click(sex, R.id.img_boy);
        // Choosing a sex first asks for confirmation in a popup; only confirming opens the profile
        // form, whose required fields are still flagged.
        assertTrue(AppHost.texts(AppHost.popup()).contains("以后不能再更改哦…\n请确认性别"));
        AppHost.clickInPopup(R.id.tv_confirm);
        Activity register = AppHost.follow();
        assertTrue(AppHost.texts(register).contains("*必填选项"));

        AppHost.click(register, R.id.tile_name);
        Activity name = AppHost.follow();
        AppHost.type(name, R.id.edit_content, "小明");
        AppHost.click(name, R.id.bt_mc);
        // Saving the name starts a fresh form activity, and the rest of the test works on that one
        // rather than on register.
        Activity form = AppHost.follow();

        AppHost.click(form, R.id.tile_profession);
        Activity profession = AppHost.follow();
        RecyclerView rows = profession.findViewById(R.id.rv_profession);
        // The profession rows load asynchronously, so the list is polled until at least one row is
        // bound before tapping the first.
        AppHost.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        AppHost.idle();
        assertTrue(profession.isFinishing());
        // The form is resumed by hand, as Android would when the profession screen above it
        // closes, so its on-resume work runs.
        toFront(form);

        // Two hobby tags and one target tag keep each choice under the three-tag limit tested
        // below.
        pickTags(form, R.id.relative_hobby, 2);
        pickTags(form, R.id.relative_target, 1);

        AppHost.click(form, R.id.tile_birth);
        // Birth date and city are chosen in dialogs; confirming accepts the picker's current value
        // without scrolling it.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        AppHost.click(form, R.id.relative_city);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        AppHost.idle();

        // Granting storage access up front lets the head tap go straight to the picker instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.click(form, R.id.img_head);
        Intent picker = AppHost.nextStarted();
        // The picker intent is answered as a gallery would be, with a local photo file as the
        // result's data.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo())));
        Activity clip = AppHost.follow();
        AppHost.click(clip, R.id.bt_ok);
        assertTrue(clip.isFinishing());
        toFront(form);

        // The submit button's state is polled because the form may enable it only after
        // asynchronous work finishes.
        AppHost.waitFor(() -> form.findViewById(R.id.bt_mc).isEnabled());
        assertFalse(AppHost.texts(form).contains("*必填选项"));
        AppHost.click(form, R.id.bt_mc);
        Activity payPwd = AppHost.follow();
        AppHost.type(payPwd, R.id.edit_pwd, "123456");
        AppHost.type(payPwd, R.id.edit_pwd_check, "123456");
        AppHost.click(payPwd, R.id.bt_mc);
        Activity main = AppHost.follow();
        assertTrue(main instanceof MainActivity);
        // Once the pay password is set, the stored login user is marked initialised with "1".
        assertEquals("1", DbHelper.getInstance().getLoginUserEntity().getIsInitialize());
        assertNull(SharePreferenceUtil.getString("nikeName"));

        GridView tabs = main.findViewById(R.id.grid_menu_icon);
        // performItemClick takes the view, its position and its id; position 3 is the fourth tab,
        // where the user's own name is expected.
        tabs.performItemClick(tabs.getChildAt(3), 3, 3);
        AppHost.waitFor(() -> AppHost.texts(main).contains("小明"));
        String head = DbHelper.getInstance().getUserEntity().getHeadPortrait();
        // The head URL must point into the test server's file store, which shows the clipped photo
        // was uploaded there.
        assertTrue(head.startsWith(AppHost.server().url() + "oss.files/mcdull/"));
        AppHost.waitFor(() -> served(head));
    }

    /**
     * Only a 200 response with at least one byte of body counts as served; any exception, such as
     * a refused connection, gives false so waitFor keeps polling.
     */
    private static boolean served(String url) {
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
            return get.getResponseCode() == 200 && get.getInputStream().readAllBytes().length > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void setPwdRefusesMismatchAndWeakPasswords() {
        Activity setPwd = newPhone("13900000006");
        String weak = "密码必须为非纯数字的6-16位组成，密码支持数字、字母、下划线";
        // Each row holds the password, its confirmation and the expected toast. The first row
        // mismatches; the others are too short, digits only and letters only, and all three get
        // the same rule message.
        String[][] cases = {{"abc123", "abc124", "两次密码输入不一致"}, {"ab1", "ab1", weak}, {"123456", "123456", weak}, {"abcdef", "abcdef", weak}};
        for (String[] c : cases) {
            AppHost.type(setPwd, R.id.edit_pwd, c[0]);
            AppHost.type(setPwd, R.id.edit_confirm_pwd, c[1]);
            AppHost.click(setPwd, R.id.bt_mc);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused attempts may start another screen.
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void registerFormNeedsEveryRequiredFieldAndAtMostThreeTags() {
        newPhone("13900000007");
        // The router opens the register form directly, skipping the password and sex screens.
        MSRouter.navigation(new RegisterRouter());
        Activity form = AppHost.follow();
        assertFalse(form.findViewById(R.id.bt_mc).isEnabled());
        // Exactly six fields start flagged as required, and the button stays disabled until they
        // are filled.
        assertEquals(6, AppHost.texts(form).stream().filter("*必填选项"::equals).count());

        AppHost.click(form, R.id.relative_hobby);
        Activity choose = AppHost.follow();
        RecyclerView tags = choose.findViewById(R.id.rv_choose);
        AppHost.waitFor(() -> tags.getChildCount() >= 4);
        // Four tags are tapped; the fourth must be refused with a toast and left unchecked.
        for (int i = 0; i < 4; i++) {
            ((CheckBox) tags.getChildAt(i).findViewById(R.id.check_hobbit)).performClick();
        }
        assertEquals("最多只能选择3个标签哦", ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) tags.getChildAt(3).findViewById(R.id.check_hobbit)).isChecked());

        AppHost.click(form, R.id.img_head);
        // Without a grant, the head tap asks for permission; the test delivers a denial for both
        // storage permissions straight to the activity.
        form.onRequestPermissionsResult(701, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("亲，更换头像需要您开启权限哦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payPasswordMustMatchAndNothingIsSubmittedWithoutHead() {
        AppHost.signIn("13800000001", "abc123");
        MSRouter.navigation(new SetPayPwdRouter());
        Activity payPwd = AppHost.follow();
        AppHost.type(payPwd, R.id.edit_pwd, "123456");
        AppHost.type(payPwd, R.id.edit_pwd_check, "654321");
        AppHost.click(payPwd, R.id.bt_mc);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        AppHost.type(payPwd, R.id.edit_pwd_check, "123456");
        // The latest dialog is captured first, so assertSame proves the valid click showed no new
        // dialog and, with the null check, started no screen.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppHost.click(payPwd, R.id.bt_mc);
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndThenLogsIn() {
        // The account is created first so the reset has a phone to act on; it stops at the
        // set-password screen, unfinished.
        newPhone("13900000008");
        Activity login = AppHost.toLogin();
        AppHost.click(login, R.id.tv_pwd_login);
        // Tapping forgot-password with the phone field empty only gives a toast.
        AppHost.click(login, R.id.tv_forget_pwd);
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        AppHost.type(login, R.id.edit_phone, "13900000008");
        AppHost.click(login, R.id.tv_forget_pwd);
        Activity forget = AppHost.follow();
        // The reset screen shows the phone masked, keeping its first three and last three digits.
        assertTrue(AppHost.texts(forget).contains("139******008"));
        AppHost.click(forget, R.id.tv_send);
        AppHost.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code is read from the test server's record for this phone.
        AppHost.type(forget, R.id.edit_code, AppHost.server().lastCode("13900000008"));
        AppHost.click(forget, R.id.bt_confirm);
        Activity setPwd = AppHost.follow();
        AppHost.type(setPwd, R.id.edit_pwd, "new789");
        AppHost.type(setPwd, R.id.edit_confirm_pwd, "new789");
        AppHost.click(setPwd, R.id.bt_mc);
        AppHost.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(setPwd.isFinishing());

        // In password mode, the code field takes the password.
        AppHost.type(login, R.id.edit_code, "new789");
        AppHost.click(login, R.id.bt_submit);
        // The account was only signed up and never finished, so logging in with the new password
        // lands on the set-password screen, not Main.
        assertTrue(AppHost.follow() instanceof SetPwdActivity);
    }

    @Test
    public void consentIsAskedOnLoginAndPlatformRulesShownOnceInMain() {
        Activity login = AppHost.toLogin();
        // The login screen asks for consent in a popup; agreeing stores "agree" under agree_notice
        // and closes it.
        assertTrue(AppHost.texts(AppHost.popup()).contains("用户协议和隐私政策"));
        AppHost.clickInPopup(R.id.tv_agree);
        assertEquals("agree", SharePreferenceUtil.getString("agree_notice"));
        assertNull(AppHost.popup());

        AppHost.click(login, R.id.tv_pwd_login);
        AppHost.type(login, R.id.edit_phone, "13800000002");
        AppHost.type(login, R.id.edit_code, "abc123");
        AppHost.click(login, R.id.bt_submit);
        Activity main = AppHost.follow();
        // the password typed is not kept on the device
        assertNull(SharePreferenceUtil.getString("PWD"));
        // After signing in, Main shows the platform rules popup.
        assertTrue(AppHost.texts(AppHost.popup()).contains("平台使用规范"));
        // a tap beside the rules does not close them
        AppHost.popup().performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(AppHost.popup()).contains("平台使用规范"));
        AppHost.clickInPopup(R.id.tv_confirm);
        toFront(main);
        // Once confirmed and Main is resumed, the rules do not come back.
        assertNull(AppHost.popup());
    }

    @Test
    public void mainTabsLoadTheirFirstPageAndSettingsClearCacheAndLogOut() throws Exception {
        Activity main = AppHost.signIn("13800000001", "abc123");
        GridView tabs = main.findViewById(R.id.grid_menu_icon);
        // Names of the seeded users, looked for on the first two tabs.
        List<String> women = Arrays.asList("李娜", "王芳", "陈静", "赵敏");
        String me = DbHelper.getInstance().getLoginUserEntity().getNickName();
        // The predicates are indexed by tab position. The second tab may show its empty-state text
        // instead of names, the third must show the private-message label, and the fourth the
        // signed-in user's nickname.
        List<Predicate<List<String>>> firstPage = Arrays.asList(seen -> seen.stream().anyMatch(women::contains),
                seen -> seen.contains("暂无关注的动态和节目哦~") || seen.stream().anyMatch(women::contains),
                seen -> seen.contains("私信"), seen -> seen.contains(me));
        // Tabs are opened from last to first, each waiting until its first page has loaded.
        for (int i = 3; i >= 0; i--) {
            tabs.performItemClick(tabs.getChildAt(i), i, i);
            Predicate<List<String>> loaded = firstPage.get(i);
            AppHost.waitFor(() -> loaded.test(AppHost.texts(main)));
        }

        tabs.performItemClick(tabs.getChildAt(3), 3, 3);
        // A photo file the test expects the cache clear to delete.
        File cached = AppHost.photo();
        AppHost.click(main, R.id.tile_setting);
        Activity setting = AppHost.follow();
        AppHost.click(setting, R.id.tile_clear);
        // The confirmation's first text must match the prompt with any size text in between.
        assertTrue(AppHost.texts(AppHost.popup()).get(0).matches("确定要清除.+缓存吗？"));
        AppHost.clickInPopup(R.id.tv_confirm);
        assertEquals("已清除", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // Clearing again with nothing left gives the empty-cache toast instead of the
        // confirmation.
        AppHost.click(setting, R.id.tile_clear);
        assertEquals("暂无缓存数据", ShadowToast.getTextOfLatestToast());

        AppHost.click(setting, R.id.bt_login_out);
        assertTrue(AppHost.texts(AppHost.popup()).contains("确定要退出吗？"));
        AppHost.clickInPopup(R.id.tv_confirm);
        assertTrue(AppHost.follow() instanceof LoginActivity);
        // After logout the token is gone or empty, and the stored login user is removed.
        assertTrue(SharePreferenceUtil.getString("TOKEN") == null || SharePreferenceUtil.getString("TOKEN").isEmpty());
        assertNull(DbHelper.getInstance().getLoginUserEntity());
    }

    /** Signs a phone the server does not know up by SMS code; returns the screen that follows. */
    private static Activity newPhone(String phone) {
        Activity login = AppHost.toLogin();
        AppHost.type(login, R.id.edit_phone, phone);
        AppHost.click(login, R.id.tv_send);
        // The code is sent asynchronously, so the server's record for this phone is polled before
        // it is typed.
        AppHost.waitFor(() -> AppHost.server().lastCode(phone) != null);
        AppHost.type(login, R.id.edit_code, AppHost.server().lastCode(phone));
        AppHost.click(login, R.id.bt_submit);
        return AppHost.follow();
    }

    /**
     * Opens the tag chooser from a form row, checks its first count tags and saves them, then
     * resumes the form.
     */
    private static void pickTags(Activity register, int row, int count) {
        AppHost.click(register, row);
        Activity choose = AppHost.follow();
        RecyclerView tags = choose.findViewById(R.id.rv_choose);
        // Waits until at least count rows are bound so getChildAt(i) finds each one.
        AppHost.waitFor(() -> tags.getChildCount() >= count);
        for (int i = 0; i < count; i++) {
            ((CheckBox) tags.getChildAt(i).findViewById(R.id.check_hobbit)).performClick();
        }
        AppHost.click(choose, R.id.bt_mc);
        // The chooser is paused by hand, as Android would while it closes, before the form below
        // it is resumed.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(choose);
        toFront(register);
    }

    /** What Android does for the screen below when the one above it closes. */
    private static void toFront(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // The condition is already met, so waitFor returns at its first check.
        AppHost.waitFor(() -> true);
    }
}
