/*
 * Shows one wallet's balance, frozen amount, bound payout account and transaction records, all
 * filled in by the presenter through the update callbacks. The caller must call setCurrencyId
 * before initWidget runs, because initWidget forwards the id to the presenter and compares it with
 * "1" to pick the layout. Records live in the shared `list`, which updateRecord refills and the
 * adapter's convert reads by position. Clicks open bind or unbind, a date-range picker that
 * reloads records, withdrawal or recharge. Whatever text updateAliayInfo puts in tvAliay decides
 * whether the bind screen or the withdrawal screen opens.
 */
package com.selnono.app.business.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.app.R;
import com.selnono.app.entity.AlipayBindInfoEntity;
import com.selnono.app.entity.WalletEntity;
import com.selnono.app.entity.WalletItemEntity;
import com.selnono.app.entity.WalletRecordEntity;
import com.selnono.app.entity.WalletRecordItemEntity;
import com.selnono.app.view.ChooseDateDialog;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BaseFragment;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CashFragment extends BaseFragment<CashContract.Presenter> implements CashContract.View {


    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout viewSmartRefresh;
    @BindView(R.id.rv_record)
    MSRecyclerView rvRecord;
    @BindView(R.id.tv_money)
    MSTextView tvMoney;
    @BindView(R.id.tv_free_money)
    MSTextView tvFreeMoney;
    @BindView(R.id.tv_aliay)
    MSTextView tvAliay;
    @BindView(R.id.tv_expenditure)
    MSTextView tvExpenditure;
    @BindView(R.id.tv_revenue)
    MSTextView tvRevenue;
    @BindView(R.id.linear_wallet)
    LinearLayout linearWallet;
    @BindView(R.id.tv_wallet_label)
    MSTextView tvWalletLabel;
    @BindView(R.id.relative_withdrawal)
    RelativeLayout relativeWithdrawal;
    @BindView(R.id.relative_recharge)
    RelativeLayout relativeRecharge;
    @BindView(R.id.tv_time)
    MSTextView tvTime;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    /**
     * The last date range picked in the dialog; these are only ever assigned in onChoose.
     */
    String startTime;
    String endTime;
    /**
     * Must be set before initWidget, which calls equals on it and throws if it is null; "1"
     * selects the cash layout.
     */
    String currencyId;
    /**
     * The adapter holds this same list object, so it is changed in place (clear and addAll) rather
     * than replaced.
     */
    List<WalletRecordItemEntity> list = new ArrayList<>();
    CommonAdapter adapter;

    /**
     * Only stores the id; initWidget is what passes it on to the presenter.
     */
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    @Override
    public CashContract.Presenter initPresenter() {
        return new CashPresenter();
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cash, container, false);
    }

    @Override
    public void initWidget() {
        // Passing the id on lets the presenter's refresh load records for it; with an empty id the
        // presenter skips the record request.
        presenter.setCurrencyId(currencyId);
        // Id "1" gets the cash background and label and hides recharge; any other id gets the bean
        // background and label and shows recharge.
        if (currencyId.equals("1")) {
            linearWallet.setBackgroundResource(R.mipmap.bg_cash_top);
            tvWalletLabel.setText("账户总额（元）");
            relativeRecharge.setVisibility(View.GONE);
        } else {
            linearWallet.setBackgroundResource(R.mipmap.bg_mc_bid_top);
            tvWalletLabel.setText("麦豆总额（个）");
            relativeRecharge.setVisibility(View.VISIBLE);

        }
        // convert ignores the passed object o and reads each row from list by position.
        adapter = new CommonAdapter(getActivity(), R.layout.item_cash_record, list) {

            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                holder.setText(R.id.tv_type, list.get(position).getRemark());
                holder.setText(R.id.tv_time, list.get(position).getCreateTime());
                // The name is shown only for a non-empty nickname, and an empty string is set
                // otherwise so a reused holder keeps no old name.
                holder.setVisible(R.id.tv_name,!TextUtils.isEmpty(list.get(position).getNickName()));
                holder.setText(R.id.tv_money, list.get(position).getTradeMoney());
                holder.setText(R.id.tv_name, TextUtils.isEmpty(list.get(position).getNickName()) ? "" : list.get(position).getNickName());
                // Tips show only when the flag is "1"; equals throws if that field is null.
                holder.setVisible(R.id.tv_tips,list.get(position).getIsShowTradeDepictStr().equals("1"));
                holder.setText(R.id.tv_tips, list.get(position).getTradeDepictStr());
                // A status is shown only when tradeDepict is "0" or "1". State "0" gives blue
                // "成功", "1" gives "失败" with the error icon, and anything else gives green "审核中".
                // For example, tradeDepict "1" with state "2" shows green "审核中" and hides the
                // icon.
                if (list.get(position).getTradeDepict().equals("0") || list.get(position).getTradeDepict().equals("1")) {
                    holder.setVisible(R.id.tv_status, true);
                    if (list.get(position).getState().equals("0")) {
                        holder.setText(R.id.tv_status, "成功");
                        holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.color_blue));
                        // Each branch sets the icon's visibility explicitly because holders are
                        // reused across rows.
                        holder.setVisible(R.id.img_error, false);
                    } else if (list.get(position).getState().equals("1")) {
                        holder.setText(R.id.tv_status, "失败");
                        holder.setVisible(R.id.img_error, true);
                        holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.input_info_already));
                    } else {
                        holder.setText(R.id.tv_status, "审核中");
                        holder.setVisible(R.id.img_error, false);
                        holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.color_green));
                    }
                } else {
                    holder.setVisible(R.id.tv_status, false);
                    holder.setVisible(R.id.img_error, false);
                }
                // The listener is set on every bind, even when the icon is hidden; a tap opens a
                // notice dialog with fixed text.
                holder.setOnClickListener(R.id.img_error, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new SystemNoticeDialog(getActivity(), "失败原因", "我们会尽快核实情况，并通过站内告诉你处理结果。", "知道了", true, null).showPopupWindow();
                    }
                });

            }
        };
        rvRecord.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.linear_date, R.id.relative_withdrawal, R.id.relative_recharge, R.id.relative_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Empty account text, which updateAliayInfo sets when status is "0", opens the "bind"
            // route; any other text opens "unBind".
            case R.id.relative_bind:
                if (TextUtils.isEmpty(tvAliay.getText().toString().trim())) {
                    MSRouter.navigation(new BindAliaySendRouter("bind"));
                } else {
                    MSRouter.navigation(new BindAliaySendRouter("unBind"));
                }
                break;
            // onChoose stores both values before checking them. Records are requested, and the
            // range shown, only when both are non-empty; otherwise an error tip appears and the
            // empty value stays stored.
            case R.id.linear_date:
                ChooseDateDialog chooseDateDialog = new ChooseDateDialog(getActivity());
                chooseDateDialog.setOnBtClickListener(new ChooseDateDialog.OnBtClickListener() {
                    @Override
                    public void onChoose(String start, String end) {
                        startTime = start;
                        endTime = end;
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            tvTime.setText(startTime + "\t至\t" + endTime);
                            presenter.getRecord(currencyId, startTime, endTime);
                        } else {
                            showErrorTips("请先选择开始与结束时间");
                        }

                    }

                    @Override
                    public void onConfrim(String txt) {

                    }
                });
                chooseDateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
                chooseDateDialog.show();
                break;
            // With no bound account this opens the bind route in "withdraw" mode; otherwise it
            // passes the currency id and the displayed account text.
            case R.id.relative_withdrawal:
                if (TextUtils.isEmpty(tvAliay.getText().toString().trim())) {
                    MSRouter.navigation(new BindAliaySendRouter("withdraw"));
                } else {
                    MSRouter.navigation(new WithdrawalRouter(currencyId, tvAliay.getText().toString().trim()));
                }

                break;
            // This button is hidden when the currency id is "1".
            case R.id.relative_recharge:
                MSRouter.navigation(new RechargeRouter(currencyId));
                break;
        }
    }

    /**
     * Uses the first item whose currency id matches; if none matches, both texts stay unchanged.
     * Example: items for ids "1" and "2" with currencyId "2" show item two's total and frozen
     * amounts.
     */
    @Override
    public void updaeWalletinfo(WalletEntity entity) {
        for (int i = 0; i < entity.getItems().size(); i++) {
            if (entity.getItems().get(i).getCurrencyId().equals(currencyId)) {
                tvMoney.setText(entity.getItems().get(i).getTotalAmount());
                tvFreeMoney.setText("已冻结金额" + "\t\t" + entity.getItems().get(i).getFreezeAmount());
                break;
            }
        }

    }

    /**
     * Status "0" clears the text, and the click handlers read that as "no account bound"; any
     * other status shows "account(payee)".
     */
    @Override
    public void updateAliayInfo(AlipayBindInfoEntity entity) {
        if (entity.getStatus().equals("0")) {
            tvAliay.setText("");
        } else {
            tvAliay.setText(entity.getAccount() + "(" + entity.getPayee() + ")");
        }
    }

    @Override
    public void updateRecord(WalletRecordEntity entity) {
        // The totals are written before the empty check, so they update even when there are no
        // records, and both always carry the "¥" prefix.
        tvRevenue.setText("¥" + entity.getTotalRevenue());
        tvExpenditure.setText("¥" + entity.getTotalExpenditure());

        // A null or empty result clears the list and adapter and reveals the empty view.
        if (entity.getRecords() != null && entity.getRecords().size() != 0) {
            relativeTempty.setVisibility(View.GONE);
            // Clearing before addAll replaces the rows instead of appending to them.
            list.clear();
            list.addAll(entity.getRecords());
            adapter.notifyDataSetChanged();
        } else {
            relativeTempty.setVisibility(View.VISIBLE);
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
