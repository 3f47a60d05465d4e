/*
 * Splash screen that, on every resume, clears the stored invite codes and 300 ms later refills
 * them from text read through MMKVMC.getPasteString. On creation it asks for storage, location,
 * audio and camera permissions. Once that request answers, it schedules a routing step 3 seconds
 * later, and tapping tv_enter cancels that step and routes at once. Routing goes to the main
 * screen only when a token and a stored login user exist and that user's initialize flag is not
 * "0". Otherwise it goes to login, and either way the activity then finishes.
 */
package com.selnono.app.business.splash;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnono.app.MainRouter;
import com.selnono.app.R;
import com.selnono.app.business.login.LoginRouter;
import com.selnono.app.config.Constant;
import com.selnono.app.db.DbHelper;
import com.selnono.app.util.MMKVMC;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

@Route(path = SplashRouter.PATH)
public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {

    /**
     * Created with the activity, so it uses that thread's looper; delayed work therefore runs on
     * the UI thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Kept as a field so onDestroy and the tap handler can remove the same instance that
     * initWidget posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            enter();
        }
    };

    @Override
    public SplashContract.Presenter initPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 先清除邀请码数据，再读取数据
        SharePreferenceUtil.saveString(Constant.MC_INVITE_CODE, null);
        SharePreferenceUtil.saveString(Constant.MC_AGENCY_INVITE_CODE, null);
        try {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A non-empty paste text is checked for both markers independently, so one
                    // text can set both codes.
                    if (!TextUtils.isEmpty(MMKVMC.getPasteString(SplashActivity.this))) {
                        String pasteText = MMKVMC.getPasteString(SplashActivity.this);
                        if (pasteText.contains("invitationCode=")) {
                            // 15 is the length of "invitationCode=", so the code is everything
                            // after the marker up to the end of the text: "x?invitationCode=AB12"
                            // gives index 2 + 15 = 17 and saves "AB12". The match is
                            // case-sensitive, so "agencyInvitationCode=" does not trigger it. If
                            // the marker ends the text, an empty code is saved.
                            int inviteIndex = pasteText.indexOf("invitationCode=") + 15;
                            if (pasteText.length() >= inviteIndex) {
                                SharePreferenceUtil.saveString(Constant.MC_INVITE_CODE, pasteText.substring(inviteIndex));
                            }
                        }
                        if (pasteText.contains("agencyInvitationCode=")) {
                            // 21 is the length of "agencyInvitationCode=", with the same
                            // rest-of-text extraction.
                            int agencyInviteIndex = pasteText.indexOf("agencyInvitationCode=") + 21;
                            if (pasteText.length() >= agencyInviteIndex) {
                                SharePreferenceUtil.saveString(Constant.MC_AGENCY_INVITE_CODE, pasteText.substring(agencyInviteIndex));
                            }
                        }
                    } else {
                        SharePreferenceUtil.saveString(Constant.MC_INVITE_CODE, null);
                        SharePreferenceUtil.saveString(Constant.MC_AGENCY_INVITE_CODE, null);
                    }
                }
            }, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initWidget() {
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Runs whatever the grant result, so denying permissions still moves on
                        // after 3000 ms.
                        mHandler.postDelayed(runnable, 3000);
                    }
                });
    }

    private void enter() {
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString(Constant.TOKEN)) && DbHelper.getInstance().getLoginUserEntity() != null) {
            if (DbHelper.getInstance().getLoginUserEntity().getIsInitialize().equals("0")) {
                MSRouter.navigation(new LoginRouter());
            } else {
                startMain();
            }
        } else {
            MSRouter.navigation(new LoginRouter());
        }
       // Finishing drops the splash whichever route was taken, so back does not return to it.
       finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending routing step from navigating after the activity is gone.
        mHandler.removeCallbacks(runnable);
    }

    @Override
    @OnClick(R.id.tv_enter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enter:
                // Cancels the timed routing step so enter runs only once.
                mHandler.removeCallbacks(runnable);
                enter();
                break;
        }
    }

    private void startMain() {
        MSRouter.navigation(new MainRouter());
    }
}
