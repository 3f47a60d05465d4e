package com.musheng.android.common.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.musheng.android.router.MSBaseRouter;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A screen: onCreate makes the presenter (initPresenter), lays out the view (setRootView), binds
 * its fields and clicks (ButterKnife), sets up the widgets (initWidget) and loads the first page
 * (BasePresenter.loadFirstPage). Each time it comes to the front (onResume) the presenter loads
 * (onViewRefresh), so a screen reads again what the screens above it saved; opened again with a
 * router while it is open, it reads the new router.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseView<P> {

    private static final List<BaseActivity> ACTIVITIES = new ArrayList<>();

    protected P presenter;

    protected abstract P initPresenter();

    protected abstract void setRootView(Bundle savedInstanceState);

    protected void initWidget() {
    }

    /**
     * Makes the layout this screen's paged list: see BasePresenter.setSmartRefreshLayout.
     */
    public void setSmartRefreshLayout(SmartRefreshLayout layout) {
        ((BasePresenter) presenter).setSmartRefreshLayout(layout);
    }

    public void showTips(String text) {
        CustomTips.getInstance().showTips(text, true);
    }

    public void showErrorTips(String text) {
        CustomTips.getInstance().showTips(text, false);
    }

    public void onViewClicked(View view) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ACTIVITIES.add(this);
        presenter = initPresenter();
        presenter.attachView(this);
        setRootView(savedInstanceState);
        ButterKnife.bind(this);
        initWidget();
        ((BasePresenter) presenter).loadFirstPage();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewRefresh();
    }

    @Override
    protected void onDestroy() {
        ACTIVITIES.remove(this);
        super.onDestroy();
    }

    /**
     * The most recently opened screen that is still open.
     */
    public static Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) {
                return ACTIVITIES.get(i);
            }
        }
        return null;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void finish(boolean isFinishOthers, boolean isAnimation) {
        if (isFinishOthers) {
            for (BaseActivity activity : new ArrayList<>(ACTIVITIES)) {
                if (activity != this) {
                    activity.finish();
                }
            }
        } else {
            finish();
            if (!isAnimation) {
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public <T extends MSBaseRouter> T getExtra(Class<T> clazz) {
        return (T) getIntent().getSerializableExtra(MSRouter.EXTRA_ROUTER);
    }
}
