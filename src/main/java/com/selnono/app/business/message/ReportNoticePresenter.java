/*
 * Loads report items page by page for the report notice view and files appeals against single
 * reports. Paging starts in onLoadMore, which first runs the base class paging step and then sends
 * an asynchronous request. A successful page is passed through loadMoreSuccess, and the returned
 * list goes to the view. An appeal request runs with a loading indicator bound to its fetcher. On
 * success it shows a notice dialog, and on error it shows the error message as a tip.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.ReportAppealEntity;
import com.selnono.app.entity.ReportAppealEntityFetcher;
import com.selnono.app.entity.ReportAppealEntityRequest;
import com.selnono.app.entity.ReportEntity;
import com.selnono.app.entity.ReportEntityFetcher;
import com.selnono.app.entity.ReportEntityRequest;
import com.selnono.app.entity.ReportItemEntity;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import java.util.List;

public class ReportNoticePresenter extends BasePresenter<ReportNoticeContract.View> implements ReportNoticeContract.Presenter {

    ReportEntityFetcher reportEntityFetcher =new ReportEntityFetcher();

    @Override
    public void onLoadMore(int pageIndex, int pageSize, List list) {
        super.onLoadMore(pageIndex, pageSize, list);
        getReport(pageIndex,pageSize);
    }

    private void getReport(int pageIndex,int pageSize){
        // Page index and size are sent as decimal strings; for example, page 2 with size 20
        // becomes "2" and "20".
        reportEntityFetcher.enqueue(new ReportEntityRequest("" + pageIndex,"" +pageSize),new MSFetcherResponse<ReportEntityRequest, ReportEntity>() {
            @Override
            public void onNext(ReportEntity entity, ReportEntityRequest reportEntityRequest) {
                List<ReportItemEntity> dataList =loadMoreSuccess(pageIndex,entity.getList(),entity.getPageSize());
                getView().refreshReportList(dataList);
            }
            @Override
            public void onError(MSFetcherThrowable throwable) {
                loadMoreFail(page,pageSize);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    ReportAppealEntityFetcher reportAppealEntityFetcher =new ReportAppealEntityFetcher();


    /**
     * The fetcher is wrapped by bindLoading and cast back to its own type, so enqueue keeps its
     * typed request and response.
     */
    @Override
    public void reportAppeal(String reportId) {
        ((ReportAppealEntityFetcher) bindLoading(reportAppealEntityFetcher)).enqueue(new ReportAppealEntityRequest(reportId), new MSFetcherResponse<ReportAppealEntityRequest, ReportAppealEntity>() {
            @Override
            public void onNext(ReportAppealEntity result, ReportAppealEntityRequest request) {
                // The dialog is built on the view's context with a fixed title, message and button
                // label, and null as its last argument.
                new SystemNoticeDialog(getView().getViewContext(),"已申请上诉","我们会尽快核实情况，并通过站内告诉你处理结果。","知道了",true,null).showPopupWindow();

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
            }

        });


    }


}
