/*
 * Lists like notices. Each row shows an avatar, a time, and the nickname followed by the notice
 * text. Tapping the row or its bt_mc button passes a ProgramDetailRouter built from that row's
 * genericParadigmId to MSRouter.navigation. Page results arrive through onRefreshLiked, which
 * refills list in place and toggles the empty-state view. initWidget builds the adapter, so it
 * must run before any refresh arrives.
 */
package com.selnono.app.business.message;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.LikedItemEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = LikedRouter.PATH)
public class LikedActivity extends BaseActivity<LikedContract.Presenter> implements LikedContract.View {
    /**
     * Rows behind adapter and the source of the ids used for navigation; onRefreshLiked refills it
     * in place.
     */
    List<LikedItemEntity> list=new ArrayList<>();
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv_liked)
    MSRecyclerView rvLiked;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;
    CommonAdapter adapter;

    @Override
    public LikedContract.Presenter initPresenter() {
        return new LikedPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_liked);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar mode, set after the base onCreate.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        setSmartRefreshLayout(smartRefresh);
        // Row content is read from list by position; the bound item o goes unused.
        adapter=new CommonAdapter(LikedActivity.this,R.layout.item_message_notice_public,list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                ((MSTextView)holder.getView(R.id.tv_name)).setText(Html.fromHtml(list.get(position).getUserNickName() + "\t<font color='#2D2D2D'>" + list.get(position).getRemindContext() + "</font>"));
                // createTime is shown as returned; the HTML line above gives only the notice text
                // the #2D2D2D colour.
                holder.setText(R.id.tv_time,list.get(position).getCreateTime());
                ((MSImageView)holder.getView(R.id.img_head)).loadCircle(list.get(position).getUserHeadPortrait());
                // The listener below reads the row back from this tag at click time: position 3 is
                // stored as "3", parsed back to 3, and list.get(3) supplies the id.
                holder.setTag(R.id.bt_mc,position+"");
                holder.setOnClickListener(R.id.bt_mc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MSRouter.navigation(new ProgramDetailRouter(list.get( Integer.valueOf(v.getTag().toString())).getGenericParadigmId()));
                    }
                });
            }
        };

        // A tap on the row leads to the same destination as bt_mc, using the adapter position
        // directly instead of a tag.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MSRouter.navigation(new ProgramDetailRouter(list.get(position).getGenericParadigmId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses return false, so they are reported as not consumed.
                return false;
            }
        });
        rvLiked.setAdapter(adapter);
    }

    @Override
    public void onRefreshLiked(List<LikedItemEntity> list) {
        // On null or empty input the existing rows are cleared and the empty view is shown.
        if (list == null || list.size() == 0) {
            relativeTempty.setVisibility(View.VISIBLE);
            this.list.clear();
            adapter.notifyDataSetChanged();
        }else {
            relativeTempty.setVisibility(View.GONE);
            // Replaced, not appended: after this call list holds exactly the rows passed in.
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
