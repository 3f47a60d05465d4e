/*
 * Drives the settings screens under Robolectric against a test server shared by the class. The
 * helpers open 设置 from the main screen, open its tiles and wait until a screen's loading dialogs
 * close; they also read switch states and tile icons, fetch the SMS code a send produced and wait
 * for a given toast. Tests change settings by tapping and then reopen the screen through its
 * router, to check that the server's saved values load back. The rebind and password tests each
 * use an account of their own: 13800000004 and 13800000003.
 */
package com.selnono.app.business.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSTile;
import com.selnono.app.AppHost;
import com.selnono.app.MainActivity;
import com.selnono.app.R;
import com.selnono.app.business.mine.AccountSafeRouter;
import com.selnono.app.business.mine.NoticeRouter;
import com.selnono.app.business.mine.PrivacyRouter;
import com.selnono.app.entity.MainTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Notice, privacy and call settings, the bound phone, the login password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobsTest {

    @BeforeClass
    public static void server() {
        // Runs once before the class's tests, which all share the state of the server it sets up.
        AppHost.freshServer();
    }

    /** Signs in and opens 我的 -> 设置 as the user does. */
    static Activity setting(String phone, String name) {
        // This form always signs in with abc123; a test that has already signed in passes its main
        // screen to the overload instead.
        return setting(AppHost.signIn(phone, "abc123"), name);
    }

    static Activity setting(Activity main, String name) {
        assertTrue(main instanceof MainActivity);
        // Posts MainTabEvent(3) on the default EventBus; waiting for the account's name to show is
        // how the test knows the tab switch has happened before tile_setting is clicked.
        EventBus.getDefault().post(new MainTabEvent(3));
        AppHost.waitFor(() -> AppHost.texts(main).contains(name));
        AppHost.click(main, R.id.tile_setting);
        return AppHost.follow();
    }

    /** Opens a sub-screen of 设置 by tapping its tile. */
    static Activity open(Activity from, int tile) {
        AppHost.click(from, tile);
        return AppHost.follow();
    }

    /** Waits until no request of the screen is running (each shows its loading dialog). */
    static void quiet(Activity screen) {
        // A dialog holds the wait only while it is showing and its base context is this screen, so
        // dialogs of other open activities are ignored. MiscJobsTest uses this as well.
        AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == screen));
    }

    static boolean on(Activity activity, int id) {
        // The id must name a CompoundButton, or the cast throws ClassCastException.
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    /** Taps the send button, waits for the screen's answer and returns the new SMS code the server sent to the phone. */
    static String code(String phone, Activity screen, Runnable send) {
        // The code from before the send is kept so that an old code is not taken for the new one.
        // The wait ends only when lastCode changes, so a send that gave the same code again would
        // time out.
        String before = AppHost.server().lastCode(phone);
        send.run();
        AppHost.waitFor(() -> AppHost.server().lastCode(phone) != null && !AppHost.server().lastCode(phone).equals(before));
        // Also lets the screen's own request finish, so its answer is shown before the caller goes
        // on.
        quiet(screen);
        return AppHost.server().lastCode(phone);
    }

    static int icon(MSTile tile) {
        // Gives the resource id the right icon's drawable was created from, or 0 when there is no
        // drawable, so it can be compared with R.mipmap ids.
        return tile.getRightIcon().getDrawable() == null ? 0 : shadowOf(tile.getRightIcon().getDrawable()).getCreatedFromResId();
    }

    static void toast(String text) {
        try {
            AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // The timeout is rethrown with both the wanted text and the latest toast shown, so a
            // failure names both.
            throw new AssertionError("wanted " + text + ", shown " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The screen opens, its presenter's onViewRefresh loads the server's switches, and the answer reaches the view. */
    @Test
    public void noticeSwitchesLoadAndEachSavesItsOwnField() {
        Activity setting = setting("13800000001", "张伟");
        Activity notice = open(setting, R.id.tile_notice_setting);
        // Taps wait until the server's values are shown; zan and accept_friend both on is that
        // loaded state.
        AppHost.waitFor(() -> on(notice, R.id.switch_zan) && on(notice, R.id.switch_accept_friend));
        quiet(notice);
        // Turns zan and voice off by tapping their rows, then waits until both save requests are
        // done.
        AppHost.click(notice, R.id.relative_zan);
        AppHost.click(notice, R.id.relative_voice);
        quiet(notice);

        // Reopens through NoticeRouter so the switches come from the server again, not from the
        // old screen.
        MSRouter.navigation(new NoticeRouter());
        Activity again = AppHost.follow();
        // switch_comment being on shows that the new screen has its data.
        AppHost.waitFor(() -> on(again, R.id.switch_comment));
        quiet(again);
        assertFalse(on(again, R.id.switch_zan));
        assertFalse(on(again, R.id.switch_voice));
        // Only zan and voice were tapped; the other switches still being on shows that each tap
        // saved its own field and not the whole set.
        assertTrue(on(again, R.id.switch_broadcast) && on(again, R.id.switch_broadcast_sign) && on(again, R.id.switch_accept_friend));
    }

    @Test
    public void privacyAndCallSwitchesAreSaved() {
        Activity setting = setting("13800000001", "张伟");
        Activity privacy = open(setting, R.id.tile_privacy);
        quiet(privacy);
        // Turns hide_stance on; the screen reopened below must show it on and its other two
        // switches still off.
        AppHost.click(privacy, R.id.relative_hide_stance);
        quiet(privacy);
        MSRouter.navigation(new PrivacyRouter());
        Activity again = AppHost.follow();
        AppHost.waitFor(() -> on(again, R.id.switch_hide_stance));
        quiet(again);
        assertFalse(on(again, R.id.switch_mc_hide_me) || on(again, R.id.switch_hide_online_time));

        // The call screen opens from setting, which is still alive under the reopened privacy
        // screen.
        Activity call = open(setting, R.id.tile_connect_call);
        MSTile tile = call.findViewById(R.id.tile_connect);
        // This switch is an MSTile icon rather than a CompoundButton, so its state is read as the
        // icon's resource id.
        AppHost.waitFor(() -> icon(tile) == R.mipmap.swith_open);
        AppHost.click(call, R.id.tile_connect);
        AppHost.waitFor(() -> icon(tile) == R.mipmap.switch_close);
    }

    /** Password check, code to the old phone, new phone and its code; the wrong password and a taken number are refused. */
    @Test
    public void boundPhoneIsChangedAfterPasswordAndOldPhoneCode() {
        Activity safe = open(setting("13800000004", "陈静"), R.id.tile_account_safe);
        // The account screen must show 104 for this account.
        assertTrue(AppHost.texts(safe).contains("104"));
        rebind(safe, "13800000004", "13900000004");
    }

    private static void rebind(Activity safe, String from, String to) {
        Activity bind = open(safe, R.id.tile_bind);
        // The bind screen keeps the first 3 digits, six stars and the digits from index 9 on: for
        // 13800000004 that is 138******04.
        assertTrue(AppHost.texts(bind).contains(from.substring(0, 3) + "******" + from.substring(9)));
        AppHost.click(bind, R.id.bt_mc);
        assertTrue(AppHost.texts(AppHost.popup()).contains("密码验证"));
        ((TextView) AppHost.popup().findViewById(R.id.edit_input)).setText("wrong1");
        AppHost.clickInPopup(R.id.bt_submit);
        toast("密码错误");
        AppHost.click(bind, R.id.bt_mc);
        ((TextView) AppHost.popup().findViewById(R.id.edit_input)).setText("abc123");
        AppHost.clickInPopup(R.id.bt_submit);
        // The popup with the bound phone appears only after the password has passed the server's
        // check.
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("当前已绑定手机号：" + from));
        // The old phone's code is sent from the popup and read from the server.
        String old = code(from, bind, () -> AppHost.clickInPopup(R.id.bt_mc));
        ((TextView) AppHost.popup().findViewById(R.id.edit_code)).setText(old);
        AppHost.clickInPopup(R.id.tv_confirm);

        Activity next = AppHost.follow();
        // Moving on to the new-phone screen finishes the bind screen.
        assertTrue(bind.isFinishing());
        AppHost.type(next, R.id.edit_phone, "13800000001");
        AppHost.click(next, R.id.tv_send);
        // 13800000001 is already bound to another account, so a code to it is refused.
        toast("该手机号已被绑定");
        AppHost.type(next, R.id.edit_phone, to);
        // The new phone's code is sent and read the same way, then typed in.
        AppHost.type(next, R.id.edit_code, code(to, next, () -> AppHost.click(next, R.id.tv_send)));
        AppHost.click(next, R.id.bt_mc);
        toast("换绑成功");
        assertTrue(next.isFinishing());
        MSRouter.navigation(new AccountSafeRouter());
        Activity shown = AppHost.follow();
        // The account screen masks differently: three digits, five stars, digits from index 8 on,
        // so 13900000004 shows as 139*****004.
        assertTrue(AppHost.texts(shown).contains(to.substring(0, 3) + "*****" + to.substring(8)));
    }

    @Test
    public void passwordIsChangedWithTheCodeAndSignsInAgain() {
        Activity setting = setting("13800000003", "王芳");
        // Changes this account's password to abc456 on the account-safe screen.
        changePwd(open(setting, R.id.tile_account_safe), "abc456");
        // Logs out from setting, which is still open beneath the finished change screen, and
        // confirms the popup.
        AppHost.click(setting, R.id.bt_login_out);
        AppHost.clickInPopup(R.id.tv_confirm);
        Activity login = AppHost.follow();
        // In password mode the password is typed into edit_code.
        AppHost.click(login, R.id.tv_pwd_login);
        AppHost.type(login, R.id.edit_phone, "13800000003");
        AppHost.type(login, R.id.edit_code, "abc456");
        AppHost.click(login, R.id.bt_submit);
        // Signing in with abc456 reaches MainActivity, which proves the change was saved.
        assertTrue(AppHost.follow() instanceof MainActivity);
    }

    private static void changePwd(Activity safe, String pwd) {
        Activity change = open(safe, R.id.tile_change_pwd);
        // The change screen shows 13800000003 as 138******003.
        assertTrue(AppHost.texts(change).contains("138******003"));
        // The code is read from the server, and the 发送成功 toast is checked after it.
        String code = code("13800000003", change, () -> AppHost.click(change, R.id.bt_send));
        toast("发送成功");
        assertTrue(AppHost.texts(change).contains("验证码已发送至"));
        AppHost.type(change, R.id.edit_code, code);
        AppHost.type(change, R.id.edit_pwd, "abc");
        // With only one field filled, bt_mc stays disabled.
        assertFalse(change.findViewById(R.id.bt_mc).isEnabled());
        AppHost.type(change, R.id.edit_pwd_twice, "other1");
        // Once both fields have text, bt_mc is enabled even though they differ, so the match and
        // format rules are checked only on submit.
        assertTrue(change.findViewById(R.id.bt_mc).isEnabled());
        AppHost.click(change, R.id.bt_mc);
        // Different passwords are refused before any format check.
        toast("两次密码输入不一致");
        AppHost.type(change, R.id.edit_pwd_twice, "abc");
        AppHost.click(change, R.id.bt_mc);
        // abc typed twice passes the match but fails the format check.
        toast("密码格式不正确");
        // The same code serves the corrected request.
        AppHost.type(change, R.id.edit_pwd, pwd);
        AppHost.type(change, R.id.edit_pwd_twice, pwd);
        AppHost.click(change, R.id.bt_mc);
        toast("密码修改成功!");
        // Success finishes the change screen.
        assertTrue(change.isFinishing());
    }
}
