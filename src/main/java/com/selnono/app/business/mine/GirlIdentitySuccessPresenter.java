/*
 * Uploads a picked local image through FileUploader and builds its public URL from the MSOSSClient
 * prefix, bucket and endpoint plus the "/mcdull/" folder. It then submits that URL as a goddess
 * certification request. On success it stores isAuthentication "1" for the user and shows a notice
 * that the request is under review. Server errors other than "8004" are shown in a notice, and an
 * upload failure shows a tip.
 */
package com.selnono.app.business.mine;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.GoddessCertificationEntity;
import com.selnono.app.entity.GoddessCertificationEntityFetcher;
import com.selnono.app.entity.GoddessCertificationEntityRequest;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import java.io.File;
import java.util.List;

public class GirlIdentitySuccessPresenter extends BasePresenter<GirlIdentitySuccessContract.View> implements GirlIdentitySuccessContract.Presenter {

    GoddessCertificationEntityFetcher goddessCertificationEntityFetcher = new GoddessCertificationEntityFetcher();

    @Override
    public void goddess(String url) {
        FileUploader.getInstance().uploadFile(new FileUploader.UploadResultCallback() {
            @Override
            public void onComplete(List<UploadFile> list) {
                String imagePath;
                // Only the first uploaded file is used. With bucket b, endpoint e and target name
                // n, the URL is the prefix followed by "b.e/mcdull/n".
                imagePath = MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" + list.get(0).getTargetName();
                goddessCertificationEntityFetcher.enqueue(new GoddessCertificationEntityRequest(imagePath), new MSFetcherResponse<GoddessCertificationEntityRequest, GoddessCertificationEntity>() {
                    @Override
                    public void onNext(GoddessCertificationEntity response, GoddessCertificationEntityRequest request) {
                        UserEntity userEntity = DbHelper.getInstance().getUserEntity();
                        // The local status becomes "1" as soon as the request succeeds, without
                        // waiting for review. The screen's init treats "1" as the state that
                        // offers unlocking.
                        userEntity.setIsAuthentication("1");
                        DbHelper.getInstance().insertOrReplace(userEntity);
                        // The notice is built from the view's context, so the view must still be
                        // attached when the response arrives.
                        SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(getView().getViewContext(), "认证通知", "认证已提交，正在审核中", "知道了", true, null);
                        systemNoticeDialog.showPopupWindow();
                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                        // Error "8004" produces no notice. Every other message is shown to the
                        // user as it stands.
                        if (!throwable.getErrorMessage().equals("8004")) {
                            SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(getView().getViewContext(), "认证通知", throwable.getErrorMessage(), "知道了", true, null);
                            systemNoticeDialog.showPopupWindow();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onFail(List<UploadFile> list, List<UploadFile> list1) {
                // Both lists passed in are ignored, and only a generic failure tip is shown.
                CustomTips.getInstance().showTips("上传失败", false);
            }
        }, new UploadFile(new File(url)));

    }
}
