/*
 * Runs a one-to-one chat screen. It reads targetId and title from the launching Intent's data URI
 * and embeds McConversationFragment. Clicks on the chat extension plugins become navigations or
 * presenter calls. While resumed, the activity registers itself with the app-wide
 * MyExtensionModule, and it stays registered with EventBus from onCreate to onDestroy. Payment
 * runs back and forth with the presenter: the update* callbacks cache pay types, balance flags and
 * VIP goods in fields that dialogs built later read. Results from AliPay and from the WxPayEntity
 * event both end in thirdPayResult.
 */
package com.selnono.app.business.message;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.MyApplication;
import com.selnono.app.R;
import com.selnono.app.business.home.ReportRouter;
import com.selnono.app.business.mine.ChoosePhotoRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.ConversationRemarksEvent;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.RedPackageDetailEntity;
import com.selnono.app.entity.RongExtensionEvent;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.im.MyExtensionModule;
import com.selnono.app.im.event.RedPackageEvent;
import com.selnono.app.util.PermissionUtils;
import com.selnono.app.view.ChoosePayDialog;
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.McConfirmDialog;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.McOpenRedPackageDialog;
import com.selnono.app.view.McOperationDialog;
import com.selnono.app.view.OpenRedPackageDialog;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.PayUnlockDialog;
import com.selnono.app.view.PicturePicker;
import com.selnono.app.view.SystemNoticeDialog;
import com.selnono.app.view.UnlockDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;

import io.rong.imkit.RongExtension;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements all seven plugin listener interfaces, so setPluginListeners can hand the same object
 * to every setter of the shared extension module.
 */
