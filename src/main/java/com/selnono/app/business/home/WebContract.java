/*
 * Contract for the web screen: the presenter adds no calls of its own, and the view takes a title
 * and a URL to show.
 */
package com.selnono.app.business.home;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface WebContract {
    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView<Presenter>{
        void updateContent(String title, String url);
    }
}
