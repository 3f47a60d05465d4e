/*
 * Shows the goddess certification status of the stored user and starts certification with a photo.
 * init reads isAuthentication from DbHelper. "1" enables both unlock buttons and shows the
 * certification row. "2" shows the badge, disables the buttons and hides the row. Any other value
 * leaves the views as inflated. Each of the four clickable views opens a dialog whose confirm
 * opens the gallery. The picked path comes back through onActivityResult and the picker callback,
 * then goes to the presenter for upload. update reruns init.
 */
package com.selnono.app.business.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.db.DbHelper;
import com.selnono.app.view.IdentityChoosePhotoDialog;
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.PicturePicker;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

@Route(path = "/app/GirlIdentitySuccess")
public class GirlIdentitySuccessActivity extends BaseActivity<GirlIdentitySuccessContract.Presenter> implements GirlIdentitySuccessContract.View {
    @BindView(R.id.tv_un_lock)
    McDullButton tvUnLock;
    @BindView(R.id.bt_un_lock)
    McDullButton btUnLock;
    @BindView(R.id.relative_identity)
    RelativeLayout relativeIdentity;
    @BindView(R.id.img_girl_goddess)
    MSImageView imgGirlGoddess;
    @BindView(R.id.tv_girl_tips)
    MSTextView tvGirlTips;
    /**
     * Path of the most recently picked image, stored just before it is handed to the presenter.
     */
    String url;
    private PicturePicker picturePicker;

    @Override
    public GirlIdentitySuccessContract.Presenter initPresenter() {
        return new GirlIdentitySuccessPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_girlidentitysuccess);
    }

    @Override
    public void initWidget() {
        // The picker is created before init, so the click dialog and onActivityResult always have
        // one to use.
        picturePicker = new PicturePicker.Builder(this).create();
        picturePicker.setCallback(new PicturePicker.PicturePickerCallback() {
            @Override
            public void onPick(Bitmap bitmap, String imagePath) {
                url = imagePath;
                presenter.goddess(url);
            }

            // A failed pick is ignored, so no upload starts.
            @Override
            public void onFail(String message) {

            }
        });
        init();
    }

    private void init() {
        // getUserEntity and getIsAuthentication are dereferenced without checks, so both must be
        // non-null when init runs.
        if (DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("1")) {
            imgGirlGoddess.setVisibility(View.GONE);
            tvUnLock.setEnabled(true);
            btUnLock.setEnabled(true);
            tvUnLock.setText("去解锁");
            btUnLock.setText("去解锁");
            tvGirlTips.setText("解锁更多特权，快去女神认证吧");
            relativeIdentity.setVisibility(View.VISIBLE);
        } else if (DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("2")) {
            imgGirlGoddess.setVisibility(View.VISIBLE);
            tvUnLock.setEnabled(false);
            btUnLock.setEnabled(false);
            tvUnLock.setText("已解锁");
            btUnLock.setText("已解锁");
            tvGirlTips.setText("你已解锁全部特权");
            relativeIdentity.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.bt_identity, R.id.tv_un_lock, R.id.bt_un_lock, R.id.relative_identity})
    @Override
    public void onViewClicked(View view) {
        // All four ids lead to the same dialog. Clicks only arrive from views that are enabled and
        // visible, so the two buttons disabled in state "2" and the row hidden there produce none.
        switch (view.getId()) {
            case R.id.bt_un_lock:
            case R.id.tv_un_lock:
            case R.id.relative_identity:
            case R.id.bt_identity:
                new IdentityChoosePhotoDialog(this, "女神认证", "女神认证需要上传一张本人露脸的照片才可以进行认证哦", new IdentityChoosePhotoDialog.OnBtClickListenner() {
                    @Override
                    public void onBtConfirm() {
                        picturePicker.pickGallery();
                    }
                }).showPopupWindow();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the picker, with no request-code filtering here.
        picturePicker.handlePicture(requestCode, resultCode, data);
    }

    @Override
    public void update() {
        // Rereads the stored status and applies the matching view state again.
        init();
    }
}
