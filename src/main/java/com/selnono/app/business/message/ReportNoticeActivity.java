/*
 * Shows report notices in a pull-to-refresh list with an empty-state layout. initWidget binds the
 * adapter to a list the activity owns. refreshReportList replaces that list's contents and toggles
 * the empty view. Tapping an item's button passes that item's generic paradigm id to
 * presenter.reportAppeal.
 */
package com.selnono.app.business.message;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.ReportItemEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ReportNotice")
public class ReportNoticeActivity extends BaseActivity<ReportNoticeContract.Presenter> implements ReportNoticeContract.View {

    @BindView(R.id.rv_report)
    MSRecyclerView rvReport;

    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    /**
     * The adapter keeps a reference to this same list, so the list is changed in place and never
     * replaced.
     */
    CommonAdapter adapter;
    List<ReportItemEntity> list = new ArrayList<>();

    @Override
    public ReportNoticeContract.Presenter initPresenter() {
        return new ReportNoticePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reportnotice);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        // Hands the refresh layout to the base activity.
        setSmartRefreshLayout(smartRefresh);
        adapter = new CommonAdapter<ReportItemEntity>(this, R.layout.item_report_notice, list) {
            @Override
            protected void convert(ViewHolder holder, ReportItemEntity item, int position) {

                // Reads the item from the shared list at position rather than the item argument,
                // so the list and the adapter's positions must stay in step.
                holder.setText(R.id.tv_time, list.get(position).getCreateTime());

                MSTextView msTextView = holder.getView(R.id.tv_content);
                // The remind text is parsed as HTML, so its tags are rendered as formatting
                // instead of shown as text.
                msTextView.setText(Html.fromHtml(list.get(position).getRemindContext()));


                View view1 = holder.getView(R.id.bt_mc);
                // The listener reads the position back from the tag, so a reused row always
                // resolves to the item it was last bound to.
                view1.setTag(position + "");    //把位置放入tag中
                holder.setOnClickListener(R.id.bt_mc, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag holds a decimal string, so Integer.valueOf turns it back into
                        // the list index.
                        presenter.reportAppeal(list.get(Integer.valueOf(view.getTag() + "")).getGenericParadigmId());
                    }
                });


            }
        };
        rvReport.setAdapter(adapter);
    }

    @Override
    public void refreshReportList(List<ReportItemEntity> list) {
        // Clearing and refilling the same list object keeps the adapter's reference valid; the
        // list passed in is copied.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        // An empty result shows the empty-state layout and hides it otherwise.
        if (this.list.size() > 0) {
            relativeTempty.setVisibility(View.GONE);
        } else {
            relativeTempty.setVisibility(View.VISIBLE);
        }
    }
}
