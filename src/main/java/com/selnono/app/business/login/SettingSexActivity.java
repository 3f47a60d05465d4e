/*
 * Lets the user pick a sex. Tapping the boy or girl image records 0 or 1 and asks for confirmation
 * in a dialog, while the back row closes the screen. Confirming stores the choice under SEX,
 * writes null to a set of saved profile keys, and opens the register screen with a default
 * RegisterRouter. The presenter does no work for these clicks, so all of this flow lives in the
 * activity.
 */
package com.selnono.app.business.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.view.McConfirmDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;

@Route(path = SettingSexRouter.PATH)
public class SettingSexActivity extends BaseActivity<SettingSexContract.Presenter> implements SettingSexContract.View {


    @Override
    public void initWidget() {

    }

    @Override
    public SettingSexContract.Presenter initPresenter() {
        return new SettingSexPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settingsex);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }
    /**
     * Holds the last tapped choice. The dialog reads it when confirm is pressed, not when the
     * dialog was opened.
     */
    int sex;
    @Override
    @OnClick({R.id.img_boy, R.id.img_girl, R.id.relative_back})
    public void onViewClicked(View view) {
        // Back returns early, so the dialog opens only for the two sex images.
        switch (view.getId()) {
            case R.id.img_boy:
                sex = 0;
                break;
            case R.id.img_girl:
                sex = 1;
                break;
            case R.id.relative_back:
                finish();
                return;
        }
        showSexPop();
    }

    private void showSexPop() {
        new McConfirmDialog(this, "以后不能再更改哦…\n请确认性别", null, "确定", new McConfirmDialog.OnConfirmListenner() {
            @Override
            public void onConfirmClick() {
                // Stored as the string "0" or "1".
                SharePreferenceUtil.saveString("SEX",sex+"");

                // Each of these keys is overwritten with null before the register screen opens.
                SharePreferenceUtil.saveString("edit",null);
                SharePreferenceUtil.saveString("img",null);
                SharePreferenceUtil.saveString("nikeName",null);
                SharePreferenceUtil.saveString("birth",null);
                SharePreferenceUtil.saveString("height",null);
                SharePreferenceUtil.saveString("weight",null);
                SharePreferenceUtil.saveString("desc",null);
                SharePreferenceUtil.saveString("profession",null);
                SharePreferenceUtil.saveString("multi_choose2",null);
                SharePreferenceUtil.saveString("multi_choose1",null);
                SharePreferenceUtil.saveString("city",null);

                // The default router has isEdit false and no prefill entry, so the register screen
                // starts in non-edit mode without a prefilled name or description.
                MSRouter.navigation(new RegisterRouter());
            }

            @Override
            public void onCancelClick() {

            }
        }).showPopupWindow();
    }
}
