/*
 * Drives the register/profile screen. On refresh it pushes the router's edit state and any
 * prefilled name or description to the view, then requests two static option lists for height and
 * weight. updateInfo submits the profile. If the head image is a local file, it uploads the file
 * and builds the remote URL first; if the head is empty or already remote, it sends no image. On a
 * successful update both paths do the same steps in order: store the city and head locally,
 * refresh the chat library's user info, post a DynamicCloseEvent, open the current user's dynamic
 * detail screen, and post a RegisterCloseEvent.
 */
package com.selnono.app.business.login;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.selnono.app.business.mine.DynamicDetailRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.DynamicCloseEvent;
import com.selnono.app.entity.RegisterCloseEvent;
import com.selnono.app.entity.StaticDataEntity;
import com.selnono.app.entity.StaticDataEntityFetcher;
import com.selnono.app.entity.StaticDataEntityRequest;
import com.selnono.app.entity.UpdateUserInfoEntity;
import com.selnono.app.entity.UpdateUserInfoEntityFetcher;
import com.selnono.app.entity.UpdateUserInfoEntityRequest;
import com.selnono.app.entity.UserEntity;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Each fetcher belongs to this presenter and is reused for every request of its type.
     */
    StaticDataEntityFetcher staticDataEntityFetcher = new StaticDataEntityFetcher();
    UpdateUserInfoEntityFetcher updateUserInfoEntityFetcher = new UpdateUserInfoEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // The extras come from the RegisterRouter that opened the screen, and its edit flag
        // decides whether the view allows editing.
        RegisterRouter routerBean = getExtra(RegisterRouter.class);
        getView().updateEditEnable(routerBean.isEdit());
        // A prefilled entry is applied only when it has a non-empty type. Type "1" fills the name,
        // and any other type fills the description.
        if (routerBean != null && routerBean.getEditInfoEntity() != null && !TextUtils.isEmpty(routerBean.getEditInfoEntity().getType())) {
            if (routerBean.getEditInfoEntity().getType().equals("1")) {
                getView().updateName(routerBean.getEditInfoEntity().getContent());
            } else {
                getView().updatedesc(routerBean.getEditInfoEntity().getContent());
            }
        }

        // The static lists are requested on every refresh, not just the first one.
        initStatucData();
        getView().refresh();
    }

    /**
     * Sends two independent requests. Each response updates only its own list, so neither depends
     * on the other. Errors and cancels only log, so the view keeps whatever list it had.
     */
    public void initStatucData() {
        staticDataEntityFetcher.enqueue(new StaticDataEntityRequest("3", "", null), new MSFetcherResponse<StaticDataEntityRequest, StaticDataEntity>() {
            @Override
            public void onNext(StaticDataEntity entity, StaticDataEntityRequest request) {
                getView().updateHeight(entity.getResStaticData());
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("===", "===");
            }

            @Override
            public void onCancel() {
                Log.i("===", "===");
            }
        });
        staticDataEntityFetcher.enqueue(new StaticDataEntityRequest("11", "", null), new MSFetcherResponse<StaticDataEntityRequest, StaticDataEntity>() {
            @Override
            public void onNext(StaticDataEntity entity, StaticDataEntityRequest request) {
                getView().updateWeights(entity.getResStaticData());
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("===", "===");
            }

            @Override
            public void onCancel() {
                Log.i("===", "===");
            }
        });

    }

    @Override
    public void updateInfo(final String headPortrait, final String nickName, final String birthday, final String hobby, final String expectedPartner, final String occupation,
                           final String weChat, final String height, final String weight, final String province, final String city, final String area, final String introduction) {

        // A local head image is uploaded first; an already remote one is kept as it is
        if (!TextUtils.isEmpty(headPortrait) && !headPortrait.contains(MSOSSClient.PREFIX_HTTP)) {
            // headPortrait is treated as a local file path here. It counts as remote only when it
            // contains MSOSSClient.PREFIX_HTTP, so any path without that text is uploaded.
            UploadFile uploadFile = new UploadFile(new File(headPortrait));
            FileUploader.getInstance().uploadFile(new FileUploader.UploadResultCallback() {
                @Override
                public void onComplete(List<UploadFile> uploadFiles) {
                    // The remote URL joins PREFIX_HTTP, BUCKET, ".", ENDPOINT and "/mcdull/" with
                    // the target name of the first uploaded file, the only file passed in. For
                    // example, a target name of a.jpg ends the URL with "/mcdull/a.jpg".
                    final String url = MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" + uploadFiles.get(0).getTargetName();
                    Log.i("===", "=====Register:url---" + url);
                    // The update request goes out only after the upload completes, so it carries
                    // the remote URL rather than the local path.
                    updateUserInfoEntityFetcher.enqueue(new UpdateUserInfoEntityRequest(url, nickName, birthday, hobby, expectedPartner, occupation,
                            weChat, height, weight, province, city, area, introduction), new MSFetcherResponse<UpdateUserInfoEntityRequest, UpdateUserInfoEntity>() {
                        @Override
                        public void onNext(UpdateUserInfoEntity entity, UpdateUserInfoEntityRequest request) {
                            SharePreferenceUtil.saveString("cityStr", city);
                            // LOCAL_HEAD keeps the local path, while the chat user info below gets
                            // the remote URL.
                            SharePreferenceUtil.saveString("LOCAL_HEAD", headPortrait);
                            UserEntity userEntity = DbHelper.getInstance().getUserEntity();
                            // The cached entry for this user id and the current-user info are both
                            // replaced with the new nickname and the uploaded URL.
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userEntity.getId() + "", nickName, Uri.parse(url)));
                            RongIM.getInstance().setCurrentUserInfo(new UserInfo(userEntity.getId() + "", nickName, Uri.parse(url)));
                            // The dynamic close event is posted before navigating to the user's
                            // dynamic detail screen, and the register close event after it.
                            EventBus.getDefault().post(new DynamicCloseEvent());
                            MSRouter.navigation(new DynamicDetailRouter(DbHelper.getInstance().getUserEntity().getId() + ""));
                            EventBus.getDefault().post(new RegisterCloseEvent());
                        }

                        @Override
                        public void onError(MSFetcherThrowable throwable) {
                            Log.i("==", "==");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                @Override
                public void onFail(List<UploadFile> uploadFiles, List<UploadFile> failFiles) {
                    // On upload failure a tip is shown and no update request is sent.
                    CustomTips.getInstance().showTips("上传失败", false);
                }
            }, uploadFile);
        } else {
            // A null head means the request carries no new image. The chat info below reuses the
            // head portrait already stored in the local user entity.
            updateUserInfoEntityFetcher.enqueue(new UpdateUserInfoEntityRequest(null, nickName, birthday, hobby, expectedPartner, occupation,
                    weChat, height, weight, province, city, area, introduction), new MSFetcherResponse<UpdateUserInfoEntityRequest, UpdateUserInfoEntity>() {
                @Override
                public void onNext(UpdateUserInfoEntity entity, UpdateUserInfoEntityRequest request) {
                    SharePreferenceUtil.saveString("cityStr", city);
                    // Here LOCAL_HEAD gets headPortrait exactly as passed in, which in this branch
                    // is empty, null or a remote URL.
                    SharePreferenceUtil.saveString("LOCAL_HEAD", headPortrait);
                    UserEntity userEntity = DbHelper.getInstance().getUserEntity();
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(userEntity.getId() + "", nickName, Uri.parse(DbHelper.getInstance().getUserEntity().getHeadPortrait())));
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userEntity.getId() + "", nickName, Uri.parse(DbHelper.getInstance().getUserEntity().getHeadPortrait())));
                    EventBus.getDefault().post(new DynamicCloseEvent());
                    MSRouter.navigation(new DynamicDetailRouter(DbHelper.getInstance().getUserEntity().getId() + ""));
                    EventBus.getDefault().post(new RegisterCloseEvent());
                }

                @Override
                public void onError(MSFetcherThrowable throwable) {
                    Log.i("==", "==");
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }


}
