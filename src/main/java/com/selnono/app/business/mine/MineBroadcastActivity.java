/*
 * An activity registered at MineBroadcastRouter.PATH that shows the activity_minebroadcast layout
 * with a MineBroadcastPresenter. It binds no widgets and handles no events, so all further
 * behavior comes from BaseActivity.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseActivity;

@Route(path= MineBroadcastRouter.PATH)
public class MineBroadcastActivity extends BaseActivity<MineBroadcastContract.Presenter> implements MineBroadcastContract.View{
    @Override
    public MineBroadcastContract.Presenter initPresenter() {
        return new MineBroadcastPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_minebroadcast);
    }

    @Override
    public void initWidget() {

    }
}
