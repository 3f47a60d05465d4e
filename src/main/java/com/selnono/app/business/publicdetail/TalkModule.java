/*
 * Opens a private text chat or an audio call with another user after the server approves it, and
 * otherwise runs the payment flow that unlocks it. openPrivateChat sends the request. Status "0"
 * starts a RongIM chat, or a RongCallClient audio call together with ConnectTalkActivity. Any
 * other status goes to privateChatPay, which asks for verification on "3", offers an unlock or a
 * VIP purchase on "1", and fetches the chat's payment options otherwise. getPayType stores balance
 * flags per request type and refills the shared list of payment options. pay, goPay, wxPay and
 * payResult then place the order and launch the chosen payment.
 */
package com.selnono.app.business.publicdetail;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.selnono.app.MyApplication;
import com.selnono.app.business.message.ConnectTalkActivity;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.OpenPrivateChatEntity;
import com.selnono.app.entity.OpenPrivateChatEntityFetcher;
import com.selnono.app.entity.OpenPrivateChatEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.view.McConfirmDialog;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.selnono.app.view.UnlockDialog;
import com.selnono.app.wxapi.WxPay;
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
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The flow's state lives in instance fields, so callers share one object through getInstance.
 */
public class TalkModule {
    static TalkModule talkModule;
    /**
     * Creates the instance on the first call and returns it on every later call.
     */
    public static TalkModule getInstance(){
        if(talkModule==null){
           talkModule= new TalkModule();
        }
        return talkModule;
    }

