/*
 * A form screen for binding a payment account. The submit button stays disabled until both the
 * account field and the name field hold non-blank text. A click passes the trimmed values to the
 * presenter. The title is supplied by the presenter, which picks it from the route's from extra.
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
import com.selnono.app.view.McDullButton;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSTopBar;

@Route(path = BindAliayRouter.PATH)
public class BindAliayActivity extends BaseActivity<BindAliayContract.Presenter> implements BindAliayContract.View {


    @BindView(R.id.top_bar)
    MSTopBar topBar;

    @Override
    public BindAliayContract.Presenter initPresenter() {
        return new BindAliayPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bindaliay);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @BindView(R.id.bt_mc)
    McDullButton btMc;

    @BindView(R.id.edit_account)
    EditText editAccount;

    @BindView(R.id.edit_name)
    EditText editName;

    @Override
    public void initWidget() {
        // The button starts disabled because both fields begin empty, and the watcher only reacts
        // to later edits.
        btMc.setEnabled(false);
        editName.addTextChangedListener(textWatcher);
        editAccount.addTextChangedListener(textWatcher);
    }

    /**
     * One watcher serves both fields, so every change re-checks both fields rather than only the
     * one being edited.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimming makes a field that contains only spaces count as empty, e.g. "   " in the
            // name keeps the button disabled.
            if (!TextUtils.isEmpty(editName.getText().toString().trim()) && !TextUtils.isEmpty(editAccount.getText().toString().trim())) {
                btMc.setEnabled(true);
            } else {
                btMc.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick(R.id.bt_mc)
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_mc:
                // The values are trimmed again here, matching the check that enabled the button.
                // The account comes first and the name second, following bindAlipay's parameter
                // order.
                presenter.bindAlipay(editAccount.getText().toString().trim(), editName.getText().toString().trim());
                break;

        }
    }

    @Override
    public void updateTitle(String title) {
        topBar.setTitleText(title);
    }
}
