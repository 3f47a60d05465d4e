/*
 * Shows the currently bound phone, masked, and walks the user through changing it. The button
 * opens a password dialog. After the presenter accepts the password, checkPwdResult opens a code
 * dialog whose send and confirm actions call the presenter. sendResult starts that dialog's
 * countdown, and checkResult closes it, opens the new-phone screen and finishes this one. entity,
 * filled by updateUserEntity, supplies the account shown and sent in the dialog, so
 * updateUserEntity must run before checkPwdResult.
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
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.McInputDialog;
import com.selnono.app.view.PhoneCodeDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSTile;

@Route(path = "/app/BindPhone")
public class BindPhoneActivity extends BaseActivity<BindPhoneContract.Presenter> implements BindPhoneContract.View {
    @BindView(R.id.tile_phone)
    MSTile tilePhone;
    @BindView(R.id.bt_mc)
    McDullButton btMc;
    /**
     * Created only in checkPwdResult; sendResult and checkResult use it, so they depend on the
     * password step having succeeded first.
     */
    PhoneCodeDialog phoneCodeDialog;
    /**
     * Last user passed to updateUserEntity; the code dialog reads its account.
     */
    UserEntity entity;

    @Override
    public BindPhoneContract.Presenter initPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bindphone);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {

    }

    @Override
    @OnClick({R.id.bt_mc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_mc:
                // A new dialog is built on each click. The entered password goes to
                // presenter.checkPwd, and nothing more happens here until checkPwdResult.
                McInputDialog mcInputDialog = new McInputDialog(BindPhoneActivity.this, "密码验证", "请输入密码",true);
                mcInputDialog.setOnBtClickListenner(new McInputDialog.OnBtClickListenner() {
                    @Override
                    public void onConfirm(String pwd) {
                        presenter.checkPwd(pwd);
                    }
                });
                mcInputDialog.showPopupWindow();
                mcInputDialog.setNumAndEnglish();
                break;
        }

    }

    @Override
    public void updateUserEntity(UserEntity userEntity) {
        entity = userEntity;
        // Keeps the first three and last two characters, e.g. 12345678901 becomes 123******01. The
        // account needs at least three characters, or substring throws.
        tilePhone.getRightContent().setText(userEntity.getAccount().substring(0, 3) + "******"+userEntity.getAccount().substring(userEntity.getAccount().length()-2));
    }

    @Override
    public void sendResult() {
        phoneCodeDialog.setCountDown();
    }

    @Override
    public void checkResult() {
        phoneCodeDialog.dismiss();
        // Opens the new-phone screen, then finishes this one so going back from there does not
        // return here.
        MSRouter.navigation(new BindNewPhoneRouter());
        finish();
    }

    @Override
    public void checkPwdResult() {
        phoneCodeDialog = new PhoneCodeDialog(BindPhoneActivity.this, "当前已绑定手机号：" + entity.getAccount(), new PhoneCodeDialog.OnBtClickListenner() {
            @Override
            public void onConfirm(String code) {
                presenter.checkCode(code);
            }

            @Override
            public void onSend() {
                // Sends to the currently bound account, not a typed number, with request type "4".
                presenter.getCode(entity.getAccount(), "4");
            }

            @Override
            public void onCancel() {

            }
        });
        phoneCodeDialog.showPopupWindow();
    }
}
