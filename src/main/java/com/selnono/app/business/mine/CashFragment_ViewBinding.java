/*
 * Connects CashFragment's view fields to views found by resource id in the inflated root, and
 * sends clicks on four views to the fragment's onViewClicked. Each findRequired lookup throws if
 * the view is missing or has the wrong type, and names the field or method in the message. The
 * four click sources are kept in fields so unbind can remove their listeners. unbind nulls every
 * view field and may run only once.
 */
package com.selnono.app.business.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private CashFragment target;

    /**
     * These four fields hold the click-source views so that unbind can detach their listeners.
     */
    private View view2131297232;
    private View view2131297215;
    private View view2131297164;
    private View view2131296706;

    @UiThread
    public CashFragment_ViewBinding(final CashFragment target, View source) {
        this.target = target;

        View view;
        target.viewSmartRefresh = Utils.findRequiredViewAsType(source, R.id.view_smart_refresh, "field 'viewSmartRefresh'", SmartRefreshLayout.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", MSRecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", MSTextView.class);
        target.tvFreeMoney = Utils.findRequiredViewAsType(source, R.id.tv_free_money, "field 'tvFreeMoney'", MSTextView.class);
        target.tvAliay = Utils.findRequiredViewAsType(source, R.id.tv_aliay, "field 'tvAliay'", MSTextView.class);
        target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", MSTextView.class);
        target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvRevenue'", MSTextView.class);
        target.linearWallet = Utils.findRequiredViewAsType(source, R.id.linear_wallet, "field 'linearWallet'", LinearLayout.class);
        target.tvWalletLabel = Utils.findRequiredViewAsType(source, R.id.tv_wallet_label, "field 'tvWalletLabel'", MSTextView.class);
        // The withdrawal view is both a field and a click source, so it is found as a plain View
        // and then cast.
        view = Utils.findRequiredView(source, R.id.relative_withdrawal, "field 'relativeWithdrawal' and method 'onViewClicked'");
        target.relativeWithdrawal = Utils.castView(view, R.id.relative_withdrawal, "field 'relativeWithdrawal'", RelativeLayout.class);
        view2131297232 = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_recharge, "field 'relativeRecharge' and method 'onViewClicked'");
        target.relativeRecharge = Utils.castView(view, R.id.relative_recharge, "field 'relativeRecharge'", RelativeLayout.class);
        view2131297215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", MSTextView.class);
        target.relativeTempty = Utils.findRequiredViewAsType(source, R.id.relative_tempty, "field 'relativeTempty'", RelativeLayout.class);
        // relative_bind and linear_date only take clicks, so no fragment field is assigned for
        // them.
        view = Utils.findRequiredView(source, R.id.relative_bind, "method 'onViewClicked'");
        view2131297164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_date, "method 'onViewClicked'");
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashFragment target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the fragment's references to views once its view is gone.
        target.viewSmartRefresh = null;
        target.rvRecord = null;
        target.tvMoney = null;
        target.tvFreeMoney = null;
        target.tvAliay = null;
        target.tvExpenditure = null;
        target.tvRevenue = null;
        target.linearWallet = null;
        target.tvWalletLabel = null;
        target.relativeWithdrawal = null;
        target.relativeRecharge = null;
        target.tvTime = null;
        target.relativeTempty = null;

        // Removing the listeners stops these views from keeping a reference to the fragment
        // through the anonymous listeners.
        view2131297232.setOnClickListener(null);
        view2131297232 = null;
        view2131297215.setOnClickListener(null);
        view2131297215 = null;
        view2131297164.setOnClickListener(null);
        view2131297164 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
    }
}
