/*
 * Runs the screen for sending a red package and for paying orders. sendPackage creates the package
 * on the server, then either sends the chat message at once (type "2", or payType "3") or hands
 * the payment parameters to the view for WeChat or another pay string. payFinishSend sends the
 * message later for a package id the caller supplies. getPayType loads the payment options for an
 * amount, and pay/goPay pay an order, asking for a password unless payType is "1" or "2".
 * sendMessage posts a private RongIM message and, on success, stores a local record and finishes
 * the view.
 */
package com.selnono.app.business.message;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.LocalRedPackageEntity;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.SendRedPackageEntity;
import com.selnono.app.entity.SendRedPackageEntityFetcher;
import com.selnono.app.entity.SendRedPackageEntityRequest;
import com.selnono.app.im.message.RedPackageMessage;
import com.selnono.app.view.PayResultDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RedPackagePresenter extends BasePresenter<RedPackageContract.View> implements RedPackageContract.Presenter {
    /**
     * One fetcher per request kind, kept as fields and reused by every call of the matching
     * method.
     */
    SendRedPackageEntityFetcher sendRedPackageEntityFetcher = new SendRedPackageEntityFetcher();
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // Both values come from the RedPackageRouter extra that opened this screen.
        getView().updatePackageType(getExtra(RedPackageRouter.class).getType(), getExtra(RedPackageRouter.class).getTargetId());
    }

    @Override
    public void payFinishSend(String type, String money, String userId, String greetings, String id) {
        // Type "1" maps to "MC1001" and any other value to "MC1002"; num is fixed at "1" and
        // isPerPerson at "0". For example, type "2" sends an "MC1002" message with the given id as
        // the package id.
        sendMessage(userId, greetings, type.equals("1") ? "MC1001" : "MC1002", money, "1", id, "0");


    }

    @Override
    public void sendPackage(String type, String money, String userId, String payType, String num, String greetings) {
        // A null or empty greeting is replaced before the request, so the server request and the
        // later chat message carry the same text.
        if (TextUtils.isEmpty(greetings)) {
            greetings = "恭喜发财，大吉大利";
        }
        // greetings is reassigned above, so the anonymous callback needs this unchanging copy.
        String finalGreetings = greetings;
        bindLoading(sendRedPackageEntityFetcher).enqueue(new SendRedPackageEntityRequest(type, money, userId, payType, num, greetings), new MSFetcherResponse<SendRedPackageEntityRequest, SendRedPackageEntity>() {
            @Override
            public void onNext(SendRedPackageEntity result, SendRedPackageEntityRequest next) {
                // Type "2" sends the message as soon as the server answers, whatever payType is.
                // Inside this branch the ternary below always yields "MC1002".
                if (type.equals("2")) {

                    //直接发通知
                    sendMessage(userId, finalGreetings, type.equals("1") ? "MC1001" : "MC1002", money, "1", result.getRedPackeId(), "0");


                    // sendMessage's success callback also calls finish(false, false), so on this
                    // path finish is requested before the send completes and again when it
                    // succeeds.
                    getView().finish(false, false);

                } else {

                    // For type other than "2", payType "3" needs no external payment step and
                    // sends the message at once, like the branch above.
                    if (payType.equals("3")) { //余额

                        //直接发通知
                        sendMessage(userId, finalGreetings, type.equals("1") ? "MC1001" : "MC1002", money, "1", result.getRedPackeId(), "0");


                        getView().finish(false, false);
                    } else { //其他

                        if (payType.equals("1")) { //微信
                            // Besides the WeChat payment fields, the view gets type, money, user,
                            // greeting and the server's package id, which payFinishSend needs to
                            // send the message once payment completes.
                            getView().wxPay(result.getPackageValue(), result.getAppid(), result.getSign(), result.getPartnerid(), result.getPrepayid(), result.getNoncestr(), result.getTimestamp(), result.getSignType(), type, money, userId, finalGreetings, result.getRedPackeId());
                        } else {

                            // Any payType other than "1" or "3" passes the server's pay string to
                            // the view together with the same send details.
                            getView().payResult(result.getPayStr(), type, money, userId, finalGreetings, result.getRedPackeId());


                        }


                    }


                }


            }

            @Override
            public void onError(MSFetcherThrowable error) {
                // Errors whose message is exactly "8004" are dropped silently; every other message
                // is shown as a tip. The same filter is repeated in every error callback in this
                // file.
                if (!error.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void getPayType(String amount) {
        // The first request argument is always "4"; the view receives the two sufficiency flags
        // and the list of pay types as returned.
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest("4", amount), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity result, GetPayTypeEntityRequest next) {
                getView().updatePayTypeList(result.getPocketCoinIsEnough(), result.getWalletIsEnough(), result.getPayTypes());
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                if (!error.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Held as a field so the listener below can dismiss the dialog; each pay call that needs a
     * password replaces it.
     */
    PayPassDialog payPassDialog;

    @Override
    public void pay(final String payType, final String orderType, final String finalParamId, final String number, String pass) {

        // Types "1" and "2" pay without a password, so goPay gets null for it.
        if (payType.equals("1") || payType.equals("2")) {
            goPay(payType, orderType, finalParamId, number, null);
        } else {
            //其他支付类型需要输入支付密码
            payPassDialog = new PayPassDialog(getView().getViewContext());
            // Finishing the password input dismisses the dialog and then pays with the entered
            // text. Closing only dismisses it, so no request is made.
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {
                    payPassDialog.dismiss();
                    goPay(payType, orderType, finalParamId, number, passContent);
                }

                @Override
                public void onPayClose() {
                    payPassDialog.dismiss();

                }
            });
        }


    }

    private void goPay(final String payType, String orderType, String finalParamId, String number, String pass) {
        // payType is captured final so onNext can choose how to present the result once the
        // request completes.
        bindLoading(orderPayEntityFetcher).enqueue(new OrderPayEntityRequest(payType, orderType, finalParamId, number, pass), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity result, OrderPayEntityRequest next) {
                // Type "2" gets the one-argument payResult with the pay string, "1" gets WeChat
                // parameters, and any other type is treated as already paid and shows a
                // PayResultDialog directly.
                if (payType.equals("2")) {
                    getView().payResult(result.getPayStr());

                } else if (payType.equals("1")) {//微信
                    getView().wxPay(result.getPackageValue(), result.getAppid(), result.getSign(), result.getPartnerid(), result.getPrepayid(), result.getNoncestr(), result.getTimestamp(), result.getSignType());
                } else { //余额

                    PayResultDialog payResultDialog = new PayResultDialog(getView().getViewContext(), true);
                    payResultDialog.showPopupWindow();

                }
            }

            @Override
            public void onError(MSFetcherThrowable error) {

                if (!error.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * @param id            接收人的targetId
     * @param content       祝福语
     * @param type          MC1001 现金红包  MC1002 麦豆红包
     * @param amount        红包总金额
     * @param num           红包人数
     * @param redPackageId  红包独立id
     * @param isPerPerson   红包消息标记
     */
    private void sendMessage(String id, String content, String type, String amount, String num, String redPackageId, String isPerPerson) {
        //创建自定义红包消息对象, 将上面收集好的信息传入
        RedPackageMessage content1 = RedPackageMessage.obtain(
                content, // 祝福语
                type, // MC1001 是现金红包  MC1002 是麦豆红包
                amount, // 红包总金额
                num, // 红包人数
                redPackageId,// 红包独立id
                isPerPerson
        );
        // The sender's id, nickname and avatar are read from the stored current user and attached
        // so the receiver's chat can show them; the id is turned into a String by concatenating it
        // with "".
        content1.setUserInfo(new UserInfo(DbHelper.getInstance().getUserEntity().getId() + "", DbHelper.getInstance().getUserEntity().getNickName(), Uri.parse(DbHelper.getInstance().getUserEntity().getHeadPortrait())));
        Message message = Message.obtain(
                id, // 发给那个人的targetId
                Conversation.ConversationType.PRIVATE, // 单聊的ConversationType
                content1//自定义 RedPackageMessage
        );
        //发送消息
        final String[] pushContent = new String[1];
        // These one-element arrays hold the push content and push data that RongIM's sendMessage
        // takes as its second and third arguments.
        final String[] pushData = new String[1];
        // Any type other than MC1001 gets the selnono label in the push text.
        String typeName = type.equals("MC1001") ? "现金红包" : "麦豆红包";
        // For example, type "MC1001" gives push content "[现金红包]".
        pushContent[0] = "[" + typeName + "]";
        pushData[0] = "大红包";
        RongIM.getInstance().sendMessage(message, pushContent[0], pushData[0], new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                DlLog.i("========红包===发送成功" + message.getContent().toString());
                // The local row is built only after the send succeeds, so a failed send leaves no
                // local record.
                LocalRedPackageEntity localRedPackageEntity = new LocalRedPackageEntity();
                localRedPackageEntity.setAmount(amount); //红包总金额
                localRedPackageEntity.setContent(content); //祝福语
                // The row key is the server package id parsed as a long, so that id must be a
                // decimal number string or Long.valueOf throws here.
                localRedPackageEntity.setId(Long.valueOf(redPackageId)); //sqlite数据库id
                localRedPackageEntity.setNum(num); //红包人数
                localRedPackageEntity.setReceiveUserId(id); //领取人id
                localRedPackageEntity.setRedPackageId(redPackageId);//服务器返回的id
                localRedPackageEntity.setSendUserId(DbHelper.getInstance().getUserEntity().getId() + ""); //发送者id
                // Every new record starts with status "0".
                localRedPackageEntity.setStatus("0"); //状态 0 未领取
                localRedPackageEntity.setType(type); //红包种类
                // insertOrReplace keys on the parsed id, so sending the same package id again
                // overwrites the earlier row.
                DbHelper.getInstance().insertOrReplace(localRedPackageEntity);
                getView().finish(false, false);

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // A failed send is only logged; the view stays open and no local record is
                // written.
                DlLog.i("========红包===发送失败");
                Log.i("", "=");

            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {
                Log.i("", "=");
            }
        });
    }


}
