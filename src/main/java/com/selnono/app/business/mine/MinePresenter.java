/*
 * Loads the "Mine" screen's data and applies the user's access-right changes. onViewRefresh
 * enqueues two independent requests: one for the "INVITATION_H5" config value, which goes to the
 * view's initInvite, and one for the current user's profile through initUserInfo. A returned
 * profile is pushed to the view and to shared preferences, the local database and the RongIM user
 * cache. updateAccessRights reports success or failure to the view's money setting only when
 * isOpen is "2"; any failure also shows the server's error message as a tip.
 */
package com.selnono.app.business.mine;

import android.net.Uri;
import android.util.Log;

import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.SysConfig;
import com.selnono.app.entity.SysConfigFetcher;
import com.selnono.app.entity.SysConfigRequest;
import com.selnono.app.entity.UpdateAccessRightsEntity;
import com.selnono.app.entity.UpdateAccessRightsEntityFetcher;
import com.selnono.app.entity.UpdateAccessRightsEntityRequest;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.UserEntityFetcher;
import com.selnono.app.entity.UserEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    /**
     * Each fetcher is created once per presenter, and every request of its kind is enqueued on it.
     */
    UserEntityFetcher userEntityFetcher = new UserEntityFetcher();
    UpdateAccessRightsEntityFetcher updateAccessRightsEntityFetcher = new UpdateAccessRightsEntityFetcher();
    SysConfigFetcher sysConfigFetcher = new SysConfigFetcher();

    @Override
    public void onViewRefresh() {
        // The base refresh runs first, and this presenter's requests are enqueued after it.
        super.onViewRefresh();

        // the token itself is a credential and is masked in the log
        DlLog.i("当前融云token:"+ (DbHelper.getInstance().getLoginUserEntity().getTalkId() != null ? "***" : "null"));

        // The config callback and the user callback are enqueued separately, and nothing here
        // orders them. On failure this only writes a log line, and cancel does nothing.
        sysConfigFetcher.enqueue(new SysConfigRequest("INVITATION_H5"), new MSFetcherResponse<SysConfigRequest, SysConfig>() {
            @Override
            public void onNext(SysConfig response, SysConfigRequest request) {
                getView().initInvite(response.getConfigValue());
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("", "");
            }

            @Override
            public void onCancel() {

            }
        });


        initUserInfo();
    }


    private void initUserInfo(){
        userEntityFetcher.enqueue(new UserEntityRequest(), new MSFetcherResponse<UserEntityRequest, UserEntity>() {
            @Override
            public void onNext(UserEntity response, UserEntityRequest request) {
                // The city and the id, as a string, are saved under fixed preference keys. The
                // entity is also stored in the database with insertOrReplace, so a later refresh
                // overwrites the same record.
                SharePreferenceUtil.saveString("cityStr",response.getCity());
                getView().updateUser(response);
                DbHelper.getInstance().insertOrReplace(response);
                SharePreferenceUtil.saveString("USER_ID",""+response.getId());

                // Sex "0" selects the boy layout, and every other value, "1" included, selects the
                // girl layout.
                if(response.getSex().equals("0")){
                    getView().initBoy();
                }else{
                    getView().initGirl();
                }

                // The same id, nickname and avatar URI are given to RongIM twice: first to refresh
                // its cached entry for this id, then to set it as the current user.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(""+response.getId(), response.getNickName(), Uri.parse(response.getHeadPortrait())));
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(""+response.getId(), response.getNickName(), Uri.parse(response.getHeadPortrait())));
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("=","=");
            }

            @Override
            public void onCancel() {

            }
        });
    }



    @Override
    public void updateAccessRights(String isOpen, String type) {
        updateAccessRightsEntityFetcher.enqueue(new UpdateAccessRightsEntityRequest(isOpen, type), new MSFetcherResponse<UpdateAccessRightsEntityRequest, UpdateAccessRightsEntity>() {
            @Override
            public void onNext(UpdateAccessRightsEntity response, UpdateAccessRightsEntityRequest request) {
                // Only isOpen "2" gives feedback. For example, isOpen "2" with a success sets the
                // money setting to true, while isOpen "1" succeeds with no view change.
                if(isOpen.equals("2")){
                    getView().updateMoneySetting(true);
                }
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // On failure with isOpen "2", the setting is turned back to false before the error
                // tip is shown.
                if(isOpen.equals("2")){
                    getView().updateMoneySetting(false);
                }
                CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
