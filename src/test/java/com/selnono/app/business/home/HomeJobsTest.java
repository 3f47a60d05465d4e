/*
 * Exercises the home screen's card decks and the actions on the top card: following, rating, and
 * opening a private chat, each with its gate for unverified or unpaid users. Each test signs in
 * through AppHost, waits with deck until one tab's RecyclerView holds cards, then acts on the card
 * at the last adapter position, which top treats as the card on top. Payment goes through
 * payByAlipay, and PayTask.testPaid decides whether it succeeds; the After hook sets it back to
 * false so each test starts unpaid. ProfileJobsTest reuses deck, swipe, tapRow and fragment.
 */
package com.selnono.app.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.business.message.ConversationActivity;
import com.selnono.app.business.radio.RadioStationFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The home swipe cards, same city, follow, evaluate, private chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeJobsTest {

    /**
     * Runs once, so all tests in the class share one server.
     */
    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    /**
     * Runs after every test, including one that fails between setting the flag and its end, so the
     * next test's payments fail unless it sets the flag itself.
     */
    @After
    public void unpaid() {
        PayTask.testPaid = false;
    }

    @Test
    public void nearbyCardsShowPeopleAndAnEmptyDeckLoadsAgain() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        RecyclerView cards = deck(main, NearbyFragment.class, R.id.rv_nearby);
        String card = AppHost.texts(top(cards)).toString();
        // The top card's texts must read as one of four names, a text, a two-digit number, a
        // two-character text ending in 座, a city ending in 市 joined by a tab to a distance in km,
        // and 离线.
        assertTrue(card, card.matches(".*\\[(李娜|王芳|陈静|赵敏), .*, \\d\\d, ..座, ..市\t[0-9.]+km, 离线\\]"));
        // The count is taken before swiping. With 5 cards, 5 swipes empty the deck, and the wait
        // passes only once the adapter holds 5 cards again, which shows the deck reloaded.
        int count = cards.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            swipe(cards);
        }
        AppHost.waitFor(() -> cards.getAdapter().getItemCount() == count);
        // The radio button must leave a visible RadioStationFragment among the activity's
        // fragments, nested ones included.
        click(main, R.id.img_go_radio);
        assertTrue(fragment(main, RadioStationFragment.class).isVisible());
    }

    @Test
    public void sameCityDeckFollowsTheCityPicked() {
        Activity main = AppHost.signIn("13800000007", "abc123");
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The pager was moved to its second page just before this line, so the RecommendFragment
        // deck can be built and filled; before the city changes, 赵敏 must be among its cards.
        RecyclerView cards = deck(main, RecommendFragment.class, R.id.rv_nearby);
        assertTrue(AppHost.texts(cards).contains("赵敏"));
        click(main, R.id.linear_city);
        Activity choose = AppHost.follow();
        RecyclerView rows = choose.findViewById(R.id.rv_city);
        // Picking a province and then a city must close the chooser.
        tapRow(rows, "广东省");
        tapRow(rows, "深圳市");
        assertTrue(choose.isFinishing());
        // Pausing main and then resuming it by reflection replays what Android does when the
        // chooser on top of it finishes. The deck must then show a card from the new city and none
        // from the old, and the city label must read 深圳市.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        resume(main);
        AppHost.waitFor(() -> AppHost.texts(cards).contains("李娜"));
        assertFalse(AppHost.texts(cards).contains("赵敏"));
        assertEquals("深圳市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void followOnTheTopCardToggles() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        RecyclerView cards = deck(main, NearbyFragment.class, R.id.rv_nearby);
        // The follow control on the top card reads 关注, turns to 已关注 after one click and back after
        // a second click; each change waits on the server's answer.
        assertEquals("[关注]", AppHost.texts(top(cards).findViewById(R.id.relative_follow)).toString());
        top(cards).findViewById(R.id.relative_follow).performClick();
        AppHost.waitFor(() -> AppHost.texts(top(cards)).contains("已关注"));
        assertEquals("[已关注]", AppHost.texts(top(cards).findViewById(R.id.relative_follow)).toString());
        top(cards).findViewById(R.id.relative_follow).performClick();
        AppHost.waitFor(() -> !AppHost.texts(top(cards)).contains("已关注"));
    }

    @Test
    public void womanRatesTheTopCardAndTheCountGoesUp() {
        Activity main = AppHost.signIn("13800000002", "abc123");
        deck(main, NearbyFragment.class, R.id.rv_nearby);
        tap(main, R.id.img_evaluate);
        // The score is read from the dialog that the first tap opened. After a successful rating,
        // reopening the dialog must show one more, for example 4 becomes 5.
        int before = score();
        rate();
        AppHost.waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(main, R.id.img_evaluate);
        assertEquals(before + 1, score());
    }

    /** The count shown on the evaluation dialog's first tag. */
    private static int score() {
        // Waits until the popup holds the tag list with at least one row laid out; only then can
        // row 0's tv_score be parsed.
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.popup().findViewById(R.id.rv_evaluate) != null
                && ((RecyclerView) AppHost.popup().findViewById(R.id.rv_evaluate)).getChildCount() > 0);
        RecyclerView tags = AppHost.popup().findViewById(R.id.rv_evaluate);
        return Integer.parseInt(((TextView) tags.getChildAt(0).findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void rateAsksAnUnverifiedUserToVerify() {
        Activity main = AppHost.signIn("13800000006", "abc123");
        deck(main, NearbyFragment.class, R.id.rv_nearby);
        tap(main, R.id.img_evaluate);
        rate();
        assertTrue(AppHost.texts(AppHost.popup()).contains("你还未进行认证"));
    }

    @Test
    public void rateNeedsAnUnlockAndIsSubmittedAfterPayment() {
        Activity main = AppHost.signIn("13800000007", "abc123");
        deck(main, NearbyFragment.class, R.id.rv_nearby);
        tap(main, R.id.img_evaluate);
        rate();
        // The unlock prompt appears first. Setting testPaid before paying lets the payment
        // succeed, and the rating is then submitted without a second tap, as the success toast
        // shows.
        assertTrue(AppHost.texts(AppHost.popup()).contains("请先解锁与对方私聊或开通会员"));
        PayTask.testPaid = true;
        payByAlipay("付费私聊（10元）");
        AppHost.waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chatAsksAnUnverifiedUserToVerify() {
        Activity main = AppHost.signIn("13800000006", "abc123");
        deck(main, NearbyFragment.class, R.id.rv_nearby);
        tap(main, R.id.img_comment);
        assertTrue(AppHost.texts(AppHost.popup()).contains("你还未进行认证"));
    }

    @Test
    public void chatOpensAtOnceForAWoman() {
        Activity main = AppHost.signIn("13800000002", "abc123");
        deck(main, NearbyFragment.class, R.id.rv_nearby);
        tap(main, R.id.img_comment);
        // With this account the chat button opens ConversationActivity straight away, with no
        // prompt or payment.
        assertTrue(AppHost.follow() instanceof ConversationActivity);
    }

    @Test
    public void chatStaysShutUnpaidAndOpensAfterPayment() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        // The first, unpaid attempt starts from the profile's talk button and must end on the 支付失败
        // popup.
        Activity profile = ProfileJobsTest.profileOf(main, "李娜");
        AppHost.waitFor(() -> AppHost.texts(profile).contains("爱笑爱生活。"));
        AppHost.click(profile, R.id.relative_talk);
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("请先解锁与对方私聊或开通会员"));
        payByAlipay("付费私聊（10元）");
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("支付失败"));
        RecyclerView cards = deck(main, NearbyFragment.class, R.id.rv_nearby);
        // The top card's name is kept so the conversation's title query parameter can be compared
        // with it later.
        String name = ((TextView) top(cards).findViewById(R.id.tv_name)).getText().toString();
        tap(main, R.id.img_comment);
        assertTrue(AppHost.texts(AppHost.popup()).contains("请先解锁与对方私聊或开通会员"));
        payByAlipay("付费私聊（10元）");
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("支付失败"));
        // A failed payment must start no activity.
        assertEquals(null, AppHost.nextStarted());
        tap(main, R.id.img_comment);
        // The flag is set only now, so the third attempt is the one that pays and opens the chat.
        PayTask.testPaid = true;
        payByAlipay("付费私聊（10元）");
        Activity chat = AppHost.follow();
        assertTrue(chat instanceof ConversationActivity);
        assertEquals(name, chat.getIntent().getData().getQueryParameter("title"));
    }

    // ---- helpers

    /** Confirms the unlock, picks Alipay in the checkout and pays. */
    private static void payByAlipay(String price) {
        // Confirms the unlock prompt and checks that the checkout shows the expected price. The
        // first pay button opens the payment-type list, and after Alipay is picked in that list,
        // the second pay button pays.
        AppHost.clickInPopup(R.id.tv_confirm);
        assertTrue(AppHost.texts(AppHost.popup()).contains(price));
        AppHost.clickInPopup(R.id.bt_pay);
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.popup().findViewById(R.id.rv_pay_type) != null);
        RecyclerView types = AppHost.popup().findViewById(R.id.rv_pay_type);
        tapRow(types, "支付宝支付");
        AppHost.clickInPopup(R.id.bt_pay);
    }

    /** Ticks the first tag in the evaluation dialog and submits it. */
    private static void rate() {
        // Waits first for the tag list, then for its first row, because the popup and its rows
        // appear in separate steps.
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.popup().findViewById(R.id.rv_evaluate) != null);
        RecyclerView tags = AppHost.popup().findViewById(R.id.rv_evaluate);
        AppHost.waitFor(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        // Lets the tick on the tag take effect before the submit button is pressed.
        AppHost.idle();
        AppHost.clickInPopup(R.id.bt_mc);
    }

    /** A finger's tap: the control bar reads touches, not clicks. */
    private static void tap(Activity main, int id) {
        View v = main.findViewById(id);
        // Keeps the popup that was showing before the tap, so the wait below can tell a new popup
        // from the old one.
        View before = AppHost.popup();
        long t = SystemClock.uptimeMillis();
        // A down and an up at (5,5) inside the view, 50 ms apart, make a full touch that the
        // control bar's touch handling sees.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Ends once a different popup is showing or an activity has been queued to start.
        AppHost.waitFor(() -> AppHost.popup() != before || hasNext());
    }

    private static boolean hasNext() {
        // Only peeks at the queue, so a later follow or nextStarted can still take the queued
        // activity.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    private static void click(Activity main, int id) {
        main.findViewById(id).performClick();
        AppHost.idle();
    }

    /** Swipes the top card away, as the deck's touch helper reports a finished swipe. */
    static void swipe(RecyclerView cards) {
        // Looks among the list's decorations for the ItemTouchHelper and reads its private
        // mCallback by reflection. It calls onSwiped with LEFT for the holder at the last adapter
        // position; with 5 cards that is position 4. This skips the drag gesture entirely. If no
        // decoration is an ItemTouchHelper, only time passes.
        for (int i = 0; i < cards.getItemDecorationCount(); i++) {
            if (cards.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                try {
                    java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                    f.setAccessible(true);
                    ((ItemTouchHelper.Callback) f.get(cards.getItemDecorationAt(i)))
                            .onSwiped(cards.findViewHolderForAdapterPosition(cards.getAdapter().getItemCount() - 1), ItemTouchHelper.LEFT);
                } catch (ReflectiveOperationException e) {
                    // Turns a failed reflective lookup into an unchecked error so the test fails
                    // at this point.
                    throw new IllegalStateException(e);
                }
            }
        }
        // Lets 100 ms pass so the work queued by the swipe, such as removing the card or
        // reloading, runs before the caller looks at the deck.
        AppHost.passTime(100);
    }

    /** Brings the screen back to the front as Android does when the screen above it closes. */
    private static void resume(Activity main) {
        try {
            // Activity.performResume is not public, so it is called by reflection with the
            // arguments false and "back".
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
            m.setAccessible(true);
            m.invoke(main, false, "back");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs the work queued during resume, such as the reload that the city test waits on.
        AppHost.idle();
    }

    private static View top(RecyclerView cards) {
        // The card on top is the view at the last adapter position; the result is null while that
        // position is not laid out.
        return cards.getLayoutManager().findViewByPosition(cards.getAdapter().getItemCount() - 1);
    }

    static void tapRow(RecyclerView list, String text) {
        // Waits for the list to have items. It then scrolls to each position in turn, lets 20 ms
        // pass so the row is laid out, and clicks the first row whose texts contain the text; for
        // example, 深圳市 in the city list. If no row matches, an AssertionError names the text.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.passTime(20);
            View v = list.getLayoutManager().findViewByPosition(i);
            if (v != null && AppHost.texts(v).contains(text)) {
                v.performClick();
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The home page's card list of one tab once it holds cards. */
    static RecyclerView deck(Activity main, Class<? extends Fragment> tab, int list) {
        // Holds the result in a one-element array because the lambda can only assign through an
        // effectively final reference; the value found by the last check is returned.
        RecyclerView[] out = new RecyclerView[1];
        AppHost.waitFor(() -> {
            Fragment f = fragment(main, tab);
            out[0] = f == null || f.getView() == null ? null : f.getView().findViewById(list);
            // The wait also needs the top card laid out, not only a non-empty adapter, so callers
            // can use top at once.
            return out[0] != null && out[0].getAdapter() != null && out[0].getAdapter().getItemCount() > 0
                    && top(out[0]) != null;
        });
        return out[0];
    }

    static <T extends Fragment> T fragment(Activity main, Class<T> type) {
        // Returns the first fragment of the given type among all of the activity's fragments,
        // nested ones included, or null when there is none.
        for (Fragment f : all(((FragmentActivity) main).getSupportFragmentManager().getFragments())) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static List<Fragment> all(List<Fragment> fragments) {
        // Flattens the tree: the given fragments, plus the child fragments of each added fragment,
        // collected recursively. Fragments that are not added are listed but not descended into.
        List<Fragment> out = new ArrayList<>(fragments);
        for (Fragment f : fragments) {
            if (f.isAdded()) {
                out.addAll(all(f.getChildFragmentManager().getFragments()));
            }
        }
        return out;
    }
}
