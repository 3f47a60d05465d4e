/*
 * Fans screen reached through the MyFansRouter path: it inflates activity_myfans, creates a
 * MyFansPresenter and has rvFans bound from the layout, while initWidget adds no setup of its own.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.CommonAdapter;

@Route(path = MyFansRouter.PATH)
public class MyFansActivity extends BaseActivity<MyFansContract.Presenter> implements MyFansContract.View {

    /**
     * Filled by MyFansActivity_ViewBinding once the layout is set.
     */
    @BindView(R.id.rv_fans)
    MSRecyclerView rvFans;

    CommonAdapter adapter;

    @Override
    public MyFansContract.Presenter initPresenter() {
        return new MyFansPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_myfans);
    }

    @Override
    public void initWidget() {

    }
}
