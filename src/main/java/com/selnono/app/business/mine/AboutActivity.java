/*
 * Shows the about screen: a version line, two tiles that open the privacy and usage documents in a
 * web page, and a tile that starts an app update check. The presenter delivers the document texts
 * through updatePrivateStrategy and updateUserAgreement after a refresh, and the click handler
 * reads the stored fields. If a tile is tapped before its fetch has returned, the web route
 * receives null content.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.MyApplication;
import com.selnono.app.R;
import com.selnono.app.business.home.WebRouter;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SystemUtils;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSTextView;
import com.xuexiang.xupdate.XUpdate;

@Route(path = AboutRouter.PATH)
public class AboutActivity extends BaseActivity<AboutContract.Presenter> implements AboutContract.View {

    @BindView(R.id.tv_version)
    MSTextView tvVersion;

    @Override
    public AboutContract.Presenter initPresenter() {
        return new AboutPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initWidget() {
        // The version name from SystemUtils is appended after a fixed label and three spaces.
        tvVersion.setText("麦豆   "+SystemUtils.getVersionName(this));
    }

    /**
     * Holds the privacy text last delivered by the presenter. It stays null until that fetch
     * succeeds.
     */
    String privateStrategy;
    @Override
    public void updatePrivateStrategy(String content) {
        privateStrategy = content;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Holds the usage-agreement text. Like privateStrategy, it is null until its fetch succeeds.
     */
    String uerAgreement;
    @Override
    public void updateUserAgreement(String content) {
        uerAgreement = content;
    }

    @OnClick({R.id.tile_strategy,R.id.tile_update,R.id.tile_user_agreement})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tile_strategy:
                // Passes whatever text is stored at tap time. The page does not wait for a pending
                // fetch.
                MSRouter.navigation(new WebRouter("隐私政策",privateStrategy));
                break;
                case R.id.tile_user_agreement:
                    MSRouter.navigation(new WebRouter("使用协议",uerAgreement));
                    break;
            case R.id.tile_update:
                // The app-wide flag is raised before the check starts, so it is already set when
                // the update library begins its work.
                MyApplication.isShowUpgradeToast = true;
                XUpdate.newBuild(this).updateUrl("https://api.app.example/appVersion/checkAppVersion").update();
                break;
        }
    }
    public void showsss(View view) {
    }
}
