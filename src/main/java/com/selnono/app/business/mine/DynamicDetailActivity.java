/*
 * Shows a user profile screen, either for the signed-in user or for another user, as the view half
 * of a presenter contract. Data arrives through the contract's update callbacks, and clicks are
 * turned into presenter calls. For another user, updateInfo fills the header, identity badges and
 * photo and news grids; the album lock or apply state decides what stays hidden. For one's own
 * profile, updateMyself fills the same views and appends an add tile. Paid actions go through
 * getPayType, a pay-type callback that opens a chooser, then presenter.pay, and end in Alipay
 * (payResult) or WeChat (wxPay), both finishing in thirdPayResult.
 */
package com.selnono.app.business.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.home.ApplyInfomationRouter;
import com.selnono.app.business.home.BigPictureRouter;
import com.selnono.app.business.home.ReportRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.ApplyCloseEvent;
import com.selnono.app.entity.DynamicCloseEvent;
import com.selnono.app.entity.FriendInfoEntity;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.UserEvaluateItemEntity;
import com.selnono.app.entity.UserPhotoEntity;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.view.ChoosePayDialog;
import com.selnono.app.view.EvaluateDialog;
import com.selnono.app.view.IdentityChoosePhotoDialog;
import com.selnono.app.view.McConfirmDialog;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.McInputDialog;
import com.selnono.app.view.McOperationDialog;
import com.selnono.app.view.McSmallRadioButton;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.PayUnlockDialog;
import com.selnono.app.view.PicturePicker;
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
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Listens on EventBus between onCreate and onDestroy for close events and WeChat payment results.
 * Everything else enters through the contract callbacks, which write the shared fields that the
 * click handlers and dialogs read later.
 */
@Route(path = "/app/DynamicDetail")
public class DynamicDetailActivity extends BaseActivity<DynamicDetailContract.Presenter> implements DynamicDetailContract.View {

    @BindView(R.id.img_more)
    MSImageView imgMore;
    @BindView(R.id.relative_back)
    RelativeLayout relativeBack;
    @BindView(R.id.relative_close)
    RelativeLayout relativeClose;
    @BindView(R.id.relative_comment)
    RelativeLayout relativeComment;
    /**
     * Header background, filled with a blurred copy of the profile's head portrait by both update
     * methods. Inside the photo adapter, a local view with the same name shadows it.
     */
    @BindView(R.id.img_bg)
    MSImageView imgGg;
    @BindView(R.id.img_head)
    MSImageView imgHead;
    @BindView(R.id.img_boy_vip)
    MSImageView imgBoyVip;
    @BindView(R.id.img_vip_bg)
    MSImageView imgVipBg;
    @BindView(R.id.img_sex)
    MSImageView imgSex;
    @BindView(R.id.tv_name)
    MSTextView tvName;
    @BindView(R.id.tv_profession)
    MSTextView tvProfession;
    @BindView(R.id.tv_weight)
    MSTextView tvWeight;
    @BindView(R.id.tv_height)
    MSTextView tvHeight;
    @BindView(R.id.tv_hobby)
    MSTextView tvHobby;
    @BindView(R.id.tv_address)
    MSTextView tvAddress;
    @BindView(R.id.tv_desc)
    MSTextView tvDesc;
    @BindView(R.id.tv_edit)
    MSTextView tvEdit;
    @BindView(R.id.tv_age)
    MSTextView tvAge;
    @BindView(R.id.tv_constellation)
    MSTextView tvConstellation;
    @BindView(R.id.tv_online)
    MSTextView tvOnline;
    @BindView(R.id.tv_target)
    MSTextView tvTarget;
    @BindView(R.id.tv_program)
    MSTextView tvProgram;
    @BindView(R.id.linear_sex)
    LinearLayout linearSex;
    /**
     * Hidden by both updateInfo and updateMyself, and never shown anywhere in this class.
     */
    @BindView(R.id.linear_stance)
    LinearLayout linearStance;
    @BindView(R.id.relative_connect)
    RelativeLayout relativeConnect;
    @BindView(R.id.relative_go_identity)
    RelativeLayout relativeGoIdentity;
    @BindView(R.id.relative_identity_already)
    RelativeLayout relativeIdentityAlready;
    @BindView(R.id.linear_identity_already)
    LinearLayout linearIdentityAlready;
    @BindView(R.id.tile_dynamic)
    MSTile tileDynamic;
    @BindView(R.id.relative_data)
    RelativeLayout relativeData;
    @BindView(R.id.tile_photo)
    MSTile tilePhoto;
    @BindView(R.id.rv_photo)
    MSRecyclerView rvPhoto;
    @BindView(R.id.rv_receive)
    MSRecyclerView rvReceive;
    @BindView(R.id.bt_apply_info)
    McSmallRadioButton btApplyInfo;
    @BindView(R.id.linear_apply)
    LinearLayout linearApply;
    @BindView(R.id.linear_photo)
    LinearLayout linearPhoto;
    @BindView(R.id.linear_really_people)
    LinearLayout linearReallyPeople;
    @BindView(R.id.linear_goddess)
    LinearLayout linearGoddess;
    @BindView(R.id.linear_person_dynamic)
    LinearLayout linearPersonDynamic;
    @BindView(R.id.relative_voice)
    RelativeLayout relativeVoice;
    @BindView(R.id.relative_talk)
    RelativeLayout relativeTalk;
    /**
     * Its scroll position drives the cross-fade between the three header bars bound below.
     */
    @BindView(R.id.scroll)
    ScrollView scroll;


    /**
     * First of three stacked header bars. The scroll listener sets their alpha, so only one or two
     * of them are visible at a time.
     */
    @BindView(R.id.relative_top)
    RelativeLayout relativeTop;
    @BindView(R.id.relative_third_top)
    RelativeLayout relativeThirdTop;
    @BindView(R.id.relative_second_top)
    RelativeLayout relativeSecondTop;
    @BindView(R.id.relative_info_body)
    RelativeLayout relativeInfoBody;
    @BindView(R.id.tv_lock_photo_tips)
    MSTextView tvLockPhotoTips;
    @BindView(R.id.mc_apply_photo)
    McSmallRadioButton mcApplyPhoto;
    /**
     * Lock overlay over the album section. The tile_photo click checks its visibility, so the
     * album list opens only while it is hidden.
     */
    @BindView(R.id.linear_lock)
    LinearLayout linearLock;
    @BindView(R.id.tv_second_edit)
    MSTextView tvSecondEdit;
    @BindView(R.id.tv_third_edit)
    MSTextView tvThirdEdit;
    @BindView(R.id.img_more_black)
    MSImageView imgMoreBlack;
    @BindView(R.id.img_more_black_third)
    MSImageView imgMoreBlackThird;
    @BindView(R.id.tv_warn)
    MSTextView tvWarn;
    @BindView(R.id.tv_photo_no_data)
    MSTextView tvPhotoNoData;
    @BindView(R.id.tv_program_no_data)
    MSTextView tvProgramNoData;
    @BindView(R.id.tv_identity_tips)
    MSTextView tvIdentityTips;
    @BindView(R.id.relative_photo_myself)
    RelativeLayout relativePhotoMyself;
    @BindView(R.id.tv_photo_tips)
    MSTextView tvPhotoTips;
    @BindView(R.id.tv_tips)
    MSTextView tvTips;
    /**
     * Entry to the photo list in "set" mode. Only updateMyself can show it: for a user whose sex
     * is not "0" and whose authentication is "2".
     */
    @BindView(R.id.tv_set_money_photo)
    MSTextView tvSetMoneyPhoto;

