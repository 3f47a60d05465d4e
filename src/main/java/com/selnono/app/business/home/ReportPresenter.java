/*
 * Presenter for the report screen. On each view refresh it fetches static data with first argument
 * "7" and passes the entries to the view as reasons. report turns the "、"-joined local picture
 * paths into UploadFile objects and builds each file's OSS URL in advance from the bucket, the
 * endpoint and the file's target name. It then uploads the files and sends one anonymous report
 * that carries those URLs joined by commas.
 */
package com.selnono.app.business.home;

import android.util.Log;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.selnono.app.entity.AnonymousReportEntity;
import com.selnono.app.entity.AnonymousReportEntityFetcher;
import com.selnono.app.entity.AnonymousReportEntityRequest;
import com.selnono.app.entity.StaticDataEntity;
import com.selnono.app.entity.StaticDataEntityFetcher;
import com.selnono.app.entity.StaticDataEntityRequest;
import com.selnono.app.util.ListUtils;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {
    StaticDataEntityFetcher staticDataEntityFetcher = new StaticDataEntityFetcher();
    AnonymousReportEntityFetcher anonymousReportEntityFetcher = new AnonymousReportEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // Errors and cancels leave the reason grid unchanged.
        staticDataEntityFetcher.enqueue(new StaticDataEntityRequest("7", null, null),
                new MSFetcherResponse<StaticDataEntityRequest, StaticDataEntity>() {
                    @Override
                    public void onNext(StaticDataEntity responseDto, StaticDataEntityRequest request) {
                        getView().refreshReportItem(responseDto.getResStaticData());
                    }


                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {

                    }
                });
    }

    @Override
    public void report(String cause, String path, String mobile, String content, String userid, String types) {
        // Splits on "、", the separator onViewClicked uses to join the paths.
        List<String> imglist = ListUtils.funFormatList(path, "、");
        List<String> urlList = new ArrayList<>();
        List<UploadFile> uploadFiles = new ArrayList<>();
        for (int i = 0; i < imglist.size(); i++) {
            UploadFile uploadFile = new UploadFile(new File(imglist.get(i)));
            // The URL is composed before any upload: for a target name x.jpg it is PREFIX_HTTP +
            // BUCKET + "." + ENDPOINT + "/mcdull/x.jpg".
            String url = MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" + uploadFile.getTargetName();
            urlList.add(url);
            uploadFiles.add(uploadFile);
        }
        // urlList follows the order of the paths, so the n-th URL belongs to the n-th picture.
        String pathStr = ListUtils.formatList(urlList, ",");
        // Declared final so the upload callback below can send it.
        final AnonymousReportEntityRequest reportRequest = new AnonymousReportEntityRequest(cause, pathStr, mobile, content, userid, types);
        // The report is enqueued only after the uploads have completed. A failed upload shows a
        // tip and sends no report.
        if (uploadFiles.isEmpty()) {
            sendReport(reportRequest);
            return;
        }
        FileUploader.getInstance().uploadFiles(new FileUploader.UploadResultCallback() {
            @Override
            public void onComplete(List<UploadFile> uploadFiles) {
                Log.i("", "");
                sendReport(reportRequest);
            }

            @Override
            public void onFail(List<UploadFile> uploadFiles, List<UploadFile> failUploadFiles) {
                Log.i("", "");
                CustomTips.getInstance().showTips("图片上传失败，请重试", false);
            }

        }, uploadFiles);
    }

    /**
     * On success, shows a confirmation tip and finishes the view. On error, shows the throwable's
     * message and keeps the screen open, so the user can submit again.
     */
    private void sendReport(AnonymousReportEntityRequest reportRequest) {
        bindLoading(anonymousReportEntityFetcher).enqueue(reportRequest,
                new MSFetcherResponse<AnonymousReportEntityRequest, AnonymousReportEntity>() {
                    @Override
                    public void onNext(AnonymousReportEntity responseDto, AnonymousReportEntityRequest request) {
                        CustomTips.getInstance().showTips("我们已收到您的举报",true);
                        getView().finish(false, false);
                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                        CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