    /**
     * Every getPayType response refills this list, whatever the request type. The VIP dialog in
     * privateChatPay receives this same list object, so it reflects the latest response.
     */
    List<PayTypeEntity> payTypeEntityList=new ArrayList<>();
    /**
     *
     * @param photo true私聊,false语音通话
     */
    public  void openPrivateChat(final Activity activity,final boolean photo,final String userId,final String name){
        // A true photo flag sends "0" (private chat), and false sends "1" (voice call).
        openPrivateChatEntityFetcher.enqueue(new OpenPrivateChatEntityRequest(photo?"0":"1",userId), new MSFetcherResponse<OpenPrivateChatEntityRequest, OpenPrivateChatEntity>() {
            @Override
            public void onNext(OpenPrivateChatEntity openPrivateChatEntity, OpenPrivateChatEntityRequest openPrivateChatEntityRequest) {
                // Only status "0" connects right away. Every other status, along with its price,
                // goes to privateChatPay.
                if(openPrivateChatEntity.getStatus().equals("0")){//可以聊天或通话
                    if(photo){
                        RongIM.getInstance().startPrivateChat(activity,userId,name);
                    }else{
                        // The call targets a single user: the one whose id is given.
                        List<String> list=new ArrayList<>();
                        list.add(userId);
                        Conversation.ConversationType conversationtype = Conversation.ConversationType.PRIVATE;

                        if(RongCallClient.getInstance()==null){
                            Log.i("","");
                        }else{
                            RongCallClient.getInstance().getCallSession();
                            Log.i("","");
                        }
                        // A call starts only if RongCallClient is available and has no call
                        // session. Otherwise the user sees a toast saying a call is already in
                        // progress.
                        if(RongCallClient.getInstance()!=null&&RongCallClient.getInstance().getCallSession()==null){

                            // The caller's own id is saved before the ring tone and the call
                            // start.
                            SharePreferenceUtil.saveString("MC_SEND_CALL_USER_ID",""+ DbHelper.getInstance().getUserEntity().getId());
                            MyApplication.getInstance().getCallBinder().startRingTone();
                            RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.AUDIO;
                            // This starts an audio private call with the one-member list, passing
                            // null and an empty string for the remaining arguments.
                            RongCallClient.getInstance().startCall(conversationtype, userId, list, null, mediaType, "");
                            // The call screen opens with the callee's id as the "targetId" extra.
                            Intent intent = new Intent(activity, ConnectTalkActivity.class);
                            intent.putExtra("targetId",userId);
                            activity.startActivity(intent);
                        }else{
                            ToastUtils.showShortToast(activity,"正在通话中");
                        }

                    }
                }else{//聊天或通话需付费
                    privateChatPay(activity,openPrivateChatEntity.getAmount(),openPrivateChatEntity.getStatus());
                }
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // An error whose message equals "8004" stays silent. Any other message appears
                // through CustomTips.
                if(!throwable.getErrorMessage().equals("8004"))CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    OpenPrivateChatEntityFetcher openPrivateChatEntityFetcher=new OpenPrivateChatEntityFetcher();
    /**
     * Holds the last price passed to privateChatPay. The dialogs below read the method parameter,
     * not this field.
     */
    String amount;
    public void privateChatPay(final Activity activity,String amount,String status){
        this.amount=amount;
        // Status "3" asks for verification, and "1" offers an unlock or VIP. Any other status
        // fetches the talk payment options directly: status "2" with amount "10" calls
        // getPayType("10","1").
        if(status.equals("3")){//未认证 认证
            String content=DbHelper.getInstance().getUserEntity().getSex().equals("0")?"认证后更受女生欢迎哦":"认证后才能主动联系男生";

            new SystemNoticeDialog(activity, "你还未进行认证", content, "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                @Override
                public void onConfirm() {
                    MSRouter.navigation(new IdentityRouter());
                }
            }).showPopupWindow();
        }else{
            if(status.equals("1")){//需先解锁或开通会员
                mcConfirmDialog=new McConfirmDialog(activity, "请先解锁与对方私聊或开通会员", null, "去解锁", new McConfirmDialog.OnConfirmListenner() {
                    @Override
                    public void onConfirmClick() {
                        // The price goes into the title, so amount "5" shows as 付费私聊（5元）.
                        new UnlockDialog(activity, "付费私聊（" + amount + "元）", new UnlockDialog.OnBtClickListener() {
                            @Override
                            public void onPay() {
                                // Paying for the unlock fetches the payment options for the chat
                                // price under request type "1".
                                getPayType(amount,"1");
                            }

                            @Override
                            public void onOpen() {
                                // The VIP dialog takes the flags that a type "0" response last
                                // stored, along with vipList and the shared payment-option list.
                                mcDullLookPayDialog=new McDullLookPayDialog(activity,vipPocketCoinIsEnough,vipWalletIsEnough,vipList,payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                                    @Override
                                    public void onPay(String payType,VipItemEntity vipItemEntity) {
                                        // A VIP order uses orderType "0" and quantity "1" for the
                                        // chosen package.
                                        pay(activity,payType,"0",vipItemEntity.getId(),"1");
                                    }

                                    @Override
                                    public void onGoodsChoose(VipItemEntity vipItemEntity) {
                                        // Choosing a package fetches VIP payment options again,
                                        // under type "0".
                                        getPayType(vipItemEntity.getPayPrice(),"0");
                                    }
                                });

                                mcDullLookPayDialog.showPopupWindow();
                            }
                        }).showPopupWindow();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // The confirm dialog stays in a field after it is shown.
                mcConfirmDialog.showPopupWindow();
            }else{
                getPayType(amount,"1");
            }
        }

    }

    /**
     * The balance flags come in three pairs, chosen by request type: "0" for VIP, "3" for photo
     * and "1" for talk. Any other type leaves all six unchanged.
     */
    String vipWalletIsEnough;
    String vipPocketCoinIsEnough;
    String photoWalletIsEnough;
    String photoPocketCoinIsEnough;
    String talkWalletIsEnough;
    String talkPocketCoinIsEnough;
    public void getPayType(String amount,final String type){
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest(type,amount), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity getPayTypeEntity, GetPayTypeEntityRequest getPayTypeEntityRequest) {
                // The list is cleared before the type branch, so the options from every response
                // replace the previous ones.
                payTypeEntityList.clear();
                if(type.equals("0")){
                    vipPocketCoinIsEnough=getPayTypeEntity.getPocketCoinIsEnough();
                    vipWalletIsEnough=getPayTypeEntity.getWalletIsEnough();
                }else if(type.equals("3")){
                    photoPocketCoinIsEnough=getPayTypeEntity.getPocketCoinIsEnough();
                    photoWalletIsEnough=getPayTypeEntity.getWalletIsEnough();
                }else if(type.equals("1")){
                    talkPocketCoinIsEnough=getPayTypeEntity.getPocketCoinIsEnough();
                    talkWalletIsEnough=getPayTypeEntity.getWalletIsEnough();
                }
                payTypeEntityList.addAll(getPayTypeEntity.getPayTypes());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if(!throwable.getErrorMessage().equals("8004"))CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
            }
        });
    }


    //下单实体
    OrderPayEntityFetcher orderPayEntityFetcher=new OrderPayEntityFetcher();


    //获取支付方式的实体
    GetPayTypeEntityFetcher getPayTypeEntityFetcher=new GetPayTypeEntityFetcher();
    List<VipItemEntity> vipList=new ArrayList<>();
    McDullLookPayDialog mcDullLookPayDialog;




    PayPassDialog payPassDialog;

    public void pay(final Activity activity, final String payType, String orderType, final String finalParamId, final String number){
        // Types "1" and "2" order at once without a password. Any other type first collects one
        // through a password dialog.
        if(payType.equals("1")||payType.equals("2")){
            goPay(activity,payType,orderType,finalParamId,number,null);
        }else{
            payPassDialog = new PayPassDialog(activity);
            // The forgot-password option is hidden.
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {
                    // The dialog closes before ordering. Closing it without a password sends no
                    // order.
                    payPassDialog.dismiss();
                    goPay(activity,payType,orderType,finalParamId,number,passContent);
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();
                }
            });
        }

    }

