/*
 * Shows a refreshable list of sign-up notices, each with an avatar, a time, and a name followed by
 * colored remind text. The presenter delivers the current list through refreshSignUp. That method
 * replaces the adapter's backing list in place and shows or hides an empty-state view. Tapping a
 * row or its button opens the program detail screen for that item's paradigm id.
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
import com.selnono.app.entity.SignUpItemEntity;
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

@Route(path = SignUpRouter.PATH)
public class SignUpActivity extends BaseActivity<SignUpContract.Presenter> implements SignUpContract.View {
    @BindView(R.id.rv_sign)
    MSRecyclerView rvSign;
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;

    CommonAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned, or notifyDataSetChanged would not show new items.
     */
    List<SignUpItemEntity> list = new ArrayList<>();

    @Override
    public SignUpContract.Presenter initPresenter() {
        return new SignUpPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_signup);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches the status bar to light mode after the base activity setup has run.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        setSmartRefreshLayout(smartRefresh);
        adapter = new CommonAdapter(this, R.layout.item_message_notice_public, list) {
            // Each row reads its item from list by position instead of from the object argument.
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                ((MSImageView) holder.getView(R.id.img_head)).loadCircle(list.get(position).getUserHeadPortrait());
                holder.setText(R.id.tv_time, list.get(position).getCreateTime());
                ((MSTextView) holder.getView(R.id.tv_name)).setText(Html.fromHtml(list.get(position).getUserNickName() + "\t<font color='#2D2D2D'>" + list.get(position).getRemindContext() + "</font>"));
                // The position is stored on the button as a string tag so the click listener can
                // find which item was tapped; for example, tag "3" maps back to list.get(3).
                holder.setTag(R.id.bt_mc, position + "");
                holder.setOnClickListener(R.id.bt_mc, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag is read and parsed at click time, so a recycled holder resolves
                        // to the position it was last bound to.
                        MSRouter.navigation(new ProgramDetailRouter(list.get(Integer.valueOf(view.getTag().toString())).getGenericParadigmId()));
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A row click opens the same detail screen as the button, using the position
                // supplied by the adapter.
                MSRouter.navigation(new ProgramDetailRouter(list.get(position).getGenericParadigmId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvSign.setAdapter(adapter);
    }

    @Override
    public void refreshSignUp(List<SignUpItemEntity> list) {
        // On null or empty input the empty view is shown and the previous items are cleared.
        if (null == list || list.size() == 0) {
            relativeTempty.setVisibility(View.VISIBLE);
            this.list.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // Non-empty input hides the empty view and replaces all items instead of appending, so the
        // caller must pass the full list to display.
        relativeTempty.setVisibility(View.GONE);
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
