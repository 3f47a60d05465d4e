/*
 * Drives the chat's location features end to end in Robolectric, against one test server that is
 * made fresh once for the whole class. It covers sending a picked place or the starting place from
 * the location plugin, opening a received location and falling back to web navigation, and picking
 * an event address by search. Each test signs in on its own and builds its screens with chat, map
 * and tapRow. Tests therefore share no activities, only the server state.
 */
package com.selnono.app.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.musheng.android.router.MSRouter;
import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.business.radio.ReleaseProgramRouter;
import com.selnono.app.im.message.McLocationMessage;
import com.selnono.app.util.LocationManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/** Locations in the chat and the event address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MapJobsTest {

    /**
     * Runs once before all tests, so every test in this class talks to the same server and sees
     * what earlier tests stored there.
     */
    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    private static Activity chat() {
        // Signs in as one account and opens a private chat with user id 102; the activity returned
        // is that chat screen.
        Activity main = AppHost.signIn("13800000001", "abc123");
        RongIM.getInstance().startPrivateChat(main, "102", "李娜");
        return AppHost.follow();
    }

    /** Taps a row of a list as the user would. */
    private static void tapRow(RecyclerView list, int position) {
        // Measuring and laying out into a fixed 1000 by 2000 box binds the visible rows. Without
        // this, findViewHolderForAdapterPosition can return null for an unbound position and the
        // click would throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets work queued by the click run before the caller checks its effect.
        AppHost.idle();
    }

    /** Opens the chat's location plugin and waits until the places around the user's own area fill the list. */
    private static Activity map(Activity chat) {
        // Order matters: "+" is tapped first, then the location entry is searched for inside the
        // same extension view.
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "+");
        AppHost.tapText(chat.findViewById(R.id.rc_extension), "位置");
        Activity map = AppHost.follow();
        RecyclerView places = map.findViewById(R.id.rv_address);
        // Waits for exactly five places; the tests that tap row 2 rely on the list being filled
        // this far.
        AppHost.waitFor(() -> places.getAdapter().getItemCount() == 5);
        return map;
    }

    @Test
    public void pickedPlaceIsSentAsALocationBubble() {
        Activity chat = chat();
        Activity map = map(chat);
        RecyclerView places = map.findViewById(R.id.rv_address);
        // the map keeps its height beside the list
        assertTrue(map.findViewById(R.id.map).getHeight() > 0);
        // Row 2 is the third place, whose name the chat must show once it is sent.
        tapRow(places, 2);
        AppHost.click(map, R.id.tv_choose);
        // Waiting for the picker to finish means the chat is read only after the message has gone
        // out.
        AppHost.waitFor(map::isFinishing);
        AppHost.waitFor(() -> AppHost.texts(chat).contains("深圳图书馆"));
    }

    @Test
    public void refreshedMapSendsTheStartingPlace() {
        Activity chat = chat();
        Activity map = map(chat);
        tapRow(map.findViewById(R.id.rv_address), 2);
        // Refreshing after picking row 2 drops that choice. The place sent is then the
        // LocationManager's current address, and the picked name must not appear.
        AppHost.click(map, R.id.img_refresh);
        AppHost.click(map, R.id.tv_choose);
        AppHost.waitFor(map::isFinishing);
        AppHost.waitFor(() -> AppHost.texts(chat).contains(LocationManager.getInstance().getLocation().getAddress()));
        assertFalse(AppHost.texts(chat).contains("深圳图书馆"));
    }

    @Test
    public void receivedLocationOpensTheMapAndNavigatesOnTheWeb() {
        Activity chat = chat();
        // Injects a location message as if user 102 had sent it; its place name is the text tapped
        // below.
        RongIMClient.sendFromPeer("102", McLocationMessage.obtain("22.5353", "114.0556", "深圳会展中心", "福田区", ""));
        AppHost.waitFor(() -> AppHost.texts(chat).contains("深圳会展中心"));
        AppHost.tapText(chat.getWindow().getDecorView(), "深圳会展中心");
        Activity place = AppHost.follow();
        AppHost.waitFor(() -> AppHost.texts(place).contains("深圳会展中心"));
        AppHost.click(place, R.id.img_navigation);
        // With the map app absent, the client shows the not-installed toast and instead starts an
        // ACTION_VIEW intent to the web navigation prefix.
        AppHost.click(place, R.id.tv_gaode);
        assertEquals("高德地图没有安装", ShadowToast.getTextOfLatestToast());
        // Takes the next intent that Robolectric recorded as started by the application.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().startsWith("http://daohang.amap.com/"));
    }

    @Test
    public void eventAddressIsPickedFromTheSearch() {
        // Uses a different account and reaches the release screen through its router, not through
        // a chat.
        AppHost.signIn("13800000002", "abc123");
        MSRouter.navigation(new ReleaseProgramRouter());
        Activity release = AppHost.follow();
        AppHost.click(release, R.id.tile_address);
        Activity select = AppHost.follow();
        AppHost.type(select, R.id.edit_location, "会展");
        RecyclerView places = select.findViewById(R.id.rv_address);
        // Any result will do, because the first row is the one tapped.
        AppHost.waitFor(() -> places.getAdapter().getItemCount() > 0);
        tapRow(places, 0);
        // Tapping a result finishes the picker at once, so isFinishing is checked without waiting.
        assertTrue(select.isFinishing());
        // Back on the release screen as the picker closes.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(release);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(release);
        AppHost.idle();
        assertTrue(AppHost.texts(release).contains("深圳会展中心"));
    }
}
