/*
 * Drives the read-then-destroy screen from the arguments in SetReadDestroyRouter. onViewRefresh
 * shows local photo paths when the router carries any, and otherwise shows album entries with
 * their burn map and start index. goConversation writes the chosen paths and burn positions to
 * shared preferences and closes the screen. upload sends the files through FileUploader, then
 * registers the resulting URLs with the album fetcher. On success it closes the photos screens,
 * opens the user's photos and finishes. delete and setBurn each enqueue a single-photo request
 * behind the loading binding and ignore the outcome.
 */
package com.selnono.app.business.mine;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.DelUserAlbumEntity;
import com.selnono.app.entity.DelUserAlbumEntityFetcher;
import com.selnono.app.entity.DelUserAlbumEntityRequest;
import com.selnono.app.entity.PhotosCloseEvent;
import com.selnono.app.entity.SetReadAfterBurnEntity;
import com.selnono.app.entity.SetReadAfterBurnEntityFetcher;
import com.selnono.app.entity.SetReadAfterBurnEntityRequest;
import com.selnono.app.entity.UploadAlbumEntity;
import com.selnono.app.entity.UploadAlbumEntityFetcher;
import com.selnono.app.entity.UploadAlbumEntityRequest;
import com.selnono.app.entity.UploadAlbumItemEntity;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SetReadDestroyPresenter extends BasePresenter<SetReadDestroyContract.View> implements SetReadDestroyContract.Presenter {
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // A null or empty path list falls through to album mode, so a router built with the album
        // constructor always takes the else branch.
        if (getExtra(SetReadDestroyRouter.class).getPathList() != null && getExtra(SetReadDestroyRouter.class).getPathList().size() > 0) {
            getView().updatePhotos(getExtra(SetReadDestroyRouter.class).getPathList());
        } else {
            getView().updateAlums(getExtra(SetReadDestroyRouter.class).getAlbumItemEntityList(), getExtra(SetReadDestroyRouter.class).getIsBurnMap(), getExtra(SetReadDestroyRouter.class).getIndex());
        }
    }

    @Override
    public void goConversation(List<String> pathList, Map<String, String> isBurnCache) {
        // The SEND_READ_DESTROY entry is cleared, and then the two strings below are written.
        SharePreferenceUtil.saveString("SEND_READ_DESTROY", null);
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder1 = new StringBuilder();
        // Both strings get one "、"-terminated segment per path, so positions line up. For paths
        // [a,b,c] with key "1", send_imgs becomes "a、b、c、" and the key string becomes "、1、、", in
        // which segment i holds i only when that photo is flagged.
        for (int i = 0; i < pathList.size(); i++) {
            stringBuilder.append(pathList.get(i) + "、");
            if (isBurnCache.containsKey("" + i)) {
                stringBuilder1.append("" + i);
            }
            stringBuilder1.append("、");
        }
        SharePreferenceUtil.saveString("SEND_READ_DESTROY_KEY", stringBuilder1.toString());
        SharePreferenceUtil.saveString("send_imgs", stringBuilder.toString());
        getView().finish(false, false);

    }

    UploadAlbumEntityFetcher uploadAlbumEntityFetcher = new UploadAlbumEntityFetcher();

    @Override
    public void upload(List<String> pathList, final Map<String, String> isBurnCache) {
        // One UploadFile is built per path, in list order. An empty list still goes to the
        // uploader.
        List<UploadFile> uploads = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            uploads.add(new UploadFile(new File(pathList.get(i))));
        }
        FileUploader.getInstance().uploadFiles(new FileUploader.UploadResultCallback() {
            @Override
            public void onComplete(List<UploadFile> files) {
                List<UploadAlbumItemEntity> list = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    UploadAlbumItemEntity uploadAlbumItemEntity = new UploadAlbumItemEntity();
                    uploadAlbumItemEntity.setIsBurnAfterReading(isBurnCache.containsKey("" + i) ? "1" : "0");
                    // The URL has the form prefix + bucket + "." + endpoint + "/mcdull/" + target
                    // name, built from the constants on MSOSSClient.
                    uploadAlbumItemEntity.setPhotoUrl(MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" + files.get(i).getTargetName());
                    list.add(uploadAlbumItemEntity);
                }
                // Unlike delete and setBurn, this request is not wrapped in bindLoading.
                uploadAlbumEntityFetcher.enqueue(new UploadAlbumEntityRequest(list), new MSFetcherResponse<UploadAlbumEntityRequest, UploadAlbumEntity>() {
                    @Override
                    public void onNext(UploadAlbumEntity data, UploadAlbumEntityRequest request) {
                        // PhotosCloseEvent is posted before the photos screen for the current user
                        // id is opened. The id comes from the stored user entity, and "" is
                        // appended to turn it into a string.
                        EventBus.getDefault().post(new PhotosCloseEvent());
                        MSRouter.navigation(new PhotosRouter(DbHelper.getInstance().getUserEntity().getId() + ""));
                        CustomTips.getInstance().showTips("上传成功", true);
                        getView().finish(false, false);
                    }

                    @Override
                    public void onError(MSFetcherThrowable error) {
                        // error code 8004 is not shown to the user
                        if (!error.getErrorMessage().equals("8004")) {
                            CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                        }
                        // Each failure path of upload ends with updateOpenUpload, so the view
                        // hears about every failure, whether or not a tip was shown.
                        getView().updateOpenUpload();
                    }

                    @Override
                    public void onCancel() {
                    }

                });
            }

            @Override
            public void onFail(List<UploadFile> files, List<UploadFile> fileNames) {
                CustomTips.getInstance().showTips("上传失败", false);
                getView().updateOpenUpload();
            }
        }, uploads);

    }

    DelUserAlbumEntityFetcher delUserAlbumEntityFetcher = new DelUserAlbumEntityFetcher();

    @Override
    public void delete(String photoId) {
        // bindLoading wraps the fetcher before enqueueing. All three callbacks are empty, so
        // neither success nor failure reaches the view.
        bindLoading(delUserAlbumEntityFetcher).enqueue(new DelUserAlbumEntityRequest(photoId), new MSFetcherResponse<DelUserAlbumEntityRequest, DelUserAlbumEntity>() {
            @Override
            public void onNext(DelUserAlbumEntity data, DelUserAlbumEntityRequest request) {

            }

            @Override
            public void onError(MSFetcherThrowable error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    SetReadAfterBurnEntityFetcher setReadAfterBurnEntityFetcher = new SetReadAfterBurnEntityFetcher();

    @Override
    public void setBurn(String photoId) {
        // Same pattern as delete: one photo id per request, and the result is dropped.
        bindLoading(setReadAfterBurnEntityFetcher).enqueue(new SetReadAfterBurnEntityRequest(photoId), new MSFetcherResponse<SetReadAfterBurnEntityRequest, SetReadAfterBurnEntity>() {
            @Override
            public void onNext(SetReadAfterBurnEntity data, SetReadAfterBurnEntityRequest request) {

            }

            @Override
            public void onError(MSFetcherThrowable error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
