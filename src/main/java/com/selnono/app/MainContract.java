package com.selnono.app;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface MainContract {

    interface View extends IBaseView<Presenter>{
        /**
         * 展示系统公告弹框
         */
        void showSystemNotice();

        void refreshFirst();
    }

    interface Presenter extends IBasePresenter<View>{
    }
}
