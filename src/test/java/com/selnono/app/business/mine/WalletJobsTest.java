/*
 * Tests the wallet, recharge, VIP purchase, Alipay binding with withdrawal, the invitation poster
 * and invitation rewards, against one fresh server per class. PayTask.testPaid decides whether an
 * Alipay payment succeeds. Tests set it true before a payment that must pass, and unpaid resets it
 * after each test so the next test starts with failing payments. Helpers open a router screen as a
 * signed-in user, wait for text, type a trade password on the latest dialog's keypad, and choose
 * Alipay in the payment popup.
 */
package com.selnono.app.business.mine;

import static com.selnono.app.business.mine.MineJobsTest.toast;
import static com.selnono.app.business.mine.MineJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.musheng.android.router.MSRouter;
import com.selnono.app.AppHost;
import com.selnono.app.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Wallet, recharge, withdrawal, Alipay binding, VIP, checkout, invitations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WalletJobsTest {

    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    @After
    public void unpaid() {
        // The flag is static, so without this reset one test's paid state would carry into the
        // next.
        PayTask.testPaid = false;
    }

    static Activity open(String phone, com.musheng.android.router.MSBaseRouter router) {
        // Signs in before navigating, so the screen loads for that user.
        AppHost.signIn(phone, "abc123");
        MSRouter.navigation(router);
        return AppHost.follow();
    }

    static void waitText(Activity activity, String text) {
        until(() -> AppHost.texts(activity).contains(text));
    }

    static void typePassword(String password) {
        // Takes the latest dialog, so call this only after the action that opens the keypad; each
        // character is tapped as its own key text.
        Dialog pad = ShadowDialog.getLatestDialog();
        for (char c : password.toCharArray()) {
            AppHost.tapText(pad.getWindow().getDecorView(), String.valueOf(c));
        }
    }

    public static void payWithAlipay() {
        // The null check comes first because the popup may not exist yet; once it offers Alipay,
        // the test picks it and presses pay.
        until(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("支付宝支付"));
        AppHost.tapText(AppHost.popup(), "支付宝支付");
        AppHost.clickInPopup(R.id.bt_pay);
    }

    @Test
    public void walletShowsBalancesAndAsksForBothDates() {
        Activity wallet = open("13800000001", new WalletRouter());
        waitText(wallet, "账户总额（元）");
        assertTrue(AppHost.texts(wallet).contains("麦豆总额（个）"));
        // Both the date bar and the record list must have laid-out height.
        assertTrue(wallet.findViewById(R.id.linear_date).getHeight() > 0 && wallet.findViewById(R.id.rv_record).getHeight() > 0);
        AppHost.click(wallet, R.id.linear_date);
        // Confirming with no start or end date gives the warning toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_mc).performClick();
        toast("请先选择开始与结束时间");
    }

    @Test
    public void rechargeStopsUnpaidAndPaidBeansReachTheWallet() {
        Activity recharge = open("13800000007", new RechargeRouter("2"));
        waitText(recharge, "10.00");
        // The count starts at 1 for 10.00; one tap on add makes 2 and 20.00.
        assertEquals("1", ((TextView) recharge.findViewById(R.id.tv_num)).getText().toString());
        AppHost.click(recharge, R.id.relative_add);
        assertTrue(AppHost.texts(recharge).contains("20.00"));
        AppHost.click(recharge, R.id.bt_recharge);
        payWithAlipay();
        // This toast ends with a space, which toast's exact match must include.
        toast("支付失败 ");

        PayTask.testPaid = true;
        AppHost.click(recharge, R.id.bt_recharge);
        payWithAlipay();
        toast("支付成功 ");
        MSRouter.navigation(new WalletRouter());
        Activity wallet = AppHost.follow();
        // Two units bought give 200.00 here, that is 100 beans each, the same rate that later
        // leaves 90.00 after a 10-bean charge.
        waitText(wallet, "200.00");

        // On the beans tab, a range without records shows the empty view in place of the old row.
        ((ViewPager) wallet.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppHost.idle();
        // Fragment 1 is taken as the beans page, matching setCurrentItem(1); this relies on the
        // fragment manager's order.
        View beans = ((FragmentActivity) wallet).getSupportFragmentManager().getFragments().get(1).getView();
        beans.findViewById(R.id.linear_date).performClick();
        AppHost.idle();
        Dialog dates = ShadowDialog.getLatestDialog();
        // Moving both the start year and the end year one row lower picks an older range, which
        // holds none of the beans just bought.
        tapLowerRow(dates.findViewById(R.id.pick_year));
        dates.findViewById(R.id.tv_end_time).performClick();
        tapLowerRow(dates.findViewById(R.id.pick_year));
        dates.findViewById(R.id.bt_mc).performClick();
        View empty = beans.findViewById(R.id.relative_tempty);
        until(() -> empty.getVisibility() == View.VISIBLE && empty.getHeight() > 0);
        assertFalse(AppHost.texts(beans.findViewById(R.id.rv_record)).contains("+200.00"));
        // sameAs holds only when both drawings match, so the empty view must fill its parent with
        // nothing else visible.
        assertTrue(AppHost.drawn((View) empty.getParent()).sameAs(AppHost.drawn(empty)));
    }

    /** Taps the row below the middle of a date wheel, which selects the next (older) entry. */
    private static void tapLowerRow(View wheel) {
        long now = SystemClock.uptimeMillis();
        // 0.7 of the height falls below the middle row. The down and up events share the time and
        // point, so they form a tap with no movement.
        float y = wheel.getHeight() * 0.7f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void vipStaysUnpaidUntilAlipayPaysThenHeaderSwitches() {
        Activity vip = open("13800000004", new OpenVipRouter());
        waitText(vip, "月度会员");
        waitText(vip, "支付宝支付");
        AppHost.tapText(vip.getWindow().getDecorView(), "支付宝支付");
        AppHost.click(vip, R.id.bt_mc);
        // Here the failure shows in a popup, not a toast, and the header stays non-VIP.
        until(() -> AppHost.texts(AppHost.popup()).contains("支付失败"));
        assertTrue(AppHost.texts(vip).contains("非VIP会员"));

        PayTask.testPaid = true;
        AppHost.click(vip, R.id.bt_mc);
        until(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("支付成功"));
        waitText(vip, "VIP会员");
    }

    @Test
    public void bindAlipayNeedsCodeAndTradePasswordThenBeansAreWithdrawn() {
        Activity wallet = open("13800000004", new WalletRouter());
        waitText(wallet, "账户总额（元）");
        AppHost.click(wallet, R.id.relative_withdrawal);
        Activity send = AppHost.follow();
        assertTrue(send instanceof BindAliaySendActivity);
        // edit_pwd takes the code and edit_pwd_check the trade password. A wrong code gives the
        // code error, the right code with a wrong password gives the password error, and then
        // 123456 passes with the same code.
        AppHost.click(send, R.id.bt_code);
        toast("发送成功");
        AppHost.type(send, R.id.edit_pwd, "000000");
        AppHost.type(send, R.id.edit_pwd_check, "123456");
        AppHost.click(send, R.id.bt_mc);
        toast("验证码错误");
        // lastCode reads the code the test server last issued for this phone.
        AppHost.type(send, R.id.edit_pwd, AppHost.server().lastCode("13800000004"));
        AppHost.type(send, R.id.edit_pwd_check, "000000");
        AppHost.click(send, R.id.bt_mc);
        toast("交易密码错误");
        // The code is used up only by a request that succeeds.
        AppHost.type(send, R.id.edit_pwd_check, "123456");
        AppHost.click(send, R.id.bt_mc);
        Activity bind = AppHost.follow();
        AppHost.type(bind, R.id.edit_account, "chenjing@example.com");
        AppHost.type(bind, R.id.edit_name, "陈静");
        AppHost.click(bind, R.id.bt_mc);
        toast("绑定成功");

        MSRouter.navigation(new WithdrawalRouter("2", "chenjing@example.com(陈静)"));
        Activity withdrawal = AppHost.follow();
        // The stated price is 10 beans, and the final balance checks that this amount was charged.
        waitText(withdrawal, "售价：10麦豆");
        AppHost.click(withdrawal, R.id.bt_withdrawal);
        typePassword("123456");
        // With no beans the withdrawal is refused; after the paid recharge below, the same screen,
        // still open, is clicked again.
        toast("麦豆不足");

        PayTask.testPaid = true;
        MSRouter.navigation(new RechargeRouter("2"));
        Activity recharge = AppHost.follow();
        waitText(recharge, "10.00");
        AppHost.click(recharge, R.id.bt_recharge);
        payWithAlipay();
        toast("支付成功 ");
        AppHost.click(withdrawal, R.id.bt_withdrawal);
        typePassword("123456");
        until(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("提现申请已提交"));
        // Charged the price the screen states: 10 of the 100 beans bought.
        MSRouter.navigation(new WalletRouter());
        // 100 bought minus 10 charged leaves 90.00.
        waitText(AppHost.follow(), "90.00");
    }

    @Test
    public void inviteShowsQrCodeAndSavesThePoster() throws Exception {
        Activity invite = open("13800000001", new InviteRouter());
        // The poster can be saved only once the QR image has been set.
        until(() -> ((android.widget.ImageView) invite.findViewById(R.id.img_code)).getDrawable() != null);
        AppHost.click(invite, R.id.linear_save);
        toast("保存成功");
        // Reads the first file in the public pictures folder, taken to be the poster just saved.
        Bitmap poster = BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()[0].getPath());
        // ZXing's luminance source takes ARGB ints in row order; getPixels uses the width as the
        // stride to fill them.
        int[] pixels = new int[poster.getWidth() * poster.getHeight()];
        poster.getPixels(pixels, 0, poster.getWidth(), 0, 0, poster.getWidth(), poster.getHeight());
        // decode throws if no QR code is found, which fails the test.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(poster.getWidth(), poster.getHeight(), pixels)))).getText();
        assertEquals(AppHost.server().url() + "oss.files/pages/share.html?invitationCode=101", url);
    }

    @Test
    public void invitationRewardsShowTotalsAndRedeemNeedsBalance() {
        Activity friends = open("13800000001", new InviteFriendRouter());
        waitText(friends, "0.00");
        AppHost.tapText(friends.getWindow().getDecorView(), "领取奖励");
        Activity redeem = AppHost.follow();
        until(() -> AppHost.texts(redeem).contains("¥10"));
        AppHost.click(redeem, R.id.bt_withdrawal);
        // With a reward total of 0.00, redeeming is refused.
        toast("可提现金额不足");
    }

    @Test
    public void vipPaidWithBeansNeedsTheRightTradePassword() {
        // Set before the recharge so that it succeeds and the account holds beans for the VIP
        // payment.
        PayTask.testPaid = true;
        Activity recharge = open("13800000003", new RechargeRouter("2"));
        waitText(recharge, "10.00");
        AppHost.click(recharge, R.id.bt_recharge);
        payWithAlipay();
        toast("支付成功 ");

        MSRouter.navigation(new OpenVipRouter());
        Activity vip = AppHost.follow();
        waitText(vip, "月度会员");
        waitText(vip, "麦豆支付");
        AppHost.tapText(vip.getWindow().getDecorView(), "麦豆支付");
        AppHost.click(vip, R.id.bt_mc);
        // A wrong trade password leaves the header non-VIP; the second attempt with the right
        // password succeeds.
        typePassword("000000");
        toast("交易密码错误");
        assertTrue(AppHost.texts(vip).contains("非VIP会员"));
        AppHost.click(vip, R.id.bt_mc);
        typePassword("123456");
        toast("支付成功");
        waitText(vip, "VIP会员");
    }
}
