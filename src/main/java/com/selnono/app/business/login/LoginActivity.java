/*
 * Drives the login screen, where the user types a phone number plus either an SMS code or a
 * password and submits them through a LoginContract.Presenter. Clicks bound by ButterKnife arrive
 * in onViewClicked, which switches between the two modes through loginType, asks the presenter for
 * a code, submits, or opens other screens through MSRouter. The presenter answers through the View
 * methods: starting the code countdown, supplying the agreement and privacy URLs, showing the
 * consent notice and restoring the submit button. A Handler-posted runnable animates the button
 * text and, with isCanLogin, blocks repeated submits; onDestroy cancels it and unregisters from
 * EventBus.
 */
package com.selnono.app.business.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.home.WebRouter;
import com.selnono.app.business.mine.ForgetPwdRouter;
import com.selnono.app.entity.LoginCloseEvent;
import com.selnono.app.util.EditPwdUtils;
import com.selnono.app.util.TimeController;
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.SystemNoticeConfirmDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/Login")
public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {

    @BindView(R.id.tv_sms_login)
    MSTextView tvSmsLogin;
    @BindView(R.id.tv_pwd_login)
    MSTextView tvPwdLogin;
    @BindView(R.id.bt_submit)
    McDullButton btSubmit;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send)
    MSTextView tvSend;
    @BindView(R.id.tv_forget_pwd)
    MSTextView tvForgetPwd;
    @BindView(R.id.sms_tab_line)
    View smsTabLine;
    @BindView(R.id.pwd_tab_line)
    View pwdTabLine;
    @BindView(R.id.relative_delete)
    RelativeLayout relativeDelete;
    // 1 = password login, 2 = SMS code login
    private int loginType = 2;
    int first = 0;
    /**
     * Countdown attached to tvSend in initWidget, started only when the presenter calls
     * startTimeDown, and stopped in onDestroy.
     */
    TimeController builder = new TimeController.Builder(60000, 1000, 1000)
            .build();
    /**
     * Label handed to the countdown in initWidget as the send-code button's text.
     */
    String sendText = "获取验证码";
    /**
     * Base text of the submit button while a login runs; runnable appends zero, one or two dots to
     * it.
     */
    String loginTips = "登录中";
    /**
     * Animation step counter for runnable, running from 0 to 3; reset to 0 when the animation ends
     * or updateLoginBt runs.
     */
    int loginTipsLoopTime = 0;
    /**
     * URLs supplied by the presenter; null until updatePrivateStrategy and updateUserAgreement
     * run, and read by the two service links and by showSystemNotice.
     */
    String privateStrategy, uerAgreement;
    /**
     * Created while the activity is built on the main thread, so runnable also runs there and may
     * touch views.
     */
    Handler handler = new Handler();
    SystemNoticeConfirmDialog systemNoticeConfirmDialog;
    /**
     * Guard against a double submit: cleared on tap and by each animation tick, set again when the
     * animation reaches its third step or updateLoginBt runs.
     */
    boolean isCanLogin = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEventMainThread to receive LoginCloseEvent; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public LoginContract.Presenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initWidget() {
        // Stays disabled until textWatcher sees both fields non-blank.
        btSubmit.setEnabled(false);
        builder.deposit(tvSend, sendText, "", "s", getResources().getColor(R.color.main_yellow), getResources().getColor(R.color.color_gray));
        // One watcher serves both fields because it rechecks both on every change.
        editCode.addTextChangedListener(textWatcher);
        editPhone.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimmed text is checked, so input of only spaces counts as empty: phone "123" with
            // code "  " keeps the button disabled.
            if (!TextUtils.isEmpty(editPhone.getText().toString().trim()) && !TextUtils.isEmpty(editCode.getText().toString().trim())) {
                btSubmit.setEnabled(true);
            } else {
                btSubmit.setEnabled(false);
            }
            // The clear-phone control is shown only while the phone field holds non-blank text.
            if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                relativeDelete.setVisibility(View.GONE);
            } else {
                relativeDelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // Animates the trailing dots of the "logging in" text on the submit button
    Runnable runnable = new Runnable() {
        // The first tick (count 0) shows the base text, ticks at 600 and 1200 ms add one and two
        // dots, and the tick at 1800 ms (count 3) restores the base text, allows login again and
        // stops reposting, even if the presenter has not answered yet.
        @Override
        public void run() {
            if (loginTipsLoopTime >= 3) {
                isCanLogin = true;
                btSubmit.setText(loginTips);
                loginTipsLoopTime = 0;
            } else {
                String appendText = "";
                for (int i = 0; i < loginTipsLoopTime; i++) {
                    appendText += ".";
                }
                btSubmit.setText(loginTips + appendText);
                loginTipsLoopTime++;
                isCanLogin = false;
                // Reposting itself keeps the loop going; removeCallbacks in updateLoginBt or
                // onDestroy breaks it.
                handler.postDelayed(runnable, 600);
            }
        }
    };

    @Override
    @OnClick({R.id.tv_pwd_login, R.id.tv_sms_login, R.id.bt_submit, R.id.tv_send, R.id.tv_forget_pwd, R.id.relative_delete, R.id.tv_private_use_service, R.id.tv_user_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pwd_login:
                // Mode 1: password input up to 16 characters, forgot-password link shown,
                // send-code button hidden.
                loginType = 1;
                tvForgetPwd.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.GONE);
                initTabColor();
                EditPwdUtils.setPwdInput(true, editCode);
                EditPwdUtils.setNumber(false, editCode);
                EditPwdUtils.setInputMaxLength(16, editCode);
                break;
            case R.id.tv_sms_login:
                // Mode 2, the starting mode: code input up to 6 characters with the send-code
                // button shown.
                loginType = 2;
                tvForgetPwd.setVisibility(View.GONE);
                tvSend.setVisibility(View.VISIBLE);
                initTabColor();
                EditPwdUtils.setPwdInput(false, editCode);
                EditPwdUtils.setNumber(true, editCode);
                EditPwdUtils.setInputMaxLength(6, editCode);
                break;
            case R.id.relative_delete:
                editPhone.setText("");
                break;
            case R.id.bt_submit:
                // Taps while a login is in flight are dropped until the animation ends or
                // updateLoginBt resets the flag.
                if (isCanLogin) {
                    isCanLogin = false;
                    handler.post(runnable);
                    // loginType becomes "1" or "2"; the code field is passed as both password and
                    // confirmPassword, and the two invite codes come from shared preferences.
                    presenter.login(editPhone.getText().toString().trim(), loginType + "", editCode.getText().toString().trim(), editCode.getText().toString().trim(), SharePreferenceUtil.getString("MC_INVITE_CODE"), SharePreferenceUtil.getString("MC_AGENCY_INVITE_CODE"));
                }
                break;
            case R.id.tv_send:
                // The countdown is not started here; it waits for the presenter to call
                // startTimeDown.
                presenter.getCode(editPhone.getText().toString().trim(), "1");
                break;
            case R.id.tv_forget_pwd:
                // The forgot-password screen receives the typed phone, so an empty one is rejected
                // with a tip first.
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    showErrorTips("请先输入手机号");
                    return;
                }
                MSRouter.navigation(new ForgetPwdRouter(editPhone.getText().toString().trim()));
                break;
            case R.id.tv_user_service:
                MSRouter.navigation(new WebRouter("使用协议",uerAgreement));
                break;
            case R.id.tv_private_use_service:
                MSRouter.navigation(new WebRouter("隐私政策",privateStrategy));
                break;
        }
    }

    /**
     * Highlights the chosen tab by colour and a larger size (dp_21 against dp_18) and clears the
     * code field, which through textWatcher disables submit again.
     */
    private void initTabColor() {
        if (loginType == 1) {
            tvSmsLogin.setTextColor(getResources().getColor(R.color.color_tab_nochoose));
            tvPwdLogin.setTextColor(getResources().getColor(R.color.main_yellow));
            tvSmsLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_18));
            tvPwdLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_21));
            editCode.setText("");
            editCode.setHint("请输入密码");
        } else {
            tvSmsLogin.setTextColor(getResources().getColor(R.color.main_yellow));
            tvPwdLogin.setTextColor(getResources().getColor(R.color.color_tab_nochoose));
            tvSmsLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_21));
            tvPwdLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_18));
            editCode.setText("");
            editCode.setHint("请输入验证码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending animation tick so it cannot touch btSubmit after the activity is gone,
        // and ends the code button's countdown.
        // Unregister pairs with the register in onCreate.
        handler.removeCallbacks(runnable);
        builder.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets another screen close this one by posting a LoginCloseEvent.
     */
    @Subscribe
    public void onEventMainThread(LoginCloseEvent loginCloseEvent) {
        finish();
    }

    @Override
    public void startTimeDown() {
        builder.startTimer();
    }

    @Override
    public void updatePrivateStrategy(String url) {
        privateStrategy = url;
    }

    @Override
    public void updateUserAgreement(String url) {
        uerAgreement = url;
    }

    @Override
    public void showSystemNotice() {
        // The message is HTML whose two links are built from the current uerAgreement and
        // privateStrategy, so the update methods need to have run first for the links to hold
        // URLs.
        systemNoticeConfirmDialog = new SystemNoticeConfirmDialog(this, "用户协议和隐私政策", "请您务必审慎阅读、充分理解《用户协议》和《隐私政策》各条款，包括但不限于：为了向您提供即时通讯、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。<br>您可阅读<a href='" + uerAgreement + "'>《用户协议》</a>和<a href='" + privateStrategy + "'>《隐私政策》</a>了解详细信息。如您同意，请点击“同意”开始接受我们的服务。", null, null, false, new SystemNoticeConfirmDialog.OnConfirmClickListenner() {
            @Override
            public void onConfirm() {
                // Consent is recorded under "agree_notice"; declining clears that key and ends the
                // process.
                SharePreferenceUtil.saveString("agree_notice", "agree");
            }

            @Override
            public void onCancel() {
                SharePreferenceUtil.saveString("agree_notice", null);
                System.exit(0);
            }
        });
        systemNoticeConfirmDialog.setClickUrlEnable();
        systemNoticeConfirmDialog.setOutSideDismiss(false);
        systemNoticeConfirmDialog.showPopupWindow();
    }

    @Override
    public void updateLoginBt() {
        // Ends the submit animation at once instead of at its third tick, and puts back the idle
        // label.
        handler.removeCallbacks(runnable);
        isCanLogin = true;
        btSubmit.setText("立即登录");
        loginTipsLoopTime = 0;
    }
}
