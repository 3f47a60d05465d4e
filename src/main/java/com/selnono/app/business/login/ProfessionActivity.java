/*
 * Shows a list of professions and lets the user pick one. The list comes from the presenter
 * through updateProfession. The row whose content equals the stored "profession" preference gets a
 * tick. Tapping a row writes that row's content to the same preference key and closes the screen.
 * RegisterActivity reads that key back into its profession field when initData runs.
 */
package com.selnono.app.business.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.ResStaticDataEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = ProfessionRouter.PATH)
public class ProfessionActivity extends BaseActivity<ProfessionContract.Presenter> implements ProfessionContract.View {

    @BindView(R.id.rv_profession)
    MSRecyclerView rvProfession;

    List<ResStaticDataEntity> list = new ArrayList<>();
    CommonAdapter adapter;
    /**
     * Position of the ticked row in list, or -1 when no row is ticked. It is set by
     * updateProfession from the saved preference and by a tap on a row.
     */
    int index = -1;
    @Override
    public ProfessionContract.Presenter initPresenter() {
        return new ProfessionPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_profession);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {

        // The adapter holds the same list object that updateProfession later clears and refills,
        // so it sees new data after a notify. convert reads the row through list.get(i) instead of
        // the passed item.
        adapter = new CommonAdapter(this, R.layout.item_profession, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int i) {
                // Both branches set visibility, because recycled holders would otherwise keep the
                // tick from a previous row.
                if (index == i) {
                    holder.setVisible(R.id.img_select, true);
                }else {
                    holder.setVisible(R.id.img_select, false);
                }
                holder.setText(R.id.tv_profession, list.get(i).getContent());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The choice is saved before finish(), so the calling screen can read the
                // preference as soon as it resumes.
                index = position;
                SharePreferenceUtil.saveString("profession", list.get(position).getContent());
                adapter.notifyDataSetChanged();
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvProfession.setAdapter(adapter);
    }

    @Override
    public void updateProfession(List<ResStaticDataEntity> list) {
        // The parameter shadows the field. The field is refilled in place rather than replaced,
        // because the adapter keeps a reference to it.
        this.list.clear();
        this.list.addAll(list);
        // The loop walks the incoming list, which has just been copied into this.list, so the
        // indices match the adapter. The first matching content wins. With no match, index stays
        // at -1.
        index = -1;
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("profession"))) {
            for (int i = 0;i<list.size();i++) {
                if (list.get(i).getContent().equals(SharePreferenceUtil.getString("profession"))) {
                    index = i;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
