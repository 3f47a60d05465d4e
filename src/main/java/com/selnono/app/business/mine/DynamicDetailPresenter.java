/*
 * Drives a user profile screen, either the signed-in user's own profile or another user's, and the
 * actions that screen offers. onViewRefresh works out which user is shown and loads the data, from
 * the route's entity on first entry or from the server otherwise. It pushes the results to the
 * view and to the RongIM user cache. Every action sends one request through its own fetcher field
 * and reports back through view callbacks, and several successes call getFriendInfo again to
 * reload. userId, friendInfoEntity, isFirstEnter and isUnlockPayPhoto are shared across calls, so
 * onViewRefresh must run before any method that reads userId.
 */
package com.selnono.app.business.mine;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.selnono.app.MyApplication;
import com.selnono.app.business.login.RegisterRouter;
import com.selnono.app.business.message.ConnectTalkActivity;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.ConversationRemarksEvent;
import com.selnono.app.entity.FollowEntity;
import com.selnono.app.entity.FollowEntityFetcher;
import com.selnono.app.entity.FollowEntityRequest;
import com.selnono.app.entity.FriendInfoEntity;
import com.selnono.app.entity.FriendInfoEntityFetcher;
import com.selnono.app.entity.FriendInfoEntityRequest;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.IntoEvaluateEntity;
import com.selnono.app.entity.IntoEvaluateEntityFetcher;
import com.selnono.app.entity.IntoEvaluateEntityRequest;
import com.selnono.app.entity.OpenPrivateChatEntity;
import com.selnono.app.entity.OpenPrivateChatEntityFetcher;
import com.selnono.app.entity.OpenPrivateChatEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.RemarkUserNameEntity;
import com.selnono.app.entity.RemarkUserNameEntityFetcher;
import com.selnono.app.entity.RemarkUserNameEntityRequest;
import com.selnono.app.entity.UnLockAlbumEntity;
import com.selnono.app.entity.UnLockAlbumEntityFetcher;
import com.selnono.app.entity.UnLockAlbumEntityRequest;
import com.selnono.app.entity.UserBlackEntity;
import com.selnono.app.entity.UserBlackEntityFetcher;
import com.selnono.app.entity.UserBlackEntityRequest;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.UserEntityFetcher;
import com.selnono.app.entity.UserEntityRequest;
import com.selnono.app.entity.UserEvaluateEntity;
import com.selnono.app.entity.UserEvaluateEntityFetcher;
import com.selnono.app.entity.UserEvaluateEntityRequest;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.selnono.app.view.PayResultDialog;
import com.musheng.android.common.mvp.BasePresenter;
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
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter {
    /**
     * Id of the profile being shown, as a string. It is reset on every onViewRefresh and read by
     * getFriendInfo, so calling getFriendInfo before the first refresh sends a null id.
     */
    String userId;
    /**
     * Set by refreshUnlockPay and consumed by the next onViewRefresh. It is cleared only when the
     * route carries a FriendInfoEntity, so without one it stays set across refreshes.
     */
    boolean isUnlockPayPhoto = false;
    /**
     * Fetcher for the signed-in user's own profile, used only by initUserInfo.
     */
    UserEntityFetcher userEntityFetcher = new UserEntityFetcher();
    /**
     * Holds the latest friend profile returned by getFriendInfo. It is kept apart from
     * friendInfoEntity, which comes from the route.
     */
    FriendInfoEntity serverFriendInfoEntity;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // The route's entity wins over its plain user id: an entity with id 42 gives userId "42"
        // whatever getUserId returns.
        if (getExtra(DynamicDetailRouter.class).getFriendInfoEntity() == null) {
            userId = getExtra(DynamicDetailRouter.class).getUserId();
        } else {
            userId = getExtra(DynamicDetailRouter.class).getFriendInfoEntity().getId() + "";
        }
        // The route's entity is read again on every refresh, so the later null assignment for
        // repeat entries does not last past this call.
        friendInfoEntity = getExtra(DynamicDetailRouter.class).getFriendInfoEntity();
        // After an unlock payment, the route's entity is marked with free times "1" before it can
        // be shown.
        if (isUnlockPayPhoto) {
            if (friendInfoEntity != null) {
                friendInfoEntity.setHaveFreeTimes("1");
                isUnlockPayPhoto = false;
            }
        }
        getView().updateUserId(userId);
        // The stored id is turned into a string so that 42 matches "42". This needs a stored user
        // entity to be present.
        boolean isMySelf = userId.equals(DbHelper.getInstance().getUserEntity().getId() + "");
        getView().isMySelf(isMySelf);
        // Your own profile always comes fresh from the server, and the route's entity is ignored.
        if (isMySelf) {
            initUserInfo();
        } else {
            // Only the first entry may use the route's entity as it is. Later refreshes drop it,
            // so the profile is fetched again and changes such as an unlock or a remark show up.
            if (!isFirstEnter) {
                friendInfoEntity = null;
            }
            if (friendInfoEntity == null) {
                getFriendInfo();
            } else {
                // The cached path does the same work as getFriendInfo's success branch, and it
                // also loads VIP goods, which the fetch path does not.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(friendInfoEntity.getId() + "", friendInfoEntity.getNickName(), Uri.parse(friendInfoEntity.getHeadPortrait())));
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(DbHelper.getInstance().getUserEntity().getId() + "", DbHelper.getInstance().getUserEntity().getNickName(), Uri.parse(DbHelper.getInstance().getUserEntity().getHeadPortrait())));
                EventBus.getDefault().post(new ConversationRemarksEvent(friendInfoEntity.getNickName()));
                // A block flag of "0" means not blocked, so "0" gives updateBlock(false) and any
                // other value gives true.
                getView().updateBlock(!friendInfoEntity.getIsBlock().equals("0"));
                getView().updateInfo(friendInfoEntity);
                getVipGoods();
            }
        }
        // Cleared after the first refresh whichever branch ran, so every later refresh of another
        // user's profile takes the fetch path.
        isFirstEnter = false;
    }

    @Override
    public void getPayType(String param, String type) {
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest(type, param), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity response, GetPayTypeEntityRequest request) {
                if (type.equals("0")) {
                    getView().updatePayType(response.getPocketCoinIsEnough(), response.getWalletIsEnough(), response.getPayTypes());
                } else if (type.equals("3")) {
                    getView().updatePhotoPayType(response.getPocketCoinIsEnough(), response.getWalletIsEnough(), response.getPayTypes());
                } else if (type.equals("1")) {
                    getView().updateTalkPayType(response.getPocketCoinIsEnough(), response.getWalletIsEnough(), response.getPayTypes());
                }
            }

            @Override
            public void onError(MSFetcherThrowable e) {
                // Error message "8004" is shown to no one. Every other message is shown as a
                // failure tip. This assumes the message is not null.
                if (!e.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(e.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void refreshUnlockPay() {
        isUnlockPayPhoto = true;
    }

    @Override
    public void getUserEvaluate(String userId, boolean isShowDialog) {
        userEvaluateEntityFetcher.enqueue(new UserEvaluateEntityRequest(userId), new MSFetcherResponse<UserEvaluateEntityRequest, UserEvaluateEntity>() {
            @Override
            public void onNext(UserEvaluateEntity response, UserEvaluateEntityRequest request) {
                getView().updateEvaluate(response.getUserEvaluates(), isShowDialog);
                getView().updateCommentStatus(response.getIsConduct());
                getView().updateUnlockMoney(response.getAmount());
            }

            @Override
            public void onError(MSFetcherThrowable e) {
                Log.i("=", "");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void black(String userId, boolean isBlack) {
        bindLoading(userBlackEntityFetcher).enqueue(new UserBlackEntityRequest(userId), new MSFetcherResponse<UserBlackEntityRequest, UserBlackEntity>() {
            @Override
            public void onNext(UserBlackEntity response, UserBlackEntityRequest request) {
                if (isBlack) {
                    // The success tip is shown only once RongIM confirms the removal. A failed
                    // removal shows nothing.
                    RongIM.getInstance().removeFromBlacklist(userId, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            CustomTips.getInstance().show("已将该用户移出黑名单");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                } else {
                    // The conversation is removed only after the blacklist add succeeds, so a
                    // failed add leaves the chat in place.
                    RongIM.getInstance().addToBlacklist(userId, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, userId, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    CustomTips.getInstance().show("已拉黑该用户");
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                    CustomTips.getInstance().showTips(e.getMessage(), false);
                                }
                            });

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            CustomTips.getInstance().showTips(errorCode.getMessage(), false);
                        }
                    });
                }
                // The view flips the block state as soon as the server succeeds, without waiting
                // for the RongIM callbacks, so the screen can show the new state even if RongIM
                // fails.
                getView().updateBlock(!isBlack);
            }

            @Override
            public void onError(MSFetcherThrowable e) {
                if (!e.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(e.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void remarkName(String userId, String remark) {
        bindLoading(remarkUserNameEntityFetcher).enqueue(new RemarkUserNameEntityRequest(userId, remark), new MSFetcherResponse<RemarkUserNameEntityRequest, RemarkUserNameEntity>() {
            @Override
            public void onNext(RemarkUserNameEntity response, RemarkUserNameEntityRequest request) {
                CustomTips.getInstance().showTips("设置备注成功", true);
                getFriendInfo();
            }

            @Override
            public void onError(MSFetcherThrowable e) {
                if (!e.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(e.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void evaluate(List<String> evaluate, String remark) {
        intoEvaluateEntityFetcher.enqueue(new IntoEvaluateEntityRequest(remark, evaluate), new MSFetcherResponse<IntoEvaluateEntityRequest, IntoEvaluateEntity>() {
            @Override
            public void onNext(IntoEvaluateEntity response, IntoEvaluateEntityRequest request) {
                getView().evaluateResult();
                CustomTips.getInstance().showTips("评价成功", true);
            }

            @Override
            public void onError(MSFetcherThrowable e) {
                if (!e.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(e.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void edit() {
        SharePreferenceUtil.saveString("edit", "edit");
        SharePreferenceUtil.saveString("nikeName", DbHelper.getInstance().getUserEntity().getNickName());
        SharePreferenceUtil.saveString("birth", DbHelper.getInstance().getUserEntity().getBirthday());
        SharePreferenceUtil.saveString("height", DbHelper.getInstance().getUserEntity().getHeight());
        SharePreferenceUtil.saveString("weight", DbHelper.getInstance().getUserEntity().getWeight());
        SharePreferenceUtil.saveString("desc", DbHelper.getInstance().getUserEntity().getIntroduction());
        SharePreferenceUtil.saveString("profession", DbHelper.getInstance().getUserEntity().getOccupation());
        SharePreferenceUtil.saveString("multi_choose2", DbHelper.getInstance().getUserEntity().getHobby());
        SharePreferenceUtil.saveString("multi_choose1", DbHelper.getInstance().getUserEntity().getExpectedPartner());
        SharePreferenceUtil.saveString("city", DbHelper.getInstance().getUserEntity().getCity());
        SharePreferenceUtil.saveString("img", DbHelper.getInstance().getUserEntity().getHeadPortrait());
        MSRouter.navigation(new RegisterRouter(true));
    }

    @Override
    public void getFriendInfo() {
        if (DbHelper.getInstance().getUserEntity() == null || !(DbHelper.getInstance().getUserEntity().getId() + "").equals(userId)) {
            friendInfoEntityFetcher.enqueue(new FriendInfoEntityRequest(userId), new MSFetcherResponse<FriendInfoEntityRequest, FriendInfoEntity>() {
                @Override
                public void onNext(FriendInfoEntity response, FriendInfoEntityRequest request) {
                    // The success path still reads the stored user for setCurrentUserInfo, so it
                    // needs one even though the guard above allows a null user.
                    serverFriendInfoEntity = response;
                    // The event carries the nickname from the server response, so any listener
                    // sees the freshly fetched value.
                    EventBus.getDefault().post(new ConversationRemarksEvent(serverFriendInfoEntity.getNickName()));
                    // The Rong cache is set from this friend's data, and the current user info
                    // stays the signed-in user's own.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(serverFriendInfoEntity.getId() + "", serverFriendInfoEntity.getNickName(), Uri.parse(serverFriendInfoEntity.getHeadPortrait())));
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(DbHelper.getInstance().getUserEntity().getId() + "", DbHelper.getInstance().getUserEntity().getNickName(), Uri.parse(DbHelper.getInstance().getUserEntity().getHeadPortrait())));
                    // Same block rule as onViewRefresh: "0" gives not blocked.
                    getView().updateBlock(!response.getIsBlock().equals("0"));
                    getView().updateInfo(response);
                }

                @Override
                public void onError(MSFetcherThrowable e) {
                    Log.i("", "");
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            initUserInfo();
        }
    }

    @Override
    public void follow(boolean isFollow, String userId) {
        bindLoading(followEntityFetcher).enqueue(new FollowEntityRequest(userId), new MSFetcherResponse<FollowEntityRequest, FollowEntity>() {
            @Override
            public void onNext(FollowEntity response, FollowEntityRequest request) {
                getView().updateFollow(isFollow);
            }

            @Override
            public void onError(MSFetcherThrowable e) {

            }

            @Override
            public void onCancel() {

            }
        });


    }

    @Override
    public void getVipGoods() {
        vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
            @Override
            public void onNext(VipEntity response, VipEntityRequest request) {
                // An empty or null item list skips the pay-type query. The view still gets the
                // list, which may be null, as long as a response came back.
                if (response != null && response.getItems() != null && response.getItems().size() > 0) {
                    getPayType(response.getItems().get(0).getPayPrice(), "0");
                }
                if (response != null) {
                    getView().updateVipGoods(response.getItems());
                }
            }

            @Override
            public void onError(MSFetcherThrowable e) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void openPrivateChat(boolean isTalk, String userId, String remark) {
        // isTalk true is sent as "0" and false as "1".
        openPrivateChatEntityFetcher.enqueue(new OpenPrivateChatEntityRequest(isTalk ? "0" : "1", userId), new MSFetcherResponse<OpenPrivateChatEntityRequest, OpenPrivateChatEntity>() {
            @Override
            public void onNext(OpenPrivateChatEntity response, OpenPrivateChatEntityRequest request) {
                // Status "0" lets the chat or call start at once. Any other status goes to
                // privateChatPay with the amount and that status, so the view can ask for payment.
                if (response.getStatus().equals("0")) {
                    if (isTalk) {
                        RongIM.getInstance().startPrivateChat(getView().getViewContext(), userId, remark);
                    } else {
                        List<String> userIdList = new ArrayList<>();
                        userIdList.add(userId);
                        if (RongCallClient.getInstance() == null) {
                            Log.i("", "");
                        } else {
                            RongCallClient.getInstance().getCallSession();
                            Log.i("", "");
                        }
                        // A call starts only when the call client exists and has no session. In
                        // every other case, including a missing client, the in-call toast is
                        // shown.
                        if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() == null) {
                            // The caller's own id is saved under MC_SEND_CALL_USER_ID and the
                            // ringtone starts before the audio call to the single listed user.
                            // ConnectTalkActivity then opens with that targetId.
                            SharePreferenceUtil.saveString("MC_SEND_CALL_USER_ID", DbHelper.getInstance().getUserEntity().getId() + "");
                            MyApplication.getInstance().getCallBinder().startRingTone();
                            RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, userId, userIdList, null, RongCallCommon.CallMediaType.AUDIO, "");
                            Intent in = new Intent(getView().getViewContext(), ConnectTalkActivity.class);
                            in.putExtra("targetId", userId);
                            getView().getViewContext().startActivity(in);
                        } else {
                            ToastUtils.showShortToast(getView().getViewContext(), "正在通话中");
                        }
                    }
                } else {
                    getView().privateChatPay(response.getAmount(), response.getStatus());
                }
            }

            @Override
            public void onError(MSFetcherThrowable e) {
                if (!e.getErrorMessage().equals("8004")) {
                    ToastUtils.showShortToast(getView().getViewContext(), e.getErrorMessage());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Kept as a field so the password listener can dismiss the dialog. Each pay call with a
     * password type replaces it.
     */
    PayPassDialog payPassDialog;

    @Override
    public void pay(final String type, final String orderType, final String param, final String textFreeTimes, final String num, boolean showLoadingView) {
        if (type.equals("1") || type.equals("2")) {
            goPay(type, orderType, param, textFreeTimes, null);
        } else {
            payPassDialog = new PayPassDialog(getView().getViewContext());
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String result) {
                    // The dialog is dismissed before the request is sent, so a failed payment
                    // needs a new pay call to try again.
                    payPassDialog.dismiss();
                    goPay(type, orderType, param, textFreeTimes, result);
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();
                }
            });
        }
    }

    /**
     * result is the payment password, or null for types "1" and "2". It is passed to the server
     * unchanged.
     */
    private void goPay(final String type, final String orderType, final String param, final String textFreeTimes, String result) {
        bindLoading(orderPayEntityFetcher).enqueue(new OrderPayEntityRequest(type, orderType, param, textFreeTimes, result), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity response, OrderPayEntityRequest request) {
                // Type "2" hands the returned pay string to payResult, and type "1" hands the
                // signed fields to wxPay. For both, the view finishes the payment. Any other type
                // is settled by the server.
                if (type.equals("2")) {
                    getView().payResult(response.getPayStr(), orderType);
                } else if (type.equals("1")) {
                    getView().wxPay(response.getPackageValue(), response.getAppid(), response.getSign(), response.getPartnerid(), response.getPrepayid(), response.getNoncestr(), response.getTimestamp(), response.getSignType(), orderType);
                } else {
                    // For a password payment the success dialog is shown here, and the friend
                    // profile is fetched again so newly unlocked content appears.
                    new PayResultDialog(getView().getViewContext(), true).showPopupWindow();
                    getFriendInfo();
                }
            }

            @Override
            public void onError(MSFetcherThrowable e) {
                if (!e.getErrorMessage().equals("8004")) {
                    ToastUtils.showShortToast(getView().getViewContext(), e.getErrorMessage());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void unlockAlbum(String id) {
        bindLoading(unLockAlbumEntityFetcher).enqueue(new UnLockAlbumEntityRequest(id), new MSFetcherResponse<UnLockAlbumEntityRequest, UnLockAlbumEntity>() {
            @Override
            public void onNext(UnLockAlbumEntity response, UnLockAlbumEntityRequest request) {
                getFriendInfo();
            }

            @Override
            public void onError(MSFetcherThrowable e) {
                CustomTips.getInstance().showTips(e.getErrorMessage(), false);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * One fetcher per request type, each kept for the presenter's lifetime. User-triggered actions
     * (block, remark, follow, pay, unlock) go through bindLoading, while background loads enqueue
     * directly.
     */
    FriendInfoEntityFetcher friendInfoEntityFetcher = new FriendInfoEntityFetcher();
    UnLockAlbumEntityFetcher unLockAlbumEntityFetcher = new UnLockAlbumEntityFetcher();
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    FollowEntityFetcher followEntityFetcher = new FollowEntityFetcher();
    UserBlackEntityFetcher userBlackEntityFetcher = new UserBlackEntityFetcher();
    RemarkUserNameEntityFetcher remarkUserNameEntityFetcher = new RemarkUserNameEntityFetcher();
    OpenPrivateChatEntityFetcher openPrivateChatEntityFetcher = new OpenPrivateChatEntityFetcher();
    VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();
    UserEvaluateEntityFetcher userEvaluateEntityFetcher = new UserEvaluateEntityFetcher();
    IntoEvaluateEntityFetcher intoEvaluateEntityFetcher = new IntoEvaluateEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();

    /**
     * Loads the signed-in user's profile and stores it in the database, replacing the old row.
     */
    private void initUserInfo() {

        userEntityFetcher.enqueue(new UserEntityRequest(), new MSFetcherResponse<UserEntityRequest, UserEntity>() {
            @Override
            public void onNext(UserEntity response, UserEntityRequest r) {
                DbHelper.getInstance().insertOrReplace(response);
                // USER_ID is taken from the stored user entity after the insert, not from the
                // response.
                SharePreferenceUtil.saveString("USER_ID", DbHelper.getInstance().getUserEntity().getId() + "");
                // The view gets the response itself, not the stored row.
                getView().updateMyself(response);
            }

            @Override
            public void onError(MSFetcherThrowable e) {
                Log.i("=", "=");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void informationApply(String param, String reason, String accusations) {

    }

    /**
     * The entity passed in through the route. It is used directly only on first entry and set to
     * null on later refreshes so the profile is fetched again.
     */
    FriendInfoEntity friendInfoEntity;
    /**
     * True until the first onViewRefresh finishes. It decides whether the route's entity may be
     * used without a server request.
     */
    boolean isFirstEnter = true;
}
