/*
 * Screen that shows the user's masked account, sends a verification code to it and submits two
 * text fields to the presenter for checking. The presenter fills in the title and phone through
 * updateTitle and updatePhone. A successful send calls sendResult, which starts a one-second
 * countdown held in second and driven by handler and runnable. A shared TextWatcher keeps the
 * submit button enabled only while both fields hold non-blank text, and onDestroy removes any
 * pending tick so the countdown stops with the screen.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.os.Handler;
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
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.McSmallRadioButton;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSTextView;

@Route(path = "/app/BindAliaySend")
public class BindAliaySendActivity extends BaseActivity<BindAliaySendContract.Presenter> implements BindAliaySendContract.View {
    @BindView(R.id.top_bar)
    MSTopBar topBar;
    @BindView(R.id.tv_phone)
    MSTextView tvPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_pwd_check)
    EditText editPwdCheck;
    @BindView(R.id.bt_code)
    McSmallRadioButton btCode;
    @BindView(R.id.bt_mc)
    McDullButton btMc;
    /**
     * Created with the activity on the main thread, so the ticks posted to it by runnable run on
     * the UI thread and may touch btCode.
     */
    Handler handler = new Handler();
    /**
     * Account stored by updatePhone and reused as the target of getCode; it stays null until the
     * presenter calls updatePhone.
     */
    String phone;
    /**
     * Seconds left in the resend countdown; runnable decrements it and puts it back to 60 once it
     * reaches zero.
     */
    int second = 60;

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text is trimmed, so fields holding only spaces count as empty. Because one listener
            // serves both fields, it rechecks both whichever one changed.
            if (TextUtils.isEmpty(editPwd.getText().toString().trim()) || TextUtils.isEmpty(editPwdCheck.getText().toString().trim())) {
                btMc.setEnabled(false);
            } else {
                btMc.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public BindAliaySendContract.Presenter initPresenter() {
        return new BindAliaySendPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bindaliaysend);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void initWidget() {
        // Starts disabled because the watcher runs only once text changes, so the empty fields at
        // startup never reach it.
        btMc.setEnabled(false);
        editPwd.addTextChangedListener(textWatcher);
        editPwdCheck.addTextChangedListener(textWatcher);
    }

    @Override
    @OnClick({R.id.bt_code, R.id.bt_mc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_code:
                // Sends to the account stored by updatePhone, with request type "2". The countdown
                // starts only when the presenter reports success through sendResult.
                presenter.getCode(phone, "2");
                break;
            case R.id.bt_mc:
                presenter.checkBind(editPwd.getText().toString().trim(), editPwdCheck.getText().toString());
                break;
        }

    }

    @Override
    public void sendResult() {
        // Disabled first so a second code cannot be requested while counting; post runs the first
        // tick right away rather than after a delay.
        btCode.setEnabled(false);
        handler.post(runnable);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // At zero the button is re-enabled, its label is restored and second goes back to 60
            // so the next send counts from the start. No further tick is posted.
            if (second <= 0) {
                handler.removeCallbacks(runnable);
                btCode.setEnabled(true);
                btCode.setText("获取验证码");
                second = 60;
            } else {
                // Decrementing before display makes the labels run 59 down to 0. That takes 60
                // ticks one second apart, and one more tick a second later resets the button.
                second--;
                btCode.setText("重新获取\t" + second + "秒");
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    public void updatePhone(String account) {
        phone = account;
        // Keeps the first and last three characters around six asterisks, e.g. 12345678901 becomes
        // 123******901. The account needs at least three characters, or substring throws.
        tvPhone.setText(account.substring(0, 3) + "******" + account.substring(account.length() - 3));
    }

    @Override
    public void updateTitle(String title) {
        topBar.setTitleText(title);
    }

}
