/*
 * Collects a new payment password twice and sends it to the presenter. One watcher, attached to
 * both fields, keeps the submit button and the two clear buttons in step with the field contents.
 * On submit, the trimmed entries must match before presenter.submit gets the trimmed password.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.common.mvp.BaseActivity;

@Route(path = "/app/SetPayPwd")
public class SetPayPwdActivity extends BaseActivity<SetPayPwdContract.Presenter> implements SetPayPwdContract.View {

    @Override
    public SetPayPwdContract.Presenter initPresenter() {
        return (SetPayPwdContract.Presenter) new SetPayPwdPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setpaypwd);
    }

    @BindView(R.id.bt_mc)
    McDullButton btMc;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_pwd_check)
    EditText editPwdCheck;
    @BindView(R.id.relative_delete)
    RelativeLayout relativeDelete;
    @BindView(R.id.relative_delete_second)
    RelativeLayout relativeDeleteSecond;

    /**
     * Reads both fields directly instead of using s, so an edit in either field recomputes the
     * whole state.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses untrimmed text while the clear buttons use trimmed text, so "  " in both fields
            // enables the button but hides both clear buttons.
            if (!TextUtils.isEmpty(editPwd.getText().toString()) && !TextUtils.isEmpty(editPwdCheck.getText().toString())) {
                btMc.setEnabled(true);
            } else {
                btMc.setEnabled(false);
            }
            if (TextUtils.isEmpty(editPwd.getText().toString().trim())) {
                relativeDelete.setVisibility(View.GONE);
            } else {

                relativeDelete.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(editPwdCheck.getText().toString().trim())) {
                relativeDeleteSecond.setVisibility(View.GONE);
            } else {

                relativeDeleteSecond.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        // Starts disabled because the watcher fires only on changes, and both fields begin empty.
        btMc.setEnabled(false);
        editPwdCheck.addTextChangedListener(textWatcher);
        editPwd.addTextChangedListener(textWatcher);
    }

    @Override
    @OnClick({R.id.bt_mc, R.id.relative_delete, R.id.relative_delete_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_mc:
                // Compares the entries after trimming, so "123456 " and "123456" count as equal
                // and "123456" is submitted.
                if (!editPwd.getText().toString().trim().equals(editPwdCheck.getText().toString().trim())) {
                    showErrorTips("两次密码输入不一致");
                    return;
                }
                presenter.submit(editPwd.getText().toString().trim());
                break;
            case R.id.relative_delete:
                // Clearing the field fires the watcher, which disables the button and hides this
                // clear button.
                editPwd.setText("");
                break;
            case R.id.relative_delete_second:
                editPwdCheck.setText("");
                break;
        }
    }
}
