/*
 * Drives a private conversation screen: it sends backend requests through one fetcher per request
 * kind, passes the results to the view, and sends instant messages through the RongIM client. The
 * partner's id, stored by setUserid, is the target of image messages and red packet tip messages,
 * so setUserid must run before those sends. Image paths waiting in shared preferences under
 * "send_imgs", with burn-after-reading positions under "SEND_READ_DESTROY_KEY", are sent and then
 * cleared on the next onViewRefresh. Payment runs in two steps: getPayType reports the available
 * pay types to the view, then pay submits the order through goPay, after a password dialog for
 * some pay types. Red packet flows look up a packet's details, claim it, send a tip message and
 * update the packet's locally stored status.
 */
package com.selnono.app.business.message;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.selnono.app.MyApplication;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.AlbumItemEntity;
import com.selnono.app.entity.ConversationRefreshEvent;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.GetRedPackageEntity;
import com.selnono.app.entity.GetRedPackageEntityFetcher;
import com.selnono.app.entity.GetRedPackageEntityRequest;
import com.selnono.app.entity.LocalRedPackageEntity;
import com.selnono.app.entity.OpenPrivateChatEntity;
import com.selnono.app.entity.OpenPrivateChatEntityFetcher;
import com.selnono.app.entity.OpenPrivateChatEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.RedPackageDetailEntity;
import com.selnono.app.entity.RedPackageDetailEntityFetcher;
import com.selnono.app.entity.RedPackageDetailEntityRequest;
import com.selnono.app.entity.TalkGetUserInfoEntityFetcher;
import com.selnono.app.entity.UserBlackEntity;
import com.selnono.app.entity.UserBlackEntityFetcher;
import com.selnono.app.entity.UserBlackEntityRequest;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.im.message.ReadDestroyImageMessage;
import com.selnono.app.im.message.RedPackageTipsMessage;
import com.selnono.app.view.PayResultDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConversationPresenter extends BasePresenter<ConversationContract.View> implements ConversationContract.Presenter {

    /**
     * Id of the conversation partner, set only through setUserid. It is the target of sendImg and
     * sendReadDestroyImg messages and of the claim tip sent by getRedPackage. It is also passed to
     * the red packet detail router. It stays null until setUserid is called.
     */
    private String userId;
    /**
     * Each fetcher serves one request kind and is reused for every call of that kind; some calls
     * wrap it in bindLoading before enqueueing.
     */
    RedPackageDetailEntityFetcher redPackageDetailEntityFetcher = new RedPackageDetailEntityFetcher();
    GetRedPackageEntityFetcher getRedPackageEntityFetcher = new GetRedPackageEntityFetcher();
    UserBlackEntityFetcher userBlackEntityFetcher = new UserBlackEntityFetcher();
    OpenPrivateChatEntityFetcher openPrivateChatEntityFetcher = new OpenPrivateChatEntityFetcher();
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();
    VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();
    TalkGetUserInfoEntityFetcher talkGetUserInfoEntityFetcher = new TalkGetUserInfoEntityFetcher();

    /**
     * Runs on each view refresh. It closes the input, reloads the VIP goods, which also reloads
     * the pay types, and then sends any images still waiting in preferences.
     */
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();

        getView().closeInput();

        getVipGoods();

        // Pending paths are stored as one string joined by "、", so "a.jpg、b.jpg" splits into two
        // paths. An empty or absent value means there is nothing to send.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("send_imgs"))) {

            String[] paths = SharePreferenceUtil.getString("send_imgs").split("、");
            // With no burn positions saved, the images go out as plain image messages. Otherwise
            // the positions string is passed on so that sendReadDestroyImg can mark the chosen
            // images.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("SEND_READ_DESTROY_KEY"))) {
                sendImg(paths);
            } else {

                sendReadDestroyImg(paths, SharePreferenceUtil.getString("SEND_READ_DESTROY_KEY"));
            }
        }
    }

    /**
     * Loads the VIP items. When there is at least one item, it also asks for pay types priced at
     * the first item's pay price. The payFor "0" in that request makes getPayType deliver the
     * result to updatePayType. The item list is handed to the view even when it is null or empty.
     * Errors and cancellation are ignored.
     */
    @Override
    public void getVipGoods() {

        vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
            @Override
            public void onNext(VipEntity entity, VipEntityRequest vipEntityRequest) {
                if (entity!=null&&entity.getItems()!=null&&entity.getItems().size()>0){
                    getPayType(((VipItemEntity) entity.getItems().get(0)).getPayPrice(), "0");
                }
                if (entity!=null){
                    getView().updateVipGoods(entity.getItems());
                }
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
     * Claims red packet id on the server. On success it sends the claim tip to the conversation
     * partner, using the sender data in redEntity and the current user from DbHelper, then opens
     * the packet detail screen. Both type and redEntity must be non-null by the time the response
     * arrives.
     */
    @Override
    public void getRedPackage(String id, String type, RedPackageDetailEntity redEntity) {

        bindLoading(getRedPackageEntityFetcher)
                .enqueue(new GetRedPackageEntityRequest(id), new MSFetcherResponse<GetRedPackageEntityRequest, GetRedPackageEntity>() {
                    @Override
                    public void onNext(GetRedPackageEntity getRedPackageEntity, GetRedPackageEntityRequest getRedPackageEntityRequest) {

                        sendGetRedPackage(userId, redEntity.getId(), redEntity.getSendUserId(), redEntity.getSendUserNickName(), "" + DbHelper.getInstance().getUserEntity().getId(), DbHelper.getInstance().getUserEntity().getNickName());
                        String activityRouterPath = "";
                        // type "1" selects route "MC1001"; any other value selects "MC1002".
                        // getRedPackageDetail makes the same choice from the packet's currency id.
                        if (type.equals("1")) {
                            activityRouterPath = "MC1001";
                        } else {
                            activityRouterPath = "MC1002";
                        }
                        MSRouter.navigation(new RedpackageDetailRouter(activityRouterPath, id,userId));
                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                        // An error whose message is "8004" is not shown; any other message appears
                        // as a tip. The other request callbacks below follow the same rule.
                        if (!throwable.getErrorMessage().equals("8004")) {
                            CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Asks the server whether a private chat (request flag "0") or an audio call (request flag
     * "1") with targetId may start. When the returned status is "0" it starts the chat or call.
     * For any other status it hands the amount and status to the view's privateChatPay.
     */
    @Override
    public void openPrivateChat(boolean isPrivateChat, String targetId, String title) {

        openPrivateChatEntityFetcher.enqueue(new OpenPrivateChatEntityRequest(isPrivateChat ? "0" : "1", targetId), new MSFetcherResponse<OpenPrivateChatEntityRequest, OpenPrivateChatEntity>() {
            @Override
            public void onNext(OpenPrivateChatEntity openPrivateChatEntity, OpenPrivateChatEntityRequest openPrivateChatEntityRequest) {

                if (openPrivateChatEntity.getStatus().equals("0")) {
                    if (isPrivateChat){
                        RongIM.getInstance().startPrivateChat(getView().getViewContext(), targetId, title);
                    }else {
                        ArrayList<String> targetIds = new ArrayList<>();
                        targetIds.add(targetId);
                        if (RongCallClient.getInstance()==null){
                            Log.i("","");
                        }else {
                            RongCallClient.getInstance().getCallSession();
                            Log.i("","");
                        }
                        // A call starts only when the call client exists and has no current
                        // session; otherwise a busy toast is shown. Starting a call saves the
                        // current user's id under "MC_SEND_CALL_USER_ID" and starts the ringtone.
                        // It then places a private audio call to targetId and opens
                        // ConnectTalkActivity with the targetId extra.
                        if (RongCallClient.getInstance()!=null&&RongCallClient.getInstance().getCallSession() == null) {
                            SharePreferenceUtil.saveString("MC_SEND_CALL_USER_ID", DbHelper.getInstance().getUserEntity().getId() + "");
                            MyApplication.getInstance().getCallBinder().startRingTone();
                            RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.AUDIO;
                            RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, targetId, targetIds, null, mediaType, "");
                            Intent intent = new Intent(getView().getViewContext(), ConnectTalkActivity.class);
                            intent.putExtra("targetId", "" + targetId);
                            getView().getViewContext().startActivity(intent);
                        } else {
                            ToastUtils.showShortToast(getView().getViewContext(), "正在通话中");
                        }
                    }
                } else {

                    getView().privateChatPay(openPrivateChatEntity.getAmount(), openPrivateChatEntity.getStatus());
                }
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                    ToastUtils.showShortToast(getView().getViewContext(), throwable.getErrorMessage());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Requests the pay types for an amount. payFor decides which view method receives the result:
     * "0" goes to updatePayType, "3" to updatePhotoPayType and "1" to updateTalkPayType. A
     * response for any other payFor value reaches no view method.
     */
    @Override
    @Subscribe
    public void getPayType(final String amount, final String payFor) {

        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest(payFor, amount), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity getPayTypeEntity, GetPayTypeEntityRequest getPayTypeEntityRequest) {
                if (payFor.equals("0")) {
                    getView().updatePayType(getPayTypeEntity.getPocketCoinIsEnough(), getPayTypeEntity.getWalletIsEnough(), getPayTypeEntity.getPayTypes());
                }else if (payFor.equals("3")){
                    getView().updatePhotoPayType(getPayTypeEntity.getPocketCoinIsEnough(),getPayTypeEntity.getWalletIsEnough(),getPayTypeEntity.getPayTypes());
                } else if (payFor.equals("1")) {
                    getView().updateTalkPayType(getPayTypeEntity.getPocketCoinIsEnough(), getPayTypeEntity.getWalletIsEnough(), getPayTypeEntity.getPayTypes());
                }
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

    /**
     * The password dialog of the latest pay call, kept in a field so its listener can dismiss it.
     * Each password-protected pay call replaces it.
     */
    PayPassDialog payPassDialog;

    /**
     * payType "1" and "2" go straight to goPay with no password. Any other payType first shows a
     * password dialog with the forget option turned off. Finishing the password dismisses the
     * dialog and calls goPay with it; closing the dialog only dismisses it and no order is sent.
     */
    @Override
    public void pay(String payType, final String orderType, final String amount, final String payFor, final String trafficId, final boolean isJifen) {

        if (payType.equals("1") || payType.equals("2")) {
            goPay(payType, orderType, amount, payFor, null);
        } else {
            payPassDialog = new PayPassDialog(getView().getViewContext());
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String password) {
                    payPassDialog.dismiss();
                    goPay(payType, orderType, amount, payFor, password);
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();
                }
            });
        }
    }

    /**
     * Submits the order, with payPass null for types "1" and "2". The response is handled by
     * payType: "2" passes the pay string to payResult, and "1" passes the returned signing fields
     * to the view's wxPay. Any other type counts as already paid: it shows a success dialog and
     * calls onViewRefresh, so goods and pay types are reloaded.
     */
    private void goPay(final String payType, String orderType, String amount, String payFor, String payPass) {

        bindLoading(orderPayEntityFetcher)
                .enqueue(new OrderPayEntityRequest(payType, orderType, amount, payFor, payPass), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
                    @Override
                    public void onNext(OrderPayEntity orderPayEntity, OrderPayEntityRequest orderPayEntityRequest) {

                        if (payType.equals("2")) {
                            getView().payResult(orderPayEntity.getPayStr());
                        } else if (payType.equals("1")) {

                            getView().wxPay(orderPayEntity.getPackageValue(), orderPayEntity.getAppid(), orderPayEntity.getSign(), orderPayEntity.getPartnerid(), orderPayEntity.getPrepayid(), orderPayEntity.getNoncestr(), orderPayEntity.getTimestamp(), orderPayEntity.getSignType());
                        } else {
                            new PayResultDialog(getView().getViewContext(), true).showPopupWindow();
                            onViewRefresh();
                        }
                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                        if (!throwable.getErrorMessage().equals("8004")) {
                            ToastUtils.showShortToast(getView().getViewContext(), throwable.getErrorMessage());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Blocks targetId in four steps, each started only after the one before it succeeds: the
     * server request, then the RongIM blacklist, then removal of the private conversation, then a
     * tip and closing the view. A failed RongIM step shows its error code message and stops the
     * chain there.
     */
    @Override
    public void black(final String targetId) {

        bindLoading(userBlackEntityFetcher)
                .enqueue(new UserBlackEntityRequest(targetId), new MSFetcherResponse<UserBlackEntityRequest, UserBlackEntity>() {
                    @Override
                    public void onNext(UserBlackEntity userBlackEntity, UserBlackEntityRequest userBlackEntityRequest) {
                        RongIM.getInstance().addToBlacklist(targetId, new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {
                                RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        CustomTips.getInstance().show("已拉黑该用户");
                                        getView().finish(false, false);
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        CustomTips.getInstance().showTips(errorCode.getMessage(), false);
                                    }
                                });

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                CustomTips.getInstance().showTips(errorCode.getMessage(), false);
                            }
                        });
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

    /**
     * Sends each path as a separate image message to the conversation partner without waiting for
     * any result. Send outcomes are only logged. The pending "send_imgs" key is cleared as soon as
     * every send has been started.
     */
    @Override
    public void sendImg(String[] paths) {
        for (int i = 0; i < paths.length; i++) {
            Uri uri = Uri.parse("file://" + new File(paths[i]));
            final ImageMessage imageMessage = ImageMessage.obtain(uri, uri, false);
            io.rong.imlib.model.Message rongMessage = io.rong.imlib.model.Message.obtain(userId, Conversation.ConversationType.PRIVATE, imageMessage);
            RongIM.getInstance().sendImageMessage(rongMessage, "[图片]", "aaaa", new RongIMClient.SendImageMessageCallback() {
                @Override
                public void onAttached(io.rong.imlib.model.Message message) {

                }

                @Override
                public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                    Log.i("==", "==");
                }

                @Override
                public void onSuccess(io.rong.imlib.model.Message message) {
                    Log.i("==", "==");
                }

                @Override
                public void onProgress(io.rong.imlib.model.Message message, int i) {

                }
            });
        }
        SharePreferenceUtil.saveString("send_imgs", null);
    }

    @Override
    public void sendGetRedPackage(String targetId, String id, String sendUserId, String sendUserNickName, String userId, String userNickName) {

        // id must parse as a long, or Long.valueOf throws NumberFormatException before any message
        // is sent.
        LocalRedPackageEntity localRedPackageEntity = DbHelper.getInstance().getLocalRedPackageEntity(Long.valueOf(id));

        // Status "1" is saved, when the packet is stored locally, before the tip message is sent
        // and is kept whatever the send outcome.
        if (localRedPackageEntity != null) {
            localRedPackageEntity.setStatus("1");

            DbHelper.getInstance().insertOrReplace(localRedPackageEntity);
        }
        // The tip message carries the packet id together with the sender's and the claimer's ids
        // and nicknames. The send callbacks are empty, so the result of the send is not reported
        // anywhere.
        RedPackageTipsMessage redPackageTipsMessage = RedPackageTipsMessage.obtain(id, "[红包领取消息]", "", sendUserId, sendUserNickName, userId, userNickName);
        io.rong.imlib.model.Message rongMessage = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, redPackageTipsMessage);
        RongIM.getInstance().sendMessage(rongMessage, "[红包领取消息]", "", new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {

            }
        });
    }

    @Override
    public void sendLocation() {

    }

    @Override
    public void sendRedPackage() {

    }

    /**
     * Toggles the conversation's notification setting. A current DO_NOT_DISTURB status becomes
     * NOTIFY, and any other status becomes DO_NOT_DISTURB. The view is then updated from the
     * status returned by the set call: false for DO_NOT_DISTURB, true otherwise. Either failing
     * call shows its error code message.
     */
    @Override
    public void setNotifi(String targetId) {
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                Conversation.ConversationNotificationStatus conversationNotificationStatus1 = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
                if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                    conversationNotificationStatus1 = Conversation.ConversationNotificationStatus.NOTIFY;
                }
                RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, conversationNotificationStatus1, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                        if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                            getView().refreshNotifiStatus(false);
                            CustomTips.getInstance().showTips("已关闭消息提醒", true);
                        } else {
                            getView().refreshNotifiStatus(true);
                            CustomTips.getInstance().showTips("已开启消息提醒", true);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        CustomTips.getInstance().showTips(errorCode.getMessage(), false);
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                CustomTips.getInstance().showTips(errorCode.getMessage(), false);
            }
        });
    }

    @Override
    public void getFriendInfo(String targetId) {

    }

    /**
     * Must be called before any send that targets userId, since those sends read this field.
     */
    @Override
    public void setUserid(String targetId) {

        userId = targetId;
    }

    /**
     * Uploads every path, then sends one burn-after-reading image message per uploaded file to the
     * conversation partner. Each message links to the uploaded copy and carries a flag of "1" or
     * "0". Both pending preference keys are cleared once uploadFiles returns.
     */
    @Override
    public void sendReadDestroyImg(String[] paths, final String index) {

        // indexes of the images that are burn-after-reading
        final String[] indexs = index.split("、");
        List<UploadFile> uploadFiles = new ArrayList<>();

        for (int i = 0; i < paths.length; i++) {

            // uploadFiles is filled in the same order as paths. That is what lets indexOf below
            // turn an uploaded file back into its position in paths.
            uploadFiles.add(new UploadFile(new File(paths[i])));
        }

        FileUploader.getInstance().uploadFiles(new FileUploader.UploadResultCallback() {
            @Override
            public void onComplete(List<UploadFile> successFiles) {
                // The burn marks go by the image's position in paths. For example, index "0、2"
                // with three images marks the first and third as burn-after-reading and the second
                // as normal.
                for (int i = 0; i < successFiles.size(); i++) {
                    String isReadDestroy = "0";
                    for (int j = 0; j < indexs.length; j++) {
                        // indexOf matches with equals against the list built above. A file it
                        // cannot find gives -1, which no saved position string matches, so that
                        // image is sent as normal.
                        if (indexs[j].equals("" + uploadFiles.indexOf(successFiles.get(i)))) {
                            isReadDestroy = "1";
                            break;
                        }
                    }

                    // The URL is built as PREFIX_HTTP + BUCKET + "." + ENDPOINT + "/mcdull/" +
                    // target name. For a target name "x.jpg" it ends in "/mcdull/x.jpg".
                    String path = MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" + successFiles.get(i).getTargetName();

                    ReadDestroyImageMessage readDestroyImage = ReadDestroyImageMessage.obtain(successFiles.get(i).getTargetName(), path, isReadDestroy);

                    io.rong.imlib.model.Message rongMessage = io.rong.imlib.model.Message.obtain(userId, Conversation.ConversationType.PRIVATE, readDestroyImage);

                    RongIM.getInstance().sendMessage(rongMessage, "[阅后即焚图片]", "[阅后即焚图片]", new IRongCallback.ISendMediaMessageCallback() {
                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {

                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {
                            // After a successful send, an album entry is stored under the message
                            // id. It holds the uploaded URL, marked not burned and not needing
                            // payment, with the burn flag copied from the message.
                            ReadDestroyImageMessage imageMessage = (ReadDestroyImageMessage) message.getContent();
                            AlbumItemEntity entity = new AlbumItemEntity();
                            entity.setId(message.getMessageId());
                            entity.setPhotoUrl(imageMessage.getPath());
                            entity.setIsBurnDown("0");
                            entity.setIsNeedToPay("0");
                            entity.setIsBurnAfterReading(imageMessage.getIsReadDestroy());
                            DbHelper.getInstance().insertOrReplace(entity);
                        }

                        @Override
                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                            Log.i("", "");
                        }

                        @Override
                        public void onCanceled(io.rong.imlib.model.Message message) {
                            Log.i("", "");
                        }

                        @Override
                        public void onProgress(io.rong.imlib.model.Message message, int i) {

                        }
                    });
                }
            }

            @Override
            public void onFail(List<UploadFile> successFiles, List<UploadFile> failFiles) {
                CustomTips.getInstance().showTips("发送失败", false);
                // The images that did arrive are still sent.
                successFiles.removeAll(failFiles);
                onComplete(successFiles);
            }
        }, uploadFiles);

        SharePreferenceUtil.saveString("send_imgs", null);
        SharePreferenceUtil.saveString("SEND_READ_DESTROY_KEY", null);
    }

    /**
     * Looks up red packet id and acts on its status. For status "0", the sender opens the detail
     * screen and anyone else gets the open dialog from showOpenDialog. For status "2", the local
     * record is marked "2", an expiry tip is shown and a ConversationRefreshEvent is posted on the
     * default EventBus. Any other status opens the detail screen.
     */
    @Override
    public void getRedPackageDetail(final String id) {
        bindLoading(redPackageDetailEntityFetcher)
                .enqueue(new RedPackageDetailEntityRequest(id), new MSFetcherResponse<RedPackageDetailEntityRequest, RedPackageDetailEntity>() {
                    @Override
                    public void onNext(RedPackageDetailEntity redPackageDetailEntity, RedPackageDetailEntityRequest redPackageDetailEntityRequest) {

                        if (redPackageDetailEntity.getStatus().equals("0")) {
                            // The sender is recognised by comparing the packet's sender id with
                            // the current user's numeric id turned into a string.
                            if (redPackageDetailEntity.getSendUserId().equals(DbHelper.getInstance().getUserEntity().getId() + "")) {
                                String activityRouterPath = "";
                                if (redPackageDetailEntity.getCurrencyId().equals("1")) {
                                    activityRouterPath = "MC1001";
                                } else {
                                    activityRouterPath = "MC1002";
                                }
                                MSRouter.navigation(new RedpackageDetailRouter(activityRouterPath, redPackageDetailEntity.getId(), redPackageDetailEntity.getSendUserId()));
                            } else {

                                getView().showOpenDialog(redPackageDetailEntity);

                            }
                        } else if (redPackageDetailEntity.getStatus().equals("2")) {
                            // id must parse as a long. A packet with no local record still gets
                            // the tip and the refresh event.
                            LocalRedPackageEntity localRedPackageEntity = DbHelper.getInstance().getLocalRedPackageEntity(Long.valueOf(id));

                            if (localRedPackageEntity != null) {
                                localRedPackageEntity.setStatus("2");
                                DbHelper.getInstance().insertOrReplace(localRedPackageEntity);
                            }

                            CustomTips.getInstance().show("红包已过期退回");
                            EventBus.getDefault().post(new ConversationRefreshEvent());

                        } else {
                            String activityRouterPath = "";
                            if (redPackageDetailEntity.getCurrencyId().equals("1")) {
                                activityRouterPath = "MC1001";
                            } else {
                                activityRouterPath = "MC1002";
                            }
                            MSRouter.navigation(new RedpackageDetailRouter(activityRouterPath, redPackageDetailEntity.getId(), redPackageDetailEntity.getSendUserId()));
                        }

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

}
