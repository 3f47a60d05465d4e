/*
 * Runs the screen for publishing a radio post with one image, one or more target options from a
 * four-column grid, a time, an optional address and two on/off switches, then hands everything to
 * the presenter's release call. The chosen image path lives in shared preferences under
 * "RELEASE_SINGLE_IMG" rather than in a field; initPhotoStatus, checkEnable, imgPhotoChoose and
 * the submit click all read it back from there. When the presenter reports that payment is needed,
 * the user either pays for this post or buys a membership, and readyType records which path was
 * taken. Alipay results arrive through a callback, while WeChat results arrive as an EventBus
 * WxPayEntity event that is only handled after wxPay has stored the marker "12". Both routes end
 * in thirdPayResult, and only a per-post payment (readyType 1) closes the screen.
 */
package com.selnono.app.business.radio;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.message.LocationSelectRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.business.mine.PictureViewerRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.ResStaticDataEntity;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.util.LocationManager;
import com.selnono.app.util.PermissionUtils;
import com.selnono.app.view.BirthDialog;
import com.selnono.app.view.ChoosePayDialog;
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.PicturePicker;
import com.selnono.app.view.ReleaseTimeDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.selnono.app.view.UnlockDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.MSTile;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the contract View so the presenter can push target options, VIP goods, pay types, the
 * address and payment prompts back into this screen.
 */
@Route(path = "/app/ReleaseProgram")
public class ReleaseProgramActivity extends BaseActivity<ReleaseProgramContract.Presenter> implements ReleaseProgramContract.View {

    @BindView(R.id.tv_tips)
    MSTextView tvTips;

    @BindView(R.id.checkbox)
    CheckBox checkbox;


    @BindView(R.id.img_close)
    MSImageView imgClose;

    @BindView(R.id.img_photo)
    MSImageView imgPhoto;

    @BindView(R.id.rv_target)
    MSRecyclerView rvTarget;


    @BindView(R.id.tile_time)
    MSTile tileTime;

    @BindView(R.id.tile_address)
    MSTile tileAddress;

    @BindView(R.id.img_comment_switch)
    MSImageView imgCommentSwitch;

    @BindView(R.id.img_hide_switch)
    MSImageView imgHideSwitch;

    @BindView(R.id.mc_bt)
    McDullButton mcBt;


    /**
     * Created in initWidget; onActivityResult forwards every result to it, so it must exist before
     * any picker result can come back.
     */
    private PicturePicker picturePicker;
    ReleaseTimeDialog releaseTimeDialog;
    /**
     * Backs the target grid; refreshTarget replaces its contents in place so the adapter keeps
     * pointing at this same list.
     */
    List<ResStaticDataEntity> list = new ArrayList<>();
    /**
     * Balance-sufficiency strings from the presenter: the first of each pair feeds the membership
     * dialog, the "pay" ones feed the per-post dialog.
     */
    String pocketCoinIsEnough, payPocketCoinIsEnough;
    String walletIsEnough, payWalletIsEnough;

    CommonAdapter adapter;


    /**
     * Checked targets keyed and valued by adapter position as a string, e.g. checking the third
     * box stores "2" -> "2"; getExpectedObject turns these back into list contents.
     */
    Map<String, String> map = new HashMap<>();


    /**
     * Both flags are 0/1 and go to release as strings; comments start allowed (0, closed icon) and
     * same-sex hiding starts on (1, open icon).
     */
    int isProhibitComment = 0;
    int sameSexHiding = 1;

    List<VipItemEntity> vipList = new ArrayList<>();

    /**
     * Pay types for the membership dialog, kept apart from payTypeReleaseEntityList, which serves
     * the per-post ChoosePayDialog.
     */
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    List<PayTypeEntity> payTypeReleaseEntityList = new ArrayList<>();

    //准备充值的类型--0购买会员：1帖子充值
    int readyType = -1;

    /**
     * Kept as a field so updatePayType can push fresh pay types into the dialog while it is open.
     */
    McDullLookPayDialog mcDullLookPayDialog;
    PayPassDialog payPassDialog;

    @Override
    public ReleaseProgramContract.Presenter initPresenter() {
        return new ReleaseProgramPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEventMainThread to receive WeChat results; the matching unregister in
        // onDestroy stops events from reaching a finished screen.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_releaseprogram);
    }

    @Override
    public void initWidget() {
        // Calls equals on the stored user's sex, so a user entity and sex value must already be
        // stored when the screen opens.
        if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }

        // The label comes from the stored station type name; the matching "stationTypeId"
        // preference is what release actually sends.
        checkbox.setText(SharePreferenceUtil.getString("stationTypeName"));

        initSwitch();

