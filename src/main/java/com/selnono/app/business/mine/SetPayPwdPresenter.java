/*
 * Completes profile setup by reading the answers that earlier screens stored in shared
 * preferences, uploading the head photo, and sending everything plus the pay password to the
 * server. submit(payPwd) reads the stored fields and passes them to the long submit overload. That
 * overload builds the photo's final URL and uploads the file, and only the upload callback calls
 * send. send posts the request through the fetcher; on success it wipes the stored profile keys,
 * marks the stored login user as initialized and opens the main route. The "PWD" value read here
 * is the one SetPwdPresenter.login stores.
 */
package com.selnono.app.business.mine;

import android.text.TextUtils;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.selnono.app.MainRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.InitUserInfoEntity;
import com.selnono.app.entity.InitUserInfoEntityFetcher;
import com.selnono.app.entity.InitUserInfoEntityRequest;
import com.selnono.app.entity.LoginUserEntity;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;

import java.io.File;
import java.util.List;

public class SetPayPwdPresenter extends BasePresenter<SetPayPwdContract.View> implements SetPayPwdContract.Presenter {
    /**
     * One fetcher instance is reused for every send call and goes through bindLoading before each
     * request.
     */
    InitUserInfoEntityFetcher initUserInfoEntityFetcher = new InitUserInfoEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
    }


    @Override
    public void submit(String payPwd) {
        //拿出数据
        String nickName = SharePreferenceUtil.getString("nikeName");
        String birth = SharePreferenceUtil.getString("birth");
        String height = SharePreferenceUtil.getString("height");
        String weight = SharePreferenceUtil.getString("weight");
        String trait = SharePreferenceUtil.getString("multi_choose2");
        String hobby = SharePreferenceUtil.getString("multi_choose1");
        String overAll = SharePreferenceUtil.getString("PWD");
        String introduction = SharePreferenceUtil.getString("desc");
        String local = SharePreferenceUtil.getString("server_city");
        String province = SharePreferenceUtil.getString("province");
        String Area = SharePreferenceUtil.getString("area");
        String profession = SharePreferenceUtil.getString("profession");
        String sex = SharePreferenceUtil.getString("SEX");
        String headUrl = SharePreferenceUtil.getString("img");
        // The keys are fixed strings shared with the setup screens and with send, which nulls
        // them. Note that "multi_choose2" feeds trait and "multi_choose1" feeds hobby. tag always
        // goes out as an empty string, and Area follows local to match the overload's parameter
        // order.
        submit(headUrl, nickName, sex, birth, trait, hobby, profession, "", height, weight, province, local,Area, introduction, overAll,payPwd);
    }

    @Override
    public void submit(String headUrl, String nickName, String sex, String birth, String trait, String hobby, String profession, String tag,
                       String height, String weight, String province, String local,String Area, String introduction, String overAll,String payPwd) {
        String headUrlNet = "";
        //有头像路径时才上传头像并提交资料
        if (!TextUtils.isEmpty(headUrl)) {
            UploadFile file = new UploadFile(new File(headUrl));
            // The local path is kept under "LOCAL_HEAD", a key the success handler in send does
            // not clear.
            SharePreferenceUtil.saveString("LOCAL_HEAD", headUrl);
            // The remote URL is assembled before the upload from the OSS client constants and the
            // uploader's target name (prefix + bucket + "." + endpoint + "/mcdull/" + targetName),
            // so the request can be built now and only sent later from the callback.
            headUrlNet = MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" + file.getTargetName();
            // Built once and captured as final by the anonymous callback, so onComplete sends
            // exactly these values.
            final InitUserInfoEntityRequest request = new InitUserInfoEntityRequest(headUrlNet, nickName, sex, birth, trait,
                    hobby, profession, tag, height, weight, province, local,Area, introduction, overAll,payPwd);
            // The profile is sent once the head photo is stored; a failed upload shows a tip instead.
            FileUploader.getInstance().uploadFile(new FileUploader.UploadResultCallback() {
                @Override
                public void onComplete(List<UploadFile> uploadFiles) {
                    send(request);
                }

                @Override
                public void onFail(List<UploadFile> uploadFiles, List<UploadFile> failFiles) {
                    CustomTips.getInstance().showTips("图片上传失败，请重试", false);
                }
            }, file);
        }
    }

    /**
     * Posts the completed profile; the success path resets the setup preferences so a later setup
     * starts from empty values.
     */
    private void send(InitUserInfoEntityRequest request) {
        ((InitUserInfoEntityFetcher) bindLoading(initUserInfoEntityFetcher)).enqueue(request, new MSFetcherResponse<InitUserInfoEntityRequest, InitUserInfoEntity>() {
            @Override
            public void onNext(InitUserInfoEntity entity, InitUserInfoEntityRequest request) {
                // Each key read by submit(payPwd) is set to null, plus "city", which that method
                // never reads.
                SharePreferenceUtil.saveString("nikeName", null);
                SharePreferenceUtil.saveString("birth", null);
                SharePreferenceUtil.saveString("height", null);
                SharePreferenceUtil.saveString("weight", null);
                SharePreferenceUtil.saveString("multi_choose2", null);
                SharePreferenceUtil.saveString("multi_choose1", null);
                SharePreferenceUtil.saveString("PWD", null);
                SharePreferenceUtil.saveString("desc", null);
                SharePreferenceUtil.saveString("city", null);
                SharePreferenceUtil.saveString("server_city", null);
                SharePreferenceUtil.saveString("profession", null);
                SharePreferenceUtil.saveString("province",null);
                SharePreferenceUtil.saveString("area",null);
                SharePreferenceUtil.saveString("SEX", null);
                SharePreferenceUtil.saveString("img", null);

                // The login user is read from the database, changed and written back with
                // insertOrReplace, so the initialized flag persists past this screen before
                // navigation.
                LoginUserEntity loginUserEntity = DbHelper.getInstance().getLoginUserEntity();
                loginUserEntity.setIsInitialize("1");
                DbHelper.getInstance().insertOrReplace(loginUserEntity);
                MainRouter mainRouter = new MainRouter();
                MSRouter.navigation(mainRouter);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // A failure whose message equals "8004" is swallowed silently; any other message
                // is toasted as received.
                if (!throwable.getErrorMessage().equals("8004")) {
                    ToastUtils.showShortToast(getView().getViewContext(), throwable.getErrorMessage());
                }


            }

            // Cancellation needs no handling here, so nothing is done.
            @Override
            public void onCancel() {

            }
        });
    }

}
