/*
 * Notification settings screen with eight switches, each kept in step with a boolean flag. Voice
 * and vibration are stored locally through RingToneUtil and TipHelper and reread from them after
 * each change, and private chat goes to CommunicateNoticeUtils. The other five send the presenter
 * a setting call with one "1" or "0" value and every other slot null. Tapping a row flips its
 * switch, which runs the same listener as touching the switch, and updateSetting loads the server
 * values into the flags and then into the switches.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.UserSettingEntity;
import com.selnono.app.util.CommunicateNoticeUtils;
import com.selnono.app.util.RingToneUtil;
import com.selnono.app.util.TipHelper;
import com.musheng.android.common.mvp.BaseActivity;

@Route(path = "/app/Notice")
public class NoticeActivity extends BaseActivity<NoticeContract.Presenter> implements NoticeContract.View {

    @BindView(R.id.switch_private_talk_notice)
    Switch switchPrivateTalkNotice;        //私聊消息通知
    @BindView(R.id.switch_broadcast_sign)
    Switch switchBroadcastSign;            //节目报名通知
    @BindView(R.id.switch_comment)
    Switch switchComment;           //评论通知
    @BindView(R.id.switch_broadcast)  //节目通知
            Switch switchBroadcast;
    @BindView(R.id.switch_accept_friend)
    Switch switchAcceptFriend;
    @BindView(R.id.switch_voice)
    Switch switchVoice;             //声音
    @BindView(R.id.switch_vibration)
    Switch switchVibration;         //震动
    @BindView(R.id.switch_zan)
    Switch switchZan;

    /**
     * Each starts true and is overwritten from the stored or server value; the switch listener
     * updates it before any setting call uses it.
     */
    boolean isVoice = true;
    boolean isVibration = true;
    boolean isPrivateTalkNotice = true;
    boolean isBroadcastSign = true;
    boolean isComment = true;
    boolean isBroadcast = true;
    boolean acceptFriend = true;
    boolean isZan = true;

    @Override
    public NoticeContract.Presenter initPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice);
    }

    @Override
    public void initWidget() {
        // The stored voice and vibration values are applied before initSwitch attaches listeners,
        // so this first setChecked does not write them back; the other six switches keep their
        // layout state until updateSetting runs.
        initVoiceSwitchBt();
        initTipSwitchBt();
        initSwitch();
    }


    private void initSwitch() {//初始化switch
        switchVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // After saving, the switch is set from the stored value; if that matches
                // isChecked, setChecked changes nothing and fires no second event, so there is no
                // loop.
                isVoice = isChecked;
                RingToneUtil.setRingToneEnable(isVoice);
                initVoiceSwitchBt();
            }
        });

        switchVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isVibration = isChecked;
                TipHelper.setTipEnable(isVibration);
                initTipSwitchBt();
            }
        });

        switchPrivateTalkNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPrivateTalkNotice = isChecked;
                // Only the local utility is updated; no presenter call is made for this switch.
                CommunicateNoticeUtils.singleMessageNotice(isPrivateTalkNotice);
            }
        });

        switchBroadcastSign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBroadcastSign = isChecked;
                // Positions in setting: fifth is this switch, sixth fabulous notice, seventh
                // comment, eighth broadcast, ninth accept friend; e.g. turning this on sends "1"
                // in slot five and null in the other nine.
                presenter.setting(null, null, null, null, isBroadcastSign ? "1" : "0", null, null, null, null, null);
            }
        });

        switchZan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isZan = isChecked;
                presenter.setting(null, null, null, null, null, isZan ? "1" : "0", null, null, null, null);
            }
        });

        switchComment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isComment = isChecked;
                presenter.setting(null, null, null, null, null, null, isComment ? "1" : "0", null, null, null);
            }
        });

        switchBroadcast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isBroadcast = isChecked;
                presenter.setting(null, null, null, null, null, null, null, isBroadcast ? "1" : "0", null, null);
            }
        });

        switchAcceptFriend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                acceptFriend = isChecked;
                presenter.setting(null, null, null, null, null, null, null, null, acceptFriend ? "1" : "0", null);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the light status bar mode once the base class has finished its onCreate.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    @OnClick({R.id.relative_broadcast_sign, R.id.relative_private_talk_notice, R.id.relative_comment, R.id.relative_broadcast, R.id.relative_accept_friend, R.id.relative_voice, R.id.relative_vibration, R.id.relative_zan})
    public void onViewClicked(View view) {
        // setChecked fires the switch's own listener when the state changes, so tapping a row
        // saves or sends the new value exactly as a direct toggle does.
        switch (view.getId()) {
            case R.id.relative_voice:
                switchVoice.setChecked(!switchVoice.isChecked());
                break;
            case R.id.relative_vibration:
                switchVibration.setChecked(!switchVibration.isChecked());
                break;

            case R.id.relative_private_talk_notice:
                switchPrivateTalkNotice.setChecked(!switchPrivateTalkNotice.isChecked());
                break;

            case R.id.relative_broadcast_sign:
                switchBroadcastSign.setChecked(!switchBroadcastSign.isChecked());
                break;
            case R.id.relative_zan:
                switchZan.setChecked(!switchZan.isChecked());
                break;
            case R.id.relative_comment:
                switchComment.setChecked(!switchComment.isChecked());
                break;
            case R.id.relative_broadcast:
                switchBroadcast.setChecked(!switchBroadcast.isChecked());
                break;
            case R.id.relative_accept_friend:
                switchAcceptFriend.setChecked(!switchAcceptFriend.isChecked());
                break;
            default:
                break;
        }
    }


    private void initVoiceSwitchBt() {
        // Called at start and after each voice change, so the switch shows what RingToneUtil
        // actually holds.
        isVoice = RingToneUtil.getRingToneEnable();
        if (isVoice) {
            switchVoice.setChecked(true);
        } else {
            switchVoice.setChecked(false);
        }
    }

    private void initTipSwitchBt() {
        isVibration = TipHelper.getTipEnable();
        if (isVibration) {
            switchVibration.setChecked(true);
        } else {
            switchVibration.setChecked(false);
        }
    }


    private void initSwitchBt() {//根据设置初始化开关状态
        // Listeners are already attached when this runs, so each switch whose state changes here
        // fires its listener; the five server-backed ones then send a setting call carrying the
        // value just received.
        if (isPrivateTalkNotice) {
            switchPrivateTalkNotice.setChecked(true);
        } else {
            switchPrivateTalkNotice.setChecked(false);
        }

        if (isBroadcastSign) {
            switchBroadcastSign.setChecked(true);
        } else {
            switchBroadcastSign.setChecked(false);
        }

        if (isComment) {
            switchComment.setChecked(true);
        } else {
            switchComment.setChecked(false);
        }

        if (isBroadcast) {
            switchBroadcast.setChecked(true);
        } else {
            switchBroadcast.setChecked(false);
        }

        if (acceptFriend) {
            switchAcceptFriend.setChecked(true);
        } else {
            switchAcceptFriend.setChecked(false);
        }

        if (isZan) {
            switchZan.setChecked(true);
        } else {
            switchZan.setChecked(false);
        }

    }

    @Override
    public void updateSetting(UserSettingEntity entity) {
        // The private chat flag comes from local storage, not the entity; each server field is on
        // only when it equals "1", so "0" or any other string turns its switch off.
        isPrivateTalkNotice = CommunicateNoticeUtils.getIsOpenMessageNotice();
        isBroadcastSign = entity.getIsBroadcastRegistrationNotice().equals("1");
        isComment = entity.getIsCommentNotice().equals("1");
        isBroadcast = entity.getIsProgramNotice().equals("1");
        acceptFriend = entity.getIsLookReq().equals("1");
        isZan = entity.getIsFabulousNotice().equals("1");
        initSwitchBt();
    }
}
