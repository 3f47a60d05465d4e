/*
 * Privacy settings screen with three switches: hiding from the list, hiding distance and hiding
 * online time. The presenter loads the saved settings into updateSetting, which sets the boolean
 * fields and then the switches. Any switch change, whether by hand or by code, sends only that one
 * value through presenter.setting. Tapping a row toggles its switch, so it takes the same path.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.UserSettingEntity;
import com.musheng.android.common.mvp.BaseActivity;

/**
 * 设置 - 隐私
 */
@Route(path = "/app/Privacy")
public class PrivacyActivity extends BaseActivity<PrivacyContract.Presenter> implements PrivacyContract.View {

    @BindView(R.id.switch_hide_stance)
    Switch switchHideStance;
    @BindView(R.id.switch_mc_hide_me)
    Switch switchMcHideMe;
    @BindView(R.id.switch_hide_online_time)
    Switch switchHideOnlineTime;
    /**
     * Mirror the three switches; filled from loaded settings and from switch changes.
     */
    boolean isHideStance = false;
    boolean isHideMe = false;
    boolean isHideOnlineTime = false;

    @Override
    public PrivacyContract.Presenter initPresenter() {
        return new PrivacyPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_privacy);
    }

    @Override
    public void initWidget() {
        initSwitch();
    }

    private void initSwitch() {
        // Each listener sends only its own value, 1 for on and 0 for off, in its own slot. The
        // slots are first isListHidden, second isHiddenDistance, third isHiddenOnlineTime, and the
        // other nine arguments are passed as null.
        switchMcHideMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isHideMe = isChecked;
                presenter.setting(isHideMe ? "1" : "0", null, null, null,
                        null, null, null, null, null, null);
            }
        });
        switchHideStance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isHideStance = isChecked;
                presenter.setting(null, isHideStance ? "1" : "0", null, null,
                        null, null, null, null, null, null);
            }
        });
        switchHideOnlineTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isHideOnlineTime = isChecked;
                presenter.setting(null, null, isHideOnlineTime ? "1" : "0", null,
                        null, null, null, null, null, null);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.relative_mc_hide_me, R.id.relative_hide_stance, R.id.relative_hide_online_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_mc_hide_me:
                // Toggling the switch fires its change listener, which sends the new value.
                switchMcHideMe.setChecked(!switchMcHideMe.isChecked());
                break;
            case R.id.relative_hide_stance:
                switchHideStance.setChecked(!switchHideStance.isChecked());
                break;
            case R.id.relative_hide_online_time:
                switchHideOnlineTime.setChecked(!switchHideOnlineTime.isChecked());
                break;
        }
    }

    /**
     * Each if/else equals setChecked with the flag. CompoundButton notifies its listener only when
     * the state really changes, so a loaded value that differs from a switch is sent back once.
     * The reload after that save finds the switches already matching and sends nothing.
     */
    private void initSwitchbt() {
        if (isHideMe) {
            switchMcHideMe.setChecked(true);
        } else switchMcHideMe.setChecked(false);

        if (isHideOnlineTime) {
            switchHideOnlineTime.setChecked(true);
        } else switchHideOnlineTime.setChecked(false);

        if (isHideStance) {
            switchHideStance.setChecked(true);
        } else switchHideStance.setChecked(false);
    }

    @Override
    public void updateSetting(UserSettingEntity userSettingEntity) {
        // A field counts as on only when it equals "1"; any other string turns its switch off.
        isHideMe = userSettingEntity.getIsListHidden().equals("1") ? true : false;
        isHideOnlineTime = userSettingEntity.getIsHiddenOnlineTime().equals("1") ? true : false;
        isHideStance = userSettingEntity.getIsHiddenDistance().equals("1") ? true : false;
        initSwitchbt();
    }
}
