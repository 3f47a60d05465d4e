/*
 * Sets the activity_boyidentitysuccess layout, switches the status bar to light mode, and wires no
 * widgets or data. Its presenter is a BoyIdentitySuccessPresenter, which adds no methods of its
 * own.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseActivity;

@Route(path = "/app/BoyIdentitySuccess")
public class BoyIdentitySuccessActivity extends BaseActivity<BoyIdentitySuccessContract.Presenter> implements BoyIdentitySuccessContract.View {
  @Override
  public BoyIdentitySuccessContract.Presenter initPresenter() {
    return new BoyIdentitySuccessPresenter();
  }
  
  @Override
  public void setRootView(Bundle bundle) {
    setContentView(R.layout.activity_boyidentitysuccess);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    StatusBarUtil.setLightMode(this);
  }
  
  /**
   * Left empty, so no view is wired after the layout is set.
   */
  @Override
  public void initWidget() {}
}
