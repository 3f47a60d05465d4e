/*
 * Declares the two sides of the currency-notice screen: the view receives a page-result list
 * through refreshCurrency, and the presenter adds nothing beyond its base interface.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.CurrencyNoticeItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface CurrencyNoticeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * The implementation shown treats null and an empty list alike, as the empty state.
         */
        void refreshCurrency(List<CurrencyNoticeItemEntity> list);
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
