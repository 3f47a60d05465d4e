/*
 * Drives an information-application screen: onViewRefresh reads a local photo path and a user id
 * from the router extras and shows the photo, and it must run first because upload and apply read
 * those two fields. upload stores the file, apply sends the application with the stored photo's
 * address, and on success getFriendInfo decides what follows. Depending on the returned view
 * permission, the screen navigates to a detail page, asks for identity verification, or loads VIP
 * goods, which in turn asks for pay types for the first item's price. pay and goPay then place the
 * order, asking for a password first for some pay types.
 */
package com.selnono.app.business.home;

import android.util.Log;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.selnono.app.business.mine.DynamicDetailRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.ApplyCloseEvent;
import com.selnono.app.entity.FriendInfoEntity;
import com.selnono.app.entity.FriendInfoEntityFetcher;
import com.selnono.app.entity.FriendInfoEntityRequest;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.InformationApplyEntity;
import com.selnono.app.entity.InformationApplyEntityFetcher;
import com.selnono.app.entity.InformationApplyEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyInfomationPresenter extends BasePresenter<ApplyInfomationContract.View> implements ApplyInfomationContract.Presenter {


    /**
     * Each fetcher is created once with the presenter and reused for every request of its kind.
     */
    InformationApplyEntityFetcher informationApplyEntityFetcher = new InformationApplyEntityFetcher();
    FriendInfoEntityFetcher friendInfoEntityFetcher = new FriendInfoEntityFetcher();
    VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();

    /**
     * Local file path of the photo; upload wraps it in a File and onViewRefresh passes it to the
     * view.
     */
    String url;
    /**
     * Id read from the router extras; apply sends it with the application and then passes it to
     * getFriendInfo.
     */
    String userId;
    /**
     * Kept in a field so the listener callbacks can dismiss it; each password-based pay call
     * replaces it with a new dialog.
     */
    PayPassDialog payPassDialog;
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();

        // Both values are read from the router extras again on every refresh, so they always match
        // the latest extras.
        url = getExtra(ApplyInfomationRouter.class).getUrl();
        userId = getExtra(ApplyInfomationRouter.class).getUserId();

        getView().updatePhoto(url);

    }

    @Override
    public void upload(final String description) {
        // Its target name is what apply later puts into the photo address.
        final UploadFile uploadFile = new UploadFile(new File(url));
        // The application is sent once the photo is stored; a failed upload shows a tip instead.
        FileUploader.getInstance().uploadFile(new FileUploader.UploadResultCallback() {
            @Override
            public void onComplete(List<UploadFile> uploadFiles) {
                apply(uploadFile, description);
            }

            @Override
            public void onFail(List<UploadFile> uploadFiles, List<UploadFile> failFiles) {
                CustomTips.getInstance().showTips("图片上传失败，请重试", false);
            }
        }, uploadFile);
    }

    private void apply(UploadFile uploadFile, String description) {
        // The address is the OSS prefix, then bucket, ".", endpoint, the "/mcdull/" folder and the
        // upload's target name, so the server gets a link to the stored copy, not the local path.
        String photoUrl = MSOSSClient.PREFIX_HTTP +
                MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" +
                uploadFile.getTargetName();


        // The fetcher is wrapped by bindLoading for this request. On success the flow continues
        // with the userId field, not with a parameter.
        InformationApplyEntityRequest request = new InformationApplyEntityRequest(userId,photoUrl,description);
        ((InformationApplyEntityFetcher) bindLoading(informationApplyEntityFetcher)).enqueue(request, new MSFetcherResponse<InformationApplyEntityRequest, InformationApplyEntity>() {
            @Override
            public void onNext(InformationApplyEntity entity, InformationApplyEntityRequest request) {
                getFriendInfo(userId);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // An error whose message is "8004" shows nothing; any other message is shown as a
                // tip. Each callback below follows the same rule.
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
                }
            }
        });

    }


    @Override
    public void getPayType(String money) {
        // The first request argument is fixed at "0". The reply tells whether the pocket coin and
        // wallet balances are enough and lists the pay types, all of which go to the view.
        GetPayTypeEntityRequest request = new GetPayTypeEntityRequest("0",money);

        // Unlike apply and goPay, this fetcher is not wrapped by bindLoading.
        getPayTypeEntityFetcher.enqueue(request, new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity getPayTypeEntity, GetPayTypeEntityRequest getPayTypeEntityRequest) {
                getView().updatePayType(getPayTypeEntity.getPocketCoinIsEnough(),getPayTypeEntity.getWalletIsEnough(),getPayTypeEntity.getPayTypes());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
                }
            }
        });

    }

    //支付
    @Override
    public void pay(final String payType,final String orderType,final String finalParamId,final String number) {


        // Types "1" and "2" go straight to goPay with a null password. Any other type first opens
        // the password dialog, e.g. "3" → the user enters a password → onPassFinish → goPay with
        // that password.
        if (payType.equals("1") || payType.equals("2")) {
            goPay(payType, orderType, finalParamId, number, null);
        }

        else {
            payPassDialog = new PayPassDialog(getView().getViewContext());
            // The forget-password option is switched off in this dialog.
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String pass) { //输入完成

                    // The dialog closes before the order is sent, so the loading state and results
                    // show without it.
                    payPassDialog.dismiss();

                    goPay(payType, orderType, finalParamId, number, pass);
                }

                @Override
                public void onPayClose() { //关闭
                    // Closing the dialog sends no order, so nothing is charged.
                    payPassDialog.dismiss();
                }
            });
        }
    }
    private void goPay(final String payType,final String orderType,final String finalParamId, final String number,String pass) {
        OrderPayEntityRequest request = new OrderPayEntityRequest(payType,orderType,finalParamId, number,pass);

        ((OrderPayEntityFetcher) bindLoading(orderPayEntityFetcher)).enqueue(request, new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity orderPayEntity, OrderPayEntityRequest orderPayEntityRequest) {

                // Types "3" and "4" are shown as a success dialog from the server reply alone.
                // Type "1" hands the reply's signing fields to wxPay, and any other type (such as
                // "2") hands payStr to payResult.
                if (payType.equals("3") || payType.equals("4")) {
                    new PayResultDialog(getView().getViewContext(),true).showPopupWindow();
                }

                else {

                    if (payType.equals("1")) {
                        getView().wxPay(orderPayEntity.getPackageValue(),
                                orderPayEntity.getAppid(),
                                orderPayEntity.getSign(),
                                orderPayEntity.getPartnerid(),
                                orderPayEntity.getPrepayid(),
                                orderPayEntity.getNoncestr(),
                                orderPayEntity.getTimestamp(),
                                orderPayEntity.getSignType()
                                );
                    }
                    else {
                        getView().payResult(orderPayEntity.getPayStr());
                    }

                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
                }
            }
        });

    }


    @Override
    public void getFriendInfo(String userId) {
        FriendInfoEntityRequest request = new FriendInfoEntityRequest(userId);
        ((FriendInfoEntityFetcher) bindLoading(friendInfoEntityFetcher)).enqueue(request, new MSFetcherResponse<FriendInfoEntityRequest, FriendInfoEntity>() {
            @Override
            public void onNext(FriendInfoEntity friendInfoEntity, FriendInfoEntityRequest friendInfoEntityRequest) {

                // "0": an ApplyCloseEvent is posted, the detail route opens with the fetched
                // entity, and this view finishes. "1": a notice dialog asks for verification. Any
                // other value opens the VIP offer.
                if (friendInfoEntity.getViewPermissions().equals("0")) { // 查看动态和相册
                    EventBus.getDefault().post(new ApplyCloseEvent());
                    MSRouter.navigation(new DynamicDetailRouter(friendInfoEntity));
                    getView().finish(false,false);

                } else if (friendInfoEntity.getViewPermissions().equals("1")) { // 实名认证
                    String strContent = "";
                    // The prompt text depends on the signed-in user's sex as stored by DbHelper:
                    // "0" gets the first text, and any other value gets the second.
                    if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
                        strContent = "认证后更受女生欢迎哦";
                    }else {
                        strContent = "认证后才能主动联系男生";
                    }
                    new SystemNoticeDialog(getView().getViewContext(), "你还未进行认证", strContent, "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                        @Override
                        public void onConfirm() {
                            // Only confirming navigates to the identity route; otherwise the
                            // dialog just shows.
                            MSRouter.navigation(new IdentityRouter());
                        }
                    }).showPopupWindow();
                } else {
                    // openVip runs right away, before the goods request returns; the list reaches
                    // the view later through updateVipGoods.
                    getVipGoods();
                    getView().openVip();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("", "");
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(),false);
                }
            }
        });
    }

    /**
     * Public but not an override; getFriendInfo calls it when the permission is neither "0" nor
     * "1".
     */
    public void getVipGoods() {
        vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
            @Override
            public void onNext(VipEntity vipEntity, VipEntityRequest vipEntityRequest) {
                // Only the first item's payPrice is used for the pay type request. An empty or
                // missing list skips that request entirely.
                if (vipEntity != null && vipEntity.getItems() != null && vipEntity.getItems().size() > 0) {
                    getPayType(vipEntity.getItems().get(0).getPayPrice());
                }
                // The view gets the item list, even when it is null or empty, once the entity came.
                if (vipEntity != null) {
                    getView().updateVipGoods(vipEntity.getItems());
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
            }
        });
    }


}
