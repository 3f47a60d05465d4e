/*
 * Screen for writing a post. The user types text, picks up to nine photos in a three-column grid,
 * flips the comment and hiding switches, and submits through the presenter's release call. The
 * grid is backed by pathsList, where a "-1" entry is the add-photo tile; initList and the delete
 * handler keep that tile only while fewer than nine items exist. When the presenter answers with
 * needPay, dialogs offer a single payment or a membership, and readyType records the choice. After
 * a successful Alipay or WeChat result, the screen closes only for the single payment. Draft text
 * and photo state are saved through SharePreferenceUtil before the screen leaves for other
 * screens.
 */
package com.selnono.app.business.radio;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.mine.ChoosePhotoRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.business.mine.PictureViewerRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.ReleaseCloseEvent;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.util.ListUtils;
import com.selnono.app.view.ChoosePayDialog;
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.selnono.app.view.UnlockDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/Release")
public class ReleaseActivity extends BaseActivity<ReleaseContract.Presenter>
        implements ReleaseContract.View {


    @BindView(R.id.edit_conte)
    EditText editContent;
    @BindView(R.id.img_hide_switch)
    MSImageView imgHideSwitch;
    @BindView(R.id.img_comment_switch)
    MSImageView imgCommentSwitch;
    @BindView(R.id.relative_comment)
    RelativeLayout relativeComment;
    @BindView(R.id.relative_hide)
    RelativeLayout relativeHide;
    @BindView(R.id.rv_photo)
    MSRecyclerView rvPhoto;
    @BindView(R.id.mc_bt)
    McDullButton mcBt;
    @BindView(R.id.tv_tips)
    MSTextView tvTips;
    /**
     * Grid adapter over pathsList. It is created in initWidget and reused by the delete handler
     * and by refreshPhoto.
     */
    CommonAdapter adapter;
    /**
     * Kept so updatePayType can push new pay types into the open membership dialog; stays null
     * until onOpen builds it.
     */
    McDullLookPayDialog mcDullLookPayDialog;
    PayPassDialog payPassDialog;
    /**
     * Balance flags for membership payments, filled by updatePayType and handed to
     * McDullLookPayDialog.
     */
    String vipWalletIsEnough, vipPocketCoinIsEnough;
    /**
     * Balance flags for the single paid release, filled by updateReleasePayType and handed to
     * ChoosePayDialog.
     */
    String walletIsEnough, pocketCoinIsEnough;

    /**
     * Pay options for the single release and for membership. Each is cleared and refilled in place
     * by its own update callback.
     */
    List<PayTypeEntity> payTypeReleaseList = new ArrayList<>();
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    /**
     * Membership plans from updateVipGoods, listed by the membership dialog.
     */
    List<VipItemEntity> vipList = new ArrayList<>();
    /**
     * Both flags flip between 0 and 1 in onViewClicked and are drawn by initSwitch, where 0 shows
     * the closed icon. They go to release as strings; comments start allowed and hiding starts on.
     */
    int isProhibitComment = 0;
    int sameSexHiding = 1;
    /**
     * Photo paths shown in the grid, plus a "-1" add tile that is stripped before paths are sent
     * or viewed.
     */
    List<String> pathsList = new ArrayList<>();
    /**
     * Reset to -1 each time needPay shows its dialog; refreshResultMethod acts only on 1.
     */
    int readyType = -1;//0解锁会员  1单次解锁

    @Override
    public ReleaseContract.Presenter initPresenter() {
        return new ReleasePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_release);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two subscribers below receive
        // events only while the screen exists.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any ReleaseCloseEvent posted elsewhere closes this screen.
     */
    @Subscribe
    public void onEventMainThread(ReleaseCloseEvent releaseCloseEvent) {
        finish();
    }

    @Subscribe
    public void onEventMainThread(WxPayEntity pEntity) {
        // WeChat results arrive as bus events. Only those whose stored tag is "4", which wxPay in
        // this class writes, are handled here; other tags are ignored.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO")) && SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("4")) {
            thirdPayResult(pEntity.isSuccess());
        }
    }

    /**
     * Shared by the Alipay and WeChat paths. On success the stored user's rank is set to "1" and
     * saved, then refreshResultMethod may close the screen. The result dialog is shown for both
     * outcomes.
     */
    private void thirdPayResult(boolean resultPay) {
        if (resultPay) {
            UserEntity userEntity = DbHelper.getInstance().getUserEntity();
            userEntity.setRank("1");
            DbHelper.getInstance().insertOrReplace(userEntity);
            refreshResultMethod();
        }
        PayResultDialog payResultDialog = new PayResultDialog(ReleaseActivity.this, resultPay);
        payResultDialog.showPopupWindow();
    }

    @Override
    public void initWidget() {
        initSwitch();
        initList();
        // The tip here and the submit branch in onViewClicked both test the stored user's sex
        // against "0".
        if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the submit button tracks whether the trimmed text is
                // empty.
                checkEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter = new CommonAdapter(this, R.layout.item_release_dynamic, pathsList) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                // The position is stored as a string tag so the click handler can read which row
                // was bound; each notifyDataSetChanged rebinds the tags.
                holder.setTag(R.id.img_delete, position + "");
                holder.setOnClickListener(R.id.img_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the photo at the tagged index, saves the remaining list under
                        // RELEASE_PHOTO and rechecks the button.
                        pathsList.remove(pathsList.get(Integer.valueOf(v.getTag().toString())));
                        adapter.notifyDataSetChanged();
                        SharePreferenceUtil.saveString("RELEASE_PHOTO", ListUtils.toKeyString(pathsList));
                        checkEnable();
                        // Restores the add tile. The loop returns as soon as it meets a "-1", and
                        // appends one only when it reaches the last item without finding it.
                        // Example: nine photos and no tile; deleting one leaves eight, none is
                        // "-1", so "-1" is appended at index 8.
                        if (pathsList.size() < 9) {
                            for (int i = 0; i < pathsList.size(); i++) {
                                if (!pathsList.get(i).equals("-1")) {
                                    if (i == pathsList.size() - 1) {
                                        pathsList.add("-1");
                                        adapter.notifyDataSetChanged();
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                        } else {
                            return;
                        }
                    }
                });
                //添加图片的占位项
                if (pathsList.get(position).equals("-1")) {
                    holder.setVisible(R.id.img_delete, false);
                    ((MSImageView) holder.getView(R.id.img_photo)).setImageResource(R.mipmap.ic_radio_photo_add);
                } else {
                    holder.setVisible(R.id.img_delete, true);
                    ((MSImageView) holder.getView(R.id.img_photo)).loadRound(pathsList.get(position), getResources().getDimensionPixelOffset(R.dimen.dp_4));
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Draft text is saved before either navigation.
                SharePreferenceUtil.saveString("RELEASE_CONTENT", editContent.getText().toString());
                if (pathsList.get(position).equals("-1")) {
                    SharePreferenceUtil.saveString("READY_RELEASE_PHOTO", "READY_RELEASE_PHOTO");
                    if (!TextUtils.isEmpty(editContent.getText().toString().trim())) {
                        SharePreferenceUtil.saveString("release_dynamic_content", editContent.getText().toString().trim());
                    }
                    // Asks only for the free slots: nine minus the photos already present, not
                    // counting the tile. Example: three photos plus the tile gives size 4, so 9 -
                    // 3 = 6.
                    MSRouter.navigation(new ChoosePhotoRouter((9 - (pathsList.size() - 1)) + ""));
                } else {
                    if (!TextUtils.isEmpty(editContent.getText().toString().trim())) {
                        SharePreferenceUtil.saveString("release_dynamic_content", editContent.getText().toString().trim());
                    }
                    SharePreferenceUtil.saveString("ONLY_VIEW_PHOTO", "ONLY_VIEW_PHOTO");
                    // Tapping a real photo sets the ONLY_VIEW_PHOTO flag and opens the viewer on
                    // the paths without the "-1" tile.
                    MSRouter.navigation(new PictureViewerRouter(ListUtils.removeItem(pathsList, "-1")));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Three columns, so nine items fill three rows.
        rvPhoto.setGridCount(3);
        rvPhoto.setAdapter(adapter);
    }

    @Override
    public void updateVipGoods(List<VipItemEntity> vipList) {
        // Replaced in place, so the same list object is later handed to McDullLookPayDialog.
        this.vipList.clear();
        this.vipList.addAll(vipList);
    }

    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payTypeList) {
        vipWalletIsEnough = walletIsEnough;
        vipPocketCoinIsEnough = pocketCoinIsEnough;
        payTypeEntityList.clear();
        payTypeEntityList.addAll(payTypeList);
        // If the membership dialog is already open it gets the new values at once, for example
        // after onGoodsChoose has asked for the pay types of another plan.
        if (mcDullLookPayDialog != null) {
            mcDullLookPayDialog.setPayType(vipPocketCoinIsEnough, vipWalletIsEnough, payTypeEntityList);
        }
    }

    @Override
    public void updateReleasePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payTypeList) {
        this.walletIsEnough = walletIsEnough;
        this.pocketCoinIsEnough = pocketCoinIsEnough;
        payTypeReleaseList.clear();
        payTypeReleaseList.addAll(payTypeList);
    }

    @Override
    public void refreshResultMethod() {
        // thirdPayResult calls this after a successful payment. Only the single paid release
        // (readyType 1) shows a success tip and closes; a membership purchase leaves the screen
        // open.
        if (readyType == 1) {
            CustomTips.getInstance().showTips("发布成功", true);
            finish();
        }
    }

    @Override
    public void setEnable() {
        // Re-enables submit after onViewClicked disabled it for a release request.
        mcBt.setEnabled(true);
    }

    @Override
    public void refreshContent(String content) {
        editContent.setText(content);
        // Moves the cursor to the end so typing continues after the restored text.
        editContent.setSelection(editContent.getText().toString().length());
    }

    @Override
    public void wxPay(String appid, String partnerid, String prepayid, String packageValue, String noncestr, String timestamp, String sign, String content) {
        // This tag is written before WeChat pay starts, and the WxPayEntity subscriber checks it
        // to claim the result for this screen. The arguments reach WxPay in a different order than
        // they arrive here.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "4");
        WxPay.getInstance().pay(this,
                partnerid,
                packageValue,
                noncestr,
                appid,
                timestamp,
                sign,
                prepayid,
                content);
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.relative_hide, R.id.relative_comment, R.id.mc_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.relative_comment:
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
                //验证是否认证
                if (DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("0")) {
                    SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(ReleaseActivity.this, "你还未进行认证", "请先进行认证，再发布动态", "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                        @Override
                        public void onConfirm() {
                            if (!TextUtils.isEmpty(editContent.getText().toString().trim())) {
                                SharePreferenceUtil.saveString("release_dynamic_content", editContent.getText().toString().trim());
                            }
                            MSRouter.navigation(new IdentityRouter());
                        }
                    });
                    systemNoticeDialog.showPopupWindow();
                } else {
                    // Submit stays disabled until setEnable, which stops repeat taps from sending
                    // more release requests. Both branches send the same values: type "0", the
                    // photo paths without the tile joined with "、", the two switch flags as
                    // strings, the raw text and four nulls.
                    if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
                        mcBt.setEnabled(false);
                        presenter.release(ReleaseActivity.this,
                                "0",
                                ListUtils.formatList(ListUtils.removeItem(pathsList, "-1"), "、"),
                                isProhibitComment + "",
                                sameSexHiding + "",
                                editContent.getText().toString(),
                                null,
                                null,
                                null,
                                null);
                    } else {
                        mcBt.setEnabled(false);
                        presenter.release(ReleaseActivity.this,
                                "0",
                                ListUtils.formatList(ListUtils.removeItem(pathsList, "-1"), "、"),
                                isProhibitComment + "",
                                sameSexHiding + "",
                                editContent.getText().toString(),
                                null,
                                null,
                                null,
                                null);
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unlike the other saves, this writes the untrimmed text even when it is empty, so leaving
        // the screen always overwrites the stored draft.
        SharePreferenceUtil.saveString("release_dynamic_content", editContent.getText().toString());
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

    /**
     * Only the text decides whether submit is enabled; photos alone never enable it.
     */
    private void checkEnable() {
        if (TextUtils.isEmpty(editContent.getText().toString().trim())) {
            mcBt.setEnabled(false);
        } else {
            mcBt.setEnabled(true);
        }
    }

    @Override
    public void refreshPhoto(List<String> mList) {
        pathsList.clear();
        pathsList.addAll(mList);
        initList();
        adapter.notifyDataSetChanged();
        checkEnable();
    }

    @Override
    public void payResult(String orderInfo) {
        // The Alipay callback feeds the same thirdPayResult used for WeChat.
        AliPay.getInstance().pay(ReleaseActivity.this, orderInfo, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean resultPay, String orderId, String amount, AliPayResult result) {
                thirdPayResult(resultPay);
            }
        });
    }

    @Override
    public void needPay(String amount, String paramId) {
        // Cleared first, so a dialog dismissed without paying leaves no earlier choice behind.
        readyType = -1;
        UnlockDialog unlockDialog = new UnlockDialog(ReleaseActivity.this, "付费(" + amount + "元)", "在电台发布动态需要开通会员或付费" + amount + "元", new UnlockDialog.OnBtClickListener() {
            @Override
            public void onPay() {
                //付费
                ChoosePayDialog choosePayDialog = new ChoosePayDialog(ReleaseActivity.this, pocketCoinIsEnough, walletIsEnough, amount, payTypeReleaseList, new ChoosePayDialog.OnPayListenner() {
                    @Override
                    public void onPay(int checkedId) {
                        readyType = 1;
                        presenter.pay(checkedId + "",
                                "2",
                                paramId,
                                null,
                                null);
                    }
                });
                choosePayDialog.showPopupWindow();
            }

            @Override
            public void onOpen() {
                //开通会员
                mcDullLookPayDialog = new McDullLookPayDialog(ReleaseActivity.this, vipPocketCoinIsEnough, vipWalletIsEnough, vipList, payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                    @Override
                    public void onPay(String payType, VipItemEntity vipItemEntity) {
                        readyType = 0;
                        presenter.pay(payType,
                                "0",
                                vipItemEntity.getId(),
                                "1",
                                null);
                    }

                    @Override
                    public void onGoodsChoose(VipItemEntity vipItemEntity) {
                        presenter.getPayType(vipItemEntity.getPayPrice(), "0", null);
                    }
                });
                mcDullLookPayDialog.showPopupWindow();
            }
        });
        unlockDialog.showPopupWindow();
    }

    /**
     * Normalises pathsList by removing "-1" entries, then appending a single tile if fewer than
     * nine remain. Example: five photos become six items, while nine photos get no tile.
     */
    private void initList() {
        for (int i = 0; i < pathsList.size(); i++) {
            if (pathsList.get(i).equals("-1")) {
                pathsList.remove(pathsList.get(i));
            }
        }
        if (pathsList.size() < 9) {
            pathsList.add("-1");
        }
    }
}
