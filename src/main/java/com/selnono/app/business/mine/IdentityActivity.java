/*
 * Screen that shows an identity image matched to the user's sex and an optional error message, and
 * sends the user on to the identity scan route. initWidget reads the stored user's sex to choose
 * the image. The presenter calls updateResult with values carried by the route, and a result of
 * "0" reveals the error text. The single button opens the scan screen and finishes this one, so
 * going back does not return here.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.home.IdentityScanRouter;
import com.selnono.app.db.DbHelper;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

@Route(path = "/app/Identity")
public class IdentityActivity extends BaseActivity<IdentityContract.Presenter> implements IdentityContract.View {

    @BindView(R.id.tv_error)
    MSTextView tvRrror;

    @BindView(R.id.img_sex)
    MSImageView imgSex;

    @Override
    public IdentityContract.Presenter initPresenter() {
        return new IdentityPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_identity);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {

        // A sex of "0" selects the boy image; any other value selects the girl image.
        if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
            imgSex.setImageResource(R.mipmap.ic_identity_boy);
        } else {
            imgSex.setImageResource(R.mipmap.ic_identity_girl);
        }

    }

    @OnClick({R.id.bt_mc})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_mc:
                MSRouter.navigation(new IdentityScanRouter());
                finish();
                break;
        }
    }

    @Override
    public void updateResult(String result, String msg) {
        // Only a result of "0" makes the error visible and fills it with msg. Other results leave
        // the text view as the layout defines it.
        if (result.equals("0")) {
            tvRrror.setVisibility(View.VISIBLE);
            tvRrror.setText(msg);
        }
    }


}
