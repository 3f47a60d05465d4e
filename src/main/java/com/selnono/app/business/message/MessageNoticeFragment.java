/*
 * Lists one row per kind of notice with its unread badge and opens that kind's screen on a tap.
 * The presenter's result arrives in refreshList, which replaces the contents of the list the
 * adapter reads, redraws it, then posts the unread total and a has-unread flag on the default
 * EventBus. A NoticeRefreshEvent from the bus makes the presenter load again. The bus subscription
 * lasts from onCreate to onDestroy.
 */
package com.selnono.app.business.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnono.app.R;
import com.selnono.app.entity.MessageNoticeNumEvent;
import com.selnono.app.entity.NoticeEvent;
import com.selnono.app.entity.NoticeRefreshEvent;
import com.selnono.app.entity.UserRemindDataItemEntity;
import com.musheng.android.common.mvp.BaseFragment;
import com.musheng.android.router.MSBaseRouter;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通知: one row per kind of notice with its unread count. The row's id is the kind and opens its
 * list: 1 visit requests, 2 radio news, 3 comments, 4 likes, 5 sign-ups, 6 evaluations,
 * 7 wallet, 8 announcements, 9 reports.
 */
public class MessageNoticeFragment extends BaseFragment<MessageNoticeContract.Presenter> implements MessageNoticeContract.View {

    MSRecyclerView rvNotice;
    CommonAdapter adapter;
    /**
     * The adapter is created over this same list object, so its contents must be changed in place;
     * assigning a new list would leave the adapter showing the old rows.
     */
    List<UserRemindDataItemEntity> list = new ArrayList<>();

    @Override
    public MessageNoticeContract.Presenter initPresenter() {
        return new MessageNoticePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_notice, container, false);
        rvNotice = view.findViewById(R.id.rv_notice);
        return view;
    }

    @Override
    public void initWidget() {
        adapter = new CommonAdapter(getActivity(), R.layout.item_message_notice, list) {
            @Override
            protected void convert(ViewHolder holder, Object t, int position) {
                // Reads the row from list by position instead of casting t; both give the same row
                // because the adapter holds this list.
                UserRemindDataItemEntity entity = list.get(position);
                ((MSImageView) holder.getView(R.id.img_head)).load(entity.getRemindImage());
                holder.setText(R.id.tv_title, entity.getRemindTypeName());
                holder.setText(R.id.tv_content, entity.getRemindContext());
                // The badge is hidden at zero and capped in its text: a count of 5 shows "5", a
                // count of 150 shows "99+".
                int num = toNum(entity.getNoReadingNum());
                holder.setVisible(R.id.tv_num, num > 0);
                holder.setText(R.id.tv_num, num > 99 ? "99+" : "" + num);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An id outside "1" to "9", or a null id, gives no router, so the tap does
                // nothing.
                MSBaseRouter router = noticeRouter(list.get(position).getId());
                if (router != null) {
                    MSRouter.navigation(router);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        rvNotice.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNotice.setAdapter(adapter);
    }

    private MSBaseRouter noticeRouter(String id) {
        // A null id becomes an empty string because a switch on a null String throws
        // NullPointerException; the empty string then falls to default.
        switch (id == null ? "" : id) {
            case "1":
                return new ApplyNoiceRouter();
            case "2":
                return new RadioNewsRouter();
            case "3":
                return new CommentRouter();
            case "4":
                return new LikedRouter();
            case "5":
                return new SignUpRouter();
            case "6":
                return new EvaluateNoticeRouter();
            case "7":
                return new CurrencyNoticeRouter();
            case "8":
                return new PublicNoticeRouter();
            case "9":
                return new ReportNoticeRouter();
            default:
                return null;
        }
    }

    private int toNum(String num) {
        // An empty or null count is 0; any other text must parse as an integer, or Integer.valueOf
        // throws NumberFormatException. Example: "12" gives 12.
        return TextUtils.isEmpty(num) ? 0 : Integer.valueOf(num);
    }

    @Override
    public void refreshList(List<UserRemindDataItemEntity> remindEntity) {
        // Clearing and refilling keeps the list object the adapter holds.
        list.clear();
        list.addAll(remindEntity);
        adapter.notifyDataSetChanged();
        // The unread total goes to the tab title and the bottom bar's dot.
        int total = 0;
        // Example: counts "3", null and "120" add up to 123; each row's badge caps at "99+" but
        // this total is not capped.
        for (UserRemindDataItemEntity entity : remindEntity) {
            total += toNum(entity.getNoReadingNum());
        }
        EventBus.getDefault().post(new MessageNoticeNumEvent(total));
        // The flag only tells whether anything is unread, so a total of 0 posts false.
        EventBus.getDefault().post(new NoticeEvent(total > 0));
    }

    @Subscribe
    public void onEventMainThread(NoticeRefreshEvent event) {
        // Reloads through the presenter, which hands a successful result to refreshList.
        presenter.onViewRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