@Route(path = "/app/Conversation")
public class ConversationActivity extends BaseActivity<ConversationContract.Presenter> implements ConversationContract.View,
        MyExtensionModule.OnLocationPluginListener,
        MyExtensionModule.OnMcRedPackagePluginListener,
        MyExtensionModule.OnPhotoPluginListener,
        MyExtensionModule.OnReadDestoryPluginListener,
        MyExtensionModule.OnRedPackagePluginListener,
        MyExtensionModule.OnTalkConnectionPluginListenner,
        MyExtensionModule.OnTakePhotoPluginListener {

    @BindView(R.id.top_bar)
    MSTopBar topBar;

    /**
     * Id of the other user, taken from the URI query. It is passed to the presenter calls, routers
     * and the notification status query.
     */
    String targetId;
    String title;
    /**
     * 会话是否通知
     */
    boolean isNotify;
    /**
     * 是否是解锁照片，true，解锁照片
     * ，false,解锁会话
     */
    boolean isUnlockPhotoPay = false;
    /**
     * Price last received in privateChatPay. It is reused later in dialog titles, for example
     * amount "9.9" gives "付费私聊（9.9元）".
     */
    String amount;

    /**
     * Three pairs of strings (talk, vip, photo) filled by the matching update callbacks. They are
     * passed unchanged into the pay dialogs.
     */
    String talkPocketCoinIsEnough;
    String talkWalletIsEnough;
    String vipPocketCoinIsEnough;
    String vipWalletIsEnough;
    String photoPocketCoinIsEnough;
    String photoWalletIsEnough;

    /**
     * These lists are cleared and refilled in place rather than replaced, so a reference already
     * handed to a dialog points at the current contents.
     */
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    List<PayTypeEntity> payPhotoTypeList = new ArrayList<>();
    List<PayTypeEntity> payTalkTypeList = new ArrayList<>();
    List<VipItemEntity> vipList = new ArrayList<>();

    /**
     * Set in initWidget, but replaced whenever a RongExtensionEvent arrives. closeInput collapses
     * whichever extension is current.
     */
    RongExtension mRongExtension;
    McConfirmDialog mcConfirmDialog;
    McDullLookPayDialog mcDullLookPayDialog;
    PayPassDialog payPassDialog;
    OpenRedPackageDialog openRedPackageDialog;
    McOperationDialog mcOperationDialog;
    File file;
    private PicturePicker picturePicker;
    /**
     * File path of the pending camera shot. It is saved under "camera_path" so it survives
     * recreation of the activity while the camera app is in front.
     */
    String path;

    @Override
    public ConversationContract.Presenter initPresenter() {
        return new ConversationPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Restores the camera path before anything else runs, so that onActivityResult can still
        // find the shot after a recreated activity.
        if (savedInstanceState != null) {
            path = savedInstanceState.getString("camera_path");
        }
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_path", path);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extension module is app-wide, so only the resumed conversation receives plugin
        // clicks.
        setPluginListeners(this);
    }

    @Override
    protected void onPause() {
        // Clearing the listeners on pause keeps plugin clicks from reaching an activity that is
        // not in front.
        setPluginListeners(null);
        super.onPause();
    }

    /**
     * Passes the same object to all seven listener setters; passing null unregisters every one of
     * them.
     */
    private void setPluginListeners(ConversationActivity listener) {
        MyApplication.getInstance().getMyExtensionModule().setOnLocationPluginListener(listener);
        MyApplication.getInstance().getMyExtensionModule().setOnMcRedPackagePluginListener(listener);
        MyApplication.getInstance().getMyExtensionModule().setOnPhotoPluginListener(listener);
        MyApplication.getInstance().getMyExtensionModule().setOnReadDestoryPluginListener(listener);
        MyApplication.getInstance().getMyExtensionModule().setOnTalkConnectionPluginListenner(listener);
        MyApplication.getInstance().getMyExtensionModule().setOnTakePhotoPluginListener(listener);
        MyApplication.getInstance().getMyExtensionModule().setOnRedPackagePluginListener(listener);
    }

    @Override
    public void setRootView(Bundle bundle) {
        setContentView(R.layout.activity_conversation);
    }

    @Override
    public void initWidget() {
        mRongExtension = findViewById(R.id.rc_extension);
        // initData sets targetId and title before the plugins and the top-bar menu can use them.
        initData();
        initRong();
        initPicker();
        topBar.setCornerImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<McOperationDialog.OperationEvent> list = new ArrayList<>();
                String menuTitle;
                // isNotify is filled asynchronously by initData's callback and by
                // refreshNotifiStatus. Until either arrives it is false, so the menu offers
                // "开启消息提醒".
                if (isNotify) {
                    menuTitle = "关闭消息提醒";
                } else {
                    menuTitle = "开启消息提醒";
                }
                list.add(new McOperationDialog.OperationEvent(menuTitle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.setNotifi(targetId);
                        mcOperationDialog.dismiss();
                    }
                }));
                list.add(new McOperationDialog.OperationEvent("拉黑", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.black(targetId);
                        mcOperationDialog.dismiss();
                    }
                }));
                list.add(new McOperationDialog.OperationEvent("匿名举报", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The report screen gets its target through shared preferences rather than
                        // router arguments, with report type "0".
                        SharePreferenceUtil.saveString("REPORT_USERID", targetId);
                        SharePreferenceUtil.saveString("REPORT_TYPE", "0");
                        MSRouter.navigation(new ReportRouter());
                        mcOperationDialog.dismiss();
                    }
                }));
                // A new dialog is built on every click, so the first item's title follows the
                // current isNotify. The field lets the item handlers dismiss it.
                mcOperationDialog = new McOperationDialog(ConversationActivity.this, true, false, 0);
                mcOperationDialog.setEventList(list);
                mcOperationDialog.showPopupWindow();
            }
        });
    }

    /**
     * The picker only handles activity results whose request code is not 1001. A pick with an
     * empty path is dropped, and failures are ignored.
     */
    private void initPicker() {
        picturePicker = new PicturePicker.Builder(this).create();
        picturePicker.setCallback(new PicturePicker.PicturePickerCallback() {
            @Override
            public void onPick(Bitmap bitmap, String path) {
                if (!TextUtils.isEmpty(path)) {
                    presenter.sendImg(new String[]{path});
                }
            }

            @Override
            public void onFail(String errMsg) {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(ConversationRemarksEvent event) {
        // Updates the title, which onTalkConnect also passes to the presenter as the nickname.
        title = event.getName();
        topBar.setTitleText(title);
    }

    @Subscribe
    public void onEventMainThread(RongExtensionEvent event) {
        this.mRongExtension = event.getRongExtension();
    }

    @Subscribe
    public void onEventMainThread(WxPayEntity wxPayEntity) {
        // Acts only when wxPay stored the marker "3" before starting payment. WeChat results
        // carrying any other marker are ignored here.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO")) && SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("3")) {

            thirdPayResult(wxPayEntity.isSuccess());
        }
    }

    @Subscribe
    public void onEventMainThread(RedPackageEvent redPackageEvent) {
        // Fetches the red packet detail only when the event has a message with a non-empty id. The
        // detail comes back through showOpenDialog.
        if (redPackageEvent.getMessage() != null && !TextUtils.isEmpty(redPackageEvent.getMessage().getRedPackageId())) {
            presenter.getRedPackageDetail(redPackageEvent.getMessage().getRedPackageId());
        }
    }

    private void initRong() {
        // Registers the plugin listeners here as well as in onResume, then puts a new conversation
        // fragment into R.id.container.
        setPluginListeners(this);
        McConversationFragment mcConversationFragment = new McConversationFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, mcConversationFragment);
        fragmentTransaction.commit();
    }

    private void initData() {
        Intent intent = getIntent();
        // Both values come from query parameters of the Intent's data URI; for example
        // "...?targetId=42&title=Bob" gives targetId "42".
        targetId = intent.getData().getQueryParameter("targetId");
        presenter.getFriendInfo(targetId);
        title = intent.getData().getQueryParameter("title");
        topBar.setTitleText(title);
        // The query is asynchronous. DO_NOT_DISTURB sets isNotify to false and any other status
        // sets it to true; on error isNotify keeps its previous value.
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                    isNotify = false;
                } else {
                    isNotify = true;
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        presenter.setUserid(targetId);
    }

    @Override
    public void onAlbum() {
        // onAlbum and onReadDestory open the same photo chooser. Only the preference written first
        // ("SEND_PHOTO" or "SEND_READ_DESTROY") differs between the two.
        SharePreferenceUtil.saveString("SEND_PHOTO", "sendImg");
        MSRouter.navigation(new ChoosePhotoRouter());
    }

    @Override
    public void onReadDestory() {
        SharePreferenceUtil.saveString("SEND_READ_DESTROY", "read_destroy");
        MSRouter.navigation(new ChoosePhotoRouter());
    }

    @Override
    public void onLocation() {
        MSRouter.navigation(new AMapRouter(targetId));
    }

    @Override
    public void onRedPackage() {
        // The two red packet plugins differ only by the code passed to RedPackageRouter, "MC1001"
        // or "MC1002". showOpenDialog uses the same two codes.
        MSRouter.navigation(new RedPackageRouter("MC1001", targetId));
    }

    @Override
    public void onMcRedPackage() {
        MSRouter.navigation(new RedPackageRouter("MC1002", targetId));
    }

    @Override
    public void onTalkConnect() {
        // Asks the presenter to open the private chat without the VIP check (first argument
        // false), passing the current title.
        presenter.openPrivateChat(false, targetId, title);
    }

    @Override
    public void onTakePhoto() {
        try {
            // With the camera permission held, the camera starts at once. Otherwise the permission
            // is requested with code 701, and onRequestPermissionsResult starts the camera once it
            // is granted.
            if (PermissionUtils.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                startCamera();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 701);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCamera() {
        // Builds the external storage root, then the current millis, then ".jpg", for example
        // "/storage/emulated/0/123.jpg". It is stored in path before launch, so onActivityResult
        // and onSaveInstanceState can see it.
        path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+System.currentTimeMillis()+".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            uri = FileProvider.getUriForFile(this, "com.selnono.app.FileProvider", new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1001 is the one onActivityResult treats as a camera return.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 701) {
            // isGrant starts true only when at least one result exists. An empty array from an
            // interrupted request counts as denied, as does any entry that is not
            // PERMISSION_GRANTED.
            boolean isGrant = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isGrant = false;
                    break;
                }
            }
            if (isGrant) {
                startCamera();
            } else {
                CustomTips.getInstance().showTips("亲，开启权限获得更好体验哦~", false);
            }
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a camera return the media scanner is told about the file even when the shot was
        // cancelled. The image is sent only when the result is not RESULT_CANCELED. All other
        // request codes go to the picture picker.
        if(requestCode ==1001){
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(path));
            intent.setData(uri);
            sendBroadcast(intent);
            if (resultCode != RESULT_CANCELED) {
                presenter.sendImg(new String[]{path});
            }
        }else {
            picturePicker.handlePicture(requestCode, resultCode, data);
        }

    }

    @Override
    public void showOpenDialog(RedPackageDetailEntity redPackageDetailEntity) {
        String message;
        String type;
        // currencyId "1" gives the "现金红包" message with code "MC1001". Any other value gives "麦豆红包"
        // with "MC1002".
        if (redPackageDetailEntity.getCurrencyId().equals("1")) {
            message = "给你发了一个" + "现金红包";
            type = "MC1001";
        } else {
            message = "给你发了一个" + "麦豆红包";
            type = "MC1002";
        }
        McOpenRedPackageDialog mcOpenRedPackageDialog = new McOpenRedPackageDialog(this);
        mcOpenRedPackageDialog.show();
        // The dialog is shown before its info is set. Opening it passes the packet id, the
        // currency and the whole detail to presenter.getRedPackage.
        mcOpenRedPackageDialog.setRedpackageInfo(redPackageDetailEntity.getSendUserHeadPortrait(), redPackageDetailEntity.getSendUserNickName(), message, redPackageDetailEntity.getGreetings(), type, new McOpenRedPackageDialog.OnRedPackageListener() {
            @Override
            public void open() {
                presenter.getRedPackage(redPackageDetailEntity.getId(), redPackageDetailEntity.getCurrencyId(), redPackageDetailEntity);
            }
        });

    }

    @Override
    public void privateChatPay(String amount, String payResult) {
        // Stores amount first, because UnlockDialog and the later updateTalkPayType dialog read
        // the field.
        this.amount = amount;
        // payResult "3" shows a verification notice whose text depends on whether the current
        // user's sex is "0", and leads to IdentityRouter. "1" shows the unlock-or-VIP dialogs. Any
        // other value requests pay types with "1" at once.
        if (payResult.equals("3")) {
            String content = "";
            if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
                content = "认证后更受女生欢迎哦";
            } else {
                content = "认证后才能主动联系男生";
            }
            new SystemNoticeDialog(this, "你还未进行认证", content, "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                @Override
                public void onConfirm() {
                    MSRouter.navigation(new IdentityRouter());
                }
            }).showPopupWindow();
        } else if (payResult.equals("1")) {
            mcConfirmDialog = new McConfirmDialog(this, "请先解锁与对方私聊或开通会员", null, "去解锁", new McConfirmDialog.OnConfirmListenner() {
                @Override
                public void onConfirmClick() {
                    new UnlockDialog(ConversationActivity.this, "付费私聊（" + amount + "元）", new UnlockDialog.OnBtClickListener() {
                        @Override
                        public void onPay() {
                            presenter.getPayType(amount, "1");
                        }

                        @Override
                        public void onOpen() {
                            // The VIP dialog is built from the cached vip fields and lists.
                            // Choosing goods requests pay types with "0", and updatePayType then
                            // pushes them into this dialog.
                            mcDullLookPayDialog = new McDullLookPayDialog(ConversationActivity.this, vipPocketCoinIsEnough, vipWalletIsEnough, vipList, payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                                @Override
                                public void onPay(String payType, VipItemEntity vipItemEntity) {
                                    isUnlockPhotoPay = false;
                                    // For a VIP purchase, pay gets serviceType "0", the VIP item
                                    // id as userId, and payFor "1".
                                    presenter.pay(payType, "0", vipItemEntity.getId(), "1", null,isUnlockPhotoPay);
                                }

                                @Override
                                public void onGoodsChoose(VipItemEntity vipItemEntity) {
                                    presenter.getPayType(vipItemEntity.getPayPrice(), "0");
                                }
                            });
                            mcDullLookPayDialog.showPopupWindow();
                        }
                    }).showPopupWindow();
                }

                @Override
                public void onCancelClick() {

                }
            });
            mcConfirmDialog.showPopupWindow();
        } else {
            presenter.getPayType(amount, "1");
        }
    }

    @Override
    public void payResult(String payResult) {
        // Hands the order string from the presenter to AliPay. Only the success flag of the
        // callback is used.
        AliPay.getInstance().pay(this, payResult, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean succeed, String code, String msg, AliPayResult aliPayResult) {
                thirdPayResult(succeed);
            }
        });
    }

    /**
     * Shows the result dialog, clears isUnlockPhotoPay, and asks the presenter to refresh, whether
     * or not the payment succeeded.
     */
    private void thirdPayResult(boolean isSuccess) {
        new PayResultDialog(this, isSuccess).showPopupWindow();
        if (isUnlockPhotoPay) {
            isUnlockPhotoPay = false;
        }
        presenter.onViewRefresh();
    }

    @Override
    public void updateTalkPayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list) {
        talkPocketCoinIsEnough = pocketCoinIsEnough;
        talkWalletIsEnough = walletIsEnough;
        payTalkTypeList.clear();
        payTalkTypeList.addAll(list);
        // Caching the values then opening the unlock dialog happens on every call. Its pay button
        // opens ChoosePayDialog on the cached talk values; its open button does nothing.
        new PayUnlockDialog(ConversationActivity.this, "付费私聊（" + amount + "元）",
                "会员每日免费解锁次数已满,需要支付解锁与对方私聊", new PayUnlockDialog.OnBtClickListener() {
            @Override
            public void onPay() {
                new ChoosePayDialog(ConversationActivity.this, talkPocketCoinIsEnough, talkWalletIsEnough,
                        amount, payTalkTypeList, new ChoosePayDialog.OnPayListenner() {
                    @Override
                    public void onPay(int payType) {
                        isUnlockPhotoPay = false;
                        // Unlocking a chat sends the chosen pay type as text, with serviceType "1"
                        // and targetId as the user.
                        presenter.pay(payType + "", "1", targetId, null, null,isUnlockPhotoPay);
                    }
                }).showPopupWindow();
            }

            @Override
            public void onOpen() {
            }
        }).showPopupWindow();
    }

    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list) {
        this.vipPocketCoinIsEnough = pocketCoinIsEnough;
        this.vipWalletIsEnough = walletIsEnough;
        payTypeEntityList.clear();
        payTypeEntityList.addAll(list);
        // A VIP dialog that was already created is updated in place. Before one exists, the values
        // are only cached for its construction.
        if (mcDullLookPayDialog != null) {
            mcDullLookPayDialog.setPayType(pocketCoinIsEnough, walletIsEnough, list);
        }
    }

    @Override
    public void updateVipGoods(List<VipItemEntity> list) {
        vipList.clear();
        vipList.addAll(list);
    }

    @Override
    public void closeInput() {
        if (mRongExtension != null) {
            mRongExtension.collapseExtension();
        }
    }

    @Override
    public void wxPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timestamp, String sign, String payResult) {
        // Writes the marker that onEventMainThread(WxPayEntity) checks, before payment starts, so
        // that the result event is accepted.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "3");
        WxPay.getInstance().pay(this, partnerId, packageValue, nonceStr, appId, timestamp, sign, prepayId, payResult);
    }

    @Override
    public void updatePhotoPayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> list) {
        // Only caches the photo pay values; nothing in this class reads them afterwards.
        photoPocketCoinIsEnough = pocketCoinIsEnough;
        photoWalletIsEnough = walletIsEnough;
        payPhotoTypeList.clear();
        payPhotoTypeList.addAll(list);
    }

    @Override
    public void refreshNotifiStatus(boolean isNotify) {
        // Only updates the flag; the top-bar menu title changes the next time the menu is opened.
        this.isNotify = isNotify;
    }
}
