/*
 * Tests the personal center tab and the pages reached from it. These cover profile and VIP
 * display, access settings saved and re-read after a restart, profile editing, the follow and
 * footprint lists, album upload and delete, and red-envelope photo selection. mine signs in and
 * switches tabs by posting the app's MainTabEvent. until wraps AppHost.waitFor and advances the
 * clock 20 per check, so delayed work and layout can progress. toast waits for an exact toast
 * text. WalletJobsTest imports toast and until as well.
 */
package com.selnono.app.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.musheng.android.router.MSRouter;
import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.entity.MainTabEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Personal center, profile edit, relation lists, album, red-envelope photos, access rights. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineJobsTest {

    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    /** Signs in and opens the 我的 tab through the app's own tab event. */
    public static Activity mine(String phone, String name) {
        Activity main = AppHost.signIn(phone, "abc123");
        // Index 3 selects this tab; signIn must come first so the main screen exists to receive
        // the event.
        EventBus.getDefault().post(new MainTabEvent(3));
        until(() -> AppHost.texts(main).contains(name));
        return main;
    }

    static void toast(String text) {
        // An exact equals, so a caller must give any trailing space the toast has, as the payment
        // toasts do.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits as AppHost.waitFor does, letting the clock run so that layout passes happen too. */
    static void until(java.util.function.BooleanSupplier condition) {
        AppHost.waitFor(() -> {
            AppHost.passTime(20);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void personalCenterShowsProfileVipAndAccessState() {
        Activity main = mine("13800000001", "张伟");
        assertTrue(AppHost.texts(main).contains("公开"));
        // This account is not VIP, so the open-VIP entry is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_open_vip).getVisibility());
        AppHost.click(main, R.id.linear_wallet);
        assertTrue(AppHost.follow() instanceof WalletActivity);
    }

    @Test
    public void vipUserSeesHisVipEntryWithExpiry() {
        Activity main = mine("13800000005", "刘洋");
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_vip_opened).getVisibility());
        // The expiry shown comes from this VIP account's data on the server.
        assertTrue(AppHost.texts(main).contains("2027-12-31 23:59:59"));
    }

    @Test
    public void accessRightsReachTheServer() {
        Activity main = mine("13800000007", "孙磊");
        AppHost.click(main, R.id.tile_private);
        // Chooses the paid unlock, sets a price of 15 in the popup's input and submits; the tile
        // then shows the paid state.
        AppHost.tapText(AppHost.popup(), "付款解锁");
        ((TextView) AppHost.popup().findViewById(R.id.edit_input)).setText("15");
        AppHost.clickInPopup(R.id.bt_submit);
        until(() -> AppHost.texts(main).contains("付费"));

        // Reading again after a restart shows that the setting reached the server and was not kept
        // only on screen.
        Activity again = reopenMine();
        assertTrue(AppHost.texts(again).contains("相册付费"));
        AppHost.click(again, R.id.tile_private);
        // Choosing public takes effect with no submit, and a further restart shows it.
        AppHost.tapText(AppHost.popup(), "公开（推荐）");
        assertTrue(AppHost.texts(reopenMine()).contains("公开"));
    }

    /** The signed-in user starts the app again and opens 我的 (the server's view of him). */
    static Activity reopenMine() {
        AppHost.launch();
        AppHost.passTime(3500);
        Activity main = AppHost.follow();
        EventBus.getDefault().post(new MainTabEvent(3));
        // The name waited for belongs to the account signed in by accessRightsReachTheServer, so
        // this helper fits only that account.
        until(() -> AppHost.texts(main).contains("孙磊"));
        return main;
    }

    @Test
    public void editProfileChangesMyIntroductionAndReturnsToMyPage() {
        AppHost.signIn("13800000007", "abc123");
        // The detail page for id 107 shows the signed-in account's own name, which gives it the
        // edit entry.
        MSRouter.navigation(new DynamicDetailRouter("107"));
        Activity me = AppHost.follow();
        until(() -> AppHost.texts(me).contains("孙磊"));
        AppHost.click(me, R.id.tv_edit);
        Activity register = AppHost.follow();
        assertTrue(AppHost.texts(register).contains("修改信息"));
        AppHost.click(register, R.id.relative_introduce);
        Activity edit = AppHost.follow();
        AppHost.type(edit, R.id.edit_content, "喜欢写字，也喜欢旅行。");
        AppHost.click(edit, R.id.bt_mc);
        // Saving makes the edit screen start an intent back to the register screen. The test
        // passes that intent to the existing register activity through onNewIntent and then
        // onResume, in that order.
        Intent back = AppHost.nextStarted();
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnNewIntent(register, back);
        host.callActivityOnResume(register);
        AppHost.idle();
        // Saving from the register screen opens my page, where the new introduction must show.
        AppHost.click(register, R.id.bt_mc);
        Activity mine = AppHost.follow();
        until(() -> AppHost.texts(mine).contains("喜欢写字，也喜欢旅行。"));
    }

    @Test
    public void visitedProfileShowsInMyFootprintsAndFollowListIsEmpty() {
        AppHost.signIn("13800000007", "abc123");
        MSRouter.navigation(new MineMyListRouter("1"));
        Activity follows = AppHost.follow();
        // The router with "1" opens the list checked here as empty for this account.
        until(() -> AppHost.texts(follows).contains("还没有关注的人哎 快去电台逛逛吧！"));
        // Opening user 102's page records the visit that the list opened with "4" must then show.
        MSRouter.navigation(new DynamicDetailRouter("102"));
        AppHost.follow();
        MSRouter.navigation(new MineMyListRouter("4"));
        Activity footprints = AppHost.follow();
        until(() -> AppHost.texts(footprints).contains("李娜"));
        AppHost.tapText(footprints.getWindow().getDecorView(), "李娜");
        assertTrue(AppHost.follow() instanceof DynamicDetailActivity);
    }

    @Test
    public void albumUploadsWithBurnFlagThenDeletes() throws Exception {
        AppHost.signIn("13800000001", "abc123");
        File photo = AppHost.photo();
        MSRouter.navigation(new SetReadDestroyRouter(new ArrayList<>(Arrays.asList(photo.getPath()))));
        Activity upload = AppHost.follow();
        // Sets the burn-after-reading flag before choosing the upload.
        AppHost.click(upload, R.id.linear_check);
        AppHost.click(upload, R.id.tv_choose);
        toast("上传成功");

        MSRouter.navigation(new PhotosRouter("101"));
        Activity photos = AppHost.follow();
        until(() -> AppHost.texts(photos).contains("阅后即焚照片"));
        AppHost.tapText(photos.getWindow().getDecorView(), "阅后即焚照片");
        Activity one = AppHost.follow();
        AppHost.click(one, R.id.tv_choose);
        toast("已删除");
        // After the delete, a freshly opened album for user 101 must hold one photo; a new grid is
        // used, not the old one.
        until(() -> photos(new PhotosRouter("101")).getChildCount() == 1);
    }

    @Test
    public void redEnvelopePhotosNeedASelection() {
        AppHost.signIn("13800000001", "abc123");
        MSRouter.navigation(new DynamicDetailRouter("101"));
        Activity me = AppHost.follow();
        until(() -> AppHost.texts(me).contains("张伟"));
        AppHost.click(me, R.id.tv_set_money_photo);
        Activity photos = AppHost.follow();
        // Waits until rows are bound, because selecting below needs child 0.
        until(() -> ((RecyclerView) photos.findViewById(R.id.rv_photo)).getChildCount() > 0);
        // With nothing selected the first tap only warns; after the first photo's check is set,
        // the same tap succeeds.
        AppHost.click(photos, R.id.tv_corner);
        toast("请先选择要设置红包的照片");
        ((RecyclerView) photos.findViewById(R.id.rv_photo)).getChildAt(0).findViewById(R.id.img_check).performClick();
        AppHost.click(photos, R.id.tv_corner);
        toast("设置成功");
    }

    /** Opens an album as the app does and returns its grid once it shows photos. */
    static RecyclerView photos(PhotosRouter router) {
        MSRouter.navigation(router);
        // follow runs right after navigation, so the grid belongs to the album just opened.
        RecyclerView grid = AppHost.follow().findViewById(R.id.rv_photo);
        until(() -> grid.getChildCount() > 0);
        return grid;
    }
}
