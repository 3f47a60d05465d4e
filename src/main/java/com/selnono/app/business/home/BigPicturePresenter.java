/*
 * Shows a full-size photo and handles paying to unlock it. onViewRefresh reads the router extras.
 * With no origin and no album entity it only shows the URL. Otherwise, on the first refresh it
 * stores the album entity and its id, shows the image, and lets initStatus pick the view state
 * from the entity's burn and pay flags. In that branch every refresh also loads VIP goods, which
 * in turn requests pay types. pay sends pay types "1" and "2" straight to goPay and asks for a
 * password for any other type. A balance-style success in goPay marks the entity paid and runs
 * initStatus again, which reads the shared entity, from and isCanPayLookBurn fields.
 */
package com.selnono.app.business.home;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.AlbumItemEntity;
import com.selnono.app.entity.ApplyReadPhotoEntity;
import com.selnono.app.entity.ApplyReadPhotoEntityFetcher;
import com.selnono.app.entity.ApplyReadPhotoEntityRequest;
import com.selnono.app.entity.GetPayTypeEntity;
import com.selnono.app.entity.GetPayTypeEntityFetcher;
import com.selnono.app.entity.GetPayTypeEntityRequest;
import com.selnono.app.entity.OrderPayEntity;
import com.selnono.app.entity.OrderPayEntityFetcher;
import com.selnono.app.entity.OrderPayEntityRequest;
import com.selnono.app.entity.ReadUserAlbumEntity;
import com.selnono.app.entity.ReadUserAlbumEntityFetcher;
import com.selnono.app.entity.ReadUserAlbumEntityRequest;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.view.PayResultDialog;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

