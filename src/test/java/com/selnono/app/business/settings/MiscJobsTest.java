/*
 * Drives the app's screens under Robolectric against the test server that AppHost.freshServer sets
 * up once for the class. Each test signs in or reaches login, then moves on by MSRouter navigation
 * or by clicks. It checks screen texts, finishing state, the database or MMKV entries. Server
 * state such as sent codes and account changes is shared by every test in the class.
 * failedUploadOffersAnotherScan stops that server and calls freshServer again in its finally
 * block, so tests that run after it still have a server.
 */
package com.selnono.app.business.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.selnono.app.business.mine.MineJobsTest.mine;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.musheng.android.router.MSRouter;
import com.pelriria.face.FaceCaptureView;
import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.business.TestRouter;
import com.selnono.app.business.home.ChooseCityActivity;
import com.selnono.app.business.home.ChooseCityRouter;
import com.selnono.app.business.mine.CustomerServerActivity;
import com.selnono.app.business.mine.GirlIdentitySuccessActivity;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.business.mine.PermissionActivity;
import com.selnono.app.db.DbHelper;
import com.selnono.app.service.UploadImageService;
import com.selnono.app.util.MMKVMC;
import com.selnono.app.util.UploadMMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/** Face scan, goddess certification, web pages, about/update, customer service, permissions, test screen, upload retry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MiscJobsTest {

    /**
     * Runs once before the class's tests; every test then reads AppHost.server(), so they all work
     * against the state this call sets up.
     */
    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }


    /**
     * A new account (the only kind not yet verified that no other test needs unverified) opens
     * Identity as the identity gate's button does. The camera has no frames and no face detector
     * under Robolectric, so the scan is driven from the point FaceCaptureView hands the captured
     * face to the screen's listener.
     */
    @Test
    public void faceScanUploadsTheFaceAndVerifies() {
        Activity login = AppHost.toLogin();
        AppHost.type(login, R.id.edit_phone, "13900000056");
        AppHost.click(login, R.id.tv_send);
        // lastCode stays null until the server has handled the send, so the code is typed only
        // after this wait; typing earlier would enter null.
        AppHost.waitFor(() -> AppHost.server().lastCode("13900000056") != null);
        AppHost.type(login, R.id.edit_code, AppHost.server().lastCode("13900000056"));
        AppHost.click(login, R.id.bt_submit);
        AppHost.follow();
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Robolectric's CameraManager starts with no cameras, so one with id "1" and default
        // characteristics is added before the scan screen is opened.
        shadowOf(cameras).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        MSRouter.navigation(new IdentityRouter());
        Activity identity = AppHost.follow();
        AppHost.click(identity, R.id.bt_mc);
        Activity scan = AppHost.follow();
        // The scan replaces Identity: once the scan screen is open, Identity must already be
        // finishing.
        assertTrue(identity.isFinishing());
        assertTrue(AppHost.texts(scan).contains("请拿起你的手机，保持手机垂直"));

        FaceCaptureView face = scan.findViewById(R.id.face_view);
        // The listener the screen installed sits in FaceCaptureView's private onCaptureListener
        // field, read here by name; if that field is renamed, getField fails and so does this
        // test.
        FaceCaptureView.OnCaptureListener listener = ReflectionHelpers.getField(face, "onCaptureListener");
        // The test checks no pixels, so a plain 500x500 light grey bitmap serves as the captured
        // face.
        Bitmap captured = Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565);
        captured.eraseColor(Color.LTGRAY);
        listener.onCapture(captured);
        // Checked straight after onCapture with no waiting, so the screen must show the processing
        // text as soon as the face arrives.
        assertTrue(AppHost.texts(scan).contains("处理中，请稍候"));
        Activity next = AppHost.follow();
        assertTrue(next instanceof GirlIdentitySuccessActivity);
        // The user stored locally must now read "1" in isAuthentication, as a string, once the
        // upload and verification have gone through.
        assertEquals("1", DbHelper.getInstance().getUserEntity().getIsAuthentication());
        assertTrue(scan.isFinishing());
    }

    /** With the file storage unreachable the scan screen offers to try again; this test ends its class's server. */
    @Test
    public void failedUploadOffersAnotherScan() {
        AppHost.signIn("13800000001", "abc123");
        MSRouter.navigation(new IdentityRouter());
        AppHost.click(AppHost.follow(), R.id.bt_mc);
        Activity scan = AppHost.follow();
        FaceCaptureView face = scan.findViewById(R.id.face_view);
        // The server is stopped only after the scan screen is open, so sign-in and navigation
        // still reach it and only the upload fails.
        AppHost.server().stop();
        try {
            ((FaceCaptureView.OnCaptureListener) ReflectionHelpers.getField(face, "onCaptureListener")).onCapture(Bitmap.createBitmap(500, 500, Bitmap.Config.RGB_565));
            // The failure shows up later than onCapture returns, and popup() can be null until
            // then, hence the null check before its texts are read.
            AppHost.waitFor(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("出错了,请稍候再试"));
            // Behind the popup, the scan screen is back to its guidance text, ready for another
            // capture.
            assertTrue(AppHost.texts(scan).contains("请拿起你的手机，保持手机垂直"));
            assertTrue(AppHost.texts(AppHost.popup()).contains("重新认证"));
            AppHost.clickInPopup(R.id.tv_confirm);
            // Confirming 重新认证 keeps the scan screen open rather than finishing it.
            assertFalse(scan.isFinishing());
        } finally {
            // The finally block gets a server running again even when an assertion above fails, so
            // tests that run after this one are not left without one.
            AppHost.freshServer();
        }
    }

    @Test
    public void goddessCertificationUploadsThePhotoForReview() throws Exception {
        // The unlock prompt asserted below requires that 13800000003 / 王芳 is not yet certified on
        // the server.
        Activity main = mine("13800000003", "王芳");
        AppHost.click(main, R.id.relative_identity);
        Activity girl = AppHost.follow();
        assertTrue(AppHost.texts(girl).contains("解锁更多特权，快去女神认证吧"));
        AppHost.click(girl, R.id.bt_identity);
        assertTrue(AppHost.texts(AppHost.popup()).contains("女神认证需要上传一张本人露脸的照片才可以进行认证哦"));
        AppHost.clickInPopup(R.id.mc_bt);
        // Confirming the popup must start the picker; its intent is kept so the result can be
        // delivered to the same request.
        Intent gallery = AppHost.nextStarted();
        // The picked photo comes back as a file Uri with RESULT_OK, delivered through the activity
        // shadow as a gallery answer would be.
        shadowOf(girl).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo("goddess.png"))));
        // The upload and the review request end after receiveResult has returned, so the notice
        // popup is waited for.
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("认证已提交，正在审核中"));
        assertTrue(AppHost.texts(AppHost.popup()).contains("认证通知"));
    }

    @Test
    public void certifiedGoddessSeesEverythingUnlocked() {
        // 13800000002 / 李娜 must already be certified on the server for the all-unlocked texts
        // below.
        Activity main = mine("13800000002", "李娜");
        AppHost.click(main, R.id.relative_identity);
        Activity girl = AppHost.follow();
        assertTrue(AppHost.texts(girl).containsAll(java.util.Arrays.asList("已解锁", "你已解锁全部特权")));
        // With every privilege unlocked, the unlock button must be disabled.
        assertFalse(girl.findViewById(R.id.bt_un_lock).isEnabled());
    }

    /** 关于: version, the agreement pages from the server's config, the update check against the server. */
    @Test
    public void aboutShowsVersionPagesAndOffersTheUpdate() {
        Activity main = mine("13800000001", "张伟");
        AppHost.click(main, R.id.tile_setting);
        Activity setting = AppHost.follow();
        AppHost.click(setting, R.id.tile_about);
        Activity about = AppHost.follow();
        assertTrue(AppHost.texts(about).contains("麦豆   1.0"));
        // Waits until the about screen's loading dialogs are gone, so its requests have finished
        // before the tiles are tapped.
        SettingsJobsTest.quiet(about);

        AppHost.click(about, R.id.tile_user_agreement);
        Activity web = AppHost.follow();
        assertTrue(AppHost.texts(web).contains("使用协议"));
        // The loaded page is the server's base URL plus oss.files/pages/agreement.html, as read
        // from the WebView shadow.
        assertEquals(AppHost.server().url() + "oss.files/pages/agreement.html", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        // The privacy tile is also clicked on the about screen, which still takes clicks while the
        // agreement page is open.
        AppHost.click(about, R.id.tile_strategy);
        Activity privacy = AppHost.follow();
        assertTrue(AppHost.texts(privacy).contains("隐私政策"));
        assertEquals(AppHost.server().url() + "oss.files/pages/privacy.html", shadowOf((WebView) privacy.findViewById(R.id.web)).getLastLoadedUrl());

        AppHost.click(about, R.id.tile_update);
        // The dialog must belong to the about screen, found through its base context, so that an
        // older dialog from another screen is not taken for the update prompt.
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext() == about);
        // The title carries the version the server offers, 1.0.1, against the 1.0 that the about
        // screen shows.
        assertEquals("是否升级到1.0.1版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Customer service opens from tile_customer on main, which is still alive under the
        // settings screens.
        AppHost.click(main, R.id.tile_customer);
        Activity customer = AppHost.follow();
        assertTrue(customer instanceof CustomerServerActivity);
        assertTrue(AppHost.texts(customer).contains("在线客服"));
    }

    /** A location screen without the permission opens the permission screen and tells its answer; once granted, the gate lets it through. */
    @Test
    public void missingPermissionIsAskedForOnItsOwnScreen() {
        AppHost.signIn("13800000001", "abc123");
        // Both location permissions are denied first, so the router's permission gate sends
        // ChooseCity to the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MSRouter.navigation(new ChooseCityRouter());
        // The router's start comes out on the application shadow, so its intent is taken from
        // there and launched with AppHost.start.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity permission = AppHost.start(next);
        assertTrue(permission instanceof PermissionActivity);
        // Robolectric records the screen's permission request as a started intent whose extra
        // lists the permissions asked for.
        Intent prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // The answer holds two DENIED results, so it only lines up with asked when the screen
        // asked for exactly the two location permissions.
        shadowOf(permission).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
        assertEquals("亲，开启权限获得更好体验哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(permission.isFinishing());

        // Granting exactly what was asked lets the second navigation pass the gate and open
        // ChooseCityActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        MSRouter.navigation(new ChooseCityRouter());
        assertTrue(AppHost.follow() instanceof ChooseCityActivity);
    }

    @Test
    public void testScreenStoresItsEntityInTheDatabase() {
        AppHost.toLogin();
        MSRouter.navigation(new TestRouter());
        Activity test = AppHost.follow();
        assertFalse(test.isFinishing());
        // Reads the first item of the first stored entity's list, so the check only holds while
        // this entity is the first row loadAll returns.
        assertEquals("式aa非违法", DbHelper.getInstance().loadAll().get(0).getList().get(0).getName());
    }

    /** The upload queue: a file not there yet stays queued, and the 30 s retry uploads it. */
    @Test
    public void queuedImageIsUploadedOnTheRetry() throws Exception {
        AppHost.toLogin();
        Intent started;
        // Skips services started during login until UploadImageService's intent turns up; if it
        // never does, getNextStartedService returns null and the loop throws NullPointerException.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!UploadImageService.class.getName().equals(started.getComponent().getClassName()));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "later.png");
        // Queues later.png under UploadMMKV.UPLOAD, keyed by file name with its absolute path as
        // value, while no such file exists yet.
        MMKVMC.mmkv().type(UploadMMKV.UPLOAD).encode("later.png", file.getAbsolutePath());
        // The service is built from the intent login started and given one start command, so the
        // test holds the instance and can reach its handler.
        UploadImageService service = Robolectric.buildService(UploadImageService.class, started).create().startCommand(0, 1).get();
        Looper worker = ((Handler) ReflectionHelpers.getField(service, "handler")).getLooper();
        // The service's work runs on the looper behind its private handler field; idling that
        // looper runs the pending pass now.
        shadowOf(worker).idle();
        // The entry is still there after that pass, because the file did not exist.
        assertEquals(file.getAbsolutePath(), MMKVMC.mmkv().type(UploadMMKV.UPLOAD).decodeString("later.png"));

        // The file is provided under the queued name only now, after the first pass.
        AppHost.photo("later.png");
        // Moving the clock on by 30 s brings the retry due, and idling the worker then runs it.
        AppHost.passTime(30_000);
        shadowOf(worker).idle();
        // The upload went through, so the entry is gone and decodeString gives null.
        assertNull(MMKVMC.mmkv().type(UploadMMKV.UPLOAD).decodeString("later.png"));
        // Fetching the file back from the server under oss.files/cps/img/ proves it arrived with
        // content.
        try (InputStream in = new URL(AppHost.server().url() + "oss.files/cps/img/later.png").openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
