/*
 * Drives a screen that publishes a post with optional photos and takes payment when the server
 * asks for it. release checks the title and uploads any photos through FileUploader, then
 * goRelease sends the post. A status other than "0" leads into getPayType with type "2", which
 * asks the view to collect payment; the view then calls pay, which may prompt for a password
 * before goPay submits the order. onViewRefresh restores the saved draft from SharePreferenceUtil
 * and calls getVipGoods, which prices the first membership item through getPayType with type "0".
 * Server calls run through four fetchers held as fields, and results reach the screen through the
 * view's update methods.
 */
package com.selnono.app.business.radio;

import android.app.Activity;
import android.text.TextUtils;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.ReleaseEntity;
import com.selnono.app.entity.ReleaseEntityFetcher;
import com.selnono.app.entity.ReleaseEntityRequest;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.util.ListUtils;
import com.selnono.app.view.PayResultDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every callback below reports its result through getView().
 */
public class ReleasePresenter extends BasePresenter<ReleaseContract.View> implements ReleaseContract.Presenter {
    /**
     * One fetcher per request kind, created once with the presenter and reused for each call of
     * that kind.
     */
    ReleaseEntityFetcher releaseEntityFetcher = new ReleaseEntityFetcher();
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();

    /**
     * Comma-joined URLs that the latest release call's photos will have after upload, or null when
     * that call had no photos.
     */
    String serverImg;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        // Photos are restored only when the saved list is non-empty; otherwise refreshPhoto is not
        // called.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("RELEASE_PHOTO"))) {
            getView().refreshPhoto(ListUtils.toKeyList(SharePreferenceUtil.getString("RELEASE_PHOTO")));
        }
        SharePreferenceUtil.getString("release_dynamic_content");
        // The draft text is passed on with no emptiness check, whatever getString returns for that
        // key.
        getView().refreshContent(SharePreferenceUtil.getString("release_dynamic_content"));
        //获取单个会员价格，用来判断金豆币是否足够
        getVipGoods();
    }

    @Override
    public void release(final Activity root, final String type, String imgPaths, final String isProhibitComment, final String sameSexHiding, final String title, final String stationTypeId, final String expectedObject, final String activityTime, final String activityAddress) {
        // Cleared first so the no-photo branch below sends null as the image list, not URLs left
        // over from an earlier call.
        serverImg = null;
        // An empty title stops here with a toast, before any upload starts or any draft text is
        // saved.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortToast(getView().getViewContext(), "请输入内容");
            return;
        }
        if (!TextUtils.isEmpty(imgPaths)) {
            // Local paths come from ListUtils.funFormatList using the "、" separator, and each
            // becomes one UploadFile.
            List<String> paths = ListUtils.funFormatList(imgPaths, "、");
            List<UploadFile> files = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            for (int i = 0 ; i < paths.size(); i++) {
                UploadFile file = new UploadFile(new File(paths.get(i)));
                // Each URL is built before uploading, from the MSOSSClient prefix, bucket, a dot,
                // the endpoint, the /mcdull/ folder and the file's target name; with two photos
                // serverImg ends up as two such URLs joined by a comma.
                urls.add(MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" + file.getTargetName());
                files.add(file);
            }
            serverImg = ListUtils.formatList(urls, ",");
            final String uploadedImg = serverImg;
            FileUploader.getInstance().uploadFiles(new FileUploader.UploadResultCallback() {
                @Override
                public void onComplete(List<UploadFile> list) {
                    // Upload callbacks switch to the activity's UI thread before touching the view
                    // or starting the release request.
                    root.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the URLs captured for this call, so a later release call made
                            // before this upload finishes does not change what is sent here.
                            goRelease(type, uploadedImg, isProhibitComment, sameSexHiding, title, stationTypeId, expectedObject, activityTime, activityAddress);
                        }
                    });
                }

                @Override
                public void onFail(List<UploadFile> list, List<UploadFile> list1) {
                    root.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure no post is sent; setEnable hands control back to the view
                            // and an error tip is shown.
                            getView().setEnable();
                            CustomTips.getInstance().showTips("图片上传失败", false);
                        }
                    });
                }
            }, files);
        } else {
            // With no photos the post is sent at once and serverImg stays null.
            goRelease(type, serverImg, isProhibitComment, sameSexHiding, title, stationTypeId, expectedObject, activityTime, activityAddress);
        }
        // This runs right after the upload is started, so it logs the planned URLs rather than a
        // finished upload; the title is stored as draft text on both paths.
        DlLog.i("swfw :" + serverImg);
        SharePreferenceUtil.saveString("RELEASE_CONTENT", title);
    }

    /**
     * Sends the post through bindLoading(releaseEntityFetcher); imgPaths here is already the
     * server URL list, not local file paths.
     */
    private void goRelease(final String type, String imgPaths, final String isProhibitComment, final String sameSexHiding, final String title, final String stationTypeId, String expectedObject, String activityTime, String activityAddress) {
        ((ReleaseEntityFetcher) bindLoading(releaseEntityFetcher)).enqueue(new ReleaseEntityRequest(type, imgPaths, isProhibitComment, sameSexHiding, title, stationTypeId, expectedObject, activityTime, activityAddress),
                new MSFetcherResponse<ReleaseEntityRequest, ReleaseEntity>() {
                    @Override
                    public void onNext(ReleaseEntity releaseEntity, ReleaseEntityRequest releaseEntityRequest) {
                        // Status "0" clears the stored draft keys, shows a success tip and closes
                        // the screen with finish(false, false); any other status passes the
                        // returned amount and paramId to getPayType with type "2".
                        if (releaseEntity.getStatus().equals("0")) {
                            SharePreferenceUtil.saveString("RELEASE_CONTENT", null);
                            SharePreferenceUtil.saveString("RELEASE_PHOTO", null);
                            SharePreferenceUtil.saveString("READY_RELEASE_PHOTO", null);
                            SharePreferenceUtil.saveString("ONLY_VIEW_PHOTO", null);
                            SharePreferenceUtil.saveString("release_content", null);
                            CustomTips.getInstance().showTips("发布成功", true);
                            getView().finish(false, false);
                        } else {
                            //未支付
                            getPayType(releaseEntity.getAmount(), "2", releaseEntity.getParamId());
                        }
                    }

                    // On "8004" neither a tip nor setEnable happens; every other message
                    // re-enables the view and is shown as a tip.
                    @Override
                    public void onError(MSFetcherThrowable error) {
                        //8004 时不提示错误
                        if (error.getErrorMessage().equals("8004")) {
                        } else {
                            getView().setEnable();
                            CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                        }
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
            public void onNext(VipEntity vipEntity, VipEntityRequest vipEntityRequest) {
                // Pricing runs only for a non-empty item list, using the first item's payPrice
                // with type "0"; updateVipGoods still runs for any non-null entity, so it can
                // receive an empty or null list.
                if (vipEntity != null
                        && vipEntity.getItems() != null
                        && vipEntity.getItems().size() > 0) {
                    getPayType(((VipItemEntity) vipEntity.getItems().get(0)).getPayPrice(), "0", null);
                }
                if (vipEntity != null) {
                    getView().updateVipGoods(vipEntity.getItems());
                }
            }

            // Errors and cancels are ignored, so the view keeps whatever membership data it
            // already had.
            @Override
            public void onError(MSFetcherThrowable error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void getPayType(final String payAmount, final String type, final String finalParamId) {
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest(type, payAmount), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity getPayTypeEntity, GetPayTypeEntityRequest getPayTypeEntityRequest) {
                // type selects the view update: "0" refreshes the general pay options, "2"
                // refreshes the release pay options and then calls needPay with this amount and
                // paramId, and any other type gets no update.
                if (type.equals("0")) {
                    getView().updatePayType(getPayTypeEntity.getPocketCoinIsEnough(), getPayTypeEntity.getWalletIsEnough(), getPayTypeEntity.getPayTypes());
                } else if (type.equals("2")) {
                    getView().updateReleasePayType(getPayTypeEntity.getPocketCoinIsEnough(), getPayTypeEntity.getWalletIsEnough(), getPayTypeEntity.getPayTypes());
                    getView().needPay(payAmount, finalParamId);
                }
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                // Only the release payment path ("2") reports errors and re-enables the view;
                // failures while pricing membership ("0") stay silent.
                if (type.equals("2")) {
                    getView().setEnable();
                    CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Kept in a field so the listener created in pay can dismiss it; each password-protected pay
     * call replaces it with a new dialog.
     */
    PayPassDialog payPassDialog;

    @Override
    public void pay(final String payType, final String orderType, final String finalParamId, final String number, final String discountCouponId) {
        // Types "1" and "2" go to the server with no password; any other type first collects one
        // from PayPassDialog, with its forget option turned off.
        if (payType.equals("1") || payType.equals("2")) {
            goPay(payType, orderType, finalParamId, number, null);
        } else {
            payPassDialog = new PayPassDialog(getView().getViewContext());
            payPassDialog.getPayViewPass().setEnableForget(false);
            payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String passContent) {
                    // Finishing and closing both dismiss the dialog, but only a finished password
                    // reaches goPay, passed as passContent.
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

    private void goPay(final String payType, final String orderType, final String finalParamId, String number, final String passContent) {
        orderPayEntityFetcher.enqueue(new OrderPayEntityRequest(payType, orderType, finalParamId, number, passContent),
                new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
                    @Override
                    public void onNext(OrderPayEntity orderPayEntity, OrderPayEntityRequest orderPayEntityRequest) {
                        // The reply is read by payType: "2" passes payStr to payResult, "1" passes
                        // the signed fields to wxPay, and any other type shows a PayResultDialog
                        // and asks the view to refresh.
                        if (payType.equals("2")) {
                            getView().payResult(orderPayEntity.getPayStr());
                        } else if (payType.equals("1")) {
                            getView().wxPay(orderPayEntity.getPackageValue(), orderPayEntity.getAppid(), orderPayEntity.getSign(),
                                    orderPayEntity.getPartnerid(), orderPayEntity.getPrepayid(),
                                    orderPayEntity.getNoncestr(), orderPayEntity.getTimestamp(), orderPayEntity.getSignType());
                        } else {
                            PayResultDialog dialog = new PayResultDialog(getView().getViewContext(), true);
                            dialog.showPopupWindow();
                            getView().refreshResultMethod();
                        }
                    }

                    @Override
                    public void onError(MSFetcherThrowable error) {
                        // As in goRelease, "8004" shows nothing; other errors show a tip, and no
                        // setEnable call is made here on either branch.
                        if (error.getErrorMessage().equals("8004")) {
                        } else {
                            CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
