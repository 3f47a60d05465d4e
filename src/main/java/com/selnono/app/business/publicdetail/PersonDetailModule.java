/*
 * Routes a request to view another user's profile: the user's own id opens the detail screen at
 * once, and any other id asks the server for a view permission that opens the detail, prompts
 * identity verification, or starts a VIP purchase. In the VIP path, getVipGoods fetches the
 * packages, fills vipList and calls openVip. It also starts getPayType for the first package's
 * price, and that request runs alongside the dialog. getPayType stores the balance flags and
 * payment options in fields that the open McDullLookPayDialog shares. pay collects a password when
 * the payment type needs one, and goPay places the order and launches WxPay, AliPay or a success
 * dialog.
 */
package com.selnono.app.business.publicdetail;

import android.app.Activity;

import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.musheng.android.view.dialog.CustomTips;
import com.selnono.app.business.mine.DynamicDetailRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.FriendInfoEntity;
import com.selnono.app.entity.FriendInfoEntityFetcher;
import com.selnono.app.entity.FriendInfoEntityRequest;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.PayUnlockDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import java.util.ArrayList;
import java.util.List;

/**
 * The flow keeps its state in instance fields, so every caller must reach the same object through
 * getInstance.
 */
public class PersonDetailModule {
    static PersonDetailModule module;
    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static PersonDetailModule getInstance(){
        if(module==null){
            module=new PersonDetailModule();
        }
        return module;
    }

    /**
     * One fetcher is reused for every profile lookup.
     */
    FriendInfoEntityFetcher friendInfoEntityFetcher=new FriendInfoEntityFetcher();


