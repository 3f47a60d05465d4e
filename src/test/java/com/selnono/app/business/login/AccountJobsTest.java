package com.selnono.app.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.selnono.app.AppHost;
import com.selnono.app.MainActivity;
import com.selnono.app.R;
import com.selnono.app.business.mine.SetPwdRouter;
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
import java.io.FileOutputStream;

/** J02, J05-J08: consent, a new phone's password and profile, the forgotten password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountJobsTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void newPhoneSetsPasswordSexAndProfileThenEntersMain() throws Exception {
        Activity login = AppHost.toLogin();
        AppHost.type(login, R.id.edit_phone, "13900000005");
        AppHost.click(login, R.id.tv_send);
        AppHost.waitFor(() -> AppHost.server().lastCode("13900000005") != null);
        AppHost.type(login, R.id.edit_code, AppHost.server().lastCode("13900000005"));
        AppHost.click(login, R.id.bt_submit);

        Activity setPwd = AppHost.follow();
        AppHost.type(setPwd, R.id.edit_pwd, "abc123");
        AppHost.type(setPwd, R.id.edit_confirm_pwd, "abc123");
        AppHost.click(setPwd, R.id.bt_mc);
        Activity sex = AppHost.follow();
        AppHost.click(sex, R.id.img_boy);
        assertTrue(AppHost.texts(AppHost.popup()).contains("以后不能再更改哦…\n请确认性别"));
        AppHost.clickInPopup(R.id.tv_confirm);
        Activity register = AppHost.follow();
        assertTrue(AppHost.texts(register).contains("*必填选项"));

        AppHost.click(register, R.id.tile_name);
        Activity name = AppHost.follow();
        AppHost.type(name, R.id.edit_content, "小明");
        AppHost.click(name, R.id.bt_mc);
        register = AppHost.follow();

        AppHost.click(register, R.id.tile_profession);
        Activity profession = AppHost.follow();
        RecyclerView rows = profession.findViewById(R.id.rv_profession);
        AppHost.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        AppHost.idle();
        assertTrue(profession.isFinishing());

        pickTags(register, R.id.relative_hobby, 2);
        pickTags(register, R.id.relative_target, 1);

        AppHost.click(register, R.id.tile_birth);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        AppHost.click(register, R.id.relative_city);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        AppHost.idle();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.click(register, R.id.img_head);
        Intent picker = AppHost.nextStarted();
        shadowOf(register).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Activity clip = AppHost.follow();
        AppHost.click(clip, R.id.bt_ok);

        System.out.println("REGISTER " + AppHost.texts(register));
        AppHost.click(register, R.id.bt_mc);
        Activity payPwd = AppHost.follow();
        AppHost.type(payPwd, R.id.edit_pwd, "123456");
        AppHost.type(payPwd, R.id.edit_pwd_check, "123456");
        AppHost.click(payPwd, R.id.bt_mc);
        Activity main = AppHost.follow();
        assertTrue(main instanceof MainActivity);
        assertEquals("1", DbHelper.getInstance().getLoginUserEntity().getIsInitialize());
        assertNull(SharePreferenceUtil.getString("nikeName"));
    }

    private static void pickTags(Activity register, int row, int count) {
        AppHost.click(register, row);
        Activity choose = AppHost.follow();
        RecyclerView tags = choose.findViewById(R.id.rv_choose);
        AppHost.waitFor(() -> tags.getChildCount() >= count);
        for (int i = 0; i < count; i++) {
            ((CheckBox) tags.getChildAt(i).findViewById(R.id.check_hobbit)).performClick();
        }
        AppHost.click(choose, R.id.bt_mc);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(choose);
    }

    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