public class BigPicturePresenter extends BasePresenter<BigPictureContract.View>
        implements BigPictureContract.Presenter {

    /**
     * Built anew by each pay call that needs a password. Its listener dismisses it both on finish
     * and on close.
     */
    PayPassDialog payPassDialog;
    /**
     * Origin tag from the router. Empty means the photo was opened normally, "apply" makes
     * initStatus call readDestory, and any other value shows the read-destroy state directly.
     */
    String from;
    /**
     * String form of the entity id. pay and the no-argument readuserBlum use it as the default id,
     * so it is null until the first refresh that has an album entity.
     */
    String photoId;
    /**
     * Assigned only once, on the first refresh. Later refreshes keep it, so local edits such as
     * setIsNeedToPay("2") are not replaced by the router extra.
     */
    AlbumItemEntity entity;
    OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
    ReadUserAlbumEntityFetcher readUserAlbumEntityFetcher = new ReadUserAlbumEntityFetcher();
    VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();
    ApplyReadPhotoEntityFetcher applyReadPhotoEntityFetcher = new ApplyReadPhotoEntityFetcher();
    GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();
    /**
     * Set only after a password-paid order with orderType "0" succeeds. initStatus then shows
     * burned photos in the read-destroy state instead of the burned state.
     */
    boolean isCanPayLookBurn = false;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        BigPictureRouter extra = getExtra(BigPictureRouter.class);
        from = extra.getFrom();
        getView().updateFrom(from);
        // Plain mode: nothing but the URL is shown, and no status, VIP or pay-type requests are
        // made.
        if (TextUtils.isEmpty(extra.getFrom()) && extra.getAlbumEntity() == null) {
            getView().updateUrl(extra.getUrl());
            getView().updateNomalPhoto();
        } else {
            // Guard so the image, entity and status are set up once; later refreshes skip straight
            // to the VIP request.
            if (entity == null) {
                // Empty or "apply" origins load the photo URL as a string, and other origins load
                // it as a Uri. A null or empty URL becomes "" so Uri.parse gets a non-null
                // argument.
                if (TextUtils.isEmpty(from) || from.equals("apply")) {
                    getView().updateUrl(extra.getAlbumEntity().getPhotoUrl());
                } else {
                    String uri = TextUtils.isEmpty(extra.getAlbumEntity().getPhotoUrl()) ? "" : extra.getAlbumEntity().getPhotoUrl();
                    getView().updateUri(Uri.parse(uri));
                }

                entity = extra.getAlbumEntity();
                // Concatenation turns a numeric id into text, for example 42 becomes "42".
                photoId = entity.getId() + "";
                // Must come after entity and from are set, because initStatus reads both.
                initStatus();
            }

            vipEntityFetcher.enqueue(new VipEntityRequest(), new MSFetcherResponse<VipEntityRequest, VipEntity>() {
                @Override
                public void onNext(VipEntity vipEntity, VipEntityRequest vipEntityRequest) {

                    // Only the first VIP item's pay price is used, requested with type "0", so the
                    // result goes to updatePayType.
                    if (vipEntity != null && vipEntity.getItems() != null && vipEntity.getItems().size() > 0) {
                        getPayType(((VipItemEntity) vipEntity.getItems().get(0)).getPayPrice(), "0");
                    }

                    // The goods list is passed on even when it is null or empty, as long as the
                    // response itself is non-null.
                    if (vipEntity != null) {
                        getView().updateVipGoods(vipEntity.getItems());
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(MSFetcherThrowable msFetcherThrowable) {

                }
            });
        }
    }

    /**
     * Type "0" sends the result to updatePayType and any other type sends it to
     * updatePhotoPayType. A cancel is ignored.
     */
    @Override
    public void getPayType(String payPrice, String type) {
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest(type, payPrice), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
            @Override
            public void onNext(GetPayTypeEntity getPayTypeEntity, GetPayTypeEntityRequest getPayTypeEntityRequest) {
                if (type.equals("0")) {
                    getView().updatePayType(getPayTypeEntity.getPocketCoinIsEnough(), getPayTypeEntity.getWalletIsEnough(), getPayTypeEntity.getPayTypes());
                } else {
                    getView().updatePhotoPayType(getPayTypeEntity.getWalletIsEnough(), getPayTypeEntity.getPocketCoinIsEnough(), getPayTypeEntity.getPayTypes());
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                // Errors whose message is "8004" are silent. Every other error message is shown as
                // a tip.
                if (!msFetcherThrowable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(), false);
                }
            }
        });
    }

    /**
     * Picks one view state from the entity's flags. For example, isBurnDown "0", isNeedToPay "1",
     * isBurnAfterReading "0" and an empty from lead to updatePayPhoto with the entity's price.
     * Paid photos skip the origin checks entirely.
     */
    private void initStatus() {
        if (entity.getIsBurnDown().equals("0")) {//isburnDown 0 正常状态

            if (entity.getIsNeedToPay().equals("2")) {//isNeedToPay 2 付过款
                if (entity.getIsBurnAfterReading().equals("1")) {//看过变模糊
                    getView().updateReadDestroy();
                } else {
                    getView().updateNomalPhoto();
                }
            } else {
                // For an unpaid photo the origin matters only if it burns after reading or needs
                // payment. Otherwise the photo is shown normally.
                if (entity.getIsBurnAfterReading().equals("1") || entity.getIsNeedToPay().equals("1")) {

                    // Opened normally: with both flags "1" the view gets pay-and-destroy with the
                    // price, with burn-only it gets read-destroy, and with pay-only it gets the
                    // pay state.
                    if (TextUtils.isEmpty(from)) {
                        if (entity.getIsBurnAfterReading().equals("1")) {//看过变模糊
                            if (entity.getIsNeedToPay().equals("1")) {//1 需支付
                                getView().updatePayAndDestroy(entity.getReadyPrice());
                            } else {//阅后即焚
                                getView().updateReadDestroy();
                            }
                        } else {
                            getView().updatePayPhoto(entity.getReadyPrice());
                        }

                    } else {
                        // For "apply" the view changes only after the server request succeeds, not
                        // immediately.
                        if (from.equals("apply")) {
                            readDestory(photoId);
                        } else {
                            getView().updateReadDestroy();
                        }
                    }
                } else {
                    getView().updateNomalPhoto();
                }
            }
        } else {//焚

            // A burned photo is still shown in the read-destroy state right after a qualifying
            // payment. In that case the stored user's rank is first set to "1" and saved.
            if (isCanPayLookBurn) {
                UserEntity userEntity = DbHelper.getInstance().getUserEntity();
                userEntity.setRank("1");
                DbHelper.getInstance().insertOrReplace(userEntity);
                getView().updateReadDestroy();
            } else {
                getView().updateBurnDown();
            }

        }
    }

    @Override
    public void setPayRefreshBurn() {

    }

    /**
     * Depends on photoId having been set by a refresh.
     */
    @Override
    public void readuserBlum() {
        readuserBlum(photoId);
    }

    /**
     * Sends the read request through bindLoading. Neither the success nor the error callback
     * changes any state or view.
     */
    public void readuserBlum(String albumId) {
        ((ReadUserAlbumEntityFetcher) bindLoading(readUserAlbumEntityFetcher)).enqueue(new ReadUserAlbumEntityRequest(albumId), new MSFetcherResponse<ReadUserAlbumEntityRequest, ReadUserAlbumEntity>() {
            @Override
            public void onNext(ReadUserAlbumEntity response, ReadUserAlbumEntityRequest request) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                if (msFetcherThrowable.getErrorMessage().equals("8004")) {
                }
            }
        });
    }

    /**
     * Reports the photo as read. Only a successful response switches the view to the read-destroy
     * state, and failures other than "8004" are shown as tips.
     */
    public void readDestory(String albumId) {

        ((ApplyReadPhotoEntityFetcher) bindLoading(applyReadPhotoEntityFetcher)).enqueue(new ApplyReadPhotoEntityRequest(albumId), new MSFetcherResponse<ApplyReadPhotoEntityRequest, ApplyReadPhotoEntity>() {
            @Override
            public void onNext(ApplyReadPhotoEntity response, ApplyReadPhotoEntityRequest request) {
                getView().updateReadDestroy();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                if (!msFetcherThrowable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(), false);
                }
            }
        });
    }

    /**
     * Marks the entity as paid and re-evaluates. When isBurnDown is "0" this yields read-destroy
     * if isBurnAfterReading is "1", and the normal photo otherwise.
     */
    @Override
    public void updatePayFinishPhoto() {
        entity.setIsNeedToPay("2");
        initStatus();
    }

    /**
     * A null id falls back to photoId. Pay types "1" and "2" skip the password. Any other type
     * calls goPay only from onPassFinish, so closing the dialog cancels the payment.
     */
    @Override
    public void pay(final String payType, final String orderType, String id, final String number, String password) {

        if (id == null) {
            id = photoId;
        }
        // A final copy is needed so the anonymous listener below can capture the id.
        final String finalParamId = id;

        if (payType.equals("1") || payType.equals("2")) {
            goPay(payType, orderType, finalParamId, number, null);
            return;
        }

        payPassDialog = new PayPassDialog(getView().getViewContext());
        payPassDialog.getPayViewPass().setEnableForget(false);
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String inputPass) {
                payPassDialog.dismiss();
                goPay(payType, orderType, finalParamId, number, inputPass);
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }
        });
    }

    /**
     * Sends the order and handles success by pay type. "2" passes the returned pay string to the
     * view, "1" passes the signed payment fields, and any other type counts as already paid.
     */
    private void goPay(final String payType, final String orderType, String finalParamId, final String number, String password) {
        ((OrderPayEntityFetcher) bindLoading(orderPayEntityFetcher)).enqueue(new OrderPayEntityRequest(payType, orderType, finalParamId, number, password), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
            @Override
            public void onNext(OrderPayEntity response, OrderPayEntityRequest request) {
                if (payType.equals("2")) {

                    getView().payResult(response.getPayStr(), orderType);
                } else {
                    if (payType.equals("1")) {
                        getView().wxPay(response.getPackageValue(), response.getAppid(), response.getSign(), response.getPartnerid(), response.getPrepayid(), response.getNoncestr(), response.getTimestamp(), response.getSignType(), orderType);

                    } else {
                        PayResultDialog payResultDialog = new PayResultDialog(getView().getViewContext(), true);
                        payResultDialog.showPopupWindow();

                        // The flag must be set before updatePayFinishPhoto, because initStatus
                        // reads it to choose between the burned and the read-destroy state.
                        if (orderType.equals("0")) {
                            isCanPayLookBurn = true;
                        }
                        updatePayFinishPhoto();
                    }
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                if (!msFetcherThrowable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(), false);
                }

            }
        });
    }


    /**
     * Marks the photo as burned in the local copy, with isBurnAfterReading "2", and saves it
     * through DbHelper. A later initStatus then takes the burned branch. Requires entity to be
     * set.
     */
    @Override
    public void updateLocalMessagePhotoBurn() {
        entity.setIsBurnDown("1");
        entity.setIsBurnAfterReading("2");
        DlLog.i("conversation " + " " + "IsReadDestroy: " + "保存" + " BigPicture");
        DbHelper.getInstance().insertOrReplace(entity);
    }
}
