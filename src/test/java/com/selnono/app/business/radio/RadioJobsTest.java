package com.selnono.app.business.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.business.message.ProgramDetailActivity;
import com.selnono.app.business.message.RadioStationChildFragment;
import com.selnono.app.entity.MainTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** J19-J26: the radio station, its posts, likes, sign-ups and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RadioJobsTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void feedShowsPostsAndTypesAndATypeOpensItsList() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        RecyclerView feed = feed(main, "1");
        assertNotNull(row(feed, "周六一起去看电影"));
        View types = row(feed, "看电影");
        tapText(types, "看电影");
        Activity list = AppHost.follow();
        assertTrue(list instanceof DynamicListActivity);
        AppHost.waitFor(() -> AppHost.texts(list).contains("周六一起去看电影"));
        assertTrue(!AppHost.texts(list).contains("今天的晚霞好美"));
    }

    @Test
    public void likeTogglesTheCountAndTheServerKeepsIt() {
        Activity main = AppHost.signIn("13800000007", "abc123");
        RecyclerView feed = feed(main, "1");
        View row = row(feed, "健身打卡第30天");
        TextView count = row.findViewById(R.id.tv_top);
        int before = Integer.parseInt(count.getText().toString());
        row.findViewById(R.id.relative_top).performClick();
        AppHost.idle();
        assertEquals(before + 1, Integer.parseInt(count.getText().toString()));
        AppHost.passTime(500);
        EventBus.getDefault().post(new com.selnono.app.entity.FragmentRefreshEvent());
        AppHost.waitFor(() -> ((TextView) row(feed, "健身打卡第30天").findViewById(R.id.tv_top)).getText().toString().equals("" + (before + 1)));
    }

    @Test
    public void signUpSendsAPhotoAndMarksTheRowEnrolled() throws Exception {
        Activity main = AppHost.signIn("13800000005", "abc123");
        RecyclerView feed = feed(main, "1");
        row(feed, "周六一起去看电影").findViewById(R.id.relative_sign).performClick();
        AppHost.idle();
        AppHost.clickInPopup(R.id.mc_bt);
        Intent pick = AppHost.nextStarted();
        assertNotNull(pick);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        AppHost.waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.passTime(500);
        row(feed, "周六一起去看电影").findViewById(R.id.relative_sign).performClick();
        AppHost.idle();
        assertEquals("你已经报名过该节目了", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    /** The radio tab's child list (searchType "0" 关注, "1" 推荐) once it has rows. */
    private static RecyclerView feed(Activity main, String searchType) {
        EventBus.getDefault().post(new MainTabEvent(1));
        AppHost.idle();
        RecyclerView[] out = new RecyclerView[1];
        AppHost.waitFor(() -> {
            for (Fragment f : all(((FragmentActivity) main).getSupportFragmentManager().getFragments())) {
                if (f instanceof RadioStationChildFragment && searchType.equals(((RadioStationChildFragment) f).getSearchType()) && f.getView() != null) {
                    out[0] = f.getView().findViewById(R.id.tv_radio);
                }
            }
            return out[0] != null && out[0].getAdapter() != null && out[0].getAdapter().getItemCount() > 3;
        });
        return out[0];
    }

    private static List<Fragment> all(List<Fragment> fragments) {
        List<Fragment> out = new java.util.ArrayList<>(fragments);
        for (Fragment f : fragments) {
            if (f.isAdded()) {
                out.addAll(all(f.getChildFragmentManager().getFragments()));
            }
        }
        return out;
    }

    /** Scrolls the list to the row showing a text and returns it. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.passTime(20);
            View v = list.getLayoutManager().findViewByPosition(i);
            if (v != null && AppHost.texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the view showing a text, as its nearest clickable parent gets the tap. */
    static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no text " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small picture in the app's files, as the gallery would hand back. */
    static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
