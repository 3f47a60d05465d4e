/*
 * Covers another user's profile reached from the home deck: following, the album with its
 * burn-after-reading, paid and red-envelope photos, the request for access with one's own photo,
 * remark, blacklist and report. profileOf swipes the deck with HomeJobsTest's helpers until the
 * named person is on top, then opens the profile from the card's photo. Paid steps set
 * PayTask.testPaid to true before paying, and the After hook resets it. Photo pickers are answered
 * with a file from AppHost.photo, after storage permissions are granted or denied through
 * Robolectric's application shadow.
 */
package com.selnono.app.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.musheng.android.router.MSRouter;
import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.business.mine.BlackListRouter;
import com.selnono.app.business.mine.RechargeRouter;
import com.selnono.app.business.mine.WalletJobsTest;
import com.selnono.app.business.mine.DynamicDetailActivity;
import com.selnono.app.db.DbHelper;

import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.rong.imlib.RongIMClient;
import org.robolectric.shadows.ShadowToast;


/** Someone's profile, asking for access, the album, blacklist and remark, report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProfileJobsTest {

    /**
     * Runs once, so every test in the class shares one server.
     */
    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    /**
     * Resets the payment flag after every test, so each test starts with payments failing.
     */
    @After
    public void unpaid() {
        PayTask.testPaid = false;
    }

    @Test
    public void cardPhotoOpensTheProfile() {
        Activity profile = profileOf(AppHost.signIn("13800000001", "abc123"), "李娜");
        assertTrue(profile instanceof DynamicDetailActivity);
        // Waits for the profile's text to load before the chat client's current user is compared
        // with the signed-in user's id.
        AppHost.waitFor(() -> AppHost.texts(profile).contains("爱笑爱生活。"));
        // the chat keeps the signed-in user as its own sender
        assertEquals(DbHelper.getInstance().getUserEntity().getId() + "", RongIMClient.getInstance().getCurrentUserInfo().getUserId());
        // Tapping follow must turn tv_edit to 已关注 once the server answers.
        AppHost.click(profile, R.id.tv_edit);
        AppHost.waitFor(() -> "已关注".equals(((TextView) profile.findViewById(R.id.tv_edit)).getText().toString()));
    }

    @Test
    public void burnAfterReadingPhotoBurnsOnceViewed() {
        Activity profile = profileOf(AppHost.signIn("13800000001", "abc123"), "李娜");
        AppHost.waitFor(() -> AppHost.texts(profile).contains("爱笑爱生活。"));
        // For this profile, neither apply button is shown.
        assertFalse(profile.findViewById(R.id.bt_apply_info).isShown() || profile.findViewById(R.id.mc_apply_photo).isShown());
        AppHost.click(profile, R.id.tile_photo);
        RecyclerView photos = AppHost.follow().findViewById(R.id.rv_photo);
        // The album must lay out three photos. Index 1 is the burn-after-reading photo, so its
        // page must say 阅后即焚照片; the red-envelope test uses index 2.
        AppHost.waitFor(() -> photos.getChildCount() == 3);
        photos.getChildAt(1).performClick();
        Activity big = AppHost.follow();
        assertTrue(AppHost.texts(big).contains("阅后即焚照片"));
        // A long press starts viewing, and 10 s of passed time outlasts the countdown. The page
        // must then show the burned text, and the zero-second countdown text must be gone.
        big.findViewById(R.id.photo_view).performLongClick();
        AppHost.passTime(10_000);
        AppHost.waitFor(() -> AppHost.texts(big).contains("照片已焚毁\n会员可延长查看时间达6秒"));
        assertFalse(AppHost.texts(big).contains("阅后照片0秒后焚毁"));
        // Opening the same photo again must show it already burned.
        photos.getChildAt(1).performClick();
        Activity again = AppHost.follow();
        AppHost.waitFor(() -> AppHost.texts(again).contains("照片已焚毁\n会员可延长查看时间达6秒"));
    }

    @Test
    public void vipOfferOnABurnedPhotoMarksCashAsShortAndBeansAsEnough() {
        Activity main = AppHost.signIn("13800000007", "abc123");
        // 200 beans and no cash; the first VIP meal costs 30
        MSRouter.navigation(new RechargeRouter("2"));
        // Runs a paid recharge through Alipay, with WalletJobsTest's helper, before the offer is
        // checked. The toast compared here includes a trailing space.
        Activity recharge = AppHost.follow();
        AppHost.waitFor(() -> AppHost.texts(recharge).contains("10.00"));
        AppHost.click(recharge, R.id.relative_add);
        PayTask.testPaid = true;
        AppHost.click(recharge, R.id.bt_recharge);
        WalletJobsTest.payWithAlipay();
        AppHost.waitFor(() -> "支付成功 ".equals(ShadowToast.getTextOfLatestToast()));

        AppHost.click(profileOf(main, "李娜"), R.id.tile_photo);
        RecyclerView photos = AppHost.follow().findViewById(R.id.rv_photo);
        AppHost.waitFor(() -> photos.getChildCount() == 3);
        photos.getChildAt(1).performClick();
        Activity big = AppHost.follow();
        big.findViewById(R.id.photo_view).performLongClick();
        AppHost.passTime(10_000);
        // The VIP offer button shows only after the photo has burned.
        AppHost.waitFor(() -> big.findViewById(R.id.bt_mc).isShown());
        AppHost.answered();
        AppHost.click(big, R.id.bt_mc);
        RecyclerView types = AppHost.popup().findViewById(R.id.rv_pay_type);
        // The popup's list is measured and laid out at 1000 by 1000 by hand, so its row views
        // exist and can be counted.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        assertEquals(4, types.getChildCount());
        // The tip must show on the row whose texts contain 余额支付 and on no other row.
        for (int i = 0; i < types.getChildCount(); i++) {
            List<String> row = AppHost.texts(types.getChildAt(i));
            assertEquals(row.toString(), row.contains("余额支付"), types.getChildAt(i).findViewById(R.id.tv_pay_tips).isShown());
        }
    }

    @Test
    public void unverifiedUserMeetsTheIdentityGate() {
        Activity main = AppHost.signIn("13800000006", "abc123");
        RecyclerView cards = HomeJobsTest.deck(main, NearbyFragment.class, R.id.rv_nearby);
        // Keeps the popup showing before the tap, so the wait can tell when a new one appears.
        View before = AppHost.popup();
        top(cards).findViewById(R.id.img_photo).performClick();
        AppHost.waitFor(() -> AppHost.popup() != before);
        assertTrue(AppHost.texts(AppHost.popup()).contains("你还未进行认证"));
    }

    @Test
    public void remarkBlockAndUnblockInTheBlacklist() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        Activity profile = profileOf(main, "赵敏");
        // The remark 小敏 set here is the text that tapRow later finds in the blacklist row.
        menu(profile, "备注");
        ((TextView) AppHost.popup().findViewById(R.id.edit_input)).setText("小敏");
        AppHost.clickInPopup(R.id.bt_submit);
        AppHost.waitFor(() -> "设置备注成功".equals(ShadowToast.getTextOfLatestToast()));
        menu(profile, "拉黑");
        // Blocking asks for confirmation first; the server's success comes back as the 已拉黑该用户
        // toast.
        assertTrue(AppHost.texts(AppHost.popup()).contains("拉黑后，你们将无法看到对方和对方的动态"));
        AppHost.clickInPopup(R.id.tv_confirm);
        AppHost.waitFor(() -> "已拉黑该用户".equals(ShadowToast.getTextOfLatestToast()));

        MSRouter.navigation(new BlackListRouter());
        Activity list = AppHost.follow();
        RecyclerView rows = list.findViewById(R.id.rv_black_list);
        HomeJobsTest.tapRow(rows, "小敏");
        RecyclerView options = AppHost.popup().findViewById(R.id.rv_operation);
        // The first option in the row's popup removes the block. The list must then empty and show
        // its empty view.
        options.getChildAt(0).findViewById(R.id.tv_content).performClick();
        AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.relative_empty).getVisibility());
    }

    @Test
    public void paidAlbumUnlocksAfterPayment() {
        Activity profile = profileOf(AppHost.signIn("13800000001", "abc123"), "王芳");
        // The album is locked at first, and the price 付费查看(20元) shows before the payment type is
        // picked. After paying, the lock must go and the album must hold two photos.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.linear_lock).getVisibility());
        AppHost.click(profile, R.id.mc_apply_photo);
        assertTrue(AppHost.texts(AppHost.popup()).contains("付费查看(20元)"));
        PayTask.testPaid = true;
        AppHost.clickInPopup(R.id.bt_pay);
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.popup().findViewById(R.id.rv_pay_type) != null);
        HomeJobsTest.tapRow(AppHost.popup().findViewById(R.id.rv_pay_type), "支付宝支付");
        AppHost.clickInPopup(R.id.bt_pay);
        AppHost.waitFor(() -> profile.findViewById(R.id.linear_lock).getVisibility() == View.GONE);
        AppHost.click(profile, R.id.tile_photo);
        RecyclerView photos = AppHost.follow().findViewById(R.id.rv_photo);
        AppHost.waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);
    }

    @Test
    public void redEnvelopePhotoShowsAfterPayment() {
        Activity profile = profileOf(AppHost.signIn("13800000001", "abc123"), "李娜");
        AppHost.click(profile, R.id.tile_photo);
        RecyclerView photos = AppHost.follow().findViewById(R.id.rv_photo);
        AppHost.waitFor(() -> photos.getChildCount() == 3);
        photos.getChildAt(2).performClick();
        Activity big = AppHost.follow();
        // The red-envelope photo starts covered, and opening it asks for an amount of 3. After
        // payment the cover goes, and reopening the photo shows it uncovered as well.
        assertEquals(View.VISIBLE, big.findViewById(R.id.relative_red_package).getVisibility());
        PayTask.testPaid = true;
        AppHost.click(big, R.id.tv_open);
        assertEquals("3", ((TextView) AppHost.popup().findViewById(R.id.tv_money)).getText().toString());
        HomeJobsTest.tapRow(AppHost.popup().findViewById(R.id.rv_pay_type), "支付宝支付");
        AppHost.clickInPopup(R.id.bt_pay);
        AppHost.waitFor(() -> big.findViewById(R.id.relative_red_package).getVisibility() == View.GONE);
        photos.getChildAt(2).performClick();
        Activity again = AppHost.follow();
        assertEquals(View.GONE, again.findViewById(R.id.relative_red_package).getVisibility());
    }

    @Test
    public void vipUsesAFreeChanceToUnlockTheAlbum() {
        // For this account, applying offers a free unlock instead of payment; confirming it
        // removes the lock without any payment.
        Activity profile = profileOf(AppHost.signIn("13800000005", "abc123"), "王芳");
        AppHost.click(profile, R.id.mc_apply_photo);
        assertTrue(AppHost.texts(AppHost.popup()).contains("是否使用一次机会免费解锁他的相册？"));
        AppHost.clickInPopup(R.id.tv_confirm);
        AppHost.waitFor(() -> profile.findViewById(R.id.linear_lock).getVisibility() == View.GONE);
    }

    @Test
    public void askForAccessWithMyPhoto() throws Exception {
        Activity profile = profileOf(AppHost.signIn("13800000001", "abc123"), "陈静");
        // Waits until the profile shows the request button before tapping its text.
        AppHost.waitFor(() -> AppHost.texts(profile).contains("申请查看"));
        AppHost.tapText(profile.getWindow().getDecorView(), "申请查看");
        assertTrue(AppHost.texts(AppHost.popup()).contains("查看动态需要发送一张你的本人照片（只有TA能看到该照片）"));
        // Storage permissions are granted before confirming, so the confirm starts the photo
        // picker, which nextStarted then takes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.clickInPopup(R.id.mc_bt);
        Intent picker = AppHost.nextStarted();
        // Answers the picker with a file URI as a successful result; the app then moves on to the
        // apply screen.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo())));
        Activity apply = AppHost.follow();
        AppHost.click(apply, R.id.linear_check);
        AppHost.click(apply, R.id.tv_choose);
        Activity again = AppHost.follow();
        // After checking and choosing, the app returns to the profile screen, which now reads
        // 已申请查看.
        assertTrue(again instanceof DynamicDetailActivity);
        assertTrue(AppHost.texts(again).contains("已申请查看"));
    }

    @Test
    public void reportNeedsReasonTextAndPhotoThenIsReceived() throws Exception {
        Activity profile = profileOf(AppHost.signIn("13800000001", "abc123"), "李娜");
        menu(profile, "匿名举报");
        Activity report = AppHost.follow();
        RecyclerView reasons = report.findViewById(R.id.rv_reason);
        // A reason and text alone leave the submit button disabled; a photo is also needed.
        HomeJobsTest.tapRow(reasons, "虚假照片");
        AppHost.type(report, R.id.edit_content, "照片不是本人");
        assertTrue(!report.findViewById(R.id.mc_bt).isEnabled());
        RecyclerView photos = report.findViewById(R.id.rv_photo);
        // With permissions denied, tapping the photo slot may queue an activity, which is dropped
        // here. A denial for request code 701 is then delivered straight to the screen, and it
        // must answer with the permission toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photos.getChildAt(0).performClick();
        AppHost.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        report.onRequestPermissionsResult(701, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("亲，上传照片需要您开启权限哦~", ShadowToast.getTextOfLatestToast());
        // With permissions granted, the second tap starts the picker; answering it with a photo
        // enables submit. Submitting shows the received toast and closes the report screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photos.getChildAt(0).performClick();
        AppHost.idle();
        Intent picker = AppHost.nextStarted();
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo())));
        AppHost.waitFor(() -> report.findViewById(R.id.mc_bt).isEnabled());
        AppHost.click(report, R.id.mc_bt);
        AppHost.waitFor(() -> "我们已收到您的举报".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(report.isFinishing());
    }

    // ---- helpers

    /** Swipes the home cards until the person is on top and taps the photo. */
    static Activity profileOf(Activity main, String name) {
        // Swipes one card at a time until the top card's texts contain the name, then taps that
        // card's photo and returns the activity it starts.
        RecyclerView cards = HomeJobsTest.deck(main, NearbyFragment.class, R.id.rv_nearby);
        while (!AppHost.texts(top(cards)).contains(name)) {
            HomeJobsTest.swipe(cards);
        }
        top(cards).findViewById(R.id.img_photo).performClick();
        return AppHost.follow();
    }

    /** Opens the profile's menu and taps an entry. */
    private static void menu(Activity profile, String entry) {
        // Opens the more menu and taps the entry whose text matches in the popup.
        AppHost.click(profile, R.id.img_more);
        AppHost.tapText(AppHost.popup(), entry);
    }

    /**
     * The card on top is the view at the last adapter position, as in HomeJobsTest.
     */
    private static View top(RecyclerView cards) {
        return cards.getLayoutManager().findViewByPosition(cards.getAdapter().getItemCount() - 1);
    }
}