    /**
     * Gallery picker created in initWidget. A successful pick routes the local file path and
     * userId to the apply-information screen.
     */
    private PicturePicker picturePicker;
    /**
     * Adapter over programNews. updateInfo and updateMyself refill that list in place and then
     * notify this adapter.
     */
    CommonAdapter dynamicAdapter;
    /**
     * Adapter over photos, refilled in place by the two update methods, so the list instance must
     * never be replaced.
     */
    CommonAdapter photoAdapter;
    /**
     * Id of the profile being shown, set by updateUserId. Navigation, follow, block, report, chat
     * and payment calls all pass it on.
     */
    String userId;
    /**
     * Set only by updateInfo. Null until then, so the click paths that read it (head, follow,
     * album unlock) rely on updateInfo having run first.
     */
    FriendInfoEntity friendInfoEntity;
    /**
     * Set by updateMyself. The head-portrait click reads it when isMe is true.
     */
    UserEntity userEntity;
    /**
     * Set by isMySelf. Chooses own-profile or other-profile behaviour in clicks and in the photo
     * adapter's clear versus blurred loading.
     */
    boolean isMe;
    boolean isFollow;
    String headUrl;
    /**
     * Copied from whichever profile was loaded. The identity click compares it with "0" and "1",
     * so it must be non-null before that click.
     */
    String isAuthentication;
    /**
     * Set by updateCommentStatus and read when an evaluation is confirmed. Its value ("0" to "4")
     * picks between evaluating, unlocking, an identity prompt or a paid chat dialog.
     */
    String isConduct;
    /**
     * Created anew by each blockOperation call. Each menu entry dismisses it after starting its
     * own action.
     */
    McOperationDialog operationDialog;
    /**
     * Nickname from updateInfo, passed to the presenter when a text or voice chat is opened.
     */
    String name;
    /**
     * Set by updateBlock. Chooses the menu label and whether a block needs confirmation first.
     */
    boolean isBlock;
    /**
     * Chat unlock price from updateUnlockMoney, shown in the needUnlock and isConduct "4" dialogs
     * and sent to getPayType with type "1".
     */
    String money;
    /**
     * Kept in a field so the VIP purchase dialog can be reached from inside the nested unlock
     * listeners that create it.
     */
    McDullLookPayDialog mcDullLookPayDialog;

    /**
     * Pay methods for VIP purchases, refreshed by updatePayType and handed to every
     * McDullLookPayDialog created later.
     */
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    /**
     * Pay methods for album unlocks, refreshed by updatePhotoPayType just before its chooser
     * opens.
     */
    List<PayTypeEntity> payPhotoTypeList = new ArrayList<>();
    /**
     * Pay methods for private chat, refreshed by updateTalkPayType just before its chooser opens.
     */
    List<PayTypeEntity> payTalkTypeList = new ArrayList<>();
    /**
     * Forwarded to presenter.pay. thirdPayResult sets it when the order type is "3" and clears it
     * right after asking the presenter to refresh.
     */
    boolean isUnlockPhotoPay = false;
    /**
     * The IsEnough strings come in pairs (VIP, album, chat). Each pair is passed unchanged into
     * the matching pay dialog.
     */
    String vipPocketCoinIsEnough;
    String vipWalletIsEnough;
    String photoPocketCoinIsEnough;
    String photoWalletIsEnough;
    String talkPocketCoinIsEnough;
    String talkWalletIsEnough;

    /**
     * VIP goods from updateVipGoods, shown by McDullLookPayDialog. Cleared and refilled in place
     * so open dialogs keep the same list.
     */
    List<VipItemEntity> vipList = new ArrayList<>();
    /**
     * Image URLs for the news grid, at most eight. On one's own profile an "add" entry is appended
     * when fewer than eight exist.
     */
    List<String> programNews = new ArrayList<>();
    /**
     * Photos for the album grid, at most eight. For one's own profile, an entry whose URL is "add"
     * marks the add tile.
     */
    List<UserPhotoEntity> photos = new ArrayList<>();
    /**
     * Chat price from privateChatPay, used as the amount shown in the chat pay chooser built by
     * updateTalkPayType.
     */
    String amount;
    /**
     * Order type of the WeChat payment in progress. The result comes back later as an EventBus
     * event without it, so it is kept here until then.
     */
    String wxOrderType;

    @Override
    public DynamicDetailContract.Presenter initPresenter() {
        return new DynamicDetailPresenter();
    }

    /**
     * Registers for EventBus before the base class sets up the screen, so close and payment events
     * are delivered while the activity lives.
     */
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register( this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate. Without it, a finished
        // activity would stay subscribed and react to later payments.
        EventBus.getDefault().unregister( this);
    }

    @Override
    public void setRootView( Bundle savedInstanceState) {
        setContentView(R.layout.activity_dynamicdetail);
    }

    /**
     * Any DynamicCloseEvent posted anywhere in the app closes this screen.
     */
    @Subscribe
    public void onEventMainThread(DynamicCloseEvent event) {
        finish();
    }

    @Subscribe
    public void onEventMainThread(ApplyCloseEvent event) {
        finish();
    }

