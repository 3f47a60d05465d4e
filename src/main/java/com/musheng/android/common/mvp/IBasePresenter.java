package com.musheng.android.common.mvp;

public interface IBasePresenter<V extends IBaseView> {

    void attachView(V view);

    /**
     * Called once the screen is built, and again whenever it is opened anew with a router; the
     * presenter (re)loads what the screen shows.
     */
    void onViewRefresh();
}
