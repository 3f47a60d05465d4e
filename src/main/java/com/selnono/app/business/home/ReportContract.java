/*
 * Links the report screen to its presenter: the presenter files a report from six strings, and the
 * view receives the list of selectable reasons.
 */
package com.selnono.app.business.home;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.ResStaticDataEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface ReportContract {
    interface Presenter extends IBasePresenter<View> {

        void report(String cause,String path,String mobile,String
                content,String userid,String types);

    }

    interface View extends IBaseView<Presenter>{

        void refreshReportItem(List<ResStaticDataEntity> list);
    }
}
