/*
 * Exercises the radio tab end to end: feeds and type lists, likes, sign-ups with a photo upload,
 * publishing dynamics and programs, the user's own broadcasts, comments and replies, owner
 * controls and the prompts for unverified users. feed() selects the radio tab and finds its child
 * list by search type. row() and rowOrNull() scroll a list position by position to find the view
 * showing a text. openRelease, openPost and signUpWithAPhoto build on these. feed and row are
 * package-visible, so NoticeJobsTest uses them too. The server is reset once per class, so likes,
 * sign-ups and posts from one test remain for the others.
 */
package com.selnono.app.business.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.musheng.android.common.oss.MSOSSClient;
import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.business.message.ProgramDetailActivity;
import com.selnono.app.business.message.RadioStationChildFragment;
import com.selnono.app.entity.MainTabEvent;
import com.selnono.app.entity.RadioTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The radio station, its posts, likes, sign-ups and comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RadioJobsTest {

    /**
     * Runs once before the tests of this class, which then share one seeded server.
     */
    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    @Test
    public void feedShowsPostsAndTypesAndATypeOpensItsList() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        RecyclerView feed = feed(main, "1");
        assertNotNull(row(feed, "深圳市南山区海岸城"));
        // Scrolling to the top and passing time lets the first row be laid out. Its view_pager's
        // first page must then open WebActivity.
        feed.scrollToPosition(0);
        AppHost.passTime(20);
        ((ViewGroup) feed.getLayoutManager().findViewByPosition(0).findViewById(R.id.view_pager)).getChildAt(0).performClick();
        assertTrue(AppHost.follow() instanceof com.selnono.app.business.home.WebActivity);
        // Tapping a type in the types row opens DynamicListActivity filtered to that type. A
        // seeded post of that type must appear and a post outside it must not.
        View types = row(feed, "看电影");
        AppHost.tapText(types, "看电影");
        Activity list = AppHost.follow();
        assertTrue(list instanceof DynamicListActivity);
        AppHost.waitFor(() -> AppHost.texts(list).contains("深圳市南山区海岸城"));
        assertTrue(!AppHost.texts(list).contains("今天的晚霞好美"));
    }

    @Test
    public void likeTogglesTheCountAndTheServerKeepsIt() {
        Activity main = AppHost.signIn("13800000007", "abc123");
        RecyclerView feed = feed(main, "1");
        View row = row(feed, "健身打卡第30天");
        TextView count = row.findViewById(R.id.tv_top);
        // The count is parsed as an integer, so one tap must raise it by exactly one, for example
        // 12 to 13.
        int before = Integer.parseInt(count.getText().toString());
        row.findViewById(R.id.relative_top).performClick();
        AppHost.idle();
        assertEquals(before + 1, Integer.parseInt(count.getText().toString()));
        // scrolled away and back, the row still shows the like
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        AppHost.passTime(20);
        View again = row(feed, "健身打卡第30天");
        assertEquals(before + 1, Integer.parseInt(((TextView) again.findViewById(R.id.tv_top)).getText().toString()));
        assertNotNull(again.findViewById(R.id.relative_top).getTag());
        // the post's 点赞 tab, fetched from the server, lists the liker
        again.performClick();
        Activity detail = AppHost.follow();
        // Each poll taps the like tab again before searching, since the detail's header and its
        // fetched rows may not be ready on the first try.
        AppHost.waitFor(() -> {
            tab(detail, R.id.linear_top);
            return rowOrNull(detail.findViewById(R.id.rv_detail), "孙磊") != null;
        });
    }

    @Test
    public void signUpSendsAPhotoAndMarksTheRowEnrolled() throws Exception {
        Activity main = AppHost.signIn("13800000005", "abc123");
        RecyclerView feed = feed(main, "1");
        // with the file storage out of reach, no sign-up is sent and a tip says so
        String storage = MSOSSClient.PREFIX_HTTP;
        MSOSSClient.init("http://127.0.0.1:1/", MSOSSClient.BUCKET, MSOSSClient.ENDPOINT);
        signUpWithAPhoto(main, feed);
        AppHost.waitFor(() -> "图片上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // A null tag on relative_sign means the row is still not enrolled after the failed upload.
        assertNull(row(feed, "北京市朝阳区三里屯").findViewById(R.id.relative_sign).getTag());
        // With storage restored, the same sign-up must succeed. Its tag becomes non-null, and a
        // second tap only gives the already-enrolled toast.
        MSOSSClient.init(storage, MSOSSClient.BUCKET, MSOSSClient.ENDPOINT);
        signUpWithAPhoto(main, feed);
        AppHost.waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitFor(() -> row(feed, "北京市朝阳区三里屯").findViewById(R.id.relative_sign).getTag() != null);
        row(feed, "北京市朝阳区三里屯").findViewById(R.id.relative_sign).performClick();
        AppHost.idle();
        assertEquals("你已经报名过该节目了", ShadowToast.getTextOfLatestToast());
    }


    @Test
    public void womanPublishesADynamicForFree() {
        Activity main = AppHost.signIn("13800000002", "abc123");
        Activity release = openRelease(main, R.id.linear_dynamic);
        assertTrue(release instanceof ReleaseActivity);
        // The nanoTime suffix makes each run's text distinct.
        AppHost.type(release, R.id.edit_conte, "海边散步 " + System.nanoTime());
        AppHost.click(release, R.id.mc_bt);
        AppHost.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Publishing for free closes the release screen.
        assertTrue(release.isFinishing());
    }

    @Test
    public void publishingNeedsTextAndANonVipManStopsAtTheFee() {
        // Text is checked before any fee. For this account a non-empty text leads to the fee
        // popup, and the screen stays open.
        Activity main = AppHost.signIn("13800000001", "abc123");
        Activity release = openRelease(main, R.id.linear_dynamic);
        AppHost.click(release, R.id.mc_bt);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        AppHost.type(release, R.id.edit_conte, "想找人一起跑步");
        AppHost.click(release, R.id.mc_bt);
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("付费(5元)"));
        assertTrue(!release.isFinishing());
    }

    @Test
    public void womanPublishesAProgram() throws Exception {
        Activity main = AppHost.signIn("13800000002", "abc123");
        Activity program = openRelease(main, R.id.linear_program);
        assertTrue(program instanceof ReleaseProgramActivity);
        assertTrue(AppHost.texts(program).contains("运动健身"));
        // The program form checks the photo first and the activity time after it, as the two
        // toasts in order show.
        AppHost.click(program, R.id.mc_bt);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        AppHost.click(program, R.id.img_photo);
        // The gallery request is answered by handing a file Uri back to the intent the photo tap
        // started.
        shadowOf(program).receiveResult(AppHost.nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo())));
        RecyclerView targets = program.findViewById(R.id.rv_target);
        // The target list fills later, so time is advanced in steps of 50 until it has children;
        // the first target's checkbox is then checked.
        AppHost.waitFor(() -> { AppHost.passTime(50); return targets.getChildCount() > 0; });
        ((android.widget.CheckBox) targets.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        AppHost.click(program, R.id.mc_bt);
        assertEquals("请选择活动时间", ShadowToast.getTextOfLatestToast());
        AppHost.click(program, R.id.tile_time);
        // Confirming the time dialog without changing anything sets a time, enough for publishing
        // to pass.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        AppHost.click(program, R.id.mc_bt);
        AppHost.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myBroadcastsFilterByTypeAndDeleteMyPost() {
        Activity main = AppHost.signIn("13800000001", "abc123");
        // MainTabEvent(3) selects the user's own tab, where linear_broad_cast opens the list of
        // their broadcasts.
        EventBus.getDefault().post(new MainTabEvent(3));
        AppHost.idle();
        AppHost.click(main, R.id.linear_broad_cast);
        Activity mine = AppHost.follow();
        AppHost.waitFor(() -> AppHost.texts(mine).contains("周末爬梧桐山"));
        AppHost.settle(); // the screen asks for the whole list twice as it opens
        assertFalse(AppHost.texts(mine).contains("已关注"));
        // Switching to programs returns nothing for this account. The hint must show and the
        // earlier dynamic rows must be gone; switching back restores them without the hint.
        AppHost.click(mine, R.id.linear_program);
        // an empty answer clears the earlier rows under the hint
        AppHost.waitFor(() -> AppHost.texts(mine).contains("哎呀！暂时看不到任何节目哟！") && !AppHost.texts(mine).contains("周末爬梧桐山"));
        AppHost.click(mine, R.id.linear_dynamic);
        AppHost.waitFor(() -> AppHost.texts(mine).contains("周末爬梧桐山") && !AppHost.texts(mine).contains("哎呀！暂时看不到任何节目哟！"));
        RecyclerView list = mine.findViewById(R.id.rv_dynamic);
        // The row's more button opens a popup whose delete entry removes the post. The list must
        // then drop it after the deleted toast.
        row(list, "周末爬梧桐山").findViewById(R.id.relative_more).performClick();
        AppHost.idle();
        AppHost.tapText(AppHost.popup(), "删除动态");
        AppHost.waitFor(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitFor(() -> !AppHost.texts(mine).contains("周末爬梧桐山"));
    }

    @Test
    public void commentAndReplyOnAPost() {
        Activity main = AppHost.signIn("13800000003", "abc123");
        Activity detail = openPost(main, "今天的晚霞好美");
        RecyclerView rows = detail.findViewById(R.id.rv_detail);
        // A comment of only spaces is rejected like an empty one.
        AppHost.type(detail, R.id.edit_comment, "   ");
        AppHost.click(detail, R.id.tv_send);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        AppHost.type(detail, R.id.edit_comment, "在哪拍的？");
        AppHost.click(detail, R.id.tv_send);
        AppHost.waitFor(() -> rowOrNull(rows, "在哪拍的？") != null);
        // reply to 李娜's reply under 张伟's comment
        AppHost.tapText(row(rows, "回复张伟：谢谢~"), "回复张伟：谢谢~");
        AppHost.tapText(AppHost.popup(), "回复");
        assertEquals("回复(李娜)：", ((TextView) detail.findViewById(R.id.tv_reply_hin)).getText().toString());
        // the reply stays set while the box is emptied and typed again
        AppHost.type(detail, R.id.edit_comment, "同");
        AppHost.type(detail, R.id.edit_comment, "");
        AppHost.type(detail, R.id.edit_comment, "同问");
        // The sent text appears prefixed with the replied-to name, so the reply target survived
        // the box being emptied.
        AppHost.click(detail, R.id.tv_send);
        AppHost.waitFor(() -> rowOrNull(rows, "回复李娜：同问") != null);
    }

    @Test
    public void signUpInThePostIsNotSentWhenItsPhotoFailsToUpload() {
        Activity main = AppHost.signIn("13800000007", "abc123");
        Activity detail = openPost(main, "北京市朝阳区三里屯");
        // The storage client is pointed at an unreachable address before the sign-up, so the photo
        // upload fails and no enrolled status may show.
        MSOSSClient.init("http://127.0.0.1:1/", MSOSSClient.BUCKET, MSOSSClient.ENDPOINT);
        AppHost.click(detail, R.id.tv_sign_status);
        AppHost.clickInPopup(R.id.mc_bt);
        shadowOf(detail).receiveResult(AppHost.nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo())));
        AppHost.waitFor(() -> "图片上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppHost.texts(detail).contains("我已报名"));
    }

    @Test
    public void ownerEndsSignUpAndClosesComments() {
        Activity main = AppHost.signIn("13800000003", "abc123");
        Activity detail = openPost(main, "深圳市南山区海岸城");
        // Only the owner sees the end sign-up text. Confirming it changes the status to sign-up
        // ended.
        AppHost.waitFor(() -> AppHost.texts(detail).contains("结束报名"));
        assertFalse(AppHost.texts(detail).contains("已关注"));
        AppHost.tapText(detail.getWindow().getDecorView(), "结束报名");
        AppHost.tapText(AppHost.popup(), "确定");
        AppHost.waitFor(() -> AppHost.texts(detail).contains("报名已结束"));
        ((com.musheng.android.view.MSTopBar) detail.findViewById(R.id.top_bar)).getCornerIcon().performClick();
        AppHost.idle();
        AppHost.tapText(AppHost.popup(), "禁止评论");
        AppHost.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.type(detail, R.id.edit_comment, "还有名额吗");
        AppHost.click(detail, R.id.tv_send);
        // After comments are disabled, sending one is answered by the comments-disabled toast
        // instead of a new row.
        AppHost.waitFor(() -> "该动态已禁止评论".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyFollowTabLeadsToTheRecommendedTab() {
        Activity main = AppHost.signIn("13800000007", "abc123");
        RecyclerView followed = feed(main, "0");
        // RadioTabEvent(0) shows the follow tab. That tab holds only the empty hint for this
        // account, and its link must move the radio fragment's view pager to item 1.
        EventBus.getDefault().post(new RadioTabEvent(0));
        AppHost.idle();
        AppHost.tapText(row(followed, "暂无关注的动态和节目哦~"), "去推荐逛逛");
        Fragment radio = all(((FragmentActivity) main).getSupportFragmentManager().getFragments()).stream()
                .filter(f -> f instanceof RadioStationFragment).findFirst().get();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) radio.getView().findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyBeforeLikingCommentingOrPublishing() {
        Activity main = AppHost.signIn("13800000006", "abc123");
        // For an unverified account the like tap shows the verify popup and leaves the count text
        // as it was.
        View row = row(feed(main, "1"), "今天的晚霞好美");
        String likes = ((TextView) row.findViewById(R.id.tv_top)).getText().toString();
        row.findViewById(R.id.relative_top).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(AppHost.popup()).contains("认证后才能进行点赞和评论哦"));
        assertEquals(likes, ((TextView) row.findViewById(R.id.tv_top)).getText().toString());

        Activity detail = openPost(main, "今天的晚霞好美");
        AppHost.type(detail, R.id.edit_comment, "好看");
        AppHost.click(detail, R.id.tv_send);
        assertTrue(AppHost.texts(AppHost.popup()).contains("认证后才能进行点赞和评论哦"));

        // Publishing is blocked too, with its own verify message rather than the like and comment
        // one.
        Activity release = openRelease(main, R.id.linear_dynamic);
        AppHost.type(release, R.id.edit_conte, "第一次发动态");
        AppHost.click(release, R.id.mc_bt);
        assertTrue(AppHost.texts(AppHost.popup()).contains("请先进行认证，再发布动态"));
    }

    /** Opens the release pop-up of the radio tab and picks 动态 or 节目 (the first type). */
    private static Activity openRelease(Activity main, int choice) {
        // feed is called first so the radio tab is shown and loaded before mc_release is clicked.
        // A program also needs its category picked from a popup.
        feed(main, "1");
        AppHost.click(main, R.id.mc_release);
        AppHost.clickInPopup(choice);
        if (choice == R.id.linear_program) {
            AppHost.tapText(AppHost.popup(), "运动健身");
        }
        return AppHost.follow();
    }

    /** Taps a post's row in the 推荐 feed and returns its detail screen once loaded. */
    private static Activity openPost(Activity main, String text) {
        // The detail must be ProgramDetailActivity and show the tapped text before it is returned.
        row(feed(main, "1"), text).performClick();
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof ProgramDetailActivity);
        AppHost.waitFor(() -> AppHost.texts(detail).contains(text));
        return detail;
    }

    // ---- helpers

    /** The radio tab's child list (searchType "0" 关注, "1" 推荐) once it has rows. */
    static RecyclerView feed(Activity main, String searchType) {
        // MainTabEvent(1) selects the radio tab. Fragments are searched at every depth, since the
        // child list sits inside nested managers.
        EventBus.getDefault().post(new MainTabEvent(1));
        AppHost.idle();
        RecyclerView[] out = new RecyclerView[1];
        AppHost.waitFor(() -> {
            for (Fragment f : all(((FragmentActivity) main).getSupportFragmentManager().getFragments())) {
                if (f instanceof RadioStationChildFragment && searchType.equals(((RadioStationChildFragment) f).getSearchType()) && f.getView() != null) {
                    out[0] = f.getView().findViewById(R.id.tv_radio);
                }
            }
            // Polling ends once the follow list has at least two items or the recommend list at
            // least four.
            return out[0] != null && out[0].getAdapter() != null && out[0].getAdapter().getItemCount() > ("0".equals(searchType) ? 1 : 3);
        });
        AppHost.settle(); // the tab asks for its first page more than once as it opens
        return out[0];
    }

    private static List<Fragment> all(List<Fragment> fragments) {
        // Returns the given fragments followed by the descendants of each added one, gathered
        // recursively; fragments not added contribute no children.
        List<Fragment> out = new java.util.ArrayList<>(fragments);
        for (Fragment f : fragments) {
            if (f.isAdded()) {
                out.addAll(all(f.getChildFragmentManager().getFragments()));
            }
        }
        return out;
    }

    /** Taps the sign-up icon of the Sanlitun program and hands back a photo from the gallery. */
    private static void signUpWithAPhoto(Activity main, RecyclerView feed) {
        // The sign-up icon opens a popup whose button starts a photo pick. assertNotNull proves an
        // intent was started, and the result goes back to main, which hosts the feed.
        row(feed, "北京市朝阳区三里屯").findViewById(R.id.relative_sign).performClick();
        AppHost.idle();
        AppHost.clickInPopup(R.id.mc_bt);
        Intent pick = AppHost.nextStarted();
        assertNotNull(pick);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AppHost.photo())));
    }

    /** Scrolls the list to the row showing a text and returns it. */
    static View row(RecyclerView list, String text) {
        View[] v = new View[1];
        // rowOrNull is retried until it finds the text, and the match is kept in a one-element
        // array for the lambda.
        AppHost.waitFor(() -> (v[0] = rowOrNull(list, text)) != null);
        return v[0];
    }

    static View rowOrNull(RecyclerView list, String text) {
        // Only laid-out positions have views, so each index is scrolled to and given 20 of passed
        // time before looking. The first index whose view contains the exact text wins, and null
        // means none matched.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.passTime(20);
            View v = list.getLayoutManager().findViewByPosition(i);
            if (v != null && AppHost.texts(v).contains(text)) {
                return v;
            }
        }
        return null;
    }

    /** Taps a tab of the post's header (评论 / 点赞 / 报名), scrolled into view. */
    private static void tab(Activity detail, int id) {
        ((RecyclerView) detail.findViewById(R.id.rv_detail)).scrollToPosition(0);
        // Position 0 holds the header with the tabs, so scrolling there first lets the click by id
        // find a laid-out view.
        AppHost.passTime(20);
        AppHost.click(detail, id);
    }

    /** A small picture in the app's files, as the gallery would hand back. */}
