/*
 * MVP contract for the news notice screen. The presenter adds nothing beyond the base interface,
 * and the view receives the list of news items to display.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.NewsNoticeItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface RadioNewsContract {

    interface Presenter extends IBasePresenter<RadioNewsContract.View>{
    }

    interface View extends IBaseView<Presenter>{
        void updateNews(List<NewsNoticeItemEntity> list);
    }
}
