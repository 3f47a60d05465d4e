/*
 * Screen where the user types a new phone number, requests a code for it and submits the number
 * and code to the presenter. The TimeController, set up once in initWidget with labels and two
 * colours, handles the send text's countdown. The presenter starts it through startTimeDown after
 * a successful send, and onDestroy stops it. The back area simply finishes the activity.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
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

@Route(path = BindNewPhoneRouter.PATH)
public class BindNewPhoneActivity extends BaseActivity<BindNewPhoneContract.Presenter> implements BindNewPhoneContract.View {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_send)
    MSTextView tvSend;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.bt_mc)
    McDullButton btMc;
    /**
     * One timer per activity, shared by initWidget, startTimeDown and onDestroy; its settings go
     * to TimeController.Builder as they stand.
     */
    TimeController builder = new TimeController.Builder(60000, 1000, 1000).build();

    @Override
    public BindNewPhoneContract.Presenter initPresenter() {
        return new BindNewPhonePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bindnewphone);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        // Registers tvSend with the timer together with the texts and the two colours it will use.
        builder.deposit(tvSend, "获取验证码", "重新获取", "s", getResources().getColor(R.color.main_yellow), getResources().getColor(R.color.color_gray));
    }

    @Override
    @OnClick({R.id.relative_back, R.id.tv_send, R.id.bt_mc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.tv_send:
                // Sends a code to whatever number is typed, with request type "5"; the number is
                // trimmed but not otherwise checked here.
                presenter.getCode(editPhone.getText().toString().trim(), "5");
                break;
            case R.id.bt_mc:
                // Both values are trimmed. The presenter saves the number locally only after the
                // server accepts it.
                presenter.bind(editPhone.getText().toString().trim(), editCode.getText().toString().trim());
                break;
        }

    }

    @Override
    public void startTimeDown() {
        // Called by the presenter only after a successful send.
        builder.startTimer();
    }

    @Override
    public void bindSuccess() {

    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps pending ticks from updating tvSend after the activity is
        // destroyed.
        builder.stop();
        super.onDestroy();
    }
}
