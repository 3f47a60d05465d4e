package com.musheng.android.common.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.musheng.android.router.MSBaseRouter;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.ButterKnife;

/**
 * A part of a screen, with the same life cycle as BaseActivity: initPresenter, getRootView,
 * ButterKnife binding, initWidget, first page (BasePresenter.loadFirstPage); each time it comes to
 * the front (onResume) the presenter's onViewRefresh.
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseView<P> {

    protected P presenter;

    protected abstract P initPresenter();

    protected abstract View getRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected void initWidget() {
    }

    /**
     * Makes the layout this fragment's paged list: see BasePresenter.setSmartRefreshLayout.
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

    /**
     * The fragment manager for the pages this fragment holds (its child fragment manager).
     */
    public FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    public void onViewClicked(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = initPresenter();
        presenter.attachView(this);
        View root = getRootView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget();
        ((BasePresenter) presenter).loadFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewRefresh();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    /**
     * Closes this fragment's screen, or the others (see IBaseView).
     */
    @Override
    public void finish(boolean isFinishOthers, boolean isAnimation) {
        ((BaseActivity) getActivity()).finish(isFinishOthers, isAnimation);
    }

    @Override
    public <T extends MSBaseRouter> T getExtra(Class<T> clazz) {
        return (T) getActivity().getIntent().getSerializableExtra(MSRouter.EXTRA_ROUTER);
    }
}
