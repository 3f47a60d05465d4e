/*
 * Changes the account password with an SMS code. The user requests a code for the phone number the
 * presenter supplies through updatePhone, then enters the code and the new password twice. The
 * confirm button is enabled only while all three fields hold non-blank text, and a click also
 * checks that both passwords match before sending. A countdown timer on the send button starts in
 * startTimeDown and is stopped in onDestroy.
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
import com.selnono.app.view.McSmallRadioButton;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSTextView;

@Route(path = "/app/ChangePwd")
public class ChangePwdActivity extends BaseActivity<ChangePwdContract.Presenter> implements ChangePwdContract.View {


    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_pwd_twice)
    EditText editPwdTwice;
    @BindView(R.id.bt_mc)
    McDullButton btMc;
    @BindView(R.id.bt_send)
    McSmallRadioButton btSend;
    @BindView(R.id.tv_phone)
    MSTextView tvPhone;
    @BindView(R.id.tv_read_tips)
    MSTextView tvReadTips;
    /**
     * Attached to the send button in initWidget, started by startTimeDown and stopped in
     * onDestroy.
     */
    TimeController builder = (new TimeController.Builder(60 * 1000, 1000,
            1000)).build();
    /**
     * Stays null until updatePhone runs, and is passed as is to getCode.
     */
    String phone;

    @Override
    public ChangePwdContract.Presenter initPresenter() {
        return new ChangePwdPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changepwd);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        // Binds the timer to the send button with its idle and retry labels, its suffix and its
        // two colors.
        builder.deposit(btSend, "获取验证码", "重新获取", "s",
                getResources().getColor(R.color.text_black), getResources().getColor(R.color.white));

        // The same watcher is on all three fields, so any edit recomputes the button state.
        editCode.addTextChangedListener(textWatcher);
        editPwd.addTextChangedListener(textWatcher);
        editPwdTwice.addTextChangedListener(textWatcher);


    }

    @Override
    public void startTimeDown() {
        builder.startTimer();
        tvReadTips.setText("验证码已发送至");
    }

    @Override
    public void updatePhone(String phone) {
        this.phone = phone;
        // Keeps the first and last three characters, for example "13812345678" becomes
        // "138******678"; a value shorter than three characters throws.
        tvPhone.setText(phone.substring(0, 3) + "******" + phone.substring(phone.length() - 3));
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Fields are trimmed before the check, so text made only of spaces counts as empty and
            // keeps the button disabled.
            if (TextUtils.isEmpty(editCode.getText().toString().trim()) || TextUtils.isEmpty(editPwd.getText().toString().trim())
                    || TextUtils.isEmpty(editPwdTwice.getText().toString().trim())) {
                btMc.setEnabled(false);
            } else {
                btMc.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    @OnClick({R.id.bt_mc, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_mc:
                // Only the first password and the code are sent; the repeat field must match the
                // first one.
                if (!editPwd.getText().toString().trim().equals(editPwdTwice.getText().toString().trim())) {
                    showErrorTips("两次密码输入不一致");
                    break;
                }
                // The password is passed first and the code second.
                presenter.changePwd(editPwd.getText().toString().trim(), editCode.getText().toString().trim());
                break;
            case R.id.bt_send:
                // The "6" is passed to the presenter unchanged.
                presenter.getCode(phone, "6");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is destroyed so it no longer updates the send
        // button.
        builder.stop();
        super.onDestroy();
    }
}
