/*
 * Shows an image file in a crop view. When confirmed, it writes the cropped bitmap as a JPEG into
 * the app cache directory and posts the file's absolute path on the default EventBus. The
 * presenter supplies the source path through refreshPhoto. The OK button runs
 * generateUriAndReturn, while the cancel and back controls only close the screen. The clipView
 * field is filled by ClipPhotoActivity_ViewBinding before any click can reach onViewClicked.
 */
package com.selnono.app.business.mine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnono.app.R;
import com.selnono.app.entity.RefreshClipPathEvent;
import com.selnono.app.view.clip.ClipViewLayout;
import com.musheng.android.common.mvp.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/ClipPhoto")
public class ClipPhotoActivity extends BaseActivity<ClipPhotoContract.Presenter> implements ClipPhotoContract.View {
    @BindView(R.id.clip_view)
    ClipViewLayout clipView;


    @Override
    public void initWidget() {

    }

    @Override
    public ClipPhotoContract.Presenter initPresenter() {
        return new ClipPhotoPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_clipphoto);
    }

    @Override
    public void refreshPhoto(String photoPath) {
        // The raw path is wrapped as a file Uri because the clip view loads its image from a Uri.
        clipView.setImageSrc(Uri.fromFile(new File(photoPath)));
    }

    @OnClick({R.id.btn_cancel,R.id.bt_ok,R.id.relative_back})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
                generateUriAndReturn();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            // The back control behaves the same as cancel: nothing is saved or posted.
            case R.id.relative_back:
                finish();
                break;
        }
    }

    /**
     * Crops, saves and reports the result. If clip() returns null, it only logs and keeps the
     * screen open, so no event is posted.
     */
    private void generateUriAndReturn() {
        Bitmap zoomedCropBitmap = clipView.clip();
        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }

        // The millisecond timestamp in the name keeps successive crops from overwriting one
        // another in the cache directory.
        File file = new File(getCacheDir(), "mc_cropped_" + System.currentTimeMillis() + ".jpg");
        final Uri uri = Uri.fromFile(file);
        if (uri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    // A quality of 100 is the top of compress's 0 to 100 scale, so the JPEG is
                    // written with the least loss.
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            } catch (IOException e) {
                Log.e("android", "Cannot open file: " + uri, e);
            } finally {
                try {
                    if (outputStream != null){
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Subscribers receive the absolute file path rather than the Uri. The activity
            // finishes right after posting.
            EventBus.getDefault().post(new RefreshClipPathEvent(file.getAbsolutePath()));
            finish();
        }
    }

}
