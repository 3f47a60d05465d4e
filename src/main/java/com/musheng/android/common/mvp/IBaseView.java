package com.musheng.android.common.mvp;

import android.content.Context;

import com.musheng.android.router.MSBaseRouter;

public interface IBaseView<P extends IBasePresenter> {

    Context getViewContext();

    /**
     * @param isFinishOthers true closes every other open screen and keeps this one; false closes
     *                       this screen
     * @param isAnimation    false closes this screen without its transition
     */
    void finish(boolean isFinishOthers, boolean isAnimation);

    /**
     * The router that opened this screen, with its fields; null when none did.
     */
    <T extends MSBaseRouter> T getExtra(Class<T> clazz);
}
