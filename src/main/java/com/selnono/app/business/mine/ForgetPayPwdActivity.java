/*
 * A screen registered under the ForgetPayPwdRouter path. It inflates its layout, creates a
 * ForgetPayPwdPresenter and switches the status bar to light mode. initWidget is empty, so the
 * screen has no behaviour beyond its layout.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseActivity;

@Route(path = ForgetPayPwdRouter.PATH)
public class ForgetPayPwdActivity extends BaseActivity<ForgetPayPwdContract.Presenter> implements ForgetPayPwdContract.View {
    @Override
    public void initWidget() {

    }

    @Override
    public ForgetPayPwdContract.Presenter initPresenter() {
        return new ForgetPayPwdPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forgetpaypwd);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }
}
