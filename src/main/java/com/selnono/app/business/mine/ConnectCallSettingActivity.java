/*
 * Shows a single toggle tile for the isConnectWithMe setting. The presenter loads the user
 * settings and calls updateSetting, which sets isConnect and redraws the switch icon. Tapping the
 * tile asks the presenter to save the opposite value; the presenter then reloads the settings, so
 * the icon changes only after both requests return.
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
import com.selnono.app.entity.UserSettingEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSTile;

@Route(path = ConnectCallSettingRouter.PATH)
public class ConnectCallSettingActivity extends BaseActivity<ConnectCallSettingContract.Presenter> implements ConnectCallSettingContract.View {
    @BindView(R.id.tile_connect)
    MSTile tileConnect;
    /**
     * Mirrors the last loaded setting; it stays false until the first updateSetting arrives.
     */
    boolean isConnect = false;

    @Override
    public void initWidget() {

    }

    @Override
    public ConnectCallSettingContract.Presenter initPresenter() {
        return new ConnectCallSettingPresenter();
    }

    @Override
    public void setRootView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_connectcallsetting);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status-bar mode is applied after super.onCreate has set up the window.
        StatusBarUtil.setLightMode(this);
    }

    @OnClick(R.id.tile_connect)
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tile_connect:
                // Only the tenth argument is set, to the opposite of the current state: "0" when
                // connected, "1" when not. The other nine are null.
                presenter.setting(null,null,null,null,null,null,null,null,null,isConnect?"0":"1");
                break;
        }
    }

    /**
     * The icon is driven only by isConnect, so it must be called after that field changes.
     */
    private void initSwith (){
        if (isConnect){
            tileConnect.getRightIcon().setImageResource(R.mipmap.swith_open);
        }else{
            tileConnect.getRightIcon().setImageResource(R.mipmap.switch_close);
        }
    }

    @Override
    public void updateSetting(UserSettingEntity userSettingEntity) {
        // Only the exact string "1" counts as on; any other value shows the closed switch.
        isConnect = userSettingEntity.getIsConnectWithMe().equals("1");
        initSwith();
    }
}
