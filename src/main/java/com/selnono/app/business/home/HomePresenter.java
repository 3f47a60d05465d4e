/*
 * Drives the home screen's server calls: the city display, VIP goods and their pay methods, user
 * evaluations, opening a paid private chat or voice call, and paying orders. Each request goes
 * through its own fetcher and reports back to the view from its callback, and errors are shown as
 * tips unless the message is "8004". The pending chat or call is saved in SharePreferenceUtil
 * under ready_user_id, ready_user_name and is_private_chat. After a payment handled in the app
 * succeeds, goPay uses that saved state to resume through initAction when isCommunicate is set, or
 * otherwise submits evaluateLazy as an evaluation for the saved user. The view should call
 * isCommunicate and setEvaluateLazy before pay so that the resume step chooses correctly.
 */
package com.selnono.app.business.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.MyApplication;
import com.selnono.app.business.message.ConnectTalkActivity;
import com.selnono.app.db.DbHelper;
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
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter{
    /**
     * Created for each password payment and held so that the listener's callbacks can dismiss it.
     */
    PayPassDialog payPassDialog;

    /**
     * There is one fetcher per endpoint, and each is reused for every call of its method.
     */
    UserEvaluateEntityFetcher userEvaluateEntityFetcher = new UserEvaluateEntityFetcher();
    IntoEvaluateEntityFetcher intoEvaluateEntityFetcher = new IntoEvaluateEntityFetcher();
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    OpenPrivateChatEntityFetcher openPrivateChatEntityFetcher = new OpenPrivateChatEntityFetcher();
    VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();
    UserEntityFetcher userEntityFetcher = new UserEntityFetcher();

    /**
     * Chooses what a successful in-app payment resumes: the saved chat or call when true, or the
     * lazy evaluation when false.
     */
    boolean isCommunicate = false;
    /**
     * Holds the tags to submit with an evaluation once its payment succeeds. setEvaluateLazy
     * replaces this list rather than adding to it.
     */
    List<String> evaluateLazy = new ArrayList<>();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // A city the user chose wins. Otherwise the stored user's city is used, and the profile is
        // fetched from the server only when that user or city is missing or empty. getVipGoods
        // runs on every refresh whichever branch is taken.
        if(TextUtils.isEmpty(SharePreferenceUtil.getString("choose_city"))){
            if(DbHelper.getInstance().getUserEntity()!=null && !TextUtils.isEmpty(DbHelper.getInstance().getUserEntity().getCity())){
                getView().refreshCity(DbHelper.getInstance().getUserEntity().getCity());
            }else {
                initUserInfo();
            }
        }else {
            getView().refreshCity(SharePreferenceUtil.getString("choose_city"));
        }
        getVipGoods();
    }

    @Override
    public void getPayType(String payPrice, String type) {
        // The callback reads the captured type. Type "0", which getVipGoods uses, goes to
        // updatePayType, and "1" goes to updateTalkPayType. Any other type gets no view update.
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest(type,payPrice), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onNext(GetPayTypeEntity entity, GetPayTypeEntityRequest getPayTypeEntityRequest) {
                if (type.equals("0")) {
                    getView().updatePayType(entity.getPocketCoinIsEnough(),entity.getWalletIsEnough(),entity.getPayTypes());
                } else if(type.equals("1")){
                    getView().updateTalkPayType(entity.getPocketCoinIsEnough(),entity.getWalletIsEnough(),entity.getPayTypes());
                }
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                // Errors whose message is "8004" are not shown, and every other message becomes a
                // failure tip. The same filter recurs in openPrivateChat, goPay and evaluate.
                if (!msFetcherThrowable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(), false);
                }
            }
        });
    }

    /**
     * Fetches the profile, caches it in DbHelper and SharePreferenceUtil, then refreshes the city
     * shown.
     */
    private void initUserInfo() {
        userEntityFetcher.enqueue(new UserEntityRequest(), new MSFetcherResponse<UserEntityRequest, UserEntity>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onNext(UserEntity entity, UserEntityRequest getUserEntityRequest) {
                SharePreferenceUtil.saveString("cityStr",entity.getCity());
                DbHelper.getInstance().insertOrReplace(entity);
                SharePreferenceUtil.saveString("USER_ID", ""+entity.getId());
                // Reads the city back from DbHelper, relying on the insertOrReplace above having
                // already stored this entity.
                getView().refreshCity(DbHelper.getInstance().getUserEntity().getCity());
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                Log.i("=","=");
            }
        });
    }

    @Override
    public void getUserEvaluate(String userId, final boolean isShowDialog) {
        if("1".equals("1")){
            // Remembers whose evaluations were requested, so that a later payment can submit the
            // evaluation for this user.
            SharePreferenceUtil.saveString("ready_user_id",userId);
        }
        userEvaluateEntityFetcher.enqueue(new UserEvaluateEntityRequest(userId),new MSFetcherResponse<UserEvaluateEntityRequest, UserEvaluateEntity>() {
            @Override
            public void onNext(UserEvaluateEntity userEvaluateEntity, UserEvaluateEntityRequest userEvaluateEntityRequest) {
                // isShowDialog is passed through unchanged so that the view decides whether to
                // open its dialog.
                getView().updateEvaluate(userEvaluateEntity.getUserEvaluates(),isShowDialog);
                getView().updateCommentStatus(userEvaluateEntity.getIsConduct());
                getView().updateUnlockMoney(userEvaluateEntity.getAmount());
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                Log.i("=","");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void openPrivateChat(boolean isPrivateChat, final String userId, final String name) {
        // Saves the target and the mode before the request so that initAction can replay this
        // exact call after a payment. is_private_chat is "1" for a text chat and "0" for a voice
        // call.
        if("1".equals("1")){
            SharePreferenceUtil.saveString("ready_user_id",userId);
            SharePreferenceUtil.saveString("ready_user_name",name);
            if(isPrivateChat){
                SharePreferenceUtil.saveString("is_private_chat","1");
            }else {
                SharePreferenceUtil.saveString("is_private_chat","0");
            }
        }else {
            SharePreferenceUtil.saveString("ready_user_id",null);
        }
        if("1".equals("1")){
            SharePreferenceUtil.saveString("ready_user_id",userId);
            SharePreferenceUtil.saveString("ready_user_name",name);
        }
        // The request encodes the mode the opposite way from the saved flag: "0" for a text chat
        // and "1" for a call.
        openPrivateChatEntityFetcher.enqueue(new OpenPrivateChatEntityRequest(isPrivateChat?"0":"1",userId), new MSFetcherResponse<OpenPrivateChatEntityRequest, OpenPrivateChatEntity>() {
            @Override
            public void onNext(OpenPrivateChatEntity openPrivateChatEntity, OpenPrivateChatEntityRequest openPrivateChatEntityRequest) {
                // Only status "0" opens the chat or call. Any other status hands the amount and
                // the status to privateChatPay so that the view can ask for payment.
                if (openPrivateChatEntity.getStatus().equals("0")) {
                    if (isPrivateChat) {
                        RongIM.getInstance().startPrivateChat(getView().getViewContext(), userId, name);
                    } else {
                        // A one-item list in which the target is both the conversation target and
                        // the only invited user.
                        List<String> list = new ArrayList<>();
                        list.add(userId);
                        if (RongCallClient.getInstance() == null) {
                            Log.i("", "");
                        } else {
                            RongCallClient.getInstance().getCallSession();
                            Log.i("", "");
                        }
                        // A call is placed only when the call client exists and has no current
                        // session. Otherwise a tip is shown instead of starting a second call.
                        if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() == null) {
                            // Records the current user's id as the caller before dialing.
                            SharePreferenceUtil.saveString("MC_SEND_CALL_USER_ID", DbHelper.getInstance().getUserEntity().getId()+"");
                            MyApplication.getInstance().getCallBinder().startRingTone();
                            RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.AUDIO;
                            // Places an audio call with an empty extra string. The talk activity
                            // is started after this, once the call has been placed.
                            RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, userId, list, null, mediaType,"");
                            Intent intent = new Intent(getView().getViewContext(), ConnectTalkActivity.class);
                            // ConnectTalkActivity receives the callee under the "targetId" extra.
                            intent.putExtra("targetId",userId);
                            getView().getViewContext().startActivity(intent);
                        } else {
                            CustomTips.getInstance().show("正在通话中");
                        }
                    }
                } else {
                    getView().privateChatPay(openPrivateChatEntity.getAmount(), openPrivateChatEntity.getStatus());
                }
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                if (!msFetcherThrowable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void pay(final String payType, final String orderType, final String finalParamId, final String number, String password) {
        // Pay types "1" and "2" need no password, so goPay runs at once with a null password. Any
        // other type first asks for a pay password and calls goPay only when entry finishes,
        // sending the entered passContent.
        if(payType.equals("1")||payType.equals("2")){
            goPay(payType,orderType,finalParamId,number,null);
        }else {
            payPassDialog = new PayPassDialog(getView().getViewContext());
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {
                    // Dismissed before goPay, so the dialog is already gone when the result dialog
                    // or an error tip appears.
                    payPassDialog.dismiss();
                    goPay(payType,orderType,finalParamId,number,passContent);
                }

                @Override
                public void onPayClose() {
                    // Closing the dialog ends the flow, and no request is sent.
                    payPassDialog.dismiss();
                }
            });
        }
    }

    /**
     * On success, payType decides the handling. "2" passes the pay string to payResult, "1" hands
     * the signed fields to wxPay, and any other type is treated as settled in the app.
     */
    private void goPay(String payType, String orderType, String finalParamId, String number,String password) {
        orderPayEntityFetcher.enqueue(new OrderPayEntityRequest(payType,orderType,finalParamId,number,password), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onNext(OrderPayEntity payEntity, OrderPayEntityRequest getPayEntityRequest) {
                if(payType.equals("2")){
                    getView().payResult(payEntity.getPayStr());
                }else if(payType.equals("1")){
                    getView().wxPay(payEntity.getPackageValue(),payEntity.getAppid(),payEntity.getSign(),payEntity.getPartnerid(),payEntity.getPrepayid(),payEntity.getNoncestr(),payEntity.getTimestamp(),payEntity.getSignType());
                }else {
                    // Shows the success dialog, then resumes what the payment was for: the saved
                    // chat or call via initAction when isCommunicate is true, or otherwise the
                    // evaluation of the saved ready_user_id with evaluateLazy.
                    new PayResultDialog(getView().getViewContext(), true).showPopupWindow();
                    if(isCommunicate){
                        initAction();
                    }else {
                        if("1".equals("1"))
                        evaluate(evaluateLazy,SharePreferenceUtil.getString("ready_user_id"));
                    }
                }
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                if (!msFetcherThrowable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(), false);
                }
            }
        });
    }

    @Override
    public void initAction() {
        if("1".equals("1")){
            // Replays openPrivateChat from the saved state, and does nothing if is_private_chat
            // was never saved or is empty. Only a saved "1" gives a text chat, and any other value
            // gives a call.
            if(!TextUtils.isEmpty(SharePreferenceUtil.getString("is_private_chat"))){
                openPrivateChat(SharePreferenceUtil.getString("is_private_chat")==null?false:(SharePreferenceUtil.getString("is_private_chat")).equals("1"),SharePreferenceUtil.getString("ready_user_id"),SharePreferenceUtil.getString("ready_user_name"));
            }
        }
    }

    @Override
    public void isCommunicate(boolean isCommunicate) {
        // Set by the view before paying so that goPay's success branch knows what to resume.
        this.isCommunicate = isCommunicate;
    }

    @Override
    public void setEvaluateLazy(List<String> list) {
        evaluateLazy = list;
    }

    @Override
    public void getVipGoods() {
        vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onNext(VipEntity entity, VipEntityRequest vipEntityRequest) {
                // Only the first item's price is used to ask for pay types, with type "0". An
                // empty or missing list skips that request, but updateVipGoods still receives the
                // items whenever entity is non-null.
                if(entity!=null && entity.getItems()!=null && entity.getItems().size()>0){
                    getPayType(entity.getItems().get(0).getPayPrice(),"0");
                }
                if (entity != null) {
                    getView().updateVipGoods(entity.getItems());
                }
            }

            // Failures are silent, and the view keeps whatever goods it last showed.
            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {

            }
        });
    }

    @Override
    public void evaluate(List<String> list,String userId) {
        // Submits the tags for userId. On success the view's evaluateResult runs and a positive
        // tip is shown.
        intoEvaluateEntityFetcher.enqueue(new IntoEvaluateEntityRequest(userId,list), new MSFetcherResponse<IntoEvaluateEntityRequest, IntoEvaluateEntity>() {
            @Override
            public void onNext(IntoEvaluateEntity intoEvaluateEntity, IntoEvaluateEntityRequest intoEvaluateEntityRequest) {
                getView().evaluateResult();
                CustomTips.getInstance().showTips("评价成功", true);
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                if (!msFetcherThrowable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