        releaseTimeDialog = new ReleaseTimeDialog(this);

        releaseTimeDialog.setOnBtClickListener(new BirthDialog.OnBtClickListener() {
            @Override
            public void onConfrim(String content) {
                // Writing the picked time into the tile is what satisfies the time check in
                // checkEnable.
                tileTime.getRightContent().setText(content);
                checkEnable();
            }
        });

        // Shown and dismissed at once, so the dialog is not visible on entry; tapping the time
        // tile shows it again.
        releaseTimeDialog.show();
        releaseTimeDialog.dismiss();

        // Reads the preference, so an image path still stored from an earlier visit is shown again
        // with its close button.
        initPhotoStatus();

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the stored path is what makes checkEnable disable the button and the
                // next photo tap open the gallery instead of the viewer.
                SharePreferenceUtil.saveString("RELEASE_SINGLE_IMG", null);
                imgClose.setVisibility(View.GONE);
                imgPhoto.setImageResource(R.mipmap.ic_add_photo);
                checkEnable();
            }
        });

        picturePicker = new PicturePicker.Builder(this).create();

        picturePicker.setCallback(new PicturePicker.PicturePickerCallback() {
            @Override
            public void onPick(Bitmap bitmap, String path) {
                // The path goes only into preferences; initPhotoStatus and checkEnable read it
                // from there, so it must be saved before they run.
                SharePreferenceUtil.saveString("RELEASE_SINGLE_IMG", path);
                initPhotoStatus();
                checkEnable();
            }

            @Override
            public void onFail(String message) {

            }
        });

        adapter = new CommonAdapter(this, R.layout.item_release_target, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                CheckBox checkBox = holder.getView(R.id.checkbox);
                checkBox.setText(list.get(position).getContent());
                // The position string set here becomes the map key and value when the box is
                // checked.
                checkBox.setTag(position + "");
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Re-checking puts the same key again, so duplicates cannot build up;
                            // unchecking removes it.
                            map.put(buttonView.getTag().toString(), buttonView.getTag().toString());
                        } else {
                            if (map.containsKey(buttonView.getTag().toString())) {
                                map.remove(buttonView.getTag().toString());
                            }
                        }
                        checkEnable();
                    }
                });
            }
        };

        rvTarget.setGridCount(4);
        rvTarget.setAdapter(adapter);

        // Runs once at start so the button stays disabled until an image, at least one target and
        // a time are all present.
        checkEnable();
    }

    @Subscribe
    public void onEventMainThread(final WxPayEntity entity) {
        // Only WeChat payments started from this screen are handled, identified by the "12" marker
        // that wxPay saves before paying.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO")) && SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("12")) {
            thirdPayResult(entity.isSuccess());
        }
    }

    /**
     * Shared end of both payment routes: on success the stored user's rank becomes "1" and
     * refreshResultMethod decides whether to close; the result dialog is shown for success and
     * failure alike.
     */
    private void thirdPayResult(boolean isSuccess) {
        if (isSuccess) {
            UserEntity userEntity = DbHelper.getInstance().getUserEntity();
            userEntity.setRank("1");
            DbHelper.getInstance().insertOrReplace(userEntity);
            refreshResultMethod();
        }
        PayResultDialog payResultDialog = new PayResultDialog(this, isSuccess);
        payResultDialog.showPopupWindow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picturePicker.handlePicture(requestCode, resultCode, data);
    }

    /**
     * Address and the two switches are not checked; only image, targets and time gate the submit
     * button, and each failing check returns early with the button disabled.
     */
    private void checkEnable() {
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("RELEASE_SINGLE_IMG"))) {
            mcBt.setEnabled(false);
            return;
        }
        // getExpectedObject returns null when nothing is checked, which isEmpty treats as missing.
        if (TextUtils.isEmpty(getExpectedObject())) {
            mcBt.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(tileTime.getRightContent().getText().toString())) {
            mcBt.setEnabled(false);
            return;
        }

        mcBt.setEnabled(true);
    }


    private void initSwitch() {
        if (isProhibitComment == 0) {
            imgCommentSwitch.setImageResource(R.mipmap.ic_radio_switch_close);
        } else {
            imgCommentSwitch.setImageResource(R.mipmap.ic_radio_switch_open);
        }

        if (sameSexHiding == 0) {
            imgHideSwitch.setImageResource(R.mipmap.ic_radio_switch_close);
        } else {
            imgHideSwitch.setImageResource(R.mipmap.ic_radio_switch_open);
        }
    }


    @Override
    @OnClick({R.id.tv_cancel, R.id.img_photo, R.id.tile_time, R.id.tile_address, R.id.relative_comment, R.id.relative_hide, R.id.mc_bt})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.img_photo:
                // Both storage permissions are needed before picking; request code 701 is matched
                // in onRequestPermissionsResult, which retries imgPhotoChoose on grant.
                if (PermissionUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    imgPhotoChoose();
                } else {
                    // 缺少权限，进行权限申请
                    ActivityCompat.requestPermissions(ReleaseProgramActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 701);
                }
                break;
            case R.id.tile_time:
                //打开日期选择
                releaseTimeDialog.show();
                break;
            case R.id.tile_address:
                //位置选择
                MSRouter.navigation(new LocationSelectRouter());
                break;
            case R.id.relative_comment:
                // Each tap flips the flag between 0 and 1 and initSwitch redraws the icon to
                // match.
                if (isProhibitComment == 0) {
                    isProhibitComment = 1;
                } else {
                    isProhibitComment = 0;
                }
                initSwitch();
                break;

            case R.id.relative_hide:
                if (sameSexHiding == 0) {
                    sameSexHiding = 1;
                } else {
                    sameSexHiding = 0;
                }
                initSwitch();
                break;

            case R.id.mc_bt:
                //判断实名认证
                if (DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("0")) {
                    new SystemNoticeDialog(this, "你还未进行认证", "请先进行认证，再发布动态", "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                        @Override
                        public void onConfirm() {
                            MSRouter.navigation(new IdentityRouter());
                        }
                    }).showPopupWindow();
                } else {
                    if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
                        // Sends "1", the stored image path, both switch flags, an empty string,
                        // the station type id, the joined targets, the time text and the address
                        // text.
                        presenter.release("1", SharePreferenceUtil.getString("RELEASE_SINGLE_IMG"), isProhibitComment + "", sameSexHiding + "", "", SharePreferenceUtil.getString("stationTypeId"), getExpectedObject(), tileTime.getRightContent().getText().toString(), tileAddress.getRightContent().getText().toString());
                    } else {
                        presenter.release("1", SharePreferenceUtil.getString("RELEASE_SINGLE_IMG"), isProhibitComment + "", sameSexHiding + "", "", SharePreferenceUtil.getString("stationTypeId"), getExpectedObject(), tileTime.getRightContent().getText().toString(), tileAddress.getRightContent().getText().toString());
                    }
                }
                break;
        }
    }

    /**
     * With no image stored it opens the gallery; otherwise it sets the "ONLY_VIEW_PHOTO" flag and
     * opens the viewer on a one-item list holding the stored path.
     */
    private void imgPhotoChoose() {
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("RELEASE_SINGLE_IMG"))) {
            picturePicker.pickGallery();
        } else {
            SharePreferenceUtil.saveString("ONLY_VIEW_PHOTO", "ONLY_VIEW_PHOTO");
            List<String> list = new ArrayList<>();
            list.add(SharePreferenceUtil.getString("RELEASE_SINGLE_IMG"));
            MSRouter.navigation(new PictureViewerRouter(list));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 701:
                // Starts false for an empty result array, so a cancelled request counts as denied;
                // any single refusal also ends the loop as denied.
                boolean isAllGranted = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; ++i) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {// 没有允许对应的请求权限操作
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    // 执行具体的操作
                    imgPhotoChoose();
                } else {
                    CustomTips.getInstance().showTips("亲，选择图片需要您开启权限哦~", false);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Joins the content of each checked position with "/" and keeps a trailing slash: with
     * contents A, B, C and positions 0 and 2 checked the result is "A/C/" or "C/A/", following
     * HashMap key order.
     */
    private String getExpectedObject() {
        if (map.size() == 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : map.keySet()) {
            stringBuilder.append(list.get(Integer.valueOf(map.get(key))).getContent());
            stringBuilder.append("/");
        }
        return stringBuilder.toString();
    }

    /**
     * 初始化图片选择状态
     */
    private void initPhotoStatus() {
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("RELEASE_SINGLE_IMG"))) {
            imgClose.setVisibility(View.GONE);
            imgPhoto.setImageResource(R.mipmap.ic_add_photo);
        } else {
            imgClose.setVisibility(View.VISIBLE);
            // Loads the stored path with rounded corners of dp_4 radius.
            imgPhoto.loadRound(SharePreferenceUtil.getString("RELEASE_SINGLE_IMG"), getResources().getDimensionPixelOffset(R.dimen.dp_4));
        }
    }

    @Override
    public void refreshTarget(List<ResStaticDataEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void needPay(final String price, final String newEntityId) {
        // Resets readyType so an earlier choice cannot make refreshResultMethod close the screen
        // before the user picks a payment path.
        readyType = -1;
        new UnlockDialog(this, "付费(" + price + "元)", "在电台发布动态需要开通会员或付费" + price + "元", new UnlockDialog.OnBtClickListener() {

            @Override
            public void onPay() {
                // Requests per-post pay types for this price and entity; "2" is the same type
                // later passed to pay from updateReleasePayType.
                presenter.getPayType("2", price, newEntityId);
            }

            @Override
            public void onOpen() {
                // Built from whatever vipList and pay types are cached now; updatePayType can
                // refresh them after the dialog is shown.
                mcDullLookPayDialog = new McDullLookPayDialog(ReleaseProgramActivity.this, pocketCoinIsEnough, walletIsEnough, vipList, payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {


                    @Override
                    public void onPay(String payType, VipItemEntity vipItemEntity) {
                        //支付逻辑
                        readyType = 0;
                        // readyType 0 marks a membership purchase, so success updates the rank but
                        // leaves the screen open for a new submit.
                        presenter.pay(payType, "0", vipItemEntity.getId(), "1", null);
                    }

                    @Override
                    public void onGoodsChoose(VipItemEntity vipItemEntity) {
                        // Choosing goods re-requests pay types for that price; the answer reaches
                        // the open dialog through updatePayType.
                        presenter.getPayType("0", vipItemEntity.getPayPrice(), null);
                    }
                });
                mcDullLookPayDialog.showPopupWindow();
            }
        }).showPopupWindow();
    }

    @Override
    public void updateVipGoods(List<VipItemEntity> list) {
        vipList.clear();
        vipList.addAll(list);
    }

    @Override
    public void payResult(String orderInfo) {
        // The Alipay callback feeds straight into thirdPayResult, the same end point as the WeChat
        // event.
        AliPay.getInstance().pay(this, orderInfo, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String resultStatus, String resultMessage, AliPayResult aliPayResult) {
                thirdPayResult(isSuccess);
            }
        });
    }

    @Override
    public void updateAddress() {
        // A stored "RELEASE_LOCATION" wins; only when it is absent does the tile fall back to the
        // current location's AOI name.
        if (SharePreferenceUtil.getString("RELEASE_LOCATION") != null) {
            DlLog.i("选中位置:(填充)" + SharePreferenceUtil.getString("RELEASE_LOCATION"));
            tileAddress.getRightContent().setText(SharePreferenceUtil.getString("RELEASE_LOCATION"));
        } else {
            tileAddress.getRightContent().setText(LocationManager.getInstance().getLocation().getAoiName());
        }
    }

    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list) {
        this.pocketCoinIsEnough = pocketCoinIsEnough;
        this.walletIsEnough = walletIsEnough;
        payTypeEntityList.clear();
        payTypeEntityList.addAll(list);
        // Pay types can arrive before the membership dialog has been created, so they are only
        // cached in that case.
        if (mcDullLookPayDialog != null) {
            mcDullLookPayDialog.setPayType(pocketCoinIsEnough, walletIsEnough, payTypeEntityList);
        }
    }

    @Override
    public void updateReleasePayType(final String newEntityId, final String price, String payPocketCoinIsEnough, String payWalletIsEnough, List<PayTypeEntity> list) {
        this.payPocketCoinIsEnough = payPocketCoinIsEnough;
        this.payWalletIsEnough = payWalletIsEnough;
        payTypeReleaseEntityList.clear();
        payTypeReleaseEntityList.addAll(list);
        ChoosePayDialog choosePayDialog = new ChoosePayDialog(this, this.payPocketCoinIsEnough, this.payWalletIsEnough, price, payTypeReleaseEntityList, new ChoosePayDialog.OnPayListenner() {
            @Override
            public void onPay(int payWay) {
                // readyType 1 marks a per-post payment, so a successful result closes the screen
                // as published.
                readyType = 1;
                //开始准备充值
                presenter.pay(payWay + "", "2", newEntityId, null, null);
            }
        });
        choosePayDialog.showPopupWindow();
    }

    @Override
    public void refreshResultMethod() {
        // Only a per-post payment closes the screen; a membership purchase (0) or no choice (-1)
        // leaves it open.
        if (readyType == 1) {
            //代表充值完成-发布成功
            CustomTips.getInstance().showTips("发布成功", true);
            finish();
        }
    }

    @Override
    public void wxPay(String randomNo, String pay_url, String weChatPublicMethod, String orderId, String paramId, String contact, String remark, String price) {
        // Saved before starting WeChat pay so onEventMainThread can tell this screen's result from
        // others.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "12");
        WxPay.getInstance().pay(this, pay_url, orderId, paramId, randomNo, contact, remark, weChatPublicMethod, price);
    }
}
