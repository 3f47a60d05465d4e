/*
 * Runs the home screen, where a pager linked to tabs shows two child pages that share one
 * HomeController, and a control bar with evaluate, comment and connect buttons acts on the profile
 * of whichever page is visible. Each button tap goes to the presenter, which calls back through
 * the HomeContract.View methods here to open evaluation, unlock, verification and payment dialogs.
 * Those dialogs read fields such as isConduct, money, vipList and the pay-type lists, so the
 * presenter callbacks must have filled them first. EventBus events switch the bar's visibility for
 * each page and deliver WeChat results. Alipay and WeChat results both end in thirdPayResult,
 * which resumes the chat or the evaluation that needed payment.
 */
package com.selnono.app.business.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.selnono.app.R;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.HomeControlEvent;
import com.selnono.app.entity.HomeDataEvent;
import com.selnono.app.entity.NearRefreshEvent;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.RecommendRefreshEvent;
import com.selnono.app.entity.UserEvaluateItemEntity;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.util.ClickUtils;
import com.selnono.app.util.HomeController;
import com.selnono.app.util.McAnimatUtils;
import com.selnono.app.view.ChoosePayDialog;
import com.selnono.app.view.EvaluateDialog;
import com.selnono.app.view.McConfirmDialog;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.McViewPager;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.PayUnlockDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.selnono.app.view.UnlockDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseFragment;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the MVP view for HomePresenter and as the listener set on the HomeController that
 * initWidget creates.
 */
public class HomeFragment extends BaseFragment<HomeContract.Presenter> implements HomeContract.View, HomeController.HomeContrallerListenner{

    @BindView(R.id.view_tab)
    XTabLayout viewTab;
    @BindView(R.id.viewpager)
    McViewPager viewpager;
    @BindView(R.id.linear_control)
    LinearLayout linearControl;
    @BindView(R.id.img_loading)
    MSImageView imgLoading;
    @BindView(R.id.relative_loading)
    RelativeLayout relativeLoading;
    @BindView(R.id.img_evaluate)
    MSImageView imgEvaluate;
    @BindView(R.id.img_comment)
    MSImageView imgComment;
    @BindView(R.id.img_connect)
    MSImageView imgConnect;
    @BindView(R.id.relative_voice)
    RelativeLayout relativeVoice;
    @BindView(R.id.relative_comment)
    RelativeLayout relativeComment;
    @BindView(R.id.relative_smile)
    RelativeLayout relativeSmile;
    @BindView(R.id.tv_city)
    MSTextView tvCity;
    HomeAdapter adapter;
    /**
     * Per-page "no data" flags set by HomeControlEvent status codes; when the flag for the visible
     * page is true, initContralLinear hides the control bar.
     */
    boolean nearByNoData = false;
    boolean recommendNoData = false;
    /**
     * titles and fragmentList are matched by index and HomeAdapter reads both by position, so a
     * new page must be appended to both in the same order.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    List<UserEvaluateItemEntity> userEvaluate = new ArrayList<>();
    /**
     * Filled by updateVipGoods and handed to each membership dialog when it is built.
     */
    List<VipItemEntity> vipList = new ArrayList<>();
    /**
     * True between onCreate and onDestroy; HomeControlEvent is ignored outside that window.
     */
    boolean  isCreate=false;
    // 支付集合
    List<PayTypeEntity> payTypeEntityList=new ArrayList<>();
    // 私聊支付集合
    List<PayTypeEntity> payTypeTalkEntityList=new ArrayList<>();
    /**
     * Records whether the last button was a chat action (true) or evaluate (false), so
     * thirdPayResult knows which action to resume after a successful payment.
     */
    boolean isTalk=false;
    /**
     * Set by updateCommentStatus and read in the evaluation dialog's callback without a null
     * check, so it has to be set before the user confirms an evaluation.
     */
    String isConduct;

    /**
     * Unlock price from updateUnlockMoney; when it is empty, updateTalkPayType fills it from
     * amount.
     */
    String money;
    String talkPocketCoinIsEnough;
    String talkWalletIsEnough;

