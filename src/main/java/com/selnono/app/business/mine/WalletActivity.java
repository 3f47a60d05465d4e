/*
 * Shows a two-page wallet screen: a ViewPager holding two CashFragment pages, one for currency id
 * "1" and one for "2", with an XTabLayout tab strip bound to it. setRootView inflates the layout,
 * and initWidget builds the pages and wires the tabs. The inner adapter reads the activity's
 * titles and fragmentList directly, so the two lists must stay index-aligned. The presenter adds
 * no behavior.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.musheng.android.common.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this activity under WalletRouter.PATH, so navigating with a WalletRouter opens it.
 */
@Route(path = WalletRouter.PATH)
public class WalletActivity extends BaseActivity<WalletContract.Presenter> implements WalletContract.View {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_tab)
    XTabLayout viewTab;
    WalletAdapter adapter;
    /**
     * Tab labels, index-aligned with fragmentList: getPageTitle(i) returns titles.get(i) for the
     * page built from fragmentList.get(i).
     */
    private List<String> titles = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public WalletContract.Presenter initPresenter() {
        return new WalletPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstance) {
        setContentView(R.layout.activity_wallet);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches the status bar to dark icons so they stay visible on a light background.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {

        // The first label pairs with the currency "1" page and the second with the currency "2"
        // page, matching the add order below.
        titles.add("现金");
        titles.add("麦豆");

        // fragmentList is emptied before the pages are added, so the adapter sees exactly two
        // fragments.
        fragmentList.clear();
        CashFragment cashFragment = new CashFragment();
        cashFragment.setCurrencyId("1");
        fragmentList.add(cashFragment);

        CashFragment cashFragment1 = new CashFragment();
        cashFragment1.setCurrencyId("2");
        fragmentList.add(cashFragment1);

        //viewpager加载adapter
        adapter = new WalletAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        //TabLayout加载viewpager
        viewTab.setupWithViewPager(viewpager);
    }

    /**
     * FragmentPagerAdapter asks getItem for a position only when that page's fragment is not yet
     * held by the FragmentManager; afterwards the stored fragment is reused.
     */
    class WalletAdapter extends FragmentPagerAdapter {

        public WalletAdapter(@NonNull FragmentManager fm) {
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
            // The page count comes from fragmentList, so titles needs at least that many entries
            // or getPageTitle throws.
            return fragmentList.size();
        }
    }
}
