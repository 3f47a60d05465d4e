/*
 * Shows one photo in a chosen mode: blurred until paid for, blurred until a long press starts a
 * burn-after-reading countdown, both, already burned, or plain and zoomable. The presenter picks
 * the mode by calling one of the update* view methods, and those methods set the shared flags
 * isDestroy and isPay. Because the blur and reveal helpers read url, uri and from when they run,
 * updateUrl, updateFrom and updateUri must come before the mode call. Payments go from the two
 * dialogs to presenter.pay, then to payResult (Alipay) or wxPay (WeChat, answered through
 * EventBus), and both paths end in thirdPayResult. The countdown is the runnable posted on
 * handler, and its length comes from initVip.
 */
package com.selnono.app.business.home;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.MyApplication;
import com.selnono.app.R;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.util.BlurTransformation;
import com.selnono.app.view.ChoosePayDialog;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.McSmallRadioButton;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.paypwd.PayPassDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/BigPicture")
public class BigPictureActivity extends BaseActivity<BigPictureContract.Presenter> implements BigPictureContract.View {
    /**
     * Main-thread handler that drives the one-second countdown ticks; onDestroy removes pending
     * ticks from it.
     */
    Handler handler = new Handler();
    boolean isDestroy = false;
    boolean isPay = false;
    String amount;

    /**
     * Seconds left before the photo burns. initVip resets it to 2 for rank "0" and to 6 otherwise,
     * so each countdown starts fresh.
     */
    int timeDown = 2;

    /**
     * Used as the image source when from is empty or equals "apply"; otherwise uri is loaded
     * instead.
     */
    String url;
    Uri uri;
    String from;

