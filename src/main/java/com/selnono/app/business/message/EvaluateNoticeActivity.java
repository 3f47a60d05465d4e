/*
 * Lists evaluation notices; each row shows a time and the user's nickname followed by the notice
 * text. The presenter passes page results to refreshEvalua, which refills list in place and shows
 * or hides the empty-state view. The adapter is created in initWidget, which must therefore run
 * before any refresh. Both the avatar and the bt_mc button of the shared row layout are hidden on
 * every bind.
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
import com.selnono.app.entity.EvaluateNoticeItemEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = EvaluateNoticeRouter.PATH)
public class EvaluateNoticeActivity extends BaseActivity<EvaluateNoticeContract.Presenter> implements EvaluateNoticeContract.View {
    @BindView(R.id.rv_evaluate)
    MSRecyclerView rvEvaluate;
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;
    CommonAdapter adapter;
    /**
     * Rows behind adapter; refreshEvalua mutates this instance in place so the adapter keeps the
     * same list.
     */
    List<EvaluateNoticeItemEntity> list=new ArrayList<>();

    @Override
    public EvaluateNoticeContract.Presenter initPresenter() {
        return new EvaluateNoticePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_evaluatenotice);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar mode, applied after the base onCreate.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        // Rows are taken from list by position rather than from the bound item o.
        adapter=new CommonAdapter(EvaluateNoticeActivity.this,R.layout.item_message_notice_public,list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                ((MSImageView)holder.getView(R.id.img_head)).loadCircle(list.get(position).getUserHeadPortrait());
                // img_head stays hidden on this screen; the picture load on the line above still
                // runs for each row.
                holder.setVisible(R.id.img_head,false);
                // This screen shows the createTimeStr string as given.
                holder.setText(R.id.tv_time,list.get(position).getCreateTimeStr());
                // text_black becomes tv_name's default colour, which the nickname part of the HTML
                // below takes; the notice text gets #2D2D2D from its font tag.
                holder.setTextColor(R.id.tv_name,getResources().getColor(R.color.text_black));
                ((MSTextView)holder.getView(R.id.tv_name)).setText(Html.fromHtml(list.get(position).getUserNickName() + "\t<font color='#2D2D2D'>" + list.get(position).getRemindContext() + "</font>"));
                // bt_mc is tagged with its row position as a string, for example "4" for the fifth
                // row, and then hidden.
                holder.setTag(R.id.bt_mc,position+"");
                holder.setVisible(R.id.bt_mc,false);
            }
        };
        rvEvaluate.setAdapter(adapter);
    }

    @Override
    public void refreshEvalua(List<EvaluateNoticeItemEntity> list) {
        // On null or empty input the existing rows are cleared and the empty view is shown.
        if (list == null || list.size() == 0) {
            relativeTempty.setVisibility(View.VISIBLE);
            this.list.clear();
            adapter.notifyDataSetChanged();
        }else {
            relativeTempty.setVisibility(View.GONE);
            // Clearing first means a new list replaces the old rows: passing two items after ten
            // leaves two.
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
