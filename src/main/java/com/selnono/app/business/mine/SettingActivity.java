/*
 * The settings screen shows the current cache size on the clear tile and handles every tile tap.
 * Taps open other screens, ask before clearing the cache, or ask before logging out through
 * presenter.loginOut. result holds the raw cache size read once in initWidget, and cashStr holds
 * its formatted form. Both change after a clear, so a later tap on the clear tile reports that
 * there is no cache.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.selnono.app.R;
import com.selnono.app.util.CashCleanManager;
import com.selnono.app.view.McConfirmDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSTile;
import com.musheng.android.view.dialog.CustomTips;

@Route(path = SettingRouter.PATH)
public class SettingActivity extends BaseActivity<SettingContract.Presenter> implements SettingContract.View {
    /**
     * The only view kept as a field; the other tiles are bound for clicks only.
     */
    @BindView(R.id.tile_clear)
    MSTile tileClear;

    @Override
    public SettingContract.Presenter initPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }
    /**
     * Raw size text from CashCleanManager, parsed with Double.valueOf. Text that is not numeric
     * would throw NumberFormatException here and on the clear tap.
     */
    String result;
    @Override
    public void initWidget() {
        // Read once when the widgets are set up. Sizes that change later are not reflected until
        // the screen is created again.
        result = CashCleanManager.getTotalCacheSize(this);
        tileClear.getRightContent().setVisibility(View.VISIBLE);
        if (Double.valueOf(result) > 0) {
            // cashStr is set only when the size is positive, and it is reused in the confirmation
            // text, where it stays null otherwise.
            cashStr =CashCleanManager.getTotalCashSizeFormat(this);
            tileClear.getRightContent().setText(cashStr);
        } else {
            // A zero or negative size shows the fixed label "0.0M" and does not use the formatter.
            tileClear.getRightContent().setText("0.0M");
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the status bar mode is applied once the base activity has
        // set up the window.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    @OnClick({R.id.bt_login_out, R.id.tile_about, R.id.tile_clear, R.id.tile_account_safe, R.id.tile_black_friend, R.id.tile_privacy, R.id.tile_notice_setting, R.id.tile_connect_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tile_black_friend:
                MSRouter.navigation(new BlackListRouter());
                break;
            case R.id.tile_notice_setting:
                MSRouter.navigation(new NoticeRouter());
                break;
            case R.id.tile_connect_call:
                MSRouter.navigation(new ConnectCallSettingRouter());
                break;
            case R.id.tile_account_safe:
                MSRouter.navigation(new AccountSafeRouter());
                break;
            case R.id.tile_privacy:
                MSRouter.navigation(new PrivacyRouter());
                break;
            case R.id.tile_about:
                MSRouter.navigation(new AboutRouter());
                break;
            case R.id.tile_clear:
                // Uses the size read in initWidget (zero once cleared here), not a fresh reading.
                if (Double.valueOf(result) > 0) {
                    // cashStr, as formatted in initWidget, is built into the dialog text.
                    new McConfirmDialog(this, "确定要清除" + cashStr + "缓存吗？", null, "清除", new McConfirmDialog.OnConfirmListenner() {
                        @Override
                        public void onConfirmClick() {
                            // The cache is cleared only on confirm. result is then reset to "0" so
                            // the next tap takes the toast branch, and the label is reset to match
                            // the empty-cache display.
                            CashCleanManager.clearAllCache(SettingActivity.this);
                            result = "0";
                            cashStr = null;
                            tileClear.getRightContent().setText("0.0M");
                            CustomTips.getInstance().showTips("已清除", true);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).showPopupWindow();
                } else {
                    ToastUtils.showShortToast(this, "暂无缓存数据");
                }
                break;
            case R.id.bt_login_out:
                // loginOut runs only when the user confirms. Cancel does nothing.
                new McConfirmDialog(this, "确定要退出吗？", null, "确定", new McConfirmDialog.OnConfirmListenner() {
                    @Override
                    public void onConfirmClick() {
                        presenter.loginOut();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).showPopupWindow();

                break;
        }
    }
    /**
     * Null until initWidget finds a positive size, and null again after a clear.
     */
    String cashStr;
}
