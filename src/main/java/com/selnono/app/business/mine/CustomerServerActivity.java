/*
 * Shows the activity_customerserver layout, with no bound widgets or click handling. The presenter
 * it creates adds nothing beyond its base class.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseActivity;

/**
 * Registered under the path constant shared with CustomerServerRouter.
 */
@Route(path = CustomerServerRouter.PATH)
public class CustomerServerActivity extends BaseActivity<CustomerServerContract.Presenter> implements CustomerServerContract.View {

    @Override
    public void initWidget() {

    }

    @Override
    public CustomerServerContract.Presenter initPresenter() {
        return new CustomerServerPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customerserver);
    }
}
