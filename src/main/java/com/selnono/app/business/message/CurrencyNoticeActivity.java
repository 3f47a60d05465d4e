/*
 * Shows a scrolling list of currency notices, each row with a round avatar, a time, and the user's
 * nickname followed by the notice text. The presenter made in initPresenter fetches pages and
 * passes each result list to refreshCurrency. refreshCurrency replaces the rows in list in place
 * and shows or hides the empty-state view. initWidget must run before the first refresh, because
 * refreshCurrency calls notifyDataSetChanged on adapter.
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
import com.selnono.app.entity.CurrencyNoticeItemEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = CurrencyNoticeRouter.PATH)
public class CurrencyNoticeActivity extends BaseActivity<CurrencyNoticeContract.Presenter> implements CurrencyNoticeContract.View {
    @BindView(R.id.rv_currency)
    MSRecyclerView rvCurrency;
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Empty-state container, made visible whenever a refresh brings no rows.
     */
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;
    /**
     * Rows behind adapter; refreshCurrency clears and refills this same instance rather than
     * assigning a new list, because the adapter was built around it.
     */
    List<CurrencyNoticeItemEntity> list=new ArrayList<>();
    CommonAdapter adapter;

    @Override
    public CurrencyNoticeContract.Presenter initPresenter() {
        return new CurrencyNoticePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches the status bar to light mode once the base onCreate has run.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_currencynotice);
    }

    @Override
    public void initWidget() {
        setSmartRefreshLayout(smartRefresh);
        // Each row uses the shared notice item layout; convert looks up its row by position in
        // list and does not use the passed item o.
        adapter=new CommonAdapter(CurrencyNoticeActivity.this,R.layout.item_message_notice_public,list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                // The bt_mc button in the shared layout has no role on this screen, so it is
                // hidden on every bind.
                holder.setVisible(R.id.bt_mc,false);
                ((MSImageView) holder.getView(R.id.img_head)).loadCircle(list.get(position).getUserHeadPortrait());
                // createTime is shown as the entity returns it. The next line builds HTML from the
                // nickname, a tab, and the notice text inside a font tag coloured #2D2D2D, so only
                // the notice text takes that colour.
                holder.setText(R.id.tv_time,list.get(position).getCreateTime());
                ((MSTextView) holder.getView(R.id.tv_name)).setText(Html.fromHtml(list.get(position).getUserNickName() + "\t<font color='#2D2D2D'>" + list.get(position).getRemindContext() + "</font>"));
            }
        };
        rvCurrency.setAdapter(adapter);
    }

    @Override
    public void refreshCurrency(List<CurrencyNoticeItemEntity> list) {
        // On null or empty input the existing rows are cleared and the empty view is shown.
        if (list == null || list.size() == 0){
            relativeTempty.setVisibility(View.VISIBLE);
            this.list.clear();
            adapter.notifyDataSetChanged();
        }else {
            relativeTempty.setVisibility(View.GONE);
            // Cleared before addAll so the rows are replaced, not appended: with three rows shown
            // and five passed in, five remain.
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
