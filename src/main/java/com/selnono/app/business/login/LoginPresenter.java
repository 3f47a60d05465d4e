/*
 * Drives the login screen: each refresh starts an XUpdate version check, shows the system notice
 * while it has not been agreed to, and loads the agreement and privacy texts into the view. Login
 * runs as a chain of asynchronous steps. The login request stores the token and user. initUserInfo
 * then fetches the full profile and registers it with RongIM. rongConnect connects to RongIM and
 * installs the call listeners, and jump finally navigates on. Each failure or cancel along the
 * chain shows a tip or at least calls updateLoginBt on the view.
 */
package com.selnono.app.business.login;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.MainRouter;
import com.selnono.app.MyApplication;
import com.selnono.app.business.mine.SetPwdRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.GetCodeEntity;
import com.selnono.app.entity.GetCodeEntityFetcher;
import com.selnono.app.entity.GetCodeEntityRequest;
import com.selnono.app.entity.LoginCloseEvent;
import com.selnono.app.entity.LoginEntity;
import com.selnono.app.entity.LoginEntityFetcher;
import com.selnono.app.entity.LoginEntityRequest;
import com.selnono.app.entity.SysConfig;
import com.selnono.app.entity.SysConfigFetcher;
import com.selnono.app.entity.SysConfigRequest;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.UserEntityFetcher;
import com.selnono.app.entity.UserEntityRequest;
import com.selnono.app.im.McCallListenner;
import com.selnono.app.im.RongCallProxy;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xupdate.XUpdate;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        getView().finish(true, false);
        update();
        // The notice is shown while the "agree_notice" preference is null or empty.
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("agree_notice"))) {
            getView().showSystemNotice();
        }
        // The two config requests run independently. Errors and cancels are ignored, so the view
        // keeps whatever agreement or privacy text it already had.
        sysConfigFetcher.enqueue(new SysConfigRequest("PAGE_USE_AGREEMENT"), new MSFetcherResponse<SysConfigRequest, SysConfig>() {
            @Override
            public void onNext(SysConfig sysConfig, SysConfigRequest fetcherRequest) {
                getView().updateUserAgreement(sysConfig.getConfigValue());
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
        sysConfigFetcher.enqueue(new SysConfigRequest("PAGE_PRIVACY_CLAUSE"), new MSFetcherResponse<SysConfigRequest, SysConfig>() {
            @Override
            public void onNext(SysConfig sysConfig, SysConfigRequest fetcherRequest) {
                getView().updatePrivateStrategy(sysConfig.getConfigValue());
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Clears MyApplication.isShowUpgradeToast, then starts an XUpdate check built on the view's
     * context against the app's version endpoint.
     */
    private void update() {
        MyApplication.isShowUpgradeToast = false;
        XUpdate.newBuild(getView().getViewContext())
                .updateUrl("https://api.app.example/appVersion/checkAppVersion")
                .update();
    }

    GetCodeEntityFetcher getCodeEntityFetcher = new GetCodeEntityFetcher();

    @Override
    public void getCode(String mobile, String type) {
        // On success a tip is shown and the view starts its countdown. On error the server message
        // is shown as a tip unless it is exactly "8004". Cancel does nothing.
        bindLoading(getCodeEntityFetcher).enqueue(new GetCodeEntityRequest(mobile, type), new MSFetcherResponse<GetCodeEntityRequest, GetCodeEntity>() {
            @Override
            public void onNext(GetCodeEntity getCodeEntity, GetCodeEntityRequest fetcherRequest) {
                CustomTips.getInstance().showTips("发送成功", true);
                getView().startTimeDown();
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    LoginEntityFetcher loginEntityFetcher = new LoginEntityFetcher();

    /**
     * Only starts the chain. Success is reported later through jump, and the error and cancel
     * paths here end with updateLoginBt.
     */
    @Override
    public void login(String mobile, String code, String pwd, String thidId, String thidType, String thidCode) {
        bindLoading(loginEntityFetcher).enqueue(new LoginEntityRequest(mobile, code, pwd,thidId,thidType,thidCode), new MSFetcherResponse<LoginEntityRequest, LoginEntity>() {
            @Override
            public void onNext(LoginEntity loginEntity, LoginEntityRequest fetcherRequest) {
                // An exception thrown while storing the login result, including from
                // initUserInfo's enqueue, shows a failure tip and calls updateLoginBt instead of
                // leaving the callback.
                try {
                    // The new token goes to both SharedPreferences under "TOKEN" and MMKV under
                    // "token", after LOCAL_HEAD and PWD are cleared.
                    SharePreferenceUtil.saveString("LOCAL_HEAD", null);
                    DlLog.i("当前融云token:(Server) id:" + loginEntity.getUser().getId());
                    DlLog.i("当前融云token:(Server)");
                    SharePreferenceUtil.saveString("PWD", null);
                    SharePreferenceUtil.saveString("TOKEN", loginEntity.getToken());
                    MMKV.defaultMMKV().encode("token",loginEntity.getToken());
                    // The user is written before getLoginUserEntity is called below, so that call
                    // reads it back from the database.
                    DbHelper.getInstance().insertOrReplace(loginEntity.getUser());
                    DlLog.i("当前融云token:(Server) id:" + DbHelper.getInstance().getLoginUserEntity().getId());
                    DlLog.i("当前融云token:(Server)");
                    initUserInfo(loginEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomTips.getInstance().showTips("登录失败", false);
                    getView().updateLoginBt();
                }
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // As in getCode, a message of exactly "8004" is not shown, but the login button is
                // updated in every error case.
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
                getView().updateLoginBt();
            }

            @Override
            public void onCancel() {
                getView().updateLoginBt();
            }
        });
    }

    /**
     * Connects RongIM with the user's talkId after logging out any earlier RongIM session.
     */
    public void rongConnect(LoginEntity loginEntity) {
        Thread tConnect = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("===========", "开始连接connect");
                // Logging out first drops a connection left over from a previous account before
                // the new connect.
                RongIM.getInstance().logout();
                RongIM.connect(loginEntity.getUser().getTalkId(), new RongIMClient.ConnectCallback() {
                    @Override
                    public void onSuccess(String arg0) {
                        SharePreferenceUtil.saveString("rong_connect", null);
                        Log.i("===========", "开始连接connect  token=连接成功");

                        // One McCallListenner serves as the VoIP call listener and, wrapped in the
                        // app's RongCallProxy, as the listener of the callkit RongCallProxy
                        // singleton. These listeners are registered only after a successful
                        // connect.
                        McCallListenner iCallListener = new McCallListenner();
                        RongCallClient.getInstance().setVoIPCallListener(iCallListener);

                        RongCallProxy proxy = new RongCallProxy();
                        proxy.setCallListener(iCallListener);
                        io.rong.callkit.RongCallProxy.getInstance().setCallListener(proxy);

                        // Navigation happens only here, so a login whose RongIM connect fails
                        // stays on this screen with the error tip.
                        jump(loginEntity);
                    }

                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                        Log.i("===========", "开始连接connect  token=连接失败" + errorCode.getValue());
                        CustomTips.getInstance().showTips("聊天系统异常", false);
                        getView().updateLoginBt();
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus dataBaseOpenStatus) {
                        Log.i("", "==");
                    }
                });
            }
        });
        tConnect.run();
    }


    //用户信息
    UserEntityFetcher userEntityFetcher = new UserEntityFetcher();

    /**
     * Fetches the full profile after login. RongIM's current-user info is built from what
     * DbHelper.getUserEntity returns after the insert, not directly from the response.
     */
    private void initUserInfo(LoginEntity loginEntity) {
        userEntityFetcher.enqueue(new UserEntityRequest(), new MSFetcherResponse<UserEntityRequest, UserEntity>() {
            @Override
            public void onNext(UserEntity userEntity, UserEntityRequest message) {
                SharePreferenceUtil.saveString("cityStr", userEntity.getCity());
                DbHelper.getInstance().insertOrReplace(userEntity);
                // The id is stored as text, e.g. id 42 becomes "42".
                SharePreferenceUtil.saveString("USER_ID", userEntity.getId() + "");
                UserInfo userInfo = new UserInfo(DbHelper.getInstance().getUserEntity().getId() + "", DbHelper.getInstance().getUserEntity().getNickName(), Uri.parse(DbHelper.getInstance().getUserEntity().getHeadPortrait()));
                RongIM.getInstance().setCurrentUserInfo(userInfo);
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                // RongIM is told not to attach this user info to outgoing messages.
                RongIM.getInstance().setMessageAttachedUserInfo(false);

                // RongIM connects only after the profile is stored. A profile error or cancel ends
                // the chain without connecting.
                rongConnect(loginEntity);
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("=", "=");
                CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                getView().updateLoginBt();
            }

            @Override
            public void onCancel() {
                getView().updateLoginBt();
            }
        });
    }

    /**
     * Routes on isInitialize. "0" opens the set-password screen and leaves this view open. Any
     * other value opens the main screen and finishes this view. LoginCloseEvent is posted in both
     * cases.
     */
    private void jump(LoginEntity loginEntity) {
        if (loginEntity.getUser().getIsInitialize().equals("0")) {
            MSRouter.navigation(new SetPwdRouter());
        } else {
            MSRouter.navigation(new MainRouter());
            getView().finish(false, false);
        }
        EventBus.getDefault().post(new LoginCloseEvent());
    }

    /**
     * Declared last but, like every field initialiser, set at construction, before onViewRefresh
     * can use it.
     */
    SysConfigFetcher sysConfigFetcher = new SysConfigFetcher();
}