    /**
     * 进入动态详情
     */
    public void goFriendDetail(Activity activity,String userId){
        // Compares the id against the logged-in user's numeric id turned into text, so id 42
        // matches "42". userId must not be null, because equals is called on it.
        if(userId.equals(""+ DbHelper.getInstance().getUserEntity().getId())){
            MSRouter.navigation(new DynamicDetailRouter(""+DbHelper.getInstance().getUserEntity().getId()));
        }else{
            friendInfoEntityFetcher.enqueue(new FriendInfoEntityRequest(userId), new MSFetcherResponse<FriendInfoEntityRequest, FriendInfoEntity>() {
                @Override
                public void onNext(FriendInfoEntity entity, FriendInfoEntityRequest request) {
                    // A viewPermissions of "0" opens the detail with the fetched entity, "1" asks
                    // for verification, and any other value starts the VIP purchase.
                    if(entity.getViewPermissions().equals("0")){
                        MSRouter.navigation(new DynamicDetailRouter(entity));
                    }else if(entity.getViewPermissions().equals("1")){//未认证
                        // The prompt text depends on the current user's sex field: "0" gets the
                        // first message and any other value gets the second.
                        String content=DbHelper.getInstance().getUserEntity().getSex().equals("0")?"认证后更受女生欢迎哦":"认证后才能主动联系男生";
                        new SystemNoticeDialog(activity, "你还未进行认证", content, "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                            @Override
                            public void onConfirm() {
                                MSRouter.navigation(new IdentityRouter());
                            }
                        }).showPopupWindow();
                    }else{//解锁
                        getVipGoods(activity);
                    }
                }

                @Override
                public void onError(MSFetcherThrowable throwable) {
                    // Fetch errors are shown to the user as a short toast.
                    ToastUtils.showShortToast(activity,throwable.getErrorMessage());
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Only the pay button does anything here. The purchase dialog is built from the current field
     * values, which can still be null if the pay-type request started in getVipGoods has not
     * answered yet. It is kept in a field so getPayType can update it later.
     */
    private void openVip(Activity activity){
        new PayUnlockDialog(activity, "开通VIP", "每日免费查看用户个人信息次数已满,需要解锁VIP才可继续查看", new PayUnlockDialog.OnBtClickListener() {
            @Override
            public void onPay() {
                mcDullLookPayDialog=new McDullLookPayDialog(activity,pocketCoinIsEnough,walletIsEnough,vipList,list, new McDullLookPayDialog.OnPayListenner() {
                    @Override
                    public void onPay(String payType,VipItemEntity vipItemEntity) {
                        // A VIP order uses orderType "0" and quantity "1", and the chosen package
                        // id is the order parameter.
                        pay(activity,payType,"0",vipItemEntity.getId(),"1");
                    }

                    @Override
                    public void onGoodsChoose(VipItemEntity vipItemEntity) {
                        // Choosing another package fetches the payment options again for that
                        // package's price.
                        getPayType(vipItemEntity.getPayPrice());
                    }
                });
                mcDullLookPayDialog.showPopupWindow();
            }

            @Override
            public void onOpen() {

            }
        }).showPopupWindow();
    }


    VipEntityFetcher vipEntityFetcher=new VipEntityFetcher();

    /**
     * This list is passed to the purchase dialog, so it is refilled in place and never replaced.
     */
    List<VipItemEntity> vipList=new ArrayList<>();
    /**
     * 获取vip列表
     */
    public void getVipGoods(Activity activity){
        vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
            @Override
            public void onNext(VipEntity entity, VipEntityRequest request) {
                // If the response or its item list is null, no dialog opens. An empty list still
                // opens the dialog but skips the pay-type prefetch.
                if(entity==null||entity.getItems()==null)return;
                if(entity!=null&&entity.getItems()!=null&&entity.getItems().size()>0)getPayType(entity.getItems().get(0).getPayPrice());
                // Clearing and then adding keeps the same list object that an earlier dialog
                // already holds.
                vipList.clear();
                vipList.addAll(entity.getItems());
                openVip(activity);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                ToastUtils.showShortToast(activity,throwable.getErrorMessage());
            }
        });
    }
    //下单实体
    OrderPayEntityFetcher orderPayEntityFetcher=new OrderPayEntityFetcher();


    //获取支付方式的实体
    GetPayTypeEntityFetcher getPayTypeEntityFetcher=new GetPayTypeEntityFetcher();
    /**
     * These balance flags arrive as strings from the latest pay-type response and stay null until
     * the first response.
     */
    String pocketCoinIsEnough;
    String walletIsEnough;
    List<PayTypeEntity> list=new ArrayList<>();
    PayPassDialog payPassDialog;
    McDullLookPayDialog mcDullLookPayDialog;


    private void getPayType(String amount){
        // Request type "0" asks for the payment options of a VIP purchase at the given amount.
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest("0",amount), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity entity, GetPayTypeEntityRequest request) {
                // getInstance returns this same object, so these writes update this module's
                // fields.
                PersonDetailModule.getInstance().walletIsEnough=entity.getWalletIsEnough();
                PersonDetailModule.getInstance().pocketCoinIsEnough=entity.getPocketCoinIsEnough();
                list.clear();
                list.addAll(entity.getPayTypes());
                // Once a purchase dialog exists, it is refreshed in place. Before openVip has run,
                // only the fields change.
                if(mcDullLookPayDialog!=null)mcDullLookPayDialog.setPayType(PersonDetailModule.getInstance().pocketCoinIsEnough,PersonDetailModule.getInstance().walletIsEnough,list);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // An error whose message equals "8004" is not shown. Any other message appears
                // through CustomTips.
                if(!throwable.getErrorMessage().equals("8004"))CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
            }
        });
    }



    /**
     * @param payType  1微信 2支付宝，其余需输入支付密码
     */
    public void pay(final Activity activity, final String payType, final String orderType, final String finalParamId, final String number){

        // Types "1" and "2" order at once with a null password. Any other type first opens a
        // password dialog.
        if(payType.equals("1")||payType.equals("2")){
            goPay(activity,payType,orderType,finalParamId,number,null);
        }else{
            payPassDialog = new PayPassDialog(activity);
            // The password dialog hides its forgot-password option.
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {
                    // The dialog closes before ordering. If the user closes it instead, no order
                    // request is sent.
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

    private void wxPay(Activity activity,String packageValue,String appid,String sign,String partnerid,String prepayid,String noncestr,String timestamp,String signType){
        // The marker "2" is saved under the same key that TalkModule sets to "1", so the key holds
        // whichever module launched the last WxPay payment.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO","2");
        // WxPay takes its arguments in a different order from this method's parameters, starting
        // with appid, partnerid and prepayid.
        WxPay.getInstance().pay(activity,appid,partnerid,prepayid,packageValue,noncestr,timestamp,sign,signType);
    }

    private void goPay(Activity activity,String payType,String orderType,String finalParamId,String number,String password){
        orderPayEntityFetcher.enqueue(new OrderPayEntityRequest(payType,orderType,finalParamId,number,password), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity orderPayEntity, OrderPayEntityRequest orderPayEntityRequest) {
                // Type "1" hands the order's signing fields to WxPay. Type "2" passes payStr to
                // AliPay and shows a result dialog from its success flag. Any other type shows
                // success as soon as the order request succeeds.
                if(payType.equals("1")){
                    wxPay(activity,orderPayEntity.getPackageValue(),orderPayEntity.getAppid(),orderPayEntity.getSign(),orderPayEntity.getPartnerid(),orderPayEntity.getPrepayid(),orderPayEntity.getNoncestr(),orderPayEntity.getTimestamp(),orderPayEntity.getSignType());
                }else if(payType.equals("2")){
                    AliPay.getInstance().pay(activity, orderPayEntity.getPayStr(), new AliPay.PayResultCallback() {
                        @Override
                        public void onResult(boolean b, String s, String s1, AliPayResult aliPayResult) {
                            PayResultDialog payResultDialog=new PayResultDialog(activity,b);
                            payResultDialog.showPopupWindow();
                        }
                    });
                }else{
                    new PayResultDialog(activity,true).showPopupWindow();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Errors other than "8004" appear as a toast, unlike the CustomTips used in
                // getPayType.
                if(!throwable.getErrorMessage().equals("8004"))ToastUtils.showShortToast(activity,throwable.getErrorMessage());
            }
        });

    }

}