    private void goPay(final Activity activity,final String payType,String orderType, String finalParamId,String number,String password){
        orderPayEntityFetcher.enqueue(new OrderPayEntityRequest(payType,orderType,finalParamId,number,password), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity orderPayEntity, OrderPayEntityRequest orderPayEntityRequest) {
                // Type "2" passes payStr to payResult, and "1" passes the signing fields to wxPay.
                // Any other type shows success once the order request succeeds.
                if(payType.equals("2")){
                    payResult(activity,orderPayEntity.getPayStr());
                }else if (payType.equals("1")){
                    wxPay(activity,orderPayEntity.getPackageValue(),orderPayEntity.getAppid(),orderPayEntity.getSign(),orderPayEntity.getPartnerid(),orderPayEntity.getPrepayid(),orderPayEntity.getNoncestr(),orderPayEntity.getTimestamp(),orderPayEntity.getSignType());
                }else{
                    PayResultDialog payResultDialog=new PayResultDialog(activity,true);
                    payResultDialog.showPopupWindow();
                }

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Errors other than "8004" appear through CustomTips.
                if(!throwable.getErrorMessage().equals("8004"))CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    public void wxPay(Activity activity,String packageValue,String appid,String sign,String partnerid,String prepayid,String noncestr,String timestamp,String signType){
        // The marker "1" goes under the same key that PersonDetailModule sets to "2", so the key
        // holds whichever module launched the last WxPay payment.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO","1");
        WxPay.getInstance().pay(activity,appid,partnerid,prepayid,packageValue,noncestr,timestamp,sign,signType);
    }

    /**
     * Starts an AliPay payment with the order string and shows a result dialog built only from the
     * success flag. The status and message strings are ignored.
     */
    public void payResult(final Activity activity,String payStr){
        AliPay.getInstance().pay(activity, payStr, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String resultStatus, String resultMsg, AliPayResult result) {
                PayResultDialog payResultDialog=new PayResultDialog(activity,isSuccess);
                payResultDialog.showPopupWindow();
            }
        });
    }

    /**
     * Holds the most recent unlock confirmation dialog built by privateChatPay.
     */
    McConfirmDialog mcConfirmDialog;
}
