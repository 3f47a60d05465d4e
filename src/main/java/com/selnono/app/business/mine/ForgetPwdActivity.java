/*
 * The screen for a forgotten login password. It shows the account with its middle masked, lets the
 * user request a verification code, runs a countdown on the send label, and passes the typed code
 * to the presenter. ForgetPwdPresenter supplies the account through updatePhone and calls
 * startTimeDown after a code is sent successfully. The confirm button starts disabled and stays
 * disabled while the code field is empty.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.util.TimeController;
import com.selnono.app.view.McDullButton;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSTextView;

@Route(path = "/app/ForgetPwd")
public class ForgetPwdActivity extends BaseActivity<ForgetPwdContract.Presenter> implements ForgetPwdContract.View {
    @BindView(R.id.bt_confirm)
    McDullButton btConfirm;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send)
    MSTextView tvSend;
    @BindView(R.id.tv_phone)
    MSTextView tvPhone;
    /**
     * Countdown built with a 60000 ms argument and two 1000 ms arguments. It is started only by
     * startTimeDown and is stopped in onDestroy.
     */
    TimeController builder = new TimeController.Builder(60000, 1000, 1000).build();
    String account;

    @Override
    public void initWidget() {
        btConfirm.setEnabled(false);
        // Registers the send label with the countdown, giving the idle text, an empty prefix, the
        // seconds suffix and two colours taken from resources.
        builder.deposit(tvSend, "获取验证码", "", "s", getResources().getColor(R.color.main_yellow), getResources().getColor(R.color.color_gray));
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. An empty code keeps confirm disabled, and any
                // single character enables it.
                if (TextUtils.isEmpty(editCode.getText().toString())) {
                    btConfirm.setEnabled(false);
                } else {
                    btConfirm.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public ForgetPwdContract.Presenter initPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forgetpwd);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.bt_confirm, R.id.relative_back, R.id.tv_send})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Passes the type "3" through to the code request unchanged.
                presenter.getCode("3");
                break;
            case R.id.bt_confirm:
                // The account here was stored by updatePhone. The presenter ignores this argument
                // and uses its own copy instead.
                presenter.toSetPwd(editCode.getText().toString(), account);
                break;
            case R.id.relative_back:
                finish();
                break;
        }
    }

    @Override
    public void startTimeDown() {
        builder.startTimer();
    }

    @Override
    public void updatePhone(String account) {
        this.account = account;
        // Keeps the first and last three characters, so 12345678901 becomes 123******901. An
        // account shorter than three characters makes substring throw.
        String head = account.substring(0, 3);

        String tail = account.substring(account.length() - 3);
        tvPhone.setText(head + "******" + tail);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is destroyed, so it no longer drives the label.
        builder.stop();
        super.onDestroy();
    }
}
