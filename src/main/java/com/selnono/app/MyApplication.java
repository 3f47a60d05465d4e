/*
 * onCreate runs the setup in a fixed order: first the static instance and shared context, then
 * preferences, tips, routing, the HTTP and file storage clients, the database and the update
 * checker, then the chat client. The chat client's init must come before connectStoredLogin
 * reconnects a stored login. Location updates are started and fed to LocationManager. The two
 * service bindings fill the binder fields later, so the binder getters return null until the
 * services connect and again after they disconnect.
 */
package com.selnono.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.pelriria.MainApplicationContext;
import com.selnono.app.business.message.ConnectTalkActivity;
import com.selnono.app.config.Constant;
import com.selnono.app.config.ServerConfig;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.Api;
import com.selnono.app.entity.LoginUserEntity;
import com.selnono.app.im.McCallListenner;
import com.selnono.app.im.McConnectionStatusListener;
import com.selnono.app.im.McImLocationProvider;
import com.selnono.app.im.McRongReceiveListenner;
import com.selnono.app.im.McSendListener;
import com.selnono.app.im.MyExtensionModule;
import com.selnono.app.im.RongCallProxy;
import com.selnono.app.im.message.LocationMessageProvider;
import com.selnono.app.im.message.McCallMessage;
import com.selnono.app.im.message.McCallMessageProvider;
import com.selnono.app.im.message.McLocationMessage;
import com.selnono.app.im.message.McTextMessageProvider;
import com.selnono.app.im.message.ReadDestroyImageMessage;
import com.selnono.app.im.message.ReadDestroyImageProvider;
import com.selnono.app.im.message.RedPackageMessage;
import com.selnono.app.im.message.RedPackageMessageProvider;
import com.selnono.app.im.message.RedPackageTipsMessage;
import com.selnono.app.im.message.RedPackageTipsMessageProvider;
import com.selnono.app.service.CallService;
import com.selnono.app.service.RobotService;
import com.selnono.app.service.UploadImageService;
import com.selnono.app.util.LocationManager;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.dialog.CustomTips;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import io.rong.calllib.IRongReceivedCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imlib.RongIMClient;

import java.util.List;

/**
 * The app's start: sets up the context and MMKV, routing, Retrofit, the database, update checks and
 * the chat client once, and binds the robot and call services whose binders it hands out.
 */
public class MyApplication extends Application {

    /**
     * Set first in onCreate, so code started later in onCreate can already reach it through
     * getInstance.
     */
    private static MyApplication instance;

    /**
     * True only while an update check was asked for by the user; then "no new version" is shown.
     */
    public static boolean isShowUpgradeToast = false;

    private RobotService.RobotBinder robotBinder;
    private CallService.CallBinder callBinder;
    private MyExtensionModule myExtensionModule;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before the rest of the setup, since helpers such as FileUploader read the
        // application context from it.
        MainApplicationContext.setContext(this);
        SharePreferenceUtil.init(this);
        CustomTips.init(this);
        ARouter.init(this);

        // The setting "selnono.server" points the app at another server, e.g. this machine.
        String server = System.getProperty("selnono.server");
        // Without the setting, only Retrofit is pointed at ServerConfig.API; MSOSSClient is set up
        // here only in the override branch.
        if (!TextUtils.isEmpty(server)) {
            MSRetrofit.init(server, Api.class);
            MSOSSClient.init(server, "oss", "files");
        } else {
            MSRetrofit.init(ServerConfig.API, Api.class);
        }
        DbHelper.init(this);

