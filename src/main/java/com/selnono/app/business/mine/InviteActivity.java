/*
 * Invite screen. The presenter supplies an invite URL, which updateUrl turns into a QR code image,
 * and a SysConfig, which updateShareInfo stores for the share buttons. The top bar's corner button
 * shows the share panel. Its chat and moments entries share a web page to WeChat built from the
 * config. Save hides the panel and writes a snapshot of the parent layout to the gallery. A share
 * tapped before the config arrives shows an error tip instead.
 */
package com.selnono.app.business.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnono.app.R;
import com.selnono.app.entity.SysConfig;
import com.selnono.app.util.SaveUtils;
import com.selnono.app.view.MSTopBar;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.ResourceUtils;
import com.musheng.android.common.wx.WxShareUtils;
import com.musheng.android.common.zxing.QRCodeCreator;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.dialog.CustomTips;

@Route(path = "/app/Invite")
public class InviteActivity extends BaseActivity<InviteContract.Presenter> implements InviteContract.View {
    @BindView(R.id.img_code)
    MSImageView imgCode;

    @BindView(R.id.top_bar)
    MSTopBar topBar;

    @BindView(R.id.linear_invite)
    LinearLayout linearInvite;

    @BindView(R.id.img_share_photo)
    MSImageView img_share_photo;

    @BindView(R.id.relative_parent)
    RelativeLayout relativeParent;

    Handler handler = new Handler();

    Bitmap bitmap;
    /**
     * Null until updateShareInfo runs; both share cases check it before use.
     */
    SysConfig config;

    @Override
    public InviteContract.Presenter initPresenter() {
        return new InvitePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invite);
    }

    @Override
    public void initWidget() {
        topBar.setCornerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearInvite.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    @OnClick({R.id.linear_wechat, R.id.linear_wechat_quan, R.id.linear_save, R.id.tv_cancel})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.linear_wechat:
                if (config != null) {
                    // The share arguments come from the config's value, createBy and remark
                    // fields, in that order, plus the bundled share icon decoded on each tap.
                    WxShareUtils.shareWeb(this, "YOUR_WECHAT_APP_ID", config.getConfigValue(), config.getCreateBy(), config.getRemark(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_mc_share), 0);
                } else {
                    // The tip says the page hit an error and asks the user to try again later.
                    CustomTips.getInstance().showTips("页面发生错误，请稍候再试", false);
                }
                break;
            case R.id.linear_wechat_quan:

                if (config != null) {
                    // This target passes the bundled icon and scene 1. The chat target passes the
                    // bundled icon and 0.
                    WxShareUtils.shareWeb(this, "YOUR_WECHAT_APP_ID", config.getConfigValue(), config.getCreateBy(), config.getRemark(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_mc_share), 1);
                } else {
                    CustomTips.getInstance().showTips("页面发生错误，请稍候再试", false);
                }
                break;
            case R.id.linear_save:
                // The panel is hidden before the snapshot, which keeps it out of the saved image
                // when it lies inside relativeParent.
                linearInvite.setVisibility(View.GONE);
                testViewSnapshot(relativeParent);
                break;
            case R.id.tv_cancel:
                linearInvite.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 测试View截图
     */

    private void testViewSnapshot(View view) {
        // Enabling the drawing cache lets getDrawingCache render the view. The result is copied
        // with createBitmap before the cache is disabled, because disabling it discards the cached
        // bitmap.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        if (null != bitmap) {
            CustomTips.getInstance().showTips("保存成功", true);
            SaveUtils.saveImageToGallery(this, bitmap);

        } else {
            // The tip says that saving failed.
            CustomTips.getInstance().showTips("保存失败", false);
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the bitmap field's pixel memory and drops the reference before the base
        // teardown runs.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public void updateUrl(String url) {
        // The QR code is square. Both sides use the pixel size that ResourceUtils computes for the
        // dp_130 dimension.
        int width = ResourceUtils.dip2px(this, R.dimen.dp_130);
        Bitmap qrcodeBmp = QRCodeCreator.createQRCode(url, width, width, null);
        imgCode.setImageBitmap(qrcodeBmp);
    }

    @Override
    public void updateShareInfo(SysConfig config) {
        // Stored for later share taps. The log line dereferences config, so a null argument throws
        // here.
        this.config = config;
        Log.i("=======", "=====config url:" + config.getConfigName());

    }
}
