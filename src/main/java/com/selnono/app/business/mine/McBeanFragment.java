/*
 * A fragment that inflates the fragment_mcbean layout and pairs it with a McBeanPresenter.
 * initWidget sets nothing up.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseFragment;

public class McBeanFragment extends BaseFragment<McBeanContract.Presenter> implements McBeanContract.View{

    @Override
    public McBeanContract.Presenter initPresenter() {
        return new McBeanPresenter();
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflated view out of container, so the fragment machinery
        // attaches it.
        return inflater.inflate(R.layout.fragment_mcbean,container,false);
    }

    @Override
    public void initWidget() {

    }
}