        XUpdate.get()
                .isWifiOnly(false)
                .isGet(false)
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        // Other update failures are dropped silently, and so is the no-new-version
                        // result of a check the user did not ask for.
                        if (isShowUpgradeToast && error.getCode() == UpdateError.ERROR.CHECK_NO_NEW_VERSION) {
                            CustomTips.getInstance().showTips("已经是最新版本", true);
                        }
                    }
                })
                .init(this);

        // RongIM.init runs here before connectStoredLogin, which calls RongIM.connect.
        initRongIM();
        connectStoredLogin();

        // The position the screens read from LocationManager.
        AMapLocationClient locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Each update replaces the stored position.
                LocationManager.getInstance().setLocation(aMapLocation);
            }
        });
        locationClient.startLocation();

        // BIND_AUTO_CREATE creates the service if needed. The binder arrives later through this
        // connection, so robotBinder stays null until then.
        bindService(new Intent(this, RobotService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                robotBinder = (RobotService.RobotBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Cleared when the service's process goes away, so getRobotBinder can return null
                // again.
                robotBinder = null;
            }
        }, Context.BIND_AUTO_CREATE);
        bindService(new Intent(this, CallService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                callBinder = (CallService.CallBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                callBinder = null;
            }
        }, Context.BIND_AUTO_CREATE);
        // Retries the image uploads queued in UploadMMKV.
        startService(new Intent(this, UploadImageService.class));
    }

    private void initRongIM() {
        RongIM.init(this, Constant.RONG_KEY);
        RongIM.registerMessageType(RedPackageMessage.class);
        RongIM.registerMessageType(RedPackageTipsMessage.class);
        RongIM.registerMessageType(ReadDestroyImageMessage.class);
        RongIM.registerMessageType(McLocationMessage.class);
        RongIM.registerMessageType(McCallMessage.class);
        RongIM.registerMessageTemplate(new McTextMessageProvider());
        RongIM.registerMessageTemplate(new RedPackageMessageProvider());
        RongIM.registerMessageTemplate(new RedPackageTipsMessageProvider());
        RongIM.registerMessageTemplate(new ReadDestroyImageProvider());
        RongIM.registerMessageTemplate(new LocationMessageProvider());
        RongIM.registerMessageTemplate(new McCallMessageProvider());
        RongIM.setOnReceiveMessageListener(new McRongReceiveListenner());
        RongIM.setConnectionStatusListener(new McConnectionStatusListener());
        RongIM.getInstance().setSendMessageListener(new McSendListener());
        McImLocationProvider.getInstance().init(this);

        // The chat input's plugins come from MyExtensionModule in place of the default module.
        myExtensionModule = new MyExtensionModule();
        // Finds the first DefaultExtensionModule and unregisters it. When none is registered,
        // MyExtensionModule is simply added alongside the others.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        if (moduleList != null) {
            IExtensionModule defaultModule = null;
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            }
        }
        RongExtensionManager.getInstance().registerExtensionModule(myExtensionModule);

        // An incoming call rings and opens the call screen; the own id as targetId marks it incoming.
        RongCallClient.setReceivedCallListener(new IRongReceivedCallListener() {
            @Override
            public void onReceivedCall(RongCallSession callSession) {
                // Before the call service is bound there is no ringtone, but the call screen still
                // opens.
                if (callBinder != null) {
                    callBinder.setTargetId(callSession.getCallerUserId());
                    callBinder.startRingTone();
                }
                Intent intent = new Intent(MyApplication.this, ConnectTalkActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Appending an empty string turns the id into a String extra.
                intent.putExtra("targetId", DbHelper.getInstance().getUserEntity().getId() + "");
                startActivity(intent);
            }

            @Override
            public void onCheckPermission(RongCallSession callSession) {
            }
        });
    }

    /**
     * A start with a stored login (token and login user) connects the chat with the user's talk id
     * and sets the call listeners, as LoginPresenter.rongConnect does at login.
     */
    private void connectStoredLogin() {
        LoginUserEntity loginUser = DbHelper.getInstance().getLoginUserEntity();
        // Without a stored token or a stored login user there is nothing to reconnect, so the chat
        // stays disconnected.
        if (TextUtils.isEmpty(SharePreferenceUtil.getString(Constant.TOKEN)) || loginUser == null) {
            return;
        }
        RongIM.connect(loginUser.getTalkId(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // Saves null under the "rong_connect" key after every successful connect.
                SharePreferenceUtil.saveString("rong_connect", null);
                // One McCallListenner serves as the call client's VoIP listener and, wrapped in
                // RongCallProxy, as the callkit proxy's listener, so both paths report to the same
                // object.
                McCallListenner iCallListener = new McCallListenner();
                RongCallClient.getInstance().setVoIPCallListener(iCallListener);
                RongCallProxy proxy = new RongCallProxy();
                proxy.setCallListener(iCallListener);
                io.rong.callkit.RongCallProxy.getInstance().setCallListener(proxy);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // A failed connect is only logged with its numeric code; nothing here retries it.
                Log.i("MyApplication", "chat connect failed: " + errorCode.getValue());
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
    }

    /**
     * Null until RobotService is bound and after it disconnects, so callers must check.
     */
    public RobotService.RobotBinder getRobotBinder() {
        return robotBinder;
    }

    public CallService.CallBinder getCallBinder() {
        return callBinder;
    }

    /**
     * The same instance that initRongIM registered with RongExtensionManager, set during onCreate.
     */
    public MyExtensionModule getMyExtensionModule() {
        return myExtensionModule;
    }
}
