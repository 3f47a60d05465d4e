/*
 * Drives the notices page end to end under Robolectric. Each test has one signed-in user act:
 * request to view a profile, like a post, follow someone while a peer client posts, or file a
 * report. The test then switches account through the settings logout and login screens, opens the
 * messages tab's notices page and taps the row of one notice kind. Every test ends in openNotices,
 * which finds that row with RadioJobsTest.row. The server is built once in server(), so whatever
 * one test leaves on it is still there for later tests.
 */
package com.selnono.app.business.radio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.selnono.app.AppHost;
import com.selnono.app.R;
import com.selnono.app.business.message.ApplyNoiceActivity;
import com.selnono.app.business.message.LikedActivity;
import com.selnono.app.business.message.MessageNoticeFragment;
import com.selnono.app.business.message.ProgramDetailActivity;
import com.selnono.app.business.message.PublicNoticeDetailActivity;
import com.selnono.app.business.message.ReportNoticeActivity;
import com.selnono.app.business.home.ApplyInfomationRouter;
import com.selnono.app.business.mine.DynamicDetailRouter;
import com.selnono.app.business.mine.SettingRouter;
import com.selnono.app.entity.AnonymousReportEntity;
import com.selnono.app.entity.AnonymousReportEntityFetcher;
import com.selnono.app.entity.AnonymousReportEntityRequest;
import com.selnono.app.entity.MainTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The notice lists of the 消息 tab's 通知 page, filled by what other users do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NoticeJobsTest {

    /**
     * JUnit calls this once before any test of the class, so every test shares one seeded server
     * and its accumulated changes.
     */
    @BeforeClass
    public static void server() {
        AppHost.freshServer();
    }

    @Test
    public void ownerAllowsAVisitRequest() throws Exception {
        // The requesting account acts first; the owner only sees the request after switchUser
        // below.
        AppHost.signIn("13800000007", "abc123");
        // The apply screen gets the path of a local photo and the id "104"; tapping tv_choose
        // submits the request.
        MSRouter.navigation(new ApplyInfomationRouter(AppHost.photo().getPath(), "104"));
        Activity apply = AppHost.follow();
        AppHost.click(apply, R.id.tv_choose);
        // Waiting until the apply screen finishes means the request went through before the
        // account is switched.
        AppHost.waitFor(apply::isFinishing);

        // The owner opens the view-requests row of the notices page, which must open
        // ApplyNoiceActivity.
        Activity list = openNotices(switchUser("13800000004"), "查看申请");
        assertTrue(list instanceof ApplyNoiceActivity);
        // The list loads asynchronously, so the test polls for the allow button's text before
        // checking the request line.
        AppHost.waitFor(() -> AppHost.texts(list).contains("允许(有效期7天)"));
        assertTrue(AppHost.texts(list).contains("孙磊申请查看你的资料"));
        // After accepting, the row must show the passed status and no refuse option, so the row
        // was redrawn from the new state and not just disabled.
        AppHost.click(list, R.id.tv_accept);
        AppHost.waitFor(() -> AppHost.texts(list).contains("已通过请求"));
        assertFalse(AppHost.texts(list).contains("拒绝"));
    }

    @Test
    public void aLikeOnMyPostIsListedAndOpensThePost() {
        // The like is made in the recommended feed ("1") by tapping the row's like area; idle lets
        // the request and redraw finish before logout.
        Activity main = AppHost.signIn("13800000004", "abc123");
        RadioJobsTest.row(RadioJobsTest.feed(main, "1"), "健身打卡第30天").findViewById(R.id.relative_top).performClick();
        AppHost.idle();

        Activity list = openNotices(switchUser("13800000005"), "点赞");
        assertTrue(list instanceof LikedActivity);
        String[] row = new String[1];
        // The matching text is stored in a one-element array because the lambda cannot assign a
        // local variable. Only the liker's name at the start and the phrase at the end are fixed,
        // leaving free what lies between.
        AppHost.waitFor(() -> (row[0] = AppHost.texts(list).stream().filter(t -> t.startsWith("陈静") && t.endsWith("赞了你的动态")).findFirst().orElse(null)) != null);
        // Tapping the notice text must open the liked post's detail screen, showing the post's
        // text.
        AppHost.tapText(list.getWindow().getDecorView(), row[0]);
        Activity post = AppHost.follow();
        assertTrue(post instanceof ProgramDetailActivity);
        AppHost.waitFor(() -> AppHost.texts(post).contains("健身打卡第30天"));
    }

    @Test
    public void aFollowedUsersNewPostIsBroadcastUnderHerNameWithItsText() throws Exception {
        Activity main = AppHost.signIn("13800000001", "abc123");
        MSRouter.navigation(new DynamicDetailRouter("102"));
        Activity profile = AppHost.follow();
        AppHost.waitFor(() -> AppHost.texts(profile).contains("爱笑爱生活。"));
        // Following goes through tv_edit on the profile, and the wait for its text to read
        // followed makes sure the follow is stored before the peer posts.
        AppHost.click(profile, R.id.tv_edit);
        AppHost.waitFor(() -> "已关注".equals(((TextView) profile.findViewById(R.id.tv_edit)).getText().toString()));
        // 李娜's own client posts a dynamic.
        AppHost.peerRequest("programNews/releaseNews", "{\"type\":\"0\",\"title\":\"今天去爬山了\"}", AppHost.peerSignsIn("13800000002"));

        // The broadcast list is polled until some line ends with the new post's text. The
        // assertion then also requires the poster's name in front, with any whitespace between,
        // and prints every text on failure.
        Activity list = openNotices(main, "电台广播");
        AppHost.waitFor(() -> AppHost.texts(list).stream().anyMatch(t -> t.endsWith("发布了新的动态：今天去爬山了")));
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).stream().anyMatch(t -> t.matches("李娜\\s*发布了新的动态：今天去爬山了")));
    }

    @Test
    public void announcementsOpenTheirDetail() {
        // Needs no earlier action, since the welcome announcement is seeded; its title opens
        // PublicNoticeDetailActivity with the body.
        Activity list = openNotices(AppHost.signIn("13800000007", "abc123"), "系统公告");
        AppHost.waitFor(() -> AppHost.texts(list).contains("欢迎来到平台"));
        AppHost.tapText(list.getWindow().getDecorView(), "欢迎来到平台");
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof PublicNoticeDetailActivity);
        AppHost.waitFor(() -> AppHost.texts(detail).contains("请遵守平台使用规范，文明交友。"));
    }

    @Test
    public void aReportedUserAppeals() {
        AppHost.signIn("13800000005", "abc123");
        // The report goes straight through the fetcher rather than the screens. sent turns true
        // only in onNext, so an error or cancel leaves it false and the wait below keeps polling.
        boolean[] sent = new boolean[1];
        new AnonymousReportEntityFetcher().enqueue(new AnonymousReportEntityRequest("701", "", "", "发广告骚扰", "106", "0"),
                new MSFetcherResponse<AnonymousReportEntityRequest, AnonymousReportEntity>() {
                    @Override
                    public void onNext(AnonymousReportEntity entity, AnonymousReportEntityRequest request) {
                        sent[0] = true;
                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        AppHost.waitFor(() -> sent[0]);

        // The reported side opens the report row, which must be ReportNoticeActivity.
        Activity list = openNotices(switchUser("13800000006"), "举报");
        assertTrue(list instanceof ReportNoticeActivity);
        AppHost.waitFor(() -> AppHost.texts(list).contains("你被用户举报，如有异议可以申诉"));
        // bt_mc starts the appeal; success shows as a popup with the appeal-applied text.
        AppHost.click(list, R.id.bt_mc);
        AppHost.waitFor(() -> AppHost.popup() != null && AppHost.texts(AppHost.popup()).contains("已申请上诉"));
    }

    // ---- helpers

    /** Logs out through 设置 → 退出登录 and logs in as another seeded user. */
    private static Activity switchUser(String phone) {
        // nextStarted is called until it returns null, so intents the previous user queued are
        // consumed before the settings screen is followed.
        while (AppHost.nextStarted() != null) {
            // screens the last user's actions asked for are left unopened
        }
        MSRouter.navigation(new SettingRouter());
        Activity setting = AppHost.follow();
        // Logout needs the confirm tap on its popup before the login screen opens.
        AppHost.click(setting, R.id.bt_login_out);
        AppHost.tapText(AppHost.popup(), "确定");
        Activity login = AppHost.follow();
        // Switches the login form to password mode; the password goes into edit_code, and every
        // seeded account here uses the same one.
        AppHost.click(login, R.id.tv_pwd_login);
        AppHost.type(login, R.id.edit_phone, phone);
        AppHost.type(login, R.id.edit_code, "abc123");
        AppHost.click(login, R.id.bt_submit);
        // The screen that opens after login is returned and serves openNotices as the main
        // activity.
        return AppHost.follow();
    }

    /** 消息 tab → 通知 page → the row of one kind of notice; returns the list it opens. */
    private static Activity openNotices(Activity main, String kind) {
        // MainTabEvent(2) selects the messages tab through the event bus, and idle lets the tab
        // switch run.
        EventBus.getDefault().post(new MainTabEvent(2));
        AppHost.idle();
        RecyclerView[] rows = new RecyclerView[1];
        // The notice fragment is a child of a top-level fragment, so the search goes one level
        // into the child managers of added fragments; fragments not added contribute an empty
        // list. Polling ends once the list has at least one row.
        AppHost.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                    if (c instanceof MessageNoticeFragment && c.getView() != null) {
                        rows[0] = c.getView().findViewById(R.id.rv_notice);
                    }
                }
            }
            return rows[0] != null && rows[0].getAdapter().getItemCount() > 0;
        });
        // The kind text is both the key for finding the row and the text tapped inside it.
        AppHost.tapText(RadioJobsTest.row(rows[0], kind), kind);
        return AppHost.follow();
    }
}
