/*
 * Shows a pull-to-refresh list of public notices. The presenter passes items to refreshNotice,
 * which copies them into the list backing the adapter and toggles the empty view. Tapping an item
 * opens the detail screen through the router, carrying the tapped notice.
 */
package com.selnono.app.business.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.NoticeRemindsItemEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共通知
 */
@Route(path = "/app/PublicNotice")
public class PublicNoticeActivity extends BaseActivity<PublicNoticeContract.Presenter> implements PublicNoticeContract.View {
    CommonAdapter adapter;
    /**
     * The adapter is built over this same list object, and convert also reads it by position.
     * refreshNotice therefore changes its contents in place rather than assigning a new list.
     */
    List<NoticeRemindsItemEntity> list = new ArrayList<>();
    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    @BindView(R.id.rv_notice)
    MSRecyclerView rvNotice;
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public PublicNoticeContract.Presenter initPresenter() {
        return new PublicNoticePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publicnotice);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is switched to light mode after the base onCreate has run.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        setSmartRefreshLayout(smartRefreshLayout);
        adapter = new CommonAdapter(this, R.layout.item_public_notice, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                // Items are read from the activity's list by position rather than from the passed
                // object, since both come from the same list.
                holder.setText(R.id.tv_title, PublicNoticeActivity.this.list.get(position).getTitle());
                holder.setText(R.id.tv_desc, PublicNoticeActivity.this.list.get(position).getContext());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped notice travels inside the router to the detail screen, which displays
                // it without a fetch.
                MSRouter.navigation(new PublicNoticeDetailRouter(list.get(position)));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        rvNotice.setAdapter(adapter);
    }

    @Override
    public void refreshNotice(List<NoticeRemindsItemEntity> list) {
        // On a null or empty result only the empty view is shown. Earlier items are cleared from
        // the list and the adapter is notified.
        if (list == null || list.size() == 0) {
            this.list.clear();
            adapter.notifyDataSetChanged();
            relativeTempty.setVisibility(View.VISIBLE);
        } else {
            relativeTempty.setVisibility(View.GONE);
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }


}
