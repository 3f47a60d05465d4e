package com.selnono.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.business.home.HomeFragment;
import com.selnono.app.business.message.MessageFragment;
import com.selnono.app.business.mine.MineFragment;
import com.selnono.app.business.radio.RadioStationFragment;
import com.selnono.app.entity.MainCloseEvent;
import com.selnono.app.entity.MainTabEvent;
import com.selnono.app.entity.MessageNoReadEvent;
import com.selnono.app.entity.NoticeEvent;
import com.selnono.app.entity.RadioPhotoEvent;
import com.selnono.app.entity.RadioScrollEvent;
import com.selnono.app.entity.StartMainPictureEvent;
import com.selnono.app.entity.UnReadNoticeEvent;
import com.selnono.app.view.PicturePicker;
import com.selnono.app.view.SystemNoticeDialog;
import com.selnono.app.view.bottom_switch_pager.BottomSwitchPageView;
import com.selnono.app.view.bottom_switch_view.BottomSwitchView;
import com.selnono.app.view.touch.DoubleSingleClickCallBack;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = MainRouter.PATH)
public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View
        , DoubleSingleClickCallBack, BottomSwitchPageView.OnPageChangeListener {

    @BindView(R.id.page_view)
    BottomSwitchPageView pageView;
    private PicturePicker picturePicker;
    private String path;
    private boolean isCreate = false;
    private boolean isHaveNoticeNoRead = false;
    private boolean isHaveMessageNoRead = false;
    int first = 0;
    /**
     * 获取当前底部tab选中页面下标，如果没有选中，此下标为 0
     */
    private int nowPageIndex = 0;
    @Override
    public MainContract.Presenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getRobotBinder().startPolling();
        //黑色字体
        StatusBarUtil.setLightMode(this);
        EventBus.getDefault().register(this);
        isCreate = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCreate = false;
        SharePreferenceUtil.saveString("rong_connect", "aaa");
        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().getRobotBinder().stopPolling();
    }

    /**
     * Activity视图的根布局，可以在这里进行背景和一些控件设置
     */
    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    /**
     * 初始化View，做findViewById()和一些控件事件设置
     */
    @Override
    public void initWidget() {
        picturePicker = new PicturePicker.Builder(this).create();
        picturePicker.setCallback(new PicturePicker.PicturePickerCallback() {

            @Override
            public void onPick(Bitmap bitmap, String path) {
                MainActivity.this.path = path;
                EventBus.getDefault().post(new RadioPhotoEvent(path));
            }

            @Override
            public void onFail(String errorMsg) {
            }
        });

        pageView.setOnPageChangeListener(this);
        pageView.addBottomIcon(new BottomSwitchView.BottomSwitchEntity("首页",
                        R.mipmap.ic_home_select, R.mipmap.ic_home_un_select,
                        true, R.color.color_tab_yellow, R.color.color_tab_black),
                new HomeFragment());

        pageView.addBottomIcon(new BottomSwitchView.BottomSwitchEntity("电台",
                        R.mipmap.ic_radio_station_select, R.mipmap.ic_radio_station_un_select,
                        false, R.color.color_tab_yellow, R.color.color_tab_black),
                new RadioStationFragment());

        pageView.addBottomIcon(new BottomSwitchView.BottomSwitchEntity("消息",
                        R.mipmap.ic_message_select, R.mipmap.ic_message_un_select,
                        false, R.color.color_tab_yellow, R.color.color_tab_black),
                new MessageFragment());

        pageView.addBottomIcon(new BottomSwitchView.BottomSwitchEntity("我的",
                        R.mipmap.ic_mine_select, R.mipmap.ic_mine_un_select,
                        false, R.color.color_tab_yellow, R.color.color_tab_black),
                new MineFragment());

        pageView.prepare(this);

    }
    @Override
    public void showSystemNotice() {
        new SystemNoticeDialog(this, "平台使用规范", "欢迎来到麦豆，在使用过程中，你需要遵守以下行为：\n" +
                "1.请勿发布黄赌毒、政治、暴力、广告、谩骂、未成年人相关等不良内容。一经核实，视情节严重程度最高给予封禁账号和设备等处理；\n" +
                "2.请保证账号资料等真实性，请勿使用虚假资料信息。与此同时，麦豆平台重视用户的信息安全及隐私保护，未经允许不会向第三方提供数据信息；\n" +
                "3.请勿重复注册账号，麦豆平台仅支持每位用户使用一个账号。若有需要更换账号，请咨询人工客服进行注销，否则系统检测有多个账号，账号将会自动冻结；\n" +
                "4.如在使用过程中发现不良内容或需要帮助，您可进行举报。\n", "知道了", false, false, null
        ).showPopupWindow();

    }

    @Override
    public void refreshFirst() {
        first = 0;
    }

    @Subscribe
    public void onEventMainThread(NoticeEvent noticeEvent) {
        isHaveNoticeNoRead = noticeEvent.isHaveNoRead();
        initNoRead();
    }

    @Subscribe
    public void onEventMainThread(MainTabEvent mainTabEvent) {
        pageView.selectPage(mainTabEvent.getTabIndex());
    }
    /**
     * 通知消息未读
     */
    @Subscribe
    public void onEventMainThread(UnReadNoticeEvent unReadNoticeEvent) {
        isHaveMessageNoRead = unReadNoticeEvent.isShow();
        initNoRead();
    }

    private void initNoRead() {
        EventBus.getDefault().post(new MessageNoReadEvent(isHaveMessageNoRead,isHaveNoticeNoRead));
        if(pageView!=null){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isHaveMessageNoRead || isHaveNoticeNoRead) {
                        pageView.showNotice(2);//显示底部消息未读的小红点
                    } else {
                        pageView.hideNotice(2);
                    }
                }
            });
        }
    }

    @Subscribe
    public void onEventMainThread(MainCloseEvent mainCloseEvent) {
        this.finish();
    }

    @Subscribe
    public void onEventMainThread(StartMainPictureEvent startMainPictureEvent) {
        picturePicker.pickGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picturePicker.handlePicture(requestCode, resultCode, data);
    }


    @Override
    public void onSingleClick(int position) {
        pageView.selectPage(position);
        nowPageIndex = position;
        Log.i("","=========点击单击");
    }

    @Override
    public void onDoubleClick(int position) {
        pageView.selectPage(position);
        //双击的是电台页面时，通知电台页面滚动
        if (pageView.getCurrenPage() == 1) {
            EventBus.getDefault().post(new RadioScrollEvent());
        }
        nowPageIndex = position;
        Log.i("","=========点击双击");
    }

    @Override
    public void onPageChange(int position) {
        //当前下标和上次下标相同，并且是电台页面
        if (nowPageIndex == position && pageView.getCurrenPage() == 1) {
            EventBus.getDefault().post(new RadioScrollEvent());
        }
        nowPageIndex = position;
    }
}
