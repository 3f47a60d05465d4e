package com.selnono.app.business.message;

import com.selnono.app.config.Constant;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.lzf.easyfloat.EasyFloat;
import com.selnono.app.MyApplication;
import com.selnono.app.R;
import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.TalkGetUserInfoEntity;
import com.selnono.app.im.event.CallStatusEvent;
import com.selnono.app.util.PermissionUtils;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSButton;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.dialog.CustomTips;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Call screen for a one-to-one voice call, used for both outgoing and incoming calls. It follows
 * the current call session and closes when the call ends, is refused, goes unanswered or is
 * minimized to a floating window.
 */
@Route(path = ConnectTalkRouter.PATH)
public class ConnectTalkActivity extends BaseActivity<ConnectTalkContract.Presenter> implements ConnectTalkContract.View {

    String defaultCallingWaiteStr = "正在呼叫";
    String defaultCallingWaiteSpot = ".";
    /**
     * Counts down from 3 to 0 to pick how many dots follow the calling text; see runnable.
     */
    int tvCallIngCount = 3;
    /**
     * Countdown steps left before the connected tip hides; reset to 3 after each hide.
     */
    int tipHideTime = 3;

    // Animates the trailing dots of the "calling" text once per second
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            StringBuffer stringBuffer = new StringBuffer();
            // Appends 4 - tvCallIngCount dots. Counts 3, 2, 1, 0 give 1, 2, 3, 4 dots. The count
            // then drops to -1 and wraps to 3, so the text cycles through four frames, one per
            // second.
            for (int i = tvCallIngCount; i <= 3; i++) {
                stringBuffer.append(defaultCallingWaiteSpot);
            }
            tvCallIngCount--;
            Message message = Message.obtain();
            message.obj = defaultCallingWaiteStr + stringBuffer.toString();
            message.what = 1;
            // What 1 carries the finished text in obj; handleMessage puts it on tvCalling.
            handler.sendMessage(message);
            if (tvCallIngCount < 0) {
                tvCallIngCount = 3;
            }
            // Re-posts itself, so it runs until removeCallbacks(runnable) on accept or in
            // onDestroy.
            handler.postDelayed(runnable, 1000);
        }
    };

    // Refreshes the call duration once per second
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            Message message = Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
            // Keeps ticking until removed when the call ends or the screen is destroyed. The time
            // text itself comes from the call binder.
            handler.postDelayed(timeRunnable, 1000);
        }
    };

    // Hides the "connected" status tip after a short countdown
    Runnable tipHideRunnable = new Runnable() {
        @Override
        public void run() {
            // Started with handler.post, so it runs at once and then every 800 ms: 3 -> 2 -> 1 ->
            // 0, then it hides the tip. That is about 2.4 s after the tip is shown.
            if (tipHideTime <= 0) {
                handler.removeCallbacks(tipHideRunnable);
                Message message = Message.obtain();
                message.what = 3;
                handler.sendMessage(message);
                // Reset so the next showConnectAlreadyTips starts a full countdown.
                tipHideTime = 3;
            } else {
                tipHideTime--;
                handler.postDelayed(tipHideRunnable, 800);
            }

        }
    };

    @BindView(R.id.linear_calling)
    LinearLayout linearCalling;
    @BindView(R.id.relative_accept)
    RelativeLayout relativeAccept;
    @BindView(R.id.bt_speaker)
    MSButton btSpeaker;
    @BindView(R.id.bt_local_audio)
    MSButton btLocalAudio;
    @BindView(R.id.tv_calling)
    MSTextView tvCalling;
    @BindView(R.id.tv_calling_status)
    MSTextView tvCallingStatus;
    @BindView(R.id.tv_time_count)
    MSTextView tvTimeCount;
    @BindView(R.id.relative_parent)
    RelativeLayout relativeParent;
    @BindView(R.id.img_head)
    MSImageView imgHead;
    @BindView(R.id.tv_name)
    MSTextView tvName;

    String targetId;
    boolean isInviteCall = false;
    boolean isCalling = false;

    @Override
    protected ConnectTalkContract.Presenter initPresenter() {
        return new ConnectTalkPresenter();
    }

    /**
     * Created while the activity is constructed on the main thread, so the runnables' view updates
     * run there. What 1 sets the dots text, 2 refreshes the call time, and any other value hides
     * the connected tip.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                tvCalling.setText(msg.obj.toString());
            } else if (msg.what == 2) {
                tvTimeCount.setText(MyApplication.getInstance().getCallBinder().getCallTime());
            } else {
                tvCallingStatus.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 701:
                boolean isAllow = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAllow = false;
                        break;
                    }
                }
                if (isAllow) {
                    initStatus();
                } else {
                    if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
                        RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
                    }
                    ConnectTalkActivity.this.finish();
                    CustomTips.getInstance().showTips("亲，语音通话需要您开启语音权限哦~", false);
                }

                break;
            default:
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the call screen as open; onDestroy writes null under the same key.
        SharePreferenceUtil.saveString("talk_activity", "activity");
        // Needed for CallStatusEvent delivery; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);

    }

    @Override
    protected void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_connect_talk);
    }

    @Override
    protected void initWidget() {
        // Hides the floating call window while the full screen is showing; the close button brings
        // it back through showFloat.
        EasyFloat.dismissAppFloat();
        // Both audio permissions must be held before the call state is read. Otherwise initStatus
        // waits for onRequestPermissionsResult.
        if (!PermissionUtils.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS}, 701);
        } else {
            initStatus();
        }
    }

    /**
     * With a session, the user is the caller when the caller id equals the logged-in user id,
     * which starts the dot animation; otherwise the call is incoming. Without a session the
     * targetId extra decides, and there a value equal to the user's own id means incoming.
     */
    private void initStatus() {
        RongCallSession rongCallSession = RongCallClient.getInstance().getCallSession();
        if (rongCallSession != null) {
            presenter.getUserInfo(rongCallSession.getTargetId());
            if (rongCallSession.getCallerUserId().equals("" + DbHelper.getInstance().getUserEntity().getId())) {
                isInviteCall = false;
                handler.post(runnable);
            } else {
                isInviteCall = true;
            }
        } else {
            DlLog.i("语音 Session targetId为空");
            targetId = getIntent().getStringExtra("targetId");
            if (targetId.equals("" + DbHelper.getInstance().getUserEntity().getId())) {
                isInviteCall = true;
            } else {
                isInviteCall = false;
                handler.post(runnable);
            }
            presenter.getUserInfo(targetId);
        }
        // A non-empty MCCALLING value selects the in-call layout instead of the ringing ones.
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("MCCALLING"))) {
            isCalling = false;
        } else {
            isCalling = true;
        }
        initCallStatusBt();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super, so it doesn't close the screen. Leaving goes through hang up,
        // refuse or close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void refreshAcceptStatus(boolean isAccept) {

    }

    /**
     * Shows the connected tip and starts its hide countdown.
     */
    private void showConnectAlreadyTips() {
        tvCallingStatus.setVisibility(View.VISIBLE);
        handler.post(tipHideRunnable);
    }

    /**
     * Three layouts: in call (controls, timer, connected tip), incoming (accept and refuse only),
     * and outgoing (controls and animated calling text).
     */
    private void initCallStatusBt() {
        if (isCalling) {
            linearCalling.setVisibility(View.VISIBLE);
            relativeAccept.setVisibility(View.GONE);
            tvCalling.setVisibility(View.GONE);
            showConnectAlreadyTips();
            tvTimeCount.setVisibility(View.VISIBLE);
            handler.post(timeRunnable);
        } else {
            if (isInviteCall) {//显示被邀请时的布局
                tvCalling.setVisibility(View.GONE);
                tvCallingStatus.setVisibility(View.GONE);
                linearCalling.setVisibility(View.GONE);
                relativeAccept.setVisibility(View.VISIBLE);
            } else {
                tvCalling.setVisibility(View.VISIBLE);
                tvCallingStatus.setVisibility(View.GONE);
                linearCalling.setVisibility(View.VISIBLE);
                relativeAccept.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.img_accept_other_call, R.id.img_refuse_other_call, R.id.bt_speaker, R.id.img_hung_up, R.id.bt_local_audio, R.id.relative_close})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {

            /**
             * 静音
             */
            case R.id.bt_local_audio:
                // Toggles the microphone; the button image is switched to match the new state.
                if (RongCallClient.getInstance().isLocalAudioEnabled()) {
                    RongCallClient.getInstance().setEnableLocalAudio(false);
                    btLocalAudio.setBackgroundResource(R.mipmap.ic_silence);
                } else {
                    RongCallClient.getInstance().setEnableLocalAudio(true);
                    btLocalAudio.setBackgroundResource(R.mipmap.ic_silence_heighlight);
                }
                break;

            /**
             * 免提
             */
            case R.id.bt_speaker:
                if (RongCallClient.getInstance().isSpeakerphoneEnabled()) {
                    RongCallClient.getInstance().setEnableSpeakerphone(false);
                    btSpeaker.setBackgroundResource(R.mipmap.ic_voice_big);
                } else {
                    RongCallClient.getInstance().setEnableSpeakerphone(true);
                    btSpeaker.setBackgroundResource(R.mipmap.ic_voice_big_heighlight);
                }
                break;

            /**
             * 拒绝接听
             */
            case R.id.img_refuse_other_call:
                // Hangs up only if a session exists, but the screen closes either way.
                if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
                    RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
                }
                finish();
                break;

            /**
             * 接听
             */
            case R.id.img_accept_other_call:
                if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
                    RongCallClient.getInstance().getCallSession();
                    // Switches to the in-call layout right away and stops the dot animation,
                    // without waiting for CallStatusEvent 1.
                    RongCallClient.getInstance().acceptCall(RongCallClient.getInstance().getCallSession().getCallId());
                    isCalling = true;
                    handler.removeCallbacks(runnable);
                    showConnectAlreadyTips();
                    tvCalling.setVisibility(View.GONE);
                    initCallStatusBt();
                }
                break;

            /**
             * 挂断通话
             */
            case R.id.img_hung_up:
                // Either way a live session is hung up before closing.
                if (isInviteCall) {
                    if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
                        RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
                    }
                } else {
                    if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
                        RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
                    }
                }
                finish();
                break;

            case R.id.relative_close:
                // Below Android 6.0 there is no runtime overlay permission, so the float is shown
                // directly. Without the permission the settings screen opens and this screen
                // stays.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this)) {
                        MyApplication.getInstance().getCallBinder().showFloat();
                        finish();
                    } else {
                        //若没有权限，提示获取.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        Toast.makeText(this, "请开启悬浮窗权限", Toast.LENGTH_SHORT).show();
                        startActivity(intent);
                    }
                } else {
                    MyApplication.getInstance().getCallBinder().showFloat();
                    finish();
                }

                break;

            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating runnables so they don't post to views after destroy.
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(timeRunnable);
        EventBus.getDefault().unregister(this);
        // Clears the open-screen marker set in onCreate.
        SharePreferenceUtil.saveString("talk_activity", null);

    }

    @Subscribe
    public void onEventMainThread(CallStatusEvent event) {
        // 1 means connected: start the call timer and switch to the in-call layout. 2 means ended.
        // 3 means no answer.
        switch (event.getStatus()) {
            case Constant.MC_ACCEPT_CALL:
                isCalling = true;
                MyApplication.getInstance().getCallBinder().startCall();
                initCallStatusBt();
                break;
            case Constant.MC_FINISH_CALL:
                isCalling = false;
                // A non-empty call_busy value means the other side was busy. It is cleared below
                // so the next call shows the ended message.
                String callStatus = SharePreferenceUtil.getString("call_busy");
                String callMsg = "";
                if (TextUtils.isEmpty(callStatus)) {
                    callMsg = "通话结束";
                } else {
                    callMsg = "对方正在通话中";
                }
                CustomTips.getInstance().show(callMsg);
                handler.removeCallbacks(timeRunnable);
                MyApplication.getInstance().getCallBinder().endCall();
                SharePreferenceUtil.saveString("call_busy", null);
                finish();
                break;
            case Constant.MC_WAIT_END_CALL:
                isCalling = false;
                showErrorTips("无人接听");
                //通话异常，展示通话未接听
                MyApplication.getInstance().getCallBinder().endCall();
                finish();
                break;
        }
    }

    @Override
    public void updateInfo(TalkGetUserInfoEntity entity) {
        // Filled from the presenter's fetch of the other party's profile.
        imgHead.loadCircle(entity.getHeadPortrait());
        tvName.setText(entity.getNickName());
    }
}
