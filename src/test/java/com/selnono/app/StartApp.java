package com.selnono.app;

import android.app.Activity;
import android.content.Intent;

import com.selnono.app.business.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric (README): the server stand-in on loopback, the launcher
 * activity as Android starts it, then each screen the app reaches, with its visible texts and a
 * PNG under target/screens. Given -Daccount and -Dpassword it logs in through the login screen;
 * a refused login prints the login screen's tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void server() {
        System.out.println("server stand-in at " + AppHost.freshServer().url());
    }

    @Test
    public void start() {
        Activity screen = AppHost.launch();
        show(screen, "1-splash");
        AppHost.passTime(3500);
        screen = AppHost.follow();
        AppHost.waitFor(() -> AppHost.popup() != null);
        show(screen, "2-login");
        System.out.println("  pop-up: " + AppHost.texts(AppHost.popup()));

        String account = System.getProperty("account");
        if (account == null || !(screen instanceof LoginActivity)) {
            return;
        }
        AppHost.click(screen, R.id.tv_pwd_login);
        AppHost.type(screen, R.id.edit_phone, account);
        AppHost.type(screen, R.id.edit_code, System.getProperty("password", ""));
        AppHost.click(screen, R.id.bt_submit);
        AppHost.answered();
        Intent next = AppHost.nextStarted();
        if (next == null) {
            System.out.println("  tip: " + ShadowToast.getTextOfLatestToast());
            show(screen, "3-login");
            return;
        }
        screen = AppHost.start(next);
        AppHost.passTime(1000);
        AppHost.waitFor(() -> true);
        show(screen, "3-" + screen.getClass().getSimpleName());
    }

    private static void show(Activity screen, String name) {
        System.out.println(screen.getClass().getSimpleName() + ": " + AppHost.texts(screen)
                + "\n  screenshot " + AppHost.screenshot(screen, name).getAbsolutePath());
    }
}
