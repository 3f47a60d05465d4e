/*
 * Drives the release-program screen: it loads target options and membership goods, checks and
 * submits a new program, and handles payment when the server asks for it. Submission has two
 * stages: release checks the inputs and uploads the cover photo, and only the upload callback
 * calls send, which posts the program. A non-zero status in the reply makes the view ask for
 * payment, which leads through pay to goPay. Each request shows its errors as a tip, except those
 * whose message is exactly "8004", which are silently dropped.
 */
package com.selnono.app.business.radio;

import android.text.TextUtils;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.selnono.app.db.DbHelper;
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
import com.selnono.app.entity.StaticDataEntity;
import com.selnono.app.entity.StaticDataEntityFetcher;
import com.selnono.app.entity.StaticDataEntityRequest;
import com.selnono.app.entity.VipEntity;
import com.selnono.app.entity.VipEntityFetcher;
import com.selnono.app.entity.VipEntityRequest;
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

public class ReleaseProgramPresenter extends BasePresenter<ReleaseProgramContract.View>
    implements ReleaseProgramContract.Presenter {
  /**
   * Each request kind has one fetcher, which is created with the presenter and reused on every
   * call.
   */
  StaticDataEntityFetcher staticDataEntityFetcher = new StaticDataEntityFetcher();
  ReleaseEntityFetcher releaseEntityFetcher = new ReleaseEntityFetcher();
  VipEntityFetcher vipEntityFetcher = new VipEntityFetcher();
  OrderPayEntityFetcher orderPayEntityFetcher = new OrderPayEntityFetcher();
  GetPayTypeEntityFetcher getPayTypeEntityFetcher = new GetPayTypeEntityFetcher();
  /**
   * Kept in a field so that the password callbacks can dismiss the same dialog they belong to.
   */
  PayPassDialog payPassDialog;

  @Override
  public void onViewRefresh()
  {
    super.onViewRefresh();
    // A refresh reloads the membership goods (which in turn fetches their pay types) and the
    // target list, then asks the view to update its address.
    getVipGoods();
    getTarget();
    getView().updateAddress();
  }
  @Override
  public void getTarget() {
    ((StaticDataEntityFetcher) bindLoading(staticDataEntityFetcher)).enqueue(new StaticDataEntityRequest("1", null,DbHelper.getInstance().getUserEntity().getSex()),
        new MSFetcherResponse<StaticDataEntityRequest, StaticDataEntity>() {
          @Override
          public void onNext(StaticDataEntity staticDataEntity,
              StaticDataEntityRequest staticDataEntityRequest) {
            getView().refreshTarget(staticDataEntity.getResStaticData());
          }

          @Override
          public void onError(MSFetcherThrowable error) {
            // A message equal to "8004" is swallowed, and any other message is shown as an error
            // tip.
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
  public void getPayType(final String type,final String money,final String paramId)
  {
        // This request is not wrapped in bindLoading, so it shows no loading indicator while it
        // runs.
        getPayTypeEntityFetcher.enqueue(new GetPayTypeEntityRequest(type,money), new MSFetcherResponse<GetPayTypeEntityRequest, GetPayTypeEntity>() {
          @Override
          public void onNext(GetPayTypeEntity getPayTypeEntity, GetPayTypeEntityRequest getPayTypeEntityRequest) {
            // The type picks the view callback. "0" feeds the membership price sheet, and "2"
            // feeds the release payment sheet, with paramId and money passed through unchanged.
            // Any other type gets no callback at all.
            if (type.equals("0"))
            {
              getView().updatePayType(getPayTypeEntity.getPocketCoinIsEnough(),getPayTypeEntity.getWalletIsEnough(),getPayTypeEntity.getPayTypes());
            }else if (type.equals("2"))
            {
              getView().updateReleasePayType(paramId,money,getPayTypeEntity.getPocketCoinIsEnough(),getPayTypeEntity.getWalletIsEnough(),getPayTypeEntity.getPayTypes());
            }

          }

          @Override
          public void onCancel() {

          }

          @Override
          public void onError(MSFetcherThrowable error) {
              if (!error.getErrorMessage().equals("8004")) {
                  CustomTips.getInstance().showTips(error.getErrorMessage(), false);
              }
          }
        });
   }

  @Override
  public void release(final String type, String photoPath, final String hideFlag, final String commentFlag,
      final String content, final String timeId, final String targetId, final String timePlace, final String address) {
    // Photo, target and time are required and are checked in that order. The first missing one
    // shows a prompt, and nothing is uploaded or sent.
    if (TextUtils.isEmpty(photoPath)) {
      CustomTips.getInstance().show("请选择图片");
      return;
    }
    if (TextUtils.isEmpty(targetId)) {
      CustomTips.getInstance().show("请选择期望对象");
      return;
    }
    if (TextUtils.isEmpty(timePlace)) {
      CustomTips.getInstance().show("请选择活动时间");
      return;
    }

    // The content is saved before the upload, so the draft survives a failed upload. It is cleared
    // only after a successful release.
    SharePreferenceUtil.saveString("RELEASE_CONTENT",content);

    String coverUrl = null;
    // The check above makes this branch run every time, so the upload callback is the only way to
    // reach send.
    if (!TextUtils.isEmpty(photoPath)) {
      List<UploadFile> uploadFiles = new ArrayList<>();
      UploadFile uploadFile = new UploadFile(new File(photoPath));
      // The public URL is built before the upload from the prefix, bucket, a dot, the endpoint, a
      // fixed folder and the uploader's target name. send relies on this matching the place where
      // the file is stored.
      coverUrl = MSOSSClient.PREFIX_HTTP
          + MSOSSClient.BUCKET
          + "."
          + MSOSSClient.ENDPOINT
          + "/mcdull/"
          + uploadFile.getTargetName();
      uploadFiles.add(uploadFile);
      final String uploadedCoverUrl = coverUrl;
      // The program is sent once the cover is stored; a failed upload shows a tip instead.
      FileUploader.getInstance().uploadFiles(new FileUploader.UploadResultCallback() {
        @Override
        public void onComplete(List<UploadFile> uploadFiles) {
          send(type, uploadedCoverUrl, hideFlag, commentFlag, content, timeId, targetId, timePlace, address);
        }

        @Override
        public void onFail(List<UploadFile> uploadFiles, List<UploadFile> failFiles) {
          CustomTips.getInstance().showTips("图片上传失败，请重试", false);
        }
      }, uploadFiles);
    }
  }

  private void send(String type, String coverUrl, String hideFlag, String commentFlag,
      String content, String timeId, String targetId, String timePlace, String address) {
    DlLog.i("swfw :"+coverUrl);

    // An empty address is replaced by a fixed default place name, so the request never carries an
    // empty address. The cover then goes out with a trailing comma, as a one-item list.
    if (TextUtils.isEmpty(address))
    {
      address="广东省深圳市";
    }

    ((ReleaseEntityFetcher) bindLoading(releaseEntityFetcher)).enqueue(
            new ReleaseEntityRequest(
                    type,
                    coverUrl + ",",
                    hideFlag,
                    commentFlag,
                    content,
                    timeId,
                    targetId,
                    timePlace,
                    address),
            new MSFetcherResponse<ReleaseEntityRequest, ReleaseEntity>() {
              @Override
              public void onNext(ReleaseEntity releaseEntity,
                                 ReleaseEntityRequest releaseEntityRequest) {

                // Status "0" means the release is done: every saved draft key is cleared, a
                // success tip shows and the screen closes. Any other status hands the returned
                // amount and paramId to the view to start payment.
                if (releaseEntity.getStatus().equals("0")) {
                  SharePreferenceUtil.saveString("RELEASE_CONTENT",null);
                  SharePreferenceUtil.saveString("RELEASE_PHOTO",null);
                  SharePreferenceUtil.saveString("READY_RELEASE_PHOTO",null);
                  SharePreferenceUtil.saveString("ONLY_VIEW_PHOTO",null);
                  SharePreferenceUtil.saveString("RELEASE_LOCATION",null);
                  CustomTips.getInstance().showTips("发布成功", true);
                  getView().finish(false, false);
                } else {
                  getView().needPay(releaseEntity.getAmount(), releaseEntity.getParamId());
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

  @Override
  public void getVipGoods() {
    vipEntityFetcher.enqueue(new VipEntityRequest(),new MSFetcherResponse<VipEntityRequest, VipEntity>() {
      @Override
      public void onNext(VipEntity vipEntity, VipEntityRequest vipEntityRequest) {
        // Payment types are loaded with type "0" and the first item's pay price only when at least
        // one item exists. The goods list is still passed to the view whenever the entity is
        // non-null, even if its items are empty or null.
        if (vipEntity != null && vipEntity.getItems() != null && vipEntity.getItems().size() > 0)
        {
          getPayType("0",vipEntity.getItems().get(0).getPayPrice(),null);
        }
        if (vipEntity != null) {
            getView().updateVipGoods(vipEntity.getItems());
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

  @Override
  public void pay(final String payType,final String orderType,final String finalParamId,final String number,String extra) {
    if (payType.equals("1")|| payType.equals("2"))
    {
      //支付类型 1、2 不需要支付密码

      goPay( payType, orderType , finalParamId, number, null);
    }else
    {
      // Any other type first builds a password dialog. The order is placed only after a password
      // is entered, and closing the dialog drops the payment.
      payPassDialog = new PayPassDialog(getView().getViewContext());
      payPassDialog.getPayViewPass().setEnableForget(false);
      payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
        @Override
        public void onPassFinish(String passContent) {

          payPassDialog.dismiss();
          goPay( payType, orderType , finalParamId, number, passContent);
        }

        @Override
        public void onPayClose() {
          payPassDialog.dismiss();

        }
      });
    }
  }

  private void goPay(String payType, String orderType, String finalParamId, String number, String passwd)
  {
    orderPayEntityFetcher.enqueue(new OrderPayEntityRequest(payType,orderType,finalParamId,number,passwd), new MSFetcherResponse<OrderPayEntityRequest, OrderPayEntity>() {
      @Override
      public void onNext(OrderPayEntity orderPayEntity, OrderPayEntityRequest orderPayEntityRequest) {
        // The reply is read according to the payment type. "2" passes the returned pay string to
        // payResult, and "1" hands the signed fields to wxPay. Any other type counts as paid at
        // once: a success dialog shows and the view is asked to refresh.
        if (payType.equals("2"))
        {
          getView().payResult(orderPayEntity.getPayStr());

        }else if (payType.equals("1"))
        {
          getView().wxPay(orderPayEntity.getPackageValue(),orderPayEntity.getAppid(),orderPayEntity.getSign(),orderPayEntity.getPartnerid(),orderPayEntity.getPrepayid(),orderPayEntity.getNoncestr(),orderPayEntity.getTimestamp(),orderPayEntity.getSignType());


        }else
        {
          PayResultDialog resultDialog = new PayResultDialog(getView().getViewContext(),true);
          resultDialog.showPopupWindow();
          getView().refreshResultMethod();
        }
      }

      @Override
      public void onError(MSFetcherThrowable error) {
        if (!error.getErrorMessage().equals("8004"))
        {
          CustomTips.getInstance().showTips(error.getErrorMessage(),false);
        }

      }

      @Override
      public void onCancel() {

      }
    });
  }

}
