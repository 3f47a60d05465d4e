/*
 * Runs a face capture screen. When the capture view returns a frame, capture is closed, the bitmap
 * is uploaded, and the upload's object URL goes to the presenter's faceAuthentication. The upload
 * callbacks move back to the UI thread before touching views or the presenter. A failed upload
 * shows a dialog that either reopens capture or finishes the activity, and the close button also
 * finishes it.
 */
package com.selnono.app.business.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.face.FaceCaptureView;
import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.db.DlLog;
import com.selnono.app.view.McConfirmDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.view.MSTextView;

import java.util.List;

@Route(path = "/app/IdentityScan")
public class IdentityScanActivity extends BaseActivity<IdentityScanContract.Presenter> implements
  IdentityScanContract.View {
  @BindView(R.id.face_view)
  FaceCaptureView faceView;
  @BindView(R.id.relative_close)
  RelativeLayout  relativeClose;
  @BindView(R.id.tv_tips)
  MSTextView      tvTips;

  @Override
  public IdentityScanContract.Presenter initPresenter() {
    return new IdentityScanPresenter();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setLightMode(this);
  }

  @Override
  public void setRootView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_identityscan);
  }

  @Override
  public void initWidget() {
    faceView.setOnCaptureListener(new FaceCaptureView.OnCaptureListener() {
      @Override
      public void onCapture(Bitmap bitmap) {
        // Capture is closed before the upload starts. Only the retry in the failure dialog reopens
        // it.
        faceView.close();
        tvTips.setText("处理中，请稍候");
        DlLog.i("scan:扫描结束");
        FileUploader.getInstance().uploadFile(new FileUploader.UploadResultCallback() {
          @Override
          public void onComplete(List<UploadFile> uploadFiles) {
            DlLog.i("scan:上传成功");
            // The host is built from PREFIX_HTTP + BUCKET + "." + ENDPOINT, then the fixed
            // "/mcdull/" folder and the target name are appended. A single bitmap is uploaded, so
            // index 0 is that file.
            String url = MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT +
              "/mcdull/" + uploadFiles.get(0).getTargetName();
            // Both the tip change and the presenter call are posted to the UI thread, because view
            // changes must run there.
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                tvTips.setText("验证中，请稍候");
                presenter.faceAuthentication(url);
              }
            });
          }

          @Override
          public void onFail(List<UploadFile> uploadFiles, List<UploadFile> failedFiles) {
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                // Resets the tip text before the dialog offers a retry.
                tvTips.setText("请拿起你的手机，保持手机垂直");
                new McConfirmDialog(IdentityScanActivity.this, "出错了,请稍候再试", null, "重新认证",
                  new McConfirmDialog.OnConfirmListenner() {
                    @Override
                    public void onConfirmClick() {
                      // Retry reopens the capture view, so the listener fires again on the next
                      // capture.
                      faceView.open();
                    }

                    @Override
                    public void onCancelClick() {
                      // Cancelling the dialog leaves the screen without authenticating.
                      finish();
                    }
                  }).showPopupWindow();
              }
            });
          }
        }, new UploadFile(bitmap));
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Frees the capture view's resources when the activity is destroyed.
    faceView.release();
  }

  @OnClick({ R.id.relative_close })
  @Override
  public void onViewClicked(View view) {
    // The binding routes only the close button here.
    switch (view.getId()) {
      case R.id.relative_close:
        finish();
        break;
    }
  }
}