    /**
     * Set only by initVip from the stored user's rank. The countdown's end and updateBurnDown read
     * it to pick which burned message to show.
     */
    boolean isVip = false;
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.linear_tips)
    LinearLayout linearTips;
    @BindView(R.id.tv_tips)
    MSTextView tvTips;
    @BindView(R.id.img_destroy)
    MSImageView imgDestroy;
    @BindView(R.id.tv_desc)
    MSTextView tvDesc;
    @BindView(R.id.bt_mc)
    McSmallRadioButton btMc;
    @BindView(R.id.tv_look_tips)
    MSTextView tvLookTips;
    @BindView(R.id.relative_red_package)
    RelativeLayout relativeRedPackage;
    @BindView(R.id.tv_open)
    MSTextView tvOpen;
    McDullLookPayDialog mcDullLookPayDialog;
    PayPassDialog payPassDialog;

    /**
     * Makes the long-press reveal run once, so the read report and local burn update are not sent
     * twice.
     */
    private boolean isRead = false;
    /**
     * Options for the VIP purchase dialog, replaced in place by updatePayType;
     * photoPayTypeEntityList below serves the photo-payment dialog and is filled by
     * updatePhotoPayType.
     */
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>(); //支付方式
    List<PayTypeEntity> photoPayTypeEntityList = new ArrayList<>(); //支付方式
    List<VipItemEntity> vipList = new ArrayList<>(); //vip分类
    String walletIsEnough, pocketCoinIsEnough,photoWalletIsEnough,photoPocketCoinIsEnough;
    //微信支付标记位
    String wxOrderType;
    @Override
    public BigPictureContract.Presenter initPresenter() {
        return new BigPicturePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bigpicture);
    }

    @Override
    public void initWidget() {
        initVip();
    }

    /**
     * Rank "0" means a 2-second countdown and no VIP handling; any other rank gives 6 seconds and
     * sets isVip. The method is called again after each countdown and after a VIP purchase so that
     * timeDown matches the current rank.
     */
    private void initVip() {
        if (DbHelper.getInstance().getUserEntity().getRank().equals("0")) {
            timeDown = 2;
            isVip = false;
        } else {
            timeDown = 6;
            isVip = true;
        }
    }

    /**
     * WeChat results arrive as a broadcast event. They are handled only when the saved preference
     * marker equals "13", the value wxPay writes, so that results started from other screens are
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(WxPayEntity event) {
        Log.i("====onEvent回调", "==");
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO")) && SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("13")) {
            thirdPayResult(event.isSuccess(), wxOrderType);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the window is secure before any content exists; FLAG_SECURE
        // keeps the photo out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        // Needed for onEventMainThread to receive WeChat results; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued countdown tick so it cannot touch views after the activity is gone.
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
    }

    @Override
    @OnClick({R.id.tv_open, R.id.bt_mc, R.id.relative_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open://支付
                // Photo-payment dialog, fed by the photo* fields from updatePhotoPayType and the
                // amount stored by updatePayPhoto or updatePayAndDestroy.
                new ChoosePayDialog(BigPictureActivity.this,photoPocketCoinIsEnough,photoWalletIsEnough,amount, photoPayTypeEntityList, new ChoosePayDialog.OnPayListenner() {
                    @Override
                    public void onPay(int payType) {
                        // Order type "6" is the value thirdPayResult later checks to treat a
                        // success as a photo payment.
                        presenter.pay(payType + "", "6", null, null, null);
                    }
                }).showPopupWindow();
                break;
            case R.id.bt_mc:
                // VIP dialog. Choosing a goods item asks the presenter for payment types at that
                // item's price, and the answer is pushed into this open dialog by updatePayType.
                mcDullLookPayDialog = new McDullLookPayDialog(BigPictureActivity.this,pocketCoinIsEnough,walletIsEnough, vipList, payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                    @Override
                    public void onPay(String payType, VipItemEntity vipItemEntity) {
                        // Order type "0" is the value for which thirdPayResult turns burn mode on
                        // after a successful purchase.
                        presenter.pay(payType, "0", vipItemEntity.getId(), "1", null);
                    }

                    @Override
                    public void onGoodsChoose(VipItemEntity vipItemEntity) {
                        presenter.getPayType(vipItemEntity.getPayPrice(),"0");
                    }

                });
                mcDullLookPayDialog.showPopupWindow();
                break;
            case R.id.relative_back:
                finish();
                break;
        }
    }

    @Override
    public void updateUrl(String url) {
        this.url = url;
    }

    /**
     * Burn-after-reading mode: the photo stays blurred behind a red notice until the user
     * long-presses it.
     */
    @Override
    public void updateReadDestroy() {
        initVip();
        isDestroy = true;
        isPay = false;
        initVague();

        relativeRedPackage.setVisibility(View.GONE);
        imgDestroy.setImageResource(R.mipmap.ic_picture_destroy);
        linearTips.setVisibility(View.VISIBLE);
        tvDesc.setText("阅后即焚照片");
        tvDesc.setTextColor(getResources().getColor(R.color.color_red));
        btMc.setVisibility(View.GONE);
        tvLookTips.setVisibility(View.VISIBLE);

        // The first long press reports the photo as read, updates the local message, shows it
        // sharp and starts the countdown. Returning false leaves the long-click event unconsumed.
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!isRead) {
                    presenter.readuserBlum(); //标记为已读
                    presenter.updateLocalMessagePhotoBurn();
                    isRead = true;
                    initNomalPhoto();
                    tvTips.setVisibility(View.VISIBLE);
                    linearTips.setVisibility(View.GONE);
                    // post runs the first tick at once, so the tip text appears before any delay.
                    handler.post(runnable);
                }
                return false;
            }
        });
    }

    /**
     * Paid-photo mode: the photo stays blurred under the red-packet overlay, and payment types for
     * this amount are fetched for the tv_open dialog.
     */
    @Override
    public void updatePayPhoto(String amount) {
        this.amount = amount;
        isDestroy = false;
        isPay = true;
        initVague();
        initRedPackage();
        presenter.getPayType(amount,"6");
    }

    /**
     * Shows the pay overlay and hides the burn notice, then blurs again with the current source.
     */
    private void initRedPackage() {
        relativeRedPackage.setVisibility(View.VISIBLE);
        linearTips.setVisibility(View.GONE);
        initVague();
    }

    /**
     * Pay-then-burn mode: both flags are set. After payment succeeds, thirdPayResult hands off to
     * presenter.updatePayFinishPhoto.
     */
    @Override
    public void updatePayAndDestroy(String amount) {
        this.amount = amount;
        isDestroy = true;
        isPay = true;
        initVague();
        initRedPackage();
        presenter.getPayType(amount,"6");
    }

    /**
     * Loads the current source with a blur transformation. It is applied even to burned photos, so
     * their content stays hidden.
     */
    private void initVague() { //模糊图片
        if (TextUtils.isEmpty(from) || from.equals("apply")) {
            Glide.with(MyApplication.getInstance()).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(photoView);
        } else {
            Glide.with(MyApplication.getInstance()).load(uri).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(photoView);
        }
    }

    /**
     * Plain mode: clears both flags, hides the pay overlay and loads the unblurred image with a
     * zoom attacher.
     */
    @Override
    public void updateNomalPhoto() {
        isDestroy = false;
        isPay = false;
        relativeRedPackage.setVisibility(View.GONE);
        if (TextUtils.isEmpty(from) || from.equals("apply")) {
            PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
            Glide.with(MyApplication.getInstance()).load(url).into(photoView);
            attacher.update();

        } else {
            PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
            Glide.with(MyApplication.getInstance()).load(uri).into(photoView);
            attacher.update();

        }
    }

    /**
     * Loads the photo sharp without touching isDestroy or isPay. The countdown still sees those
     * flags, which the reveal paths depend on.
     */
    private void initNomalPhoto() {
        PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
        if (TextUtils.isEmpty(from) || from.equals("apply")) {
            Glide.with(MyApplication.getInstance()).load(url).into(photoView);
            attacher.update();
        } else {
            Glide.with(MyApplication.getInstance()).load(uri).into(photoView);
            attacher.update();
        }
    }

    /**
     * msg is the order string passed to the Alipay SDK. Its callback forwards the result with the
     * same orderType, so both payment channels end in thirdPayResult.
     */
    @Override
    public void payResult(String msg, final String orderType) {
        AliPay.getInstance().pay(BigPictureActivity.this, msg, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean success, String resultStatus, String resultMemo, AliPayResult result) {
                thirdPayResult(success, orderType);
            }
        });
    }

    /**
     * A failed payment changes nothing. Type "6" defers to the presenter. Any other type counts as
     * a VIP purchase: rank "1" is stored, so initVip gives isVip true and timeDown 6; the photo is
     * revealed and the countdown starts.
     */
    private void thirdPayResult(boolean success, String orderType) {
        Log.i("====onEvent回调", "==更新");
        if (success) { //充值成功
            Log.i("====onEvent回调", "==成功");
            if (orderType.equals("6")) { //照片支付
                Log.i("====onEvent回调", "==6");
                presenter.updatePayFinishPhoto(); //更新已支付过的照片
            } else {//购买VIP的情况
                Log.i("====onEvent回调", "==其他");
                UserEntity userEntity = DbHelper.getInstance().getUserEntity();
                userEntity.setRank("1");
                DbHelper.getInstance().insertOrReplace(userEntity);
                relativeRedPackage.setVisibility(View.GONE);
                initVip();
                linearTips.setVisibility(View.GONE);
                initNomalPhoto();
                if (orderType.equals("0")) { //如果是自己充值阅后即焚的，才会开启阅后即焚
                    isDestroy = true;
                    tvTips.setVisibility(View.VISIBLE);
                }
                // Runs for every VIP purchase. When isDestroy stays false, the countdown ends by
                // only calling initVip, and the photo does not burn.
                handler.post(runnable);
            }
        }
    }

    /**
     * Already-burned state: blurred. VIPs and users whose sex is not "0" see a plain notice, while
     * the rest see the upsell text with the VIP button.
     */
    @Override
    public void updateBurnDown() {
        initVague();
        if (isVip || !DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
            linearTips.setVisibility(View.VISIBLE);
            tvLookTips.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            tvDesc.setTextColor(getResources().getColor(R.color.white));
            tvLookTips.setText("照片已焚毁");
            imgDestroy.setImageResource(R.mipmap.ic_photo_destroyed);
            btMc.setVisibility(View.GONE);

        } else {
            linearTips.setVisibility(View.VISIBLE);
            imgDestroy.setImageResource(R.mipmap.ic_photo_destroyed);
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setTextColor(getResources().getColor(R.color.white));
            tvDesc.setText("照片已焚毁\n会员可延长查看时间达6秒");
            tvLookTips.setVisibility(View.GONE);
            btMc.setVisibility(View.VISIBLE);
        }

    }

    @Override
     public void updateFrom(String from) {
        this.from = from;
    }

    @Override
    public void updateUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Replaces the list contents in place; each new VIP dialog receives this same list instance.
     */
    @Override
    public void updateVipGoods(List<VipItemEntity> vipItemEntities) {
        vipList.clear();
        vipList.addAll(vipItemEntities);

    }

    /**
     * Besides storing the options, it pushes them into a VIP dialog that is already open, because
     * the dialog asks for them while it is showing.
     */
    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payTypeEntities) {
        payTypeEntityList.clear();
        payTypeEntityList.addAll(payTypeEntities);
        this.walletIsEnough = walletIsEnough;
        this.pocketCoinIsEnough = pocketCoinIsEnough;

        if (null != mcDullLookPayDialog) {
            mcDullLookPayDialog.setPayType(pocketCoinIsEnough,walletIsEnough,payTypeEntities);
        }
    }

    /**
     * Photo-payment counterpart of updatePayType; note that its first two arguments come in the
     * reverse order (wallet first). These values are read only when tv_open is tapped.
     */
    @Override
    public void updatePhotoPayType(String walletIsEnough, String pocketCoinIsEnough, List<PayTypeEntity> payTypeEntities) {
        photoPayTypeEntityList.clear();
        photoPayTypeEntityList.addAll(payTypeEntities);
        this.photoWalletIsEnough = walletIsEnough;
        this.photoPocketCoinIsEnough = pocketCoinIsEnough;
    }

    /**
     * Stores the order type and the "13" marker before launching WeChat, because the result comes
     * back later through onEventMainThread.
     */
    @Override
    public void wxPay(String amount, String appid, String partnerid, String prepayid, String pack, String noncestr, String timesamp, String sign,String wxOrderType){
        this.wxOrderType = wxOrderType;
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "13");
        WxPay.getInstance().pay(BigPictureActivity.this,appid,prepayid,pack,amount,noncestr,timesamp,partnerid,sign);
    }

    //阅后即焚的倒计时
    Runnable runnable = new Runnable() {
        // Each tick shows timeDown, then decrements it and reposts after 1000 ms. With timeDown 2
        // the text reads 2, 1, 0, and the tick showing 0 ends the countdown after about two
        // seconds. With 6 it takes about six.
        @Override
        public void run() {
            tvTips.setText("阅后照片" + timeDown + "秒后焚毁");
            if (timeDown <= 0) {
                handler.removeCallbacks(runnable);
                // Only burn modes hide the photo at the end; in other modes the countdown just
                // resets.
                if (isDestroy) {
                   if (isVip) { //会员的情况 - 照片焚毁
                        linearTips.setVisibility(View.VISIBLE);
                        tvLookTips.setVisibility(View.GONE);
                        tvTips.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText("照片已焚毁");
                        tvDesc.setTextColor(getResources().getColor(R.color.white));
                        imgDestroy.setImageResource(R.mipmap.ic_photo_destroyed);
                        btMc.setVisibility(View.GONE);
                    } else if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) { //非会员，性别为"0"时提示开通会员
                        linearTips.setVisibility(View.VISIBLE);
                        tvTips.setVisibility(View.GONE);
                        imgDestroy.setImageResource(R.mipmap.ic_photo_destroyed);
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setTextColor(getResources().getColor(R.color.white));
                        tvDesc.setText("照片已焚毁\n会员可延长查看时间达6秒");
                        tvLookTips.setVisibility(View.GONE);
                        btMc.setVisibility(View.VISIBLE);

                    } else { //非会员的其他情况
                        linearTips.setVisibility(View.VISIBLE);
                        tvLookTips.setVisibility(View.GONE);
                        tvTips.setVisibility(View.GONE);
                        tvDesc.setVisibility(View.VISIBLE);
                        tvDesc.setText("照片已焚毁");
                        tvDesc.setTextColor(getResources().getColor(R.color.white));
                        imgDestroy.setImageResource(R.mipmap.ic_photo_destroyed);
                        btMc.setVisibility(View.GONE);
                    }
                    // Blurs the photo again so it cannot be seen after burning.
                    initVague();
                }

                // Restores timeDown from the rank, ready for the next countdown.
                initVip();

            } else {
                timeDown--;
                handler.postDelayed(runnable, 1000);
            }
        }
    };

}
