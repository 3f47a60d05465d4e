/*
 * Shows comment notices in a refreshable list and opens program detail when a row or its button is
 * tapped. The presenter delivers each merged page through refreshComment. That method copies the
 * page into the list field the adapter was built on and notifies the adapter, or shows the empty
 * view when nothing came back. initWidget registers the refresh layout with the base activity and
 * creates the adapter, so it must run before any refreshComment call, which dereferences the
 * adapter.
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
import com.selnono.app.entity.CommentNoticeItemEntity;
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

@Route(path = CommentRouter.PATH)
public class CommentActivity extends BaseActivity<CommentContract.Presenter> implements CommentContract.View {
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv_comment)
    MSRecyclerView rvComment;

    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;

    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;
    /**
     * The activity owns this list and shares it with the adapter. refreshComment clears and
     * refills this same instance rather than replacing it, so the adapter keeps seeing the current
     * items.
     */
    List<CommentNoticeItemEntity> list=new ArrayList<>();
    @Override
    public CommentContract.Presenter initPresenter() {
        return new CommentPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }
    CommonAdapter adapter;
    @Override
    public void initWidget() {
        setSmartRefreshLayout(smartRefresh);
        // Each row reads its data from the list field by position, not from the t argument.
        adapter=new CommonAdapter(this,R.layout.item_message_notice_public,list) {
            @Override
            protected void convert(ViewHolder holder, Object t, int position) {
                ((MSImageView) holder.getView(R.id.img_head)).loadCircle(list.get(position).getUserHeadPortrait());
                holder.setText(R.id.tv_time,list.get(position).getCreateTime());
                ((MSTextView) holder.getView(R.id.tv_name)).setText(Html.fromHtml(list.get(position).getRemindContext()));
                // the button's tag carries the item position for the click handler
                holder.setTag(R.id.bt_mc,""+position);
                holder.setOnClickListener(R.id.bt_mc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag string is parsed back to an index, so position 3, stored as "3",
                        // selects list.get(3). The button therefore opens the same program as
                        // tapping its row.
                        MSRouter.navigation(new ProgramDetailRouter(list.get(Integer.valueOf(v.getTag().toString())).getGenericParadigmId()));
                    }
                });
            }
        };

        // Tapping anywhere on a row navigates to program detail with that item's generic paradigm
        // id.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MSRouter.navigation(new ProgramDetailRouter(list.get(position).getGenericParadigmId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        rvComment.setAdapter(adapter);

    }

    @Override
    public void refreshComment(List<CommentNoticeItemEntity> list) {
        // A null or empty result shows the empty view and clears the items already shown.
        if(list==null||list.size()==0){
            relativeTempty.setVisibility(View.VISIBLE);
            this.list.clear();
            adapter.notifyDataSetChanged();
        }else {
            relativeTempty.setVisibility(View.GONE);
            // Clearing before addAll makes each call replace the content instead of appending, so
            // a second call with 20 items leaves 20 rows, not 40.
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
