package com.selnono.app;

import android.text.TextUtils;

import com.selnono.app.entity.CommunicateFragmentEvent;
import com.selnono.app.entity.OverduePrivateChatEntity;
import com.selnono.app.entity.OverduePrivateChatEntityFetcher;
import com.selnono.app.entity.OverduePrivateChatEntityRequest;
import com.selnono.app.entity.SysConfig;
import com.selnono.app.entity.SysConfigFetcher;
import com.selnono.app.entity.SysConfigRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.xuexiang.xupdate.XUpdate;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    SysConfigFetcher sysConfigFetcher = new SysConfigFetcher();
    OverduePrivateChatEntityFetcher overduePrivateChatEntityFetcher = new OverduePrivateChatEntityFetcher();
    boolean isFirstEnter = true;
    long timeStamp=0;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        getView().finish(true, false);
        if(isFirstEnter){
            update();
        }
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("mc_introduce"))) {
            SharePreferenceUtil.saveString("mc_introduce", "mc");
            getView().showSystemNotice();
        }
        initShareData();
        getRobotReplyTime();
        getView().refreshFirst();
        removeTimeOutChat();
        isFirstEnter = false;
    }

    /**
     * 清空查看照片和举报相关的缓存数据
     */
    private void initShareData() {
        SharePreferenceUtil.saveString("ONLY_VIEW_PHOTO", null);
        SharePreferenceUtil.saveString("REPORT_USERID", null);
        SharePreferenceUtil.saveString("REPORT_TYPE", null);
        SharePreferenceUtil.saveString("REPORT_IMG", null);
    }

    private void getRobotReplyTime() {
        if(isFirstEnter){
            sysConfigFetcher.enqueue(new SysConfigRequest("AUTO_REPLAY_TIME"), new MSFetcherResponse<SysConfigRequest, SysConfig>() {
                @Override
                public void onNext(SysConfig response, SysConfigRequest request) {
                    if (response != null && !TextUtils.isEmpty(response.getConfigValue())) {
                        SharePreferenceUtil.saveString("MC_SERVER_ROBOT_REPLY_TIME", String.valueOf((Integer.valueOf(response.getConfigValue()) * 60)));
                    }
                }

                @Override
                public void onError(MSFetcherThrowable throwable) {

                }


            });
        }

    }

    private void update() {
        MyApplication.isShowUpgradeToast = false;
        XUpdate.newBuild(getView().getViewContext())
                .updateUrl("https://api.app-update.example/appVersion/checkAppVersion")
                .update();
    }

    private void removeTimeOutChat() {
        isFirstEnter = false;
        overduePrivateChatEntityFetcher.enqueue(new OverduePrivateChatEntityRequest(), new MSFetcherResponse<OverduePrivateChatEntityRequest, OverduePrivateChatEntity>() {
            @Override
            public void onNext(OverduePrivateChatEntity response, OverduePrivateChatEntityRequest request) {
                if (response != null && response.getOpenChatIds() != null && response.getOpenChatIds().size() > 0) {
                    RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
                        @Override
                        public void onSuccess(List<Conversation> conversations) {
                            if (null != conversations) {
                                for (int j = 0; j < conversations.size(); j++) {
                                    for (int i = 0; i < response.getOpenChatIds().size(); i++) {
                                        if (!TextUtils.isEmpty(conversations.get(j).getTargetId()) && !TextUtils.isEmpty(response.getOpenChatIds().get(i))) {
                                            if (!conversations.get(j).getTargetId().equals(response.getOpenChatIds().get(i))) {
                                                if (i == response.getOpenChatIds().size() - 1) {
                                                    RongIMClient.getInstance().removeConversation(conversations.get(j).getConversationType(), conversations.get(j).getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                                                        @Override
                                                        public void onSuccess(Boolean aBoolean) {
                                                            EventBus.getDefault().post(new CommunicateFragmentEvent());
                                                        }

                                                        @Override
                                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                                        }
                                                    });
                                                }
                                            } else {
                                                break;
                                            }
                                        }else{
                                            return;
                                        }
                                    }

                                }
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    }, timeStamp, 1000, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);

                } else {
                    //没有未过期的会话时，清空私聊和群聊会话列表
                    Conversation.ConversationType[] conversationTypes={Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
                    if(conversationTypes.length>0){
                        for(int i=0;i<conversationTypes.length;i++){
                            RongIMClient.getInstance().clearConversations(new RongIMClient.ResultCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    EventBus.getDefault().post(new CommunicateFragmentEvent());
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            },conversationTypes);
                        }
                    }
                }
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {

            }

        });

    }

}
