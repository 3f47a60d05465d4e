package com.selnono.app.business.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.selnono.app.R;
import com.selnono.app.business.mine.NoticeRouter;
import com.selnono.app.entity.MessageNoReadEvent;
import com.selnono.app.entity.MessageNoticeNumEvent;
import com.musheng.android.common.mvp.BaseFragment;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSTextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends BaseFragment<MessageContract.Presenter>
        implements MessageContract.View {

  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.view_tab)
  XTabLayout viewTab;


  MessageAdapter adapter;

  @BindView(R.id.linear_notice)
  LinearLayout linearNotice;

  @BindView(R.id.relative_private)
  RelativeLayout relativePrivate;
  @BindView(R.id.relative_notice)
  RelativeLayout relativeNotice;

  @BindView(R.id.tv_private_height_light)
  MSTextView tvPrivateHeightLight;
  @BindView(R.id.tv_notice_height_light)
  MSTextView tvNoticeHeightLight;


  List<String> titles = new ArrayList<>();
  List<Fragment> fragmentList = new ArrayList<>();

  boolean isCreate = false;

  @Override
  public MessageContract.Presenter initPresenter() {
    return new MessagePresenter();
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    isCreate = true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    isCreate = false;
  }

  @Override
  public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_message, container, false);
  }

  @Subscribe
  public void onEventMainThread(MessageNoticeNumEvent event) {
    tvNoticeHeightLight.setText("" + event.getNum());
  }

  @Subscribe
  public void onEventMainThread(MessageNoReadEvent event) {
    if (!event.isHaveMessageNoRead()) {
      relativePrivate.setVisibility(View.INVISIBLE);
    } else {
      relativePrivate.setVisibility(View.VISIBLE);
      RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
        public void onSuccess(Integer count) {
          String unreadCount = count + "";
          if (count > 99) {
            unreadCount = "99+";
          }

          if (count > 0) {
            tvPrivateHeightLight.setVisibility(View.VISIBLE);
          } else {
            tvPrivateHeightLight.setVisibility(View.GONE);
          }
          tvPrivateHeightLight.setText(unreadCount);
        }

        public void onError(RongIMClient.ErrorCode errorCode) {
        }
      });
    }

    if (!event.isHaveNoticeNoRead()) {
      relativeNotice.setVisibility(View.INVISIBLE);
    } else {
      relativeNotice.setVisibility(View.VISIBLE);
    }
  }


  @Override
  public void initWidget() {


    titles.clear();
    fragmentList.clear();

    titles.add("私信");
    titles.add("通知");


    Fragment chatFragment = new CommunicateFragment();
    fragmentList.add(chatFragment);

    Fragment noticeFragment = new MessageNoticeFragment();
    fragmentList.add(noticeFragment);


    adapter = new MessageAdapter(getSupportFragmentManager());
    viewPager.setAdapter(adapter);
    viewTab.setupWithViewPager(viewPager);

  }

  @OnClick({R.id.bt_mc, R.id.tv_notice_setting, R.id.relative_close})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_notice_setting:
      case R.id.bt_mc:
        MSRouter.navigation(new NoticeRouter());
        break;
      case R.id.relative_close:
        SharePreferenceUtil.saveString("mc_introduce", "setting_notice");
        MSRouter.navigation(new NoticeRouter());
        linearNotice.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void showSeting() {
    linearNotice.setVisibility(View.VISIBLE);
  }

  class MessageAdapter extends FragmentPagerAdapter {

    public MessageAdapter(@NonNull FragmentManager fm) {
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

}
