/*
 * Shows the account security screen: the user's id, a masked bound account, and tiles that lead to
 * rebinding the phone or changing the password. The presenter pushes the stored user entity on
 * refresh, and updateUserEntity writes it into the two tiles.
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
import com.selnono.app.entity.UserEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSTile;

@Route(path = AccountSafeRouter.PATH)
public class AccountSafeActivity extends BaseActivity<AccountSafeContract.Presenter> implements AccountSafeContract.View {

    @BindView(R.id.tile_id)
    MSTile tileId;

    @BindView(R.id.tile_bind)
    MSTile tileBind;


    @Override
    public AccountSafeContract.Presenter initPresenter() {
        return new AccountSafePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_accountsafe);
    }

    @Override
    public void initWidget() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the light status bar mode is applied on top of the base
        // activity's setup.
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.tile_bind,R.id.tile_change_pwd})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tile_bind:
                MSRouter.navigation(new BindPhoneRouter());
                break;
            case R.id.tile_change_pwd:
                MSRouter.navigation(new ChangePwdRouter());
                break;
        }
    }

    @Override
    public void updateUserEntity(UserEntity userEntity) {
        // Prefixing an empty string turns the id into a String for setText.
        tileId.getRightContent().setText("" + userEntity.getId());
        // Keeps the first three and last three characters and puts five asterisks between them,
        // e.g. "abcdefghij" becomes "abc*****hij". The account needs at least three characters, or
        // substring throws; a null account throws as well.
        tileBind.getRightContent().setText(userEntity.getAccount().substring(0, 3) + "*****" + userEntity.getAccount().substring(userEntity.getAccount().length() - 3));
    }
}
