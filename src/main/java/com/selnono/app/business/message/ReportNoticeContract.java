/*
 * Pairs the report notice view, which receives a list of report items to show, with a presenter
 * that can file an appeal against one report by its id.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.ReportItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface ReportNoticeContract {
    interface View extends IBaseView<Presenter>{
        void refreshReportList(List<ReportItemEntity> list);
    }
    interface Presenter extends IBasePresenter<View>{
        void reportAppeal(String id);
    }
}
