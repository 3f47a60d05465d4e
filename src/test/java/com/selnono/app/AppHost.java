package com.selnono.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.musheng.android.fetcher.MSBaseFetcher;
import com.selnono.server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part for the app under Robolectric: the server stand-in on loopback, the
 * setting that points the app at it, starting the activities the app asks for, and running the
 * main looper while the app's background work finishes.
 */
public final class AppHost {

    private static ApiServer server;
    private static android.app.Application application;
    private static final List<ActivityController<? extends Activity>> CONTROLLERS = new ArrayList<>();

    private AppHost() {
    }

    /** The server stand-in: started once if none runs, with the app's setting pointed at it. */
    public static synchronized ApiServer server() {
        return server != null ? server : freshServer();
    }

    /**
     * A newly seeded server stand-in for a test class (call it from @BeforeClass, before
     * Robolectric creates the app), with the app's setting pointed at it.
     */
    public static synchronized ApiServer freshServer() {
        if (server != null) {
            server.stop();
        }
        server = ApiServer.start();
        System.setProperty("selnono.server", server.url());
        return server;
    }

    /** A request of another user's own client to the server stand-in; the reply's data. */
    public static JSONObject peerRequest(String path, String body, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server().url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        JSONObject reply = JSONObject.parseObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!"200".equals(reply.getString("code"))) {
            throw new AssertionError(reply.toJSONString());
        }
        return reply.getJSONObject("data");
    }

    /** Another user's own client signs in with the seeded password; its token. */
    public static String peerSignsIn(String phone) throws Exception {
        return peerRequest("login", "{\"account\":\"" + phone + "\",\"type\":\"1\",\"password\":\"abc123\"}", null).getString("token");
    }

    /** Launches the launcher activity as Android would, in a fresh process. */
    public static Activity launch() {
        freshProcess();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * Robolectric keeps one JVM for all tests, but each test is a new run of the app (a new
     * Application): the screens of an earlier run are closed and leave the app's event bus.
     * While they close, the settings they save go to their own run, not to the new one.
     */
    private static void freshProcess() {
        if (RuntimeEnvironment.getApplication() == application) {
            return;
        }
        if (application != null) {
            com.musheng.android.common.util.SharePreferenceUtil.init(application);
        }
        application = RuntimeEnvironment.getApplication();
        for (ActivityController<? extends Activity> controller : CONTROLLERS) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen of the ended run that can no longer close cleanly is dropped as it is
            }
        }
        CONTROLLERS.clear();
        com.musheng.android.common.util.SharePreferenceUtil.init(application);
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the launcher to the login screen, as a user who waits out the splash. */
    public static Activity toLogin() {
        launch();
        passTime(3500);
        return follow();
    }

    /** Logs in through the login screen's password tab and returns the screen it leads to. */
    public static Activity signIn(String phone, String password) {
        Activity login = toLogin();
        click(login, R.id.tv_pwd_login);
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_code, password);
        click(login, R.id.bt_submit);
        Activity next = follow();
        answered();
        return next;
    }

    /** Creates, starts and shows the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            ComponentName component = intent.getComponent() != null ? intent.getComponent()
                    : intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked to start, or null; a permission prompt the user grants. */
    public static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
            return nextStarted();
        }
        return next;
    }

    /** Waits for the app to ask for an activity and starts it. */
    public static Activity follow() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return start(next[0]);
    }

    /** Taps a view, as a user would, and lets the main looper run. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceName(id));
        }
        view.performClick();
        idle();
    }

    /** Taps the shown text through its nearest parent that takes taps, as a user's finger would. */
    public static void tapText(View root, String text) {
        View view = viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View viewWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into a text field. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and lets background work go on until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the main looper until the app has no request under way (the framework's fetcher pool
     * is idle) and nothing left to handle, seen so on two checks in a row.
     */
    public static void answered() {
        ThreadPoolExecutor fetchers;
        try {
            java.lang.reflect.Field pool = MSBaseFetcher.class.getDeclaredField("EXECUTOR");
            pool.setAccessible(true);
            fetchers = (ThreadPoolExecutor) pool.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        boolean[] quiet = new boolean[1];
        waitFor(() -> {
            boolean now = fetchers.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            boolean twice = now && quiet[0];
            quiet[0] = now;
            return twice;
        });
    }

    /** A screen opens over this one and closes again: Android pauses, stops, restarts and resumes it. */
    public static void coverAndReturn(Activity activity) {
        for (ActivityController<? extends Activity> controller : CONTROLLERS) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start().resume();
                idle();
                return;
            }
        }
        throw new AssertionError(activity + " was not started by the host");
    }

    /** Runs the main looper for a second of real time, for answers the screen shows no sign of. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Lets the app's clock run on, as the user waiting would. */
    public static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The texts a user sees on the screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a user sees in a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The content of the pop-up window shown last (the app's BasePopupWindow dialogs), or null. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** Taps a view of the pop-up shown last. */
    public static void clickInPopup(int id) {
        View popup = popup();
        if (popup == null || popup.findViewById(id) == null) {
            throw new AssertionError("no pop-up view " + RuntimeEnvironment.getApplication().getResources().getResourceName(id));
        }
        popup.findViewById(id).performClick();
        idle();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** What a view shows, drawn into a bitmap of its size. */
    public static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes a PNG of the screen under target/screens and returns its file. */
    public static File screenshot(Activity activity, String name) {
        File dir = new File("target/screens");
        dir.mkdirs();
        return png(drawn(activity.getWindow().getDecorView()), new File(dir, name + ".png"));
    }

    /** A photo the user picks or takes: a small solid PNG under the app's cache, named anew each time. */
    public static File photo() {
        return photo("pick" + System.nanoTime() + ".png");
    }

    /** A photo the user picks or takes, under the given name in the app's cache. */
    public static File photo(String name) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        return png(bitmap, new File(RuntimeEnvironment.getApplication().getCacheDir(), name));
    }

    private static File png(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