    /**
     * Balance flags from updatePayType, passed to McDullLookPayDialog together with
     * payTypeEntityList.
     */
    String vipPocketCoinIsEnough;
    String vipWalletIsEnough;
    /**
     * Last talkMoney received by privateChatPay, used as the fallback price in updateTalkPayType.
     */
    String amount;
    McDullLookPayDialog mcDullLookPayDialog;

    /**
     * Ids picked in the last evaluation dialog, kept so that thirdPayResult can submit the
     * evaluation again after a successful payment.
     */
    List<String> evaluateLazyList=new ArrayList<>();



    @Override
    public HomeContract.Presenter initPresenter() {
        return new HomePresenter();
    }

    HomeController homeController;

    @Override
    public View getRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initWidget() {
        imgLoading.loadGif( R.drawable.ic_home_loading);
        // One controller is shared by both child pages; the button handlers read the target user's
        // id and name from it through getNearbyId/getNearbyName for page 0 and getId/getName for
        // page 1.
        homeController = new HomeController();
        homeController.setHomeContrallerListenner(this);
        // Clearing first means a second call rebuilds the two pages instead of adding duplicates
        // to the adapter.
        titles.clear();
        fragmentList.clear();

        // Page 0 is the NearbyFragment and page 1 is the RecommendFragment; every
        // getCurrentItem()==0 check in this class relies on this order.
        titles.add("附近");
        titles.add("同城");
        NearbyFragment nearbyFragment = new NearbyFragment();
        nearbyFragment.setController(homeController);
        fragmentList.add(nearbyFragment);
        RecommendFragment recommendFragment = new RecommendFragment();
        recommendFragment.setController(homeController);
        fragmentList.add(recommendFragment);




        // 绑定适配器
        adapter = new HomeAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // The tab labels come from HomeAdapter.getPageTitle, which reads titles.
        viewTab.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                initContralLinear();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Returns true to take the whole gesture, so scaleMotion sees every event; the action runs
        // only when ClickUtils.isSinggleClick accepts the event.
        imgEvaluate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (ClickUtils.isSinggleClick(event)){
                    // isTalk is set before the presenter call, so a payment that this evaluation
                    // leads to resumes the evaluation rather than a chat.
                    isTalk=false;
                    presenter.isCommunicate(isTalk);
                    if (viewpager.getCurrentItem()==0){
                        presenter.getUserEvaluate(homeController.getNearbyId(),true);

                    }else {
                        presenter.getUserEvaluate(homeController.getId(),true);
                    }
                }

                // Called for every touch event, not only for taps, so the press animation follows
                // down and up.
                McAnimatUtils.scaleMotion(imgEvaluate,  event, 200, 0.75f);
                return true;
            }
        });
        imgComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (ClickUtils.isSinggleClick(event)){
                    // Comment and connect differ only in the first argument to openPrivateChat:
                    // true here, false for connect.
                    isTalk=true;
                    presenter.isCommunicate(isTalk);
                    if (viewpager.getCurrentItem()==0){
                        presenter.openPrivateChat(true,homeController.getNearbyId(),homeController.getNearbyName());
                    }else {
                        presenter.openPrivateChat(true,homeController.getId(),homeController.getName());
                    }
                }
                McAnimatUtils.scaleMotion(imgComment,  event, 200, 0.75f);
                return true;
            }
        });
        imgConnect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (ClickUtils.isSinggleClick(event)){
                    isTalk=true;
                    presenter.isCommunicate(isTalk);
                    if (viewpager.getCurrentItem()==0){
                        presenter.openPrivateChat(false,homeController.getNearbyId(),homeController.getNearbyName());
                    }else {
                        presenter.openPrivateChat(false,homeController.getId(),homeController.getName());
                    }
                }
                McAnimatUtils.scaleMotion(imgConnect,  event, 200, 0.75f);

                return true;
            }
        });

    }


    /**
     * Shrinks the view to 80% around its centre on ACTION_DOWN and scales it back to full size on
     * ACTION_UP, each over 100 ms; setFillAfter keeps the shrunk size between the two events, and
     * other actions start no animation.
     */
    private void scaleMotion(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ScaleAnimation animation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(100);
            // 保持动画终止时状态
            animation.setFillAfter(true);
            // 启动动画
            view.startAnimation(animation);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ScaleAnimation animation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(100);
            // 保持动画终止时状态
            animation.setFillAfter(true);
            // 启动动画
            view.startAnimation(animation);
        }
    }


    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the subscriber methods below run while
        // the view may not exist; isCreate guards the handler that touches views.
        EventBus.getDefault().register(this);
        isCreate=true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isCreate=false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
    }

    /**
     * WxPayEntity is handled only when the stored marker matches the one wxPay writes before it
     * starts a payment; if the marker is missing or differs, the result is ignored here.
     */
    @Subscribe
    public void onEventMainThread(WxPayEntity entity) {
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO"))&&SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("9")){
            thirdPayResult(entity.isSuccess());

        }
    }

    /**
     * An empty initStatus sets the bar visibility straight from isShow, whatever page is showing.
     * Otherwise "1" and "3" set and clear the nearby flag, and "2" and "4" set and clear the
     * recommend flag. Any other code changes no flag but still goes through initContralLinear.
     */
    @Subscribe
    public void onEventMainThread(HomeControlEvent entity) {
        if (isCreate){
            if (TextUtils.isEmpty(entity.getInitStatus())){
                if (entity.isShow()){
                    linearControl.setVisibility(View.VISIBLE);
                }else {
                    linearControl.setVisibility(View.GONE);
                }
            }else {
                if (entity.getInitStatus().equals("1")){
                    nearByNoData=true;
                }else if (entity.getInitStatus().equals("2")){
                    recommendNoData=true;
                }else if (entity.getInitStatus().equals("3")){
                    nearByNoData=false;
                }else if (entity.getInitStatus().equals("4")){
                    recommendNoData=false;
                }
                initContralLinear();
            }

        }

    }

    /**
     * Shows or hides the bar from the visible page's no-data flag and posts that page's refresh
     * event. For example, on page 1 with recommendNoData true the bar becomes GONE and a
     * RecommendRefreshEvent is posted, so every page switch and every status event also asks the
     * visible page to refresh.
     */
    private void initContralLinear() {
        if (viewpager.getCurrentItem()==0){
            if (nearByNoData){
                linearControl.setVisibility(View.GONE);
            }else {
                linearControl.setVisibility(View.VISIBLE);
            }
            EventBus.getDefault().post(new NearRefreshEvent());
        }else {
            if (recommendNoData){
                linearControl.setVisibility(View.GONE);
            }else {
                linearControl.setVisibility(View.VISIBLE);
            }
            EventBus.getDefault().post(new RecommendRefreshEvent());

        }
    }

    @Subscribe
    public void onEventMainThread(HomeDataEvent entity) {
    }

    /**
     * Returns the instances already built in fragmentList instead of creating new ones;
     * FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
     * position.
     */
    class HomeAdapter extends FragmentPagerAdapter {

        public HomeAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    @OnClick({R.id.linear_city})
    public void onViewClicked(View view) {
        // Only linear_city is handled; it opens the city chooser route.
        switch (view.getId()) {
            case R.id.linear_city:
                MSRouter.navigation(new ChooseCityRouter());

                break;
        }
    }

    /**
     * Replaces userEvaluate with the new data and builds the dialog, but shows it only when show
     * is true; otherwise the dialog is built and never shown.
     */
    @Override
    public void updateEvaluate(List<UserEvaluateItemEntity> datas,boolean show) {
        userEvaluate.clear();
        userEvaluate.addAll(datas);

        EvaluateDialog evaluateDialog=new EvaluateDialog(getActivity(), userEvaluate, new EvaluateDialog.OnEvaluaListenner() {
            @Override
            public void onClick(Map<String, Object> choosedEvaluate) {
                // Only the map values are used; each one is cast to UserEvaluateItemEntity, so any
                // other value type throws ClassCastException.
                List<String> ids = new ArrayList<>();
                for (Map.Entry<String, Object> entry : choosedEvaluate.entrySet()) {
                    UserEvaluateItemEntity evaluateItem = (UserEvaluateItemEntity) entry.getValue();
                    ids.add(evaluateItem.getId());
                }

                // The chosen ids are stored here and given to the presenter before any branch
                // runs, so they are still available if this choice leads to payment.
                evaluateLazyList=ids;
                presenter.setEvaluateLazy(evaluateLazyList);
                // isConduct picks the outcome: "0" submits the evaluation for the visible page's
                // user, "1" starts the unlock dialog chain, "2" or "3" show the verification
                // notice, and "4" offers a paid unlock. Any other value does nothing.
                if (isConduct.equals("0")) {
                    if (viewpager.getCurrentItem()==0){
                        presenter.evaluate(ids,homeController.getNearbyId());
                    }else {
                        presenter.evaluate(ids,homeController.getId());

                    }

                } else if (isConduct.equals("1")) {
                    needUnlock(money);

                } else if (isConduct.equals("2")||isConduct.equals("3")) {
                    String content;
                    // The notice text depends only on whether the user's stored sex value is "0".
                    if (DbHelper.getInstance().getUserEntity().getSex().equals("0")){
                        content="认证后更受女生欢迎哦";
                    }else {
                        content="认证后才能主动联系男生";
                    }
                    SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(getActivity(), "你还未进行认证", content, "马上去认证",false, new SystemNoticeDialog.OnConfirmClickListenner() {
                        @Override
                        public void onConfirm() {
                            MSRouter.navigation(new IdentityRouter());
                        }
                    });
                    systemNoticeDialog.showPopupWindow();

                } else if (isConduct.equals("4")) {
                    //会员超次
                    PayUnlockDialog payUnlockDialog = new PayUnlockDialog(getActivity(), "付费私聊（" + money + "元）", "会员每日免费解锁次数已满,需要支付解锁与对方私聊", new PayUnlockDialog.OnBtClickListener() {
                        @Override
                        public void onPay() {
                            presenter.getPayType(money,"1");
                        }

                        @Override
                        public void onOpen() {

                        }
                    });
                    payUnlockDialog.showPopupWindow();
                }
            }

            // The report target is passed through preferences under REPORT_USERID and REPORT_TYPE
            // before the report route opens.
            @Override
            public void onRreport() {
                if (viewpager.getCurrentItem()==0){
                    SharePreferenceUtil.saveString("REPORT_USERID",homeController.getNearbyId());
                }else {
                    SharePreferenceUtil.saveString("REPORT_USERID",homeController.getId());
                }
                SharePreferenceUtil.saveString("REPORT_TYPE","0");
                MSRouter.navigation(new ReportRouter());

            }
        });
       if (show){
           evaluateDialog.showPopupWindow();

       }

    }

    /**
     * After an evaluation succeeds, the list is requested again for the same page's user, this
     * time passing false.
     */
    @Override
    public void evaluateResult() {
        if (viewpager.getCurrentItem()==0){
            presenter.getUserEvaluate(homeController.getNearbyId(),false);

        }else {
            presenter.getUserEvaluate(homeController.getId(),false);
        }

    }

    /**
     * Builds a three-step chain: the confirm dialog opens an UnlockDialog, which either requests
     * pay types for paid chat with "1" or opens the membership dialog. The title and pay request
     * read the money field.
     */
    @Override
    public void needUnlock(String unlockMoney) {
        McConfirmDialog mcConfirmDialog = new McConfirmDialog(getActivity(), "请先解锁与对方私聊或开通会员", null, "去解锁", new McConfirmDialog.OnConfirmListenner() {
            @Override
            public void onConfirmClick() {
                UnlockDialog unlockDialog = new UnlockDialog(getActivity(), "付费私聊（" + money + "元）", new UnlockDialog.OnBtClickListener() {
                    @Override
                    public void onPay() {
                        presenter.getPayType(money,"1");
                    }

                    @Override
                    public void onOpen() {

                        mcDullLookPayDialog = new McDullLookPayDialog(getActivity(), vipPocketCoinIsEnough, vipWalletIsEnough, vipList,payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                            @Override
                            public void onPay(String payType, VipItemEntity entity) {
                                // Buying membership: the chosen goods id goes to presenter.pay
                                // with "0"; choosing a goods item first requests pay types for its
                                // price with "0", while paid chat uses "1".
                                presenter.pay(payType,"0",entity.getId(),"1",null);

                            }

                            @Override
                            public void onGoodsChoose(VipItemEntity entity) {
                                presenter.getPayType(entity.getPayPrice(),"0");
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
        });
        mcConfirmDialog.showPopupWindow();
    }

    @Override
    public void identity(String identityMsg) {
        String content=identityMsg;
        SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(getActivity(), "你还未进行认证", content, "马上去认证", false,new SystemNoticeDialog.OnConfirmClickListenner() {
            @Override
            public void onConfirm() {
                MSRouter.navigation(new IdentityRouter());

            }
        });
        systemNoticeDialog.showPopupWindow();
    }

    @Override
    public void updateVipGoods(List<VipItemEntity> entityList) {
        vipList.clear();
        vipList.addAll(entityList);
    }

    /**
     * The presenter's string is passed as is to the Alipay SDK, and its success flag is routed to
     * the same thirdPayResult used for WeChat.
     */
    @Override
    public void payResult(String payResult) {
        // 调起支付
        AliPay.getInstance().pay(getActivity(), payResult, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean resultStatus, String resultCode, String resultMsg, AliPayResult aliPayResult) {
                thirdPayResult(resultStatus);

            }
        });

    }

    /**
     * The incoming value becomes isConduct, which chooses the branch when the user confirms an
     * evaluation.
     */
    @Override
    public void updateCommentStatus(String isAdmin) {
        isConduct=isAdmin;
    }

    @Override
    public void updateUnlockMoney(String withdrawMoney) {
        this.money = withdrawMoney;

    }

    @Override
    public void refreshCity(String city) {
        tvCity.setText(city);
    }

    /**
     * Saves talkMoney as amount, then branches on type: "3" shows the verification notice, "1"
     * runs the confirm, unlock and membership chain, and any other value shows the paid unlock
     * dialog. All prices here come from talkMoney, not from the money field.
     */
    @Override
    public void privateChatPay(String talkMoney, String type) {
        amount=talkMoney;
        if (type.equals("3")) {
            String content;
            if (DbHelper.getInstance().getUserEntity().getSex().equals("0")){
                content="认证后更受女生欢迎哦";
            }else {
                content="认证后才能主动联系男生";
            }
            SystemNoticeDialog systemNoticeDialog = new SystemNoticeDialog(getActivity(), "你还未进行认证", content, "马上去认证", false,new SystemNoticeDialog.OnConfirmClickListenner() {
                @Override
                public void onConfirm() {
                    MSRouter.navigation(new IdentityRouter());
                }
            });
            systemNoticeDialog.showPopupWindow();

        } else if (type.equals("1")) {
            McConfirmDialog mcConfirmDialog = new McConfirmDialog(getActivity(), "请先解锁与对方私聊或开通会员", null, "去解锁", new McConfirmDialog.OnConfirmListenner() {
                @Override
                public void onConfirmClick() {
                    UnlockDialog unlockDialog = new UnlockDialog(getActivity(), "付费私聊（" + talkMoney + "元）", new UnlockDialog.OnBtClickListener() {
                        @Override
                        public void onPay() {
                            presenter.getPayType(talkMoney,"1");
                        }

                        @Override
                        public void onOpen() {
                            mcDullLookPayDialog = new McDullLookPayDialog(getActivity(), vipPocketCoinIsEnough, vipWalletIsEnough, vipList,payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                                @Override
                                public void onPay(String payType, VipItemEntity entity) {
                                    presenter.pay(payType,"0",entity.getId(),"1",null);

                                }

                                @Override
                                public void onGoodsChoose(VipItemEntity entity) {
                                    presenter.getPayType(entity.getPayPrice(),"0");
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
            });
            mcConfirmDialog.showPopupWindow();
        } else {
            //会员超次
            PayUnlockDialog payUnlockDialog = new PayUnlockDialog(getActivity(), "付费私聊（" + talkMoney + "元）", "会员每日免费解锁次数已满,需要支付解锁与对方私聊", new PayUnlockDialog.OnBtClickListener() {
                @Override
                public void onPay() {
                    presenter.getPayType(talkMoney,"1");
                }

                @Override
                public void onOpen() {

                }
            });
            payUnlockDialog.showPopupWindow();

        }
    }

    /**
     * Replaces the membership balance flags and pay types that the next McDullLookPayDialog
     * receives; the same list object is cleared and refilled, not swapped.
     */
    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough,List<PayTypeEntity> entities) {
        vipPocketCoinIsEnough = pocketCoinIsEnough;
        vipWalletIsEnough = walletIsEnough;
        payTypeEntityList.clear();
        payTypeEntityList.addAll(entities);

    }

    /**
     * Stores the chat pay data and opens a ChoosePayDialog each time it is called. If money is
     * empty it takes amount first; for example, with money null and amount "5" the dialog shows 5.
     */
    @Override
    public void updateTalkPayType(String pocketCoinIsEnough, String walletIsEnough,List<PayTypeEntity> entities) {
        talkPocketCoinIsEnough = pocketCoinIsEnough;
        talkWalletIsEnough = walletIsEnough;
        payTypeTalkEntityList.clear();
        payTypeTalkEntityList.addAll(entities);
        if (TextUtils.isEmpty(money)){
            money=amount;
        }
        ChoosePayDialog choosePayDialog = new ChoosePayDialog(getActivity(), talkPocketCoinIsEnough, talkWalletIsEnough,money, payTypeTalkEntityList,new ChoosePayDialog.OnPayListenner() {
            @Override
            public void onPay(int payKind) {
                // The chosen payKind is sent as a string with "1" and the visible page's user id;
                // the last two arguments are null, unlike the membership purchase.
                if (viewpager.getCurrentItem()==0){
                    presenter.pay(payKind+"", "1",homeController.getNearbyId(),null,null);

                }else {
                    presenter.pay(payKind+"", "1",homeController.getId(),null,null);

                }

            }
        });
        choosePayDialog.showPopupWindow();

    }


    /**
     * The result dialog always appears; on failure nothing else happens. On success isTalk chooses
     * the follow-up: after a chat payment the presenter's initAction runs, and after an evaluation
     * payment the saved ids are submitted for the user id stored under ready_user_id.
     */
    private void thirdPayResult(boolean resultStatus) {
        PayResultDialog payResultDialog = new PayResultDialog(getActivity(), resultStatus);
        payResultDialog.showPopupWindow();
        if (resultStatus){
            if ("1".equals("1")&&isTalk){
                //支付成功，重新执行初始化
                presenter.initAction();
            }

            if ("1".equals("1")&&!isTalk){
                //支付成功，调用评价接口
                presenter.evaluate(evaluateLazyList,SharePreferenceUtil.getString("ready_user_id"));
            }

        }
    }

    /**
     * The marker is saved before WeChat pay starts so that the later WxPayEntity handler accepts
     * the result. The parameters are passed to WxPay.pay in a different order from the one this
     * method receives.
     */
    @Override
    public void wxPay(String appid, String mchId, String noncestr, String prepayId, String wxPackage, String sign, String time, String remark) {

        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO","9");
        WxPay.getInstance().pay(getActivity(),mchId,prepayId,wxPackage,appid,sign,time,noncestr,remark);


    }
}