    /**
     * A WeChat payment result is handled only when the shared preference holds the "16" marker
     * that wxPay writes just before starting the payment. Results meant for other screens are
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(WxPayEntity data) {
        if(!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO"))){
            if(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("16")){
                // Uses the order type saved by wxPay, because the event carries only the success
                // flag.
                thirdPayResult(wxOrderType,data.isSuccess());
            }
        }
    }

    /**
     * Requires API 23 because View.setOnScrollChangeListener, used for the header fade, exists
     * only from Android M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initWidget() {
        // The picker's callback opens the apply-information screen with the chosen file and the
        // profile's userId. This is the last step of the bt_apply_info dialog flow.
        picturePicker = new PicturePicker.Builder(this).create();
        picturePicker.setCallback(new PicturePicker.PicturePickerCallback() {
            @Override
            public void onFail(String error) {

            }

            @Override
            public void onPick(Bitmap bitmap, String localPath) {
                MSRouter.navigation(new ApplyInfomationRouter(localPath,userId));
            }
        });

        // News grid items: real entries load as rounded images with radius 7. The "add" sentinel
        // is skipped, so its cell keeps the layout's default image.
        dynamicAdapter = new CommonAdapter(this, R.layout.item_mine_photo, programNews) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                MSImageView imgPhoto = holder.getView(R.id.img_photo);
                if(!programNews.get(position).equals("add")){
                    imgPhoto.loadRound(programNews.get(position),7,true);
                }
            }
        };
        // Every cell, wherever it sits in the grid, opens the broadcast list of the shown user.
        // The id is first saved under "broad_user_id" in shared preferences.
        dynamicAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SharePreferenceUtil.saveString("broad_user_id",userId);
                MSRouter.navigation(new MyBroadCastRouter(userId));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Album cell rendering. Holders are recycled, so every branch below sets the visibility of
        // all four overlay views (background, status icon, label, label background) to avoid
        // leaking state from a previous photo.
        photoAdapter = new CommonAdapter(this, R.layout.item_mine_photo, photos) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                MSImageView imgPhoto = holder.getView(R.id.img_photo);
                MSImageView imgGg = holder.getView(R.id.img_bg);
                MSImageView imgStatus = holder.getView(R.id.img_status);
                MSTextView tvDesc = holder.getView(R.id.tv_desc);
                MSTextView tvBg = holder.getView(R.id.tv_bg);
                // The sentinel from updateMyself is handled by the final else, which hides the
                // overlays and shows the add-photo icon.
                if(!photos.get(position).getPhotoUrl().equals("add")){
                    // IsBurnDown "0" means the photo is still viewable. Any other value goes to
                    // the burned-down branch further down, which always shows the gray closed
                    // overlay.
                    if (photos.get(position).getIsBurnDown().equals("0")){
                        // Burn-after-reading photo: one's own copy loads clear, anyone else's
                        // loads blurred. IsNeedToPay then picks between red-package styles ("1"
                        // unpaid icon, "2" the already icon) and the yellow plain style.
                        if(photos.get(position).getIsBurnAfterReading().equals("1")){
                            if(isMe){
                                imgPhoto.loadRound(photos.get(position).getPhotoUrl(),getResources().getDimensionPixelOffset(R.dimen.dp_7),true);
                            }else{
                                imgPhoto.loadVagurRound(photos.get(position).getPhotoUrl(),getResources().getDimensionPixelOffset(R.dimen.dp_7),true);
                            }

                            tvDesc.setVisibility(View.VISIBLE);
                            imgGg.setVisibility(View.VISIBLE);
                            imgStatus.setVisibility(View.VISIBLE);
                            tvBg.setVisibility(View.VISIBLE);
                            if (photos.get(position).getIsNeedToPay().equals("1")){
                                tvDesc.setText("阅后即焚的红包照片");
                                imgGg.setBackgroundResource(R.drawable.bg_read_destroy_red_package_open_7);
                                imgStatus.setImageResource(R.mipmap.ic_detail_read_destroy_red_package);
                                tvDesc.setTextColor(getResources().getColor(R.color.color_red));
                                tvBg.setBackgroundResource(R.drawable.bg_photo_label_red);
                            }else if (photos.get(position).getIsNeedToPay().equals("2")){
                                tvDesc.setText("阅后即焚的红包照片");
                                imgGg.setBackgroundResource(R.drawable.bg_read_destroy_red_package_open_7);
                                imgStatus.setImageResource(R.mipmap.ic_detail_read_destroy_already_red_package);
                                tvDesc.setTextColor(getResources().getColor(R.color.color_red));
                                tvBg.setBackgroundResource(R.drawable.bg_photo_label_red);
                            }else{
                                imgStatus.setImageResource(R.mipmap.ic_detail_read_destroy);
                                tvDesc.setText("阅后即焚照片");
                                imgGg.setBackgroundResource(R.drawable.bg_read_destroy_open_7);
                                tvDesc.setTextColor(getResources().getColor(R.color.text_black));
                                tvBg.setBackgroundResource(R.drawable.bg_photo_label_yellow);
                            }
                        }else{
                            // Ordinary photo: for IsNeedToPay "1" others see a blurred copy with
                            // the red label. For "2" the image loads clear for everyone, with the
                            // "already" red-package icon. Any other value shows a plain rounded
                            // photo with every overlay hidden.
                            if (photos.get(position).getIsNeedToPay().equals("1")){
                                if(isMe){
                                    imgPhoto.loadRound(photos.get(position).getPhotoUrl(),getResources().getDimensionPixelOffset(R.dimen.dp_7),true);
                                }else{
                                    imgPhoto.loadVagurRound(photos.get(position).getPhotoUrl(),getResources().getDimensionPixelOffset(R.dimen.dp_7));
                                }
                                tvBg.setVisibility(View.VISIBLE);
                                tvDesc.setVisibility(View.VISIBLE);
                                imgGg.setVisibility(View.VISIBLE);
                                imgStatus.setVisibility(View.VISIBLE);
                                tvDesc.setText("红包照片");
                                imgGg.setBackgroundResource(R.drawable.bg_read_destroy_red_package_open_7);
                                imgStatus.setImageResource(R.mipmap.ic_detail_read_destroy_red_package);
                                tvDesc.setTextColor(getResources().getColor(R.color.color_red));
                                tvBg.setBackgroundResource(R.drawable.bg_photo_label_red);
                            }else  if (photos.get(position).getIsNeedToPay().equals("2")){
                                imgPhoto.loadRound(photos.get(position).getPhotoUrl(),getResources().getDimensionPixelOffset(R.dimen.dp_7),true);
                                tvBg.setVisibility(View.VISIBLE);
                                tvDesc.setVisibility(View.VISIBLE);
                                imgGg.setVisibility(View.VISIBLE);
                                imgStatus.setVisibility(View.VISIBLE);
                                tvDesc.setText("红包照片");
                                imgGg.setBackgroundResource(R.drawable.bg_read_destroy_red_package_open_7);
                                imgStatus.setImageResource(R.mipmap.ic_detail_read_destroy_already_red_package);
                                tvDesc.setTextColor(getResources().getColor(R.color.color_red));
                                tvBg.setBackgroundResource(R.drawable.bg_photo_label_red);
                            }else{
                                imgPhoto.loadRound(photos.get(position).getPhotoUrl(),getResources().getDimensionPixelOffset(R.dimen.dp_7),true);
                                tvBg.setVisibility(View.GONE);
                                tvDesc.setVisibility(View.GONE);
                                imgGg.setVisibility(View.GONE);
                                imgStatus.setVisibility(View.GONE);
                            }

                        }
                    }else{
                        // Burned-down photo: stays blurred for other viewers and gets the gray
                        // closed overlay. The label and icon then depend on whether it was
                        // burn-after-reading and whether it needed payment.
                        if(isMe){
                            imgPhoto.loadRound(photos.get(position).getPhotoUrl(),getResources().getDimensionPixelOffset(R.dimen.dp_7),true);
                        }else{
                            imgPhoto.loadVagurRound(photos.get(position).getPhotoUrl(),getResources().getDimensionPixelOffset(R.dimen.dp_7),true);
                        }
                        tvBg.setVisibility(View.VISIBLE);
                        tvDesc.setVisibility(View.VISIBLE);
                        imgGg.setVisibility(View.VISIBLE);
                        imgStatus.setVisibility(View.VISIBLE);
                        imgGg.setBackgroundResource(R.drawable.bg_read_destroy_close_7);
                        tvDesc.setTextColor(getResources().getColor(R.color.text_black));
                        tvBg.setBackgroundResource(R.drawable.bg_photo_label_gray_7);

                        // Label choice, e.g. burn-after-reading "1" with IsNeedToPay "1" gives the
                        // red-package text, while IsNeedToPay "0" or burn-after-reading "0" gives
                        // the burned text.
                        if(photos.get(position).getIsBurnAfterReading().equals("0")){
                            tvDesc.setText("已焚毁");
                        }else{
                            if(photos.get(position).getIsNeedToPay().equals("0")){
                                tvDesc.setText("已焚毁");
                            }else{
                                tvDesc.setText("阅后即焚的红包照片");
                            }
                        }

                        if(photos.get(position).getIsNeedToPay().equals("0")){
                            imgStatus.setImageResource(R.mipmap.ic_detail_read_destroy_close);
                        }else{
                            imgStatus.setImageResource(R.mipmap.ic_detail_red_package_destroyed);
                        }
                    }
                }else{
                    imgGg.setVisibility(View.GONE);
                    imgStatus.setVisibility(View.GONE);
                    tvDesc.setVisibility(View.GONE);
                    tvBg.setVisibility(View.GONE);
                    imgPhoto.setImageResource(R.mipmap.ic_add_photo);
                }

            }
        };
        // Any album cell opens the full photo list of the shown user, whatever position was
        // tapped.
        photoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MSRouter.navigation(new PhotosRouter(userId));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Four columns, so the eight-item cap on both lists fills at most two rows.
        rvReceive.setGridCount(4);
        rvPhoto.setGridCount(4);
        rvReceive.setAdapter(dynamicAdapter);
        rvPhoto.setAdapter(photoAdapter);

        // Cross-fades the header bars by scroll offset. From 90 px down, only the third bar is
        // opaque. Above that, the first bar fades out as the second fades in, e.g. scrollY 25
        // gives alph 0.5, so both sit at 0.5.
        scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i("===", "=====scrollX:" + scrollX + "  scrollY:" + scrollY);
                if (scrollY >= 90) {
                    relativeThirdTop.setAlpha(1);
                    relativeTop.setAlpha(0);
                    relativeSecondTop.setAlpha(0);
                } else {
                    relativeThirdTop.setAlpha(0);
                    if (scrollY < 250) {
                        alph = scrollY * 0.02f;
                        relativeTop.setAlpha(1 - alph);
                        relativeSecondTop.setAlpha(alph);
                    } else {
                        relativeTop.setAlpha(0);
                        relativeSecondTop.setAlpha(1);
                    }
                }
            }
        });
        // Both grids sit inside the ScrollView, so their own nested scrolling is turned off and
        // the outer scroll handles all dragging.
        rvPhoto.setHasFixedSize(true);
        rvPhoto.setNestedScrollingEnabled(false);
        rvReceive.setHasFixedSize(true);
        rvReceive.setNestedScrollingEnabled(false);
    }

    /**
     * Fade factor written by the scroll listener, scrollY × 0.02. Its starting value is replaced
     * on the first scroll below 90.
     */
    float alph = 1;
    @Override
    @OnClick({R.id.relative_voice,R.id.img_back, R.id.relative_back, R.id.img_more, R.id.img_head, R.id.relative_go_identity,R.id.tile_photo,R.id.tv_edit,R.id.tv_second_edit
    ,R.id.tv_third_edit,R.id.img_more_black,R.id.img_more_black_third,R.id.tile_dynamic,R.id.bt_apply_info,R.id.mc_apply_photo,R.id.relative_talk,R.id.relative_comment,R.id.tv_set_money_photo,R.id.relative_close_black
    ,R.id.relative_close_second_black})
    public void onViewClicked(View view) {
        // One handler for every bound click id. The back and close ids finish, the more icons open
        // the block menu, and the rest branch on isMe or on the loaded entity's flags.
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.relative_back:
            case R.id.relative_close_black:
            case R.id.relative_close_second_black:
                finish();
                break;
            case R.id.img_more:
            case R.id.img_more_black:
            case R.id.img_more_black_third:
                blockOperation();
                break;
            case R.id.img_head:
                if (isMe) {
                    // Enlarges whichever head portrait matches the profile type. The entity for
                    // that branch must already be loaded, or this dereferences null.
                    MSRouter.navigation(new BigPictureRouter(userEntity.getHeadPortrait()));
                } else {
                    MSRouter.navigation(new BigPictureRouter(friendInfoEntity.getHeadPortrait()));
                }
                break;
            case R.id.tile_photo:
                // The album opens only while the lock overlay is hidden, so a locked album must be
                // unlocked through mc_apply_photo first.
                if(linearLock.getVisibility() != View.VISIBLE){
                    MSRouter.navigation(new PhotosRouter(userId));
                }
                break;
            case R.id.relative_go_identity:
                // Only one's own profile reacts. Authentication "0" opens the identity flow, "1"
                // the boy success page, and any other value the girl success page.
                if (isMe) {
                    if (isAuthentication.equals("0")) {
                        MSRouter.navigation(new IdentityRouter());
                    } else if (isAuthentication.equals("1")) {
                        MSRouter.navigation(new BoyIdentitySuccessRouter());
                    } else {
                        MSRouter.navigation(new GirlIdentitySuccessRouter());
                    }
                }
                break;
            case R.id.tv_edit:
            case R.id.tv_second_edit:
            case R.id.tv_third_edit:
                // The same three labels act as edit on one's own profile and as a follow toggle
                // elsewhere. An IsFollow of "0" sends follow(true), anything else follow(false).
                if (isMe) {
                    presenter.edit();
                } else {
                    if (friendInfoEntity.getIsFollow().equals("0")) {
                        presenter.follow(true,"" + friendInfoEntity.getId());
                    } else {
                        presenter.follow(false,"" + friendInfoEntity.getId());
                    }
                }
                break;
            case R.id.tile_dynamic:
                SharePreferenceUtil.saveString("broad_user_id",userId);
                MSRouter.navigation(new MyBroadCastRouter(userId));
                break;
            case R.id.bt_apply_info:
                // Asks for a personal photo before applying to view. Confirming opens the gallery,
                // and the pick continues in the picker callback set up in initWidget.
                new IdentityChoosePhotoDialog(DynamicDetailActivity.this, "设置了权限", "查看动态需要发送一张你的本人照片（只有TA能看到该照片）", new IdentityChoosePhotoDialog.OnBtClickListenner() {
                    @Override
                    public void onBtConfirm() {
                        picturePicker.pickGallery();
                    }
                }).showPopupWindow();
                break;
            case R.id.mc_apply_photo:
                // When the local user (read from DbHelper) has rank "0" and sex "0", a dialog
                // offers paying the look price (type "3") or buying VIP (type "0"). The break
                // inside this branch skips the free-unlock checks below.
                if(DbHelper.getInstance().getUserEntity().getRank().equals("0") && DbHelper.getInstance().getUserEntity().getSex().equals("0")){
                    new UnlockDialog(DynamicDetailActivity.this, "付费查看(" + friendInfoEntity.getLookMoney() + "元)", "请先开通会员或付费解锁", new UnlockDialog.OnBtClickListener() {
                        @Override
                        public void onPay() {
                            presenter.getPayType(friendInfoEntity.getLookMoney(),"3");
                        }

                        @Override
                        public void onOpen() {
                            // The VIP dialog shows the goods and pay methods already cached in the
                            // fields. Picking a good asks for pay types for its price, and paying
                            // sends order type "0".
                            mcDullLookPayDialog = new McDullLookPayDialog(DynamicDetailActivity.this,vipPocketCoinIsEnough,vipWalletIsEnough, vipList, payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                                @Override
                                public void onPay(String payType, VipItemEntity vipItemEntity) {
                                    presenter.pay(payType,"0",vipItemEntity.getId(),"1",null,false);
                                }

                                @Override
                                public void onGoodsChoose(VipItemEntity vipItemEntity) {
                                    presenter.getPayType(vipItemEntity.getPayPrice(),"0");
                                }
                            });
                            mcDullLookPayDialog.showPopupWindow();
                        }
                    }).showPopupWindow();
                    break;
                }

