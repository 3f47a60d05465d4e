/*
 * Hosts the radio station screen: two child list fragments in a tabbed ViewPager, plus a release
 * button that toggles a drop-down menu. One menu entry opens the program release flow after the
 * user picks a station type from the list the presenter supplied through refreshTyps. The other
 * entry opens the plain release screen. The fragment listens on the EventBus for requests to press
 * the release button or switch tabs, and posts a FragmentRefreshEvent when it is shown again. It
 * registers in onCreate and unregisters in onDestroy.
 */
package com.selnono.app.business.radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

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
import com.selnono.app.business.message.RadioStationChildFragment;
import com.selnono.app.entity.FragmentRefreshEvent;
import com.selnono.app.entity.RadioTabEvent;
import com.selnono.app.entity.ReleaseClickEvent;
import com.selnono.app.entity.ResStaticDataEntity;
import com.selnono.app.view.ChooseProgramDialog;
import com.selnono.app.view.McSmallRadioButton;
import com.musheng.android.common.mvp.BaseFragment;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RadioStationFragment extends BaseFragment<RadioStationContract.Presenter> implements RadioStationContract.View {


    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_tab)
    XTabLayout viewTab;
    /**
     * titles and fragmentList run in parallel: titles[i] labels the tab for fragmentList[i].
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.mc_release)
    McSmallRadioButton mcRelease;
    /**
     * onHiddenChanged checks isCreate, so no refresh event is posted before onCreate has run.
     */
    boolean isCreate = false;
    /**
     * Set when the menu is shown and cleared by its dismiss listener.
     */
    boolean isShowing = false;
    PopupWindow popupWindow;
    /**
     * Station types from the presenter, passed to the choose dialog when it opens. The list is
     * empty until refreshTyps runs.
     */
    List<ResStaticDataEntity> resStaticDataEntityList = new ArrayList<>();

    @Override
    public RadioStationContract.Presenter initPresenter() {
        return new RadioStationPresenter();
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radiostation, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties the subscription to the fragment's
        // lifetime, not to its view.
        EventBus.getDefault().register(this);
        isCreate = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initWidget() {
        initPop();
        // Clearing first keeps each list at exactly two entries if initWidget runs again.
        titles.clear();
        fragmentList.clear();
        titles.add("关注");
        titles.add("推荐");
        RadioStationChildFragment radioStationChildFragment0 = new RadioStationChildFragment();
        // The first tab ("关注") uses "0" for both type and search type; the second ("推荐") uses "1".
        radioStationChildFragment0.setType("0");
        radioStationChildFragment0.setSearchType("0");
        RadioStationChildFragment radioStationChildFragment1 = new RadioStationChildFragment();
        radioStationChildFragment1.setType("1");
        radioStationChildFragment1.setSearchType("1");
        fragmentList.add(radioStationChildFragment0);
        fragmentList.add(radioStationChildFragment1);
        adapter = new RadioAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewTab.setupWithViewPager(viewPager);
        // Opens on the second tab, index 1.
        viewPager.setCurrentItem(1);
    }

    @Subscribe
    public void onEventMainThread(ReleaseClickEvent event) {
        // Runs the button's click listener, so the menu toggles through the same path as a real
        // tap.
        mcRelease.callOnClick();
    }

    @Subscribe
    public void onEventMainThread(RadioTabEvent event) {
        // Index 0 selects the first tab and index 1 the second.
        viewPager.setCurrentItem(event.getIndex());
    }

    private void initPop() {
        popupWindow = new PopupWindow();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_release_dialog, null);
        view.findViewById(R.id.linear_program).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseProgramDialog chooseProgramDialog = new ChooseProgramDialog(getActivity(), resStaticDataEntityList, new ChooseProgramDialog.OnItemClickListenner() {
                    @Override
                    public void onItemClick(ResStaticDataEntity resStaticData) {
                        // Clears RELEASE_SINGLE_IMG and stores the chosen type's content and id
                        // under fixed keys before navigating to the program release screen.
                        SharePreferenceUtil.saveString("RELEASE_SINGLE_IMG",null);
                        SharePreferenceUtil.saveString("stationTypeName", resStaticData.getContent());
                        SharePreferenceUtil.saveString("stationTypeId", resStaticData.getId());
                        MSRouter.navigation(new ReleaseProgramRouter());
                    }
                });
                chooseProgramDialog.showPopupWindow();

                // The menu closes as soon as the dialog is shown; onItemClick handles the choice
                // later.
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.linear_dynamic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the saved release_dynamic_content value before opening the release
                // screen.
                SharePreferenceUtil.saveString("release_dynamic_content", null);

                MSRouter.navigation(new ReleaseRouter());
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);//外部可点击
        // The menu's size follows its content.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.McReleasePop);
        popupWindow.setFocusable(true);//需要点击事件

        // Runs on every dismissal, including outside taps, so isShowing is reset however the menu
        // closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowing = false;
            }
        });
    }

    @Override
    @OnClick(R.id.mc_release)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.mc_release:
                // The popup's own state decides the toggle: if the menu is open, a tap dismisses
                // it; otherwise the menu is shown below the button.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    isShowing = true;
                    popupWindow.showAsDropDown(mcRelease);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void refreshTyps(List<ResStaticDataEntity> strings) {
        // Replaces the contents in place, so the same list object stays in use.
        resStaticDataEntityList.clear();
        resStaticDataEntityList.addAll(strings);
    }

    class RadioAdapter extends FragmentPagerAdapter {

        public RadioAdapter(@NonNull FragmentManager fm) {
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

    RadioAdapter adapter;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts only after onCreate. Showing the fragment again after it was hidden posts one
        // FragmentRefreshEvent.
        if (!hidden && isCreate) {
            EventBus.getDefault().post(new FragmentRefreshEvent());
        }
    }
}
