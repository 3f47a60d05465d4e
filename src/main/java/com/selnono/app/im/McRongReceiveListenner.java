package com.selnono.app.im;

import android.text.TextUtils;

import com.selnono.app.MyApplication;
import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.AlbumItemEntity;
import com.selnono.app.entity.LocalRedPackageEntity;
import com.selnono.app.entity.NoticeEvent;
import com.selnono.app.entity.NoticeRefreshEvent;
import com.selnono.app.entity.UnReadNoticeEvent;
import com.selnono.app.im.message.ReadDestroyImageMessage;
import com.selnono.app.im.message.RedPackageMessage;
import com.selnono.app.im.message.RedPackageTipsMessage;
import com.selnono.app.util.CommunicateNoticeUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.greenrobot.eventbus.EventBus;

/**
 * Stores red packets and burn-after-read images locally, posts refresh events for media notices,
 * then recomputes the unread badge for every message.
 */
public class McRongReceiveListenner implements RongIMClient.OnReceiveMessageListener {

    public McRongReceiveListenner() {

    }

    @Override
    public boolean onReceived(Message message, int i) {
        MessageContent messageContent = message.getContent();
        // Media notices only post refresh events; they skip local storage and the ring and vibrate
        // alert.
        if (message.getObjectName().equals("MC:media")) {
            EventBus.getDefault().post(new NoticeRefreshEvent());
            EventBus.getDefault().post(new NoticeEvent(true));
        } else {
            if (messageContent instanceof RedPackageMessage) {
                RedPackageMessage redPackageMessage = (RedPackageMessage) messageContent;
                // A packet with an empty id is only logged, not stored.
                if (redPackageMessage != null && !TextUtils.isEmpty(redPackageMessage.getRedPackageId())) {
                    DlLog.i("========红包===不发送为空");
                    LocalRedPackageEntity localRedPackageEntity = new LocalRedPackageEntity();
                    localRedPackageEntity.setAmount(redPackageMessage.getAmount());
                    localRedPackageEntity.setContent(redPackageMessage.getContent());
                    // Long.valueOf throws NumberFormatException when the id is not numeric.
                    localRedPackageEntity.setId(Long.valueOf(redPackageMessage.getRedPackageId()));
                    localRedPackageEntity.setNum(redPackageMessage.getNum());
                    localRedPackageEntity.setReceiveUserId(null);
                    localRedPackageEntity.setRedPackageId(redPackageMessage.getRedPackageId());
                    // The current user is recorded as sender; receiveUserId stays null and status
                    // stays "0" until a tips message updates the row.
                    localRedPackageEntity.setSendUserId(DbHelper.getInstance().getUserEntity().getId() + "");
                    localRedPackageEntity.setStatus("0");
                    localRedPackageEntity.setType(redPackageMessage.getType());
                    DbHelper.getInstance().insertOrReplace(localRedPackageEntity);
                } else {
                    DlLog.i("========红包===发送为空");
                }
            } else if (messageContent instanceof RedPackageTipsMessage) {
                RedPackageTipsMessage redPackageTipsMessage = (RedPackageTipsMessage) messageContent;
                // The tips id must parse as a long; it is the key of the stored packet.
                LocalRedPackageEntity localRedPackageEntity = DbHelper.getInstance().getLocalRedPackageEntity(Long.valueOf(redPackageTipsMessage.getId()));
                if (localRedPackageEntity != null) {
                    // The grabbing user's id goes into the redPackageId field, and status moves
                    // from "0" to "1".
                    localRedPackageEntity.setRedPackageId(redPackageTipsMessage.getGetPackageUserId());
                    localRedPackageEntity.setStatus("1");
                    DbHelper.getInstance().insertOrReplace(localRedPackageEntity);
                }
            } else if (messageContent instanceof ReadDestroyImageMessage) {
                ReadDestroyImageMessage readDestroyImageMessage = (ReadDestroyImageMessage) messageContent;
                AlbumItemEntity localRedPackageEntity = new AlbumItemEntity();
                // The IM message id becomes the album row id, so the same message stored again
                // replaces its row.
                localRedPackageEntity.setId(message.getMessageId());
                localRedPackageEntity.setPhotoUrl(readDestroyImageMessage.getPath());
                // New images start as not burned and not needing payment.
                localRedPackageEntity.setIsBurnDown("0");
                localRedPackageEntity.setIsNeedToPay("0");
                localRedPackageEntity.setIsBurnAfterReading(readDestroyImageMessage.getIsReadDestroy());
                DbHelper.getInstance().insertOrReplace(localRedPackageEntity);
            }


            // The alert sounds only when notices are on, the sender is known and that private chat
            // is not set to do-not-disturb; lookup errors are ignored.
            if (CommunicateNoticeUtils.getIsOpenMessageNotice() && message.getSenderUserId() != null) {
                RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, message.getSenderUserId(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        if (conversationNotificationStatus != Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                            MyApplication.getInstance().getCallBinder().startSingleRingTone();
                            MyApplication.getInstance().getCallBinder().startSingleVibrate();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        }

        // Posts type 2 with whether any unread message remains; a failed count posts nothing.
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                EventBus.getDefault().post(new UnReadNoticeEvent(2, integer > 0));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        return true;
    }

}