                // HaveFreeTimes "1" offers a free unlock through unlockAlbum. Otherwise a paid
                // unlock is offered, with a different message for a local user whose sex is "0".
                if(friendInfoEntity.getHaveFreeTimes().equals("1")){
                    new SystemNoticeDialog(DynamicDetailActivity.this, "解锁相册", "是否使用一次机会免费解锁他的相册？", "免费解锁", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                        @Override
                        public void onConfirm() {
                            presenter.unlockAlbum(userId);
                        }
                    }).showPopupWindow();
                }else{
                    if(DbHelper.getInstance().getUserEntity().getSex().equals("0")){
                        new SystemNoticeDialog(DynamicDetailActivity.this, "解锁相册", "你今天免费解锁相册已达到上限，请付费解锁相册", "付费解锁", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                            @Override
                            public void onConfirm() {
                                presenter.getPayType(friendInfoEntity.getLookMoney(),"3");
                            }
                        }).showPopupWindow();
                    }else{
                        new SystemNoticeDialog(DynamicDetailActivity.this, "解锁相册", "请付费解锁相册", "付费解锁", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                            @Override
                            public void onConfirm() {
                                presenter.getPayType(friendInfoEntity.getLookMoney(),"3");
                            }
                        }).showPopupWindow();
                    }
                }
                break;
            case R.id.relative_talk:
                // True opens a text chat and false a voice chat (from relative_voice), both with
                // the cached userId and nickname.
                presenter.openPrivateChat(true,userId,name);
                break;
            case R.id.relative_voice:
                presenter.openPrivateChat(false,userId,name);
                break;
            case R.id.relative_comment:
                // The true flag makes updateEvaluate show the dialog. evaluateResult passes false
                // to refresh the list without showing it again.
                presenter.getUserEvaluate(userId,true);
                break;
            case R.id.tv_set_money_photo:
                // Opens one's own photo list in "set" mode, using the local user's id rather than
                // userId.
                MSRouter.navigation(new PhotosRouter(DbHelper.getInstance().getUserEntity().getId()+"","set"));
                break;
            default:
                break;
        }
    }

    /**
     * Builds a three-entry menu (block toggle, remark, anonymous report) and shows it in a new
     * McOperationDialog. Each entry dismisses that dialog after starting its action.
     */
    private void blockOperation(){
        String content = "拉黑";
        // The label follows the block state last reported through updateBlock.
        if(isBlock){
            content = "移除黑名单";
        }
        List<McOperationDialog.OperationEvent> eventList = new ArrayList<>();
        McOperationDialog.OperationEvent event = new McOperationDialog.OperationEvent(content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only blocking needs a confirmation dialog. Unblocking calls the presenter at
                // once, and in both cases the current isBlock value is passed as the toggle input.
                if(!isBlock){
                    new McConfirmDialog(DynamicDetailActivity.this, "拉黑后，你们将无法看到对方和对方的动态", null, "确定", new McConfirmDialog.OnConfirmListenner() {
                        @Override
                        public void onConfirmClick() {
                            presenter.black(userId,isBlock);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).showPopupWindow();
                }else{
                    presenter.black(userId,isBlock);
                }
                operationDialog.dismiss();
            }
        });
        McOperationDialog.OperationEvent event1 = new McOperationDialog.OperationEvent("备注", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                McInputDialog dialog = new McInputDialog(DynamicDetailActivity.this, "添加备注", "输入备注呢称");
                dialog.setOnBtClickListenner(new McInputDialog.OnBtClickListenner() {
                    @Override
                    public void onConfirm(String name) {
                        presenter.remarkName(userId,name);
                    }
                });
                dialog.showPopupWindow();
                operationDialog.dismiss();
            }
        });

        McOperationDialog.OperationEvent event2 = new McOperationDialog.OperationEvent("匿名举报", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen takes its target from shared preferences, so the user id and
                // type "0" are saved before navigating.
                SharePreferenceUtil.saveString("REPORT_USERID",userId);
                SharePreferenceUtil.saveString("REPORT_TYPE","0");
                MSRouter.navigation(new ReportRouter());
                operationDialog.dismiss();
            }
        });
        eventList.add(event);
        eventList.add(event1);
        eventList.add(event2);
        // Created after the listeners that dismiss it, which is fine because the field is read
        // only when an entry is clicked, by then it has been assigned.
        operationDialog = new McOperationDialog(DynamicDetailActivity.this, true, false, 0,true);
        operationDialog.setEventList(eventList);
        operationDialog.showPopupWindow();
    }

    /**
     * Backing list for EvaluateDialog, refilled in place on each updateEvaluate call.
     */
    List<UserEvaluateItemEntity> userEvaluate=new ArrayList<>();
    @Override
    public void updateEvaluate(List<UserEvaluateItemEntity> labelList,boolean isShow) {
        userEvaluate.clear();
        userEvaluate.addAll(labelList);
        EvaluateDialog evaluateDialog = new EvaluateDialog(DynamicDetailActivity.this, userEvaluate, new EvaluateDialog.OnEvaluaListenner() {
            @Override
            public void onClick(Map<String, Object> map) {
                List<String> resultList=new ArrayList<>();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    resultList.add(((UserEvaluateItemEntity) entry.getValue()).getId());
                }
                // What happens next depends on isConduct from updateCommentStatus: "0" submits the
                // evaluation, "1" starts the unlock flow, "2" or "3" prompts for identity, and "4"
                // offers a paid chat. Other values do nothing.
                if (isConduct.equals("0")) {
                    presenter.evaluate(resultList, userId);
                }else if (isConduct.equals("1")){
                    needUnlock(money);
                }else if (isConduct.equals("2") || isConduct.equals("3")) {
                    String content = "认证后才能主动联系男生";
                    // The prompt text is picked by the local user's sex from DbHelper, not by the
                    // viewed profile's.
                    if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
                        content = "认证后更受女生欢迎哦";
                    }
                    SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(DynamicDetailActivity.this, "你还未进行认证", content, "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                        @Override
                        public void onConfirm() {
                            MSRouter.navigation(new IdentityRouter());
                        }
                    });
                    systemNoticeDialog.showPopupWindow();
                }else if(isConduct.equals("4")){
                    new PayUnlockDialog(DynamicDetailActivity.this, "付费私聊（" + money + "元）", "会员每日免费解锁次数已满,需要支付解锁与对方私聊", new PayUnlockDialog.OnBtClickListener() {
                        @Override
                        public void onPay() {
                            presenter.getPayType(money,"1");
                        }
                        @Override
                        public void onOpen() {

                        }
                    }).showPopupWindow();
                }
            }

            @Override
            public void onRreport() {
                SharePreferenceUtil.saveString("REPORT_USERID",userId);
                SharePreferenceUtil.saveString("REPORT_TYPE","0");
                MSRouter.navigation(new ReportRouter());
            }
        });
        if (isShow) {
            evaluateDialog.showPopupWindow();
        }
    }

    /**
     * Asks the user to unlock chat first, then offers a paid unlock or VIP. The price shown and
     * sent to getPayType is the money field from updateUnlockMoney.
     */
    public void needUnlock(String unlockMoney){
        new McConfirmDialog(DynamicDetailActivity.this, "请先解锁与对方私聊或开通会员", null, "去解锁", new McConfirmDialog.OnConfirmListenner() {
            @Override
            public void onConfirmClick() {
                UnlockDialog  unlockDialog = new UnlockDialog(DynamicDetailActivity.this, "付费私聊（" + money + "元）", new UnlockDialog.OnBtClickListener() {
                    @Override
                    public void onPay() {
                        presenter.getPayType(money,"1");
                    }

                    @Override
                    public void onOpen() {
                        mcDullLookPayDialog = new McDullLookPayDialog(DynamicDetailActivity.this,vipPocketCoinIsEnough,vipWalletIsEnough, vipList, payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                            @Override
                            public void onPay(String payType, VipItemEntity vipItemEntity) {
                                // Cleared before paying so a VIP order is never treated as an
                                // album unlock by thirdPayResult.
                                isUnlockPhotoPay = false;
                                presenter.pay(payType,"0",vipItemEntity.getId(),"1",null,isUnlockPhotoPay);
                            }

                            @Override
                            public void onGoodsChoose(VipItemEntity vipItemEntity) {
                                presenter.getPayType(vipItemEntity.getPayPrice(),"0");
                            }
                        });
                        mcDullLookPayDialog.showPopupWindow();
                    }
                });
                unlockDialog.showPopupWindow();
            }

            @Override
            public void onCancelClick() {

            }
        }).showPopupWindow();
    }

    @Override
    public void updateCommentStatus(String isedComments) {
        isConduct = isedComments;
    }

    /**
     * Fills the screen for another user and stores friendInfo for later clicks and dialogs. The
     * photo and news lists are cleared and refilled before both adapters are notified at the end.
     */
    @Override
    public void updateInfo(FriendInfoEntity friendInfo) {
        tvSetMoneyPhoto.setVisibility(View.GONE);
        name = friendInfo.getNickName();
        tvWarn.setVisibility(View.VISIBLE);

        relativeConnect.setVisibility(View.VISIBLE);
        photos.clear();
        friendInfoEntity = friendInfo;
        linearLock.setVisibility(View.GONE);
        tvLockPhotoTips.setText(friendInfoEntity.getUnlockPrompt());
        // 1 while the album is locked and its photos stay hidden
        int photoState = 0;
        // IsOpen "0" or "3" hides the news, photos and info body, shows the apply panel, and dims
        // and disables the chat buttons (background alpha 175 of 255). "3" also disables the apply
        // button with the already-applied label.
        if(friendInfoEntity.getIsOpen().equals("0") || friendInfoEntity.getIsOpen().equals("3")){
            btApplyInfo.setEnabled(true);
            linearPersonDynamic.setVisibility(View.GONE);
            linearPhoto.setVisibility(View.GONE);
            relativeInfoBody.setVisibility(View.GONE);
            linearApply.setVisibility(View.VISIBLE);

            relativeVoice.getBackground().setAlpha(175);
            relativeTalk.getBackground().setAlpha(175);
            relativeVoice.setEnabled(false);
            relativeTalk.setEnabled(false);

            if(friendInfoEntity.getIsOpen().equals("3")){
                btApplyInfo.setEnabled(false);
                btApplyInfo.setText("已申请查看");
            }

        }else if(friendInfoEntity.getIsOpen().equals("2")){
            mcApplyPhoto.setText("解锁她的相册(" + friendInfoEntity.getLookMoney() + "元)，会员免费");
            linearLock.setVisibility(View.VISIBLE);
            relativePhotoMyself.setVisibility(View.GONE);
            photoState = 1;
        }

        if(photoState == 0){
            if (friendInfoEntity.getPhotos().size() > 0) {
                relativePhotoMyself.setVisibility(View.VISIBLE);
                tvPhotoNoData.setVisibility(View.GONE);
                // At most eight photos are shown, e.g. 12 photos become subList(0, 8) and 5 photos
                // are copied whole.
                if(friendInfoEntity.getPhotos().size() >= 8){
                    photos.addAll(friendInfoEntity.getPhotos().subList(0,8));
                }else{
                    photos.addAll(friendInfoEntity.getPhotos());
                }
            } else {
                relativePhotoMyself.setVisibility(View.GONE);
                tvPhotoNoData.setVisibility(View.VISIBLE);
            }
        }

        imgHead.loadCircle(friendInfo.getHeadPortrait());
        isAuthentication = friendInfo.getIsAuthentication();
        // Sex "0" shows the badge, except that rank "0" hides it and also stores the head URL.
        // Ranks "1" to "4" use the normal badge, and "5" or any other value uses the super badge.
        if (friendInfo.getSex().equals("0")) {
            imgBoyVip.setVisibility(View.VISIBLE);
            if (friendInfo.getRank().equals("0")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip);
                imgBoyVip.setVisibility(View.GONE);
                headUrl = friendInfo.getHeadPortrait();
            } else if (friendInfo.getRank().equals("1")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip);
            } else if (friendInfo.getRank().equals("2")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip);
            } else if (friendInfo.getRank().equals("3")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip);
            } else if (friendInfo.getRank().equals("4")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip);
            } else if (friendInfo.getRank().equals("5")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip_super);
            } else {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip_super);
            }
        } else {
            imgVipBg.setVisibility(View.GONE);
            imgBoyVip.setVisibility(View.GONE);
        }
        imgGg.loadVague(friendInfo.getHeadPortrait(), true);
        // Authentication "0" shows the go-identity entry. Anything else shows the verified block
        // with its slide-in animation. For sex "0" only the real-person mark appears; for others,
        // "1" shows the real-person mark and higher values show both marks.
        if (friendInfo.getIsAuthentication().equals("0")) {
            relativeIdentityAlready.setVisibility(View.GONE);
            relativeGoIdentity.setVisibility(View.VISIBLE);
            linearIdentityAlready.setVisibility(View.GONE);
            tvIdentityTips.setVisibility(View.GONE);
        } else {
            tvIdentityTips.setVisibility(View.VISIBLE);
            relativeIdentityAlready.setVisibility(View.VISIBLE);
            startAnimate();
            relativeGoIdentity.setVisibility(View.GONE);
            linearIdentityAlready.setVisibility(View.VISIBLE);
            if (friendInfo.getSex().equals("0")) {
                linearGoddess.setVisibility(View.GONE);
                if (friendInfo.getIsAuthentication().equals("0")) {
                    linearReallyPeople.setVisibility(View.GONE);
                } else {
                    linearReallyPeople.setVisibility(View.VISIBLE);
                }
            } else {
                if (friendInfo.getIsAuthentication().equals("0")) {
                    linearGoddess.setVisibility(View.GONE);
                    linearReallyPeople.setVisibility(View.GONE);
                } else if(friendInfo.getIsAuthentication().equals("1")){
                    linearReallyPeople.setVisibility(View.VISIBLE);
                    linearGoddess.setVisibility(View.GONE);
                } else{
                    linearReallyPeople.setVisibility(View.VISIBLE);
                    linearGoddess.setVisibility(View.VISIBLE);
                }
            }
        }
        tvProfession.setText("职业:" + friendInfo.getOccupation());

        if (TextUtils.isEmpty(friendInfo.getWeight())) {
            tvWeight.setVisibility(View.GONE);
        } else {
            tvWeight.setVisibility(View.VISIBLE);
            tvWeight.setText("体重:" + friendInfo.getWeight());
        }

        if (TextUtils.isEmpty(friendInfo.getHeight())) {
            tvHeight.setVisibility(View.GONE);
        } else {
            tvHeight.setVisibility(View.VISIBLE);
            tvHeight.setText("身高:" + friendInfo.getHeight());
        }

        // Hobby and expected-partner strings are slash-separated and turned into tab-separated
        // text by formatServerString.
        tvHobby.setText("爱好:" + formatServerString(friendInfo.getHobby()));
        tvAddress.setText("所在地:" + friendInfo.getCity());
        tvDesc.setText(friendInfo.getIntroduction());
        tvTarget.setText(formatServerString(friendInfo.getExpectedPartner()));
        tvProgram.setText(formatServerString(friendInfo.getHobby()));
        tvName.setText(friendInfo.getNickName());
        linearStance.setVisibility(View.GONE);
        tvAge.setText(friendInfo.getAge());
        if (friendInfo.getSex().equals("0")) {
            linearSex.setBackgroundResource(R.drawable.bg_boy_radio);
            imgSex.setImageResource(R.mipmap.ic_sex_boy);
        } else {
            linearSex.setBackgroundResource(R.drawable.bg_girl_radio);
            imgSex.setImageResource(R.mipmap.ic_sex_girl);
        }
        tvConstellation.setText(friendInfo.getConstellation());
        tvOnline.setVisibility(View.VISIBLE);
        tvOnline.setText(friendInfo.getOnOnlineStatus());

        tileDynamic.getRightContent().setText(friendInfo.getProgramNewsCount());
        tilePhoto.getRightContent().setText(friendInfo.getPhotoCount());
        programNews.clear();
        // News images are capped at eight like the photos. An empty list shows the no-data text in
        // place of the grid.
        if(friendInfo.getProgramNews().size() > 0){
            relativeData.setVisibility(View.VISIBLE);
            tvProgramNoData.setVisibility(View.GONE);

            if(friendInfo.getProgramNews().size() >= 8){
                programNews.addAll(friendInfo.getProgramNews().subList(0,8));
            }else{
                programNews.addAll(friendInfo.getProgramNews());
            }
        }else{
            tvProgramNoData.setVisibility(View.VISIBLE);
            relativeData.setVisibility(View.GONE);
        }

        tvTips.setVisibility(View.GONE);
        tvPhotoTips.setVisibility(View.GONE);

        dynamicAdapter.notifyDataSetChanged();
        photoAdapter.notifyDataSetChanged();

        // Runs last because updateFollow writes back into friendInfoEntity, which was assigned at
        // the top of this method.
        updateFollow(friendInfo.getIsFollow().equals("1")?true:false);
    }

    @Override
    public void updateMyself(UserEntity userEntity) {
        this.userEntity = userEntity;
        // The paid-photo entry appears only for a user whose sex is not "0" and whose
        // authentication is "2".
        if(userEntity.getSex().equals("0")){
            tvSetMoneyPhoto.setVisibility(View.GONE);
        }else{
            if(userEntity.getIsAuthentication().equals("2")){
                tvSetMoneyPhoto.setVisibility(View.VISIBLE);
            }else{
                tvSetMoneyPhoto.setVisibility(View.GONE);
            }
        }

        tvWarn.setVisibility(View.GONE);
        relativeConnect.setVisibility(View.GONE);
        linearPersonDynamic.setVisibility(View.VISIBLE);
        linearPhoto.setVisibility(View.VISIBLE);
        relativeInfoBody.setVisibility(View.VISIBLE);
        linearApply.setVisibility(View.GONE);
        imgHead.loadCircle(userEntity.getHeadPortrait());
        isAuthentication = userEntity.getIsAuthentication();
        if (userEntity.getSex().equals("0")) {
            imgBoyVip.setVisibility(View.VISIBLE);
            if (userEntity.getRank().equals("0")) {
                imgBoyVip.setVisibility(View.GONE);
            } else if (userEntity.getRank().equals("1")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip);
            } else if (userEntity.getRank().equals("2")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip);
            } else if (userEntity.getRank().equals("3")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip);
            } else if (userEntity.getRank().equals("4")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip);
            } else if (userEntity.getRank().equals("5")) {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip_super);
            } else {
                imgBoyVip.setImageResource(R.mipmap.ic_boy_vip_super);
            }
        } else {
            imgBoyVip.setVisibility(View.GONE);
            imgVipBg.setVisibility(View.GONE);
        }

        imgGg.loadVague(userEntity.getHeadPortrait(), true);
        if (userEntity.getIsAuthentication().equals("0")) {
            relativeIdentityAlready.setVisibility(View.GONE);
            relativeGoIdentity.setVisibility(View.VISIBLE);
            linearIdentityAlready.setVisibility(View.GONE);
            tvIdentityTips.setVisibility(View.GONE);
        } else {
            tvIdentityTips.setVisibility(View.VISIBLE);
            relativeIdentityAlready.setVisibility(View.VISIBLE);
            startAnimate();
            relativeGoIdentity.setVisibility(View.GONE);
            linearIdentityAlready.setVisibility(View.VISIBLE);
            if (userEntity.getSex().equals("0")) {
                linearGoddess.setVisibility(View.GONE);
                if (userEntity.getIsAuthentication().equals("0")) {
                    linearReallyPeople.setVisibility(View.GONE);
                } else {
                    linearReallyPeople.setVisibility(View.VISIBLE);
                }
            } else {
                if (userEntity.getIsAuthentication().equals("0")) {
                    linearGoddess.setVisibility(View.GONE);
                    linearReallyPeople.setVisibility(View.GONE);
                } else if(userEntity.getIsAuthentication().equals("1")){
                    linearReallyPeople.setVisibility(View.VISIBLE);
                    linearGoddess.setVisibility(View.GONE);
                } else{
                    linearReallyPeople.setVisibility(View.VISIBLE);
                    linearGoddess.setVisibility(View.VISIBLE);
                }
            }
        }
        tvProfession.setText("职业:" + userEntity.getOccupation());

        if (TextUtils.isEmpty(userEntity.getWeight())) {
            tvWeight.setVisibility(View.GONE);
        } else {
            tvWeight.setVisibility(View.VISIBLE);
            tvWeight.setText("体重:" + userEntity.getWeight());
        }

        if (TextUtils.isEmpty(userEntity.getHeight())) {
            tvHeight.setVisibility(View.GONE);
        } else {
            tvHeight.setVisibility(View.VISIBLE);
            tvHeight.setText("身高:" + userEntity.getHeight());
        }

        tvHobby.setText("爱好:" + formatServerString(userEntity.getHobby()));
        tvAddress.setText("所在地:" + userEntity.getCity());
        tvDesc.setText(userEntity.getIntroduction());
        tvTarget.setText(formatServerString(userEntity.getExpectedPartner()));
        tvProgram.setText(formatServerString(userEntity.getHobby()));
        tvName.setText(userEntity.getNickName());
        linearStance.setVisibility(View.GONE);
        tvAge.setText(userEntity.getAge());
        if (userEntity.getSex().equals("0")) {
            linearSex.setBackgroundResource(R.drawable.bg_boy_radio);
            imgSex.setImageResource(R.mipmap.ic_sex_boy);
        } else {
            linearSex.setBackgroundResource(R.drawable.bg_girl_radio);
            imgSex.setImageResource(R.mipmap.ic_sex_girl);
        }
        tvConstellation.setText(userEntity.getConstellation());
        tvOnline.setVisibility(View.GONE);

        tileDynamic.getRightContent().setText(userEntity.getProgramNewsCount());
        tilePhoto.getRightContent().setText(userEntity.getPhotoCount());

        programNews.clear();
        // Under eight items, the "add" sentinel is appended, e.g. 3 news images become 4 entries.
        // At eight or more, only the first eight are kept and no add tile is shown.
        if(userEntity.getProgramNews().size() < 8){
            programNews.addAll(userEntity.getProgramNews());
            programNews.add("add");
        }else{
            programNews.addAll(userEntity.getProgramNews().subList(0,8));
        }

        photos.clear();
        // Same rule for photos, using a UserPhotoEntity whose URL is "add". The photo adapter
        // checks that URL to draw the add-photo icon.
        if(userEntity.getPhotos().size() < 8){
            photos.addAll(userEntity.getPhotos());
            UserPhotoEntity userPhotoEntity = new UserPhotoEntity();
            userPhotoEntity.setPhotoUrl("add");
            photos.add(userPhotoEntity);
        }else{
            photos.addAll(userEntity.getPhotos().subList(0,8));
        }

        // The counts are parsed with Integer.valueOf, so they must be numeric strings, or a
        // NumberFormatException is thrown. A count of 0 shows the empty-state tip.
        if(Integer.valueOf(userEntity.getProgramNewsCount()) > 0){
            tvTips.setVisibility(View.GONE);
        }else{
            tvTips.setVisibility(View.VISIBLE);
        }

        tvProgramNoData.setVisibility(View.GONE);
        linearLock.setVisibility(View.GONE);
        relativeData.setVisibility(View.VISIBLE);
        relativePhotoMyself.setVisibility(View.VISIBLE);
        if(Integer.valueOf(userEntity.getPhotoCount()) > 0){
            tvPhotoTips.setVisibility(View.GONE);
        }else{
            tvPhotoTips.setVisibility(View.VISIBLE);
        }

        dynamicAdapter.notifyDataSetChanged();
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Splits on "/" and joins the parts with a tab after each one, e.g. "music/travel" gives
     * "music\ttravel\t". Null or empty input gives "".
     */
    private String formatServerString(String str) {
        String result = "";
        if (!TextUtils.isEmpty(str)) {
            String[] data = str.split("/");
            if (data != null && data.length > 0) {
                for (int i = 0; i < data.length; i++) {
                    result += data[i] + "\t";
                }
            }
        }
        return result;
    }

    @Override
    public void isMySelf(boolean isMe) {
        this.isMe = isMe;
        if (isMe) {
            tvEdit.setText("编辑");
            tvSecondEdit.setText("编辑");
            tvThirdEdit.setText("编辑");
            imgMoreBlackThird.setVisibility(View.GONE);
            imgMoreBlack.setVisibility(View.GONE);
            imgMore.setVisibility(View.GONE);
        } else {
            tvEdit.setText("关注");
            tvSecondEdit.setText("关注");
            tvThirdEdit.setText("关注");
            imgMoreBlackThird.setVisibility(View.VISIBLE);
            imgMoreBlack.setVisibility(View.VISIBLE);
            imgMore.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is also passed to the picker, where a gallery pick started from
        // bt_apply_info is finished.
        picturePicker.handlePicture(requestCode, resultCode, data);
    }

    private void startAnimate() {
        // Slides the verified block in from one of its own widths to the right back to its place,
        // with no vertical move, over 1000 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(1000);
        relativeIdentityAlready.startAnimation(animation);
    }

    @Override
    public void updateUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void updateVipGoods(List<VipItemEntity> vipEntityList) {
        vipList.clear();
        vipList.addAll(vipEntityList);
    }

    @Override
    public void updateUnlockMoney(String amount) {
        this.money = amount;
    }

    @Override
    public void payResult(String data,String orderType) {
        AliPay.getInstance().pay(this, data, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String resultStatus, String resultMsg, AliPayResult aliPayResult) {
                thirdPayResult(orderType,isSuccess);
            }
        });
    }

    /**
     * Common end of both payment paths: shows the result dialog, refreshes album unlock state for
     * order type "3", marks the local user as rank "1" after a successful type "0" order, and then
     * reloads the profile whatever the outcome.
     */
    private void thirdPayResult(String orderType,boolean isSuccess){
        new PayResultDialog(DynamicDetailActivity.this, isSuccess).showPopupWindow();
        if(orderType.equals("3")){
            // Set here so the refresh below also runs when the flag was not set before the payment
            // started. The reset afterwards keeps the next order from inheriting it.
            isUnlockPhotoPay = true;
        }

        if(isUnlockPhotoPay){
            presenter.refreshUnlockPay();
            isUnlockPhotoPay = false;
        }

        if(isSuccess){
            if(orderType.equals("0")){
                // Updates the cached local user so rank checks such as the one in mc_apply_photo
                // see the new VIP state without a server round trip.
                UserEntity userEntity = DbHelper.getInstance().getUserEntity();
                userEntity.setRank("1");
                DbHelper.getInstance().insertOrReplace(userEntity);
            }
        }

        presenter.getFriendInfo();
    }

    @Override
    public void updateFollow(boolean isFollow) {
        // Sets all three header labels and keeps friendInfoEntity's IsFollow in step, because the
        // follow click reads that flag to choose between follow and unfollow.
        if (isFollow) {
            tvEdit.setText("已关注");
            tvSecondEdit.setText("已关注");
            tvThirdEdit.setText("已关注");
            friendInfoEntity.setIsFollow("1");
        } else {
            tvEdit.setText("关注");
            tvSecondEdit.setText("关注");
            tvThirdEdit.setText("关注");
            friendInfoEntity.setIsFollow("0");
        }
    }

    @Override
    public void privateChatPay(String finalPayMoney, String isConduct) {
        amount = finalPayMoney;
        if(isConduct.equals("3")){
            String content = "认证后才能主动联系男生";
            if (DbHelper.getInstance().getUserEntity().getSex().equals("0")) {
                content = "认证后更受女生欢迎哦";
            }
            SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(DynamicDetailActivity.this, "你还未进行认证", content, "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                @Override
                public void onConfirm() {
                    MSRouter.navigation(new IdentityRouter());
                }
            });
            systemNoticeDialog.showPopupWindow();
        }else if(isConduct.equals("1")){
            new McConfirmDialog(DynamicDetailActivity.this, "请先解锁与对方私聊或开通会员", null, "去解锁", new McConfirmDialog.OnConfirmListenner() {
                @Override
                public void onConfirmClick() {
                    UnlockDialog  unlockDialog = new UnlockDialog(DynamicDetailActivity.this, "付费私聊（" + finalPayMoney + "元）", new UnlockDialog.OnBtClickListener() {
                        @Override
                        public void onPay() {
                            presenter.getPayType(finalPayMoney,"1");
                        }

                        @Override
                        public void onOpen() {
                            mcDullLookPayDialog = new McDullLookPayDialog(DynamicDetailActivity.this,vipPocketCoinIsEnough,vipWalletIsEnough, vipList, payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                                @Override
                                public void onPay(String payType, VipItemEntity vipItemEntity) {
                                    isUnlockPhotoPay = false;
                                    presenter.pay(payType,"0",vipItemEntity.getId(),"1",null,isUnlockPhotoPay);
                                }

                                @Override
                                public void onGoodsChoose(VipItemEntity vipItemEntity) {
                                    presenter.getPayType(vipItemEntity.getPayPrice(),"0");
                                }
                            });
                            mcDullLookPayDialog.showPopupWindow();
                        }
                    });
                    unlockDialog.showPopupWindow();
                }

                @Override
                public void onCancelClick() {

                }
            }).showPopupWindow();
        }else{
            new PayUnlockDialog(DynamicDetailActivity.this, "付费私聊（" + finalPayMoney + "元）", "会员每日免费解锁次数已满,需要支付解锁与对方私聊", new PayUnlockDialog.OnBtClickListener() {
                @Override
                public void onPay() {
                    presenter.getPayType(finalPayMoney,"1");
                }
                @Override
                public void onOpen() {

                }
            }).showPopupWindow();
        }
    }

    @Override
    public void evaluateResult() {
        // Reloads the evaluation list after a submission without showing the dialog again.
        presenter.getUserEvaluate(userId,false);
    }

    @Override
    public void updateBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payList) {
        vipPocketCoinIsEnough = pocketCoinIsEnough;
        vipWalletIsEnough = walletIsEnough;

        payTypeEntityList.clear();
        payTypeEntityList.addAll(payList);
    }

    @Override
    public void updateTalkPayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payList ) {
        talkPocketCoinIsEnough = pocketCoinIsEnough;
        talkWalletIsEnough = walletIsEnough;

        payTalkTypeList.clear();
        payTalkTypeList.addAll(payList);
        ChoosePayDialog choosePayDialog = new ChoosePayDialog(DynamicDetailActivity.this, talkPocketCoinIsEnough,talkWalletIsEnough, amount, payTalkTypeList, new ChoosePayDialog.OnPayListenner() {
            @Override
            public void onPay(int position) {
                presenter.pay(position+"","1",userId,null,null,isUnlockPhotoPay);
            }
        });
        choosePayDialog.showPopupWindow();
    }

    @Override
    public void updatePhotoPayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payList) {
        photoPocketCoinIsEnough = pocketCoinIsEnough;
        photoWalletIsEnough = walletIsEnough;

        this.payPhotoTypeList.clear();
        this.payPhotoTypeList.addAll(payList);

        ChoosePayDialog choosePayDialog = new ChoosePayDialog(DynamicDetailActivity.this,photoPocketCoinIsEnough,photoWalletIsEnough, friendInfoEntity.getLookMoney(), payPhotoTypeList, new ChoosePayDialog.OnPayListenner() {
            @Override
            public void onPay(int position) {
                presenter.pay(position+"","3",userId,null,null,isUnlockPhotoPay);
            }
        });
        choosePayDialog.showPopupWindow();
    }

    @Override
    public void updateApply() {

    }

    @Override
    public void wxPay(String mchId, String appId, String mchKey, String nonceStr, String certKey, String prepayId, String wxId, String aliOrderId,String orderType) {
        // Order type and the "16" preference marker are stored before WeChat starts, because the
        // result arrives later through onEventMainThread(WxPayEntity), which checks the marker and
        // reads this field.
        wxOrderType = orderType;
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO","16");
        WxPay.getInstance().pay(DynamicDetailActivity.this,appId,nonceStr,certKey,mchId,prepayId,wxId,mchKey,aliOrderId);
    }
}
