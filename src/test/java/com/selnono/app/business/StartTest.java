package com.selnono.app.business;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selnono.app.AppHost;
import com.selnono.app.business.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void splashWithoutTokenGoesToLogin() {
        Activity splash = AppHost.launch();
        System.out.println("SPLASH " + AppHost.texts(splash));
        AppHost.passTime(3500);
        Activity login = AppHost.follow();
        System.out.println("LOGIN " + AppHost.texts(login));
        assertTrue(login instanceof LoginActivity);
    }
}
