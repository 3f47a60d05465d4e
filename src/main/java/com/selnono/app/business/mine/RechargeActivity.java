/*
 * Runs a recharge screen where the user picks one goods item from a three-column grid, sets a
 * quantity and pays. The presenter loads the goods and calls updateGoods. Selecting an item or
 * changing the quantity recomputes the total from list, index and num, which all methods share.
 * The recharge button asks the presenter for pay types, and updatePayType then opens a dialog
 * whose choice is passed back to presenter.pay. The presenter answers with payResult for Alipay or
 * wxPay for WeChat, and a WeChat result comes back as an EventBus event.
 */
package com.selnono.app.business.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.ShoppingItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.view.ChoosePayDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/Recharge")
public class RechargeActivity extends BaseActivity<RechargeContract.Presenter> implements RechargeContract.View {

    @Override
    public RechargeContract.Presenter initPresenter() {
        return (RechargeContract.Presenter) new RechargePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
    }

    @BindView(R.id.rv_recharge)
    MSRecyclerView rvRecharge;
    @BindView(R.id.tv_money)
    MSTextView tvMoney;
    @BindView(R.id.tv_num)
    MSTextView tvNum;
    /**
     * Built over the same list instance that updateGoods refills in place, so the adapter never
     * needs a new data reference.
     */
    CommonAdapter adapter;
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    List<ShoppingItemEntity> list = new ArrayList<>();
    /**
     * Position in list of the selected goods item; it is the item that gets priced and paid for.
     */
    int index = 0;
    /**
     * Quantity to buy; the minus button never takes it below 1.
     */
    int num = 1;
    ChoosePayDialog choosePayDialog;
    PayPassDialog payPassDialog;
    String pwd;
    String pocketCoinIsEnough;
    /**
     * Counts updatePayType calls; the first call comes from the presenter right after the goods
     * load, not from a button press, so it must not open the pay dialog.
     */
    int first = 0;
    String walletIsEnough;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy; without it onEventMainThread never
        // receives the WeChat result.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initWidget() {
        rvRecharge.setGridCount(3);
        adapter = new CommonAdapter(this, R.layout.item_recharge_goods, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                // Reads the row from list by position rather than from the bound object o.
                holder.setText(R.id.tv_count, list.get(position).getEquivalentQuantity());
                holder.setText(R.id.tv_money, list.get(position).getCny());
                ((MSTextView) holder.getView(R.id.tv_money_before)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The old price is shown only when it is non-empty, differs from the current price
                // and is not "0". For example, before "30" with cny "25" shows "30" struck
                // through, and before "25" with cny "25" hides it.
                if (!TextUtils.isEmpty(list.get(position).getBeforeCny())&&!list.get(position).getBeforeCny().equals(list.get(position).getCny())&&!list.get(position).getBeforeCny().equals("0")) {
                    holder.setText(R.id.tv_money_before, list.get(position).getBeforeCny());
                    holder.setVisible(R.id.tv_money_before, true);
                } else {
                    holder.setVisible(R.id.tv_money_before, false);
                }
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.linear_parent);
                // Only the row at index gets the "open" background, so the selection highlight
                // follows index.
                if (position == index) {
                    linearLayout.setBackgroundResource(R.drawable.bg_goods_select_open);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.bg_goods_select_close);
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A full notifyDataSetChanged is needed because both the old and the new selected
                // rows change background; the total is then recomputed for the new item.
                index = position;
                adapter.notifyDataSetChanged();
                coculation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rvRecharge.setAdapter(adapter);
    }

    @Subscribe
    public void onEventMainThread(WxPayEntity event) {
        // The event is acted on only when the preference holds the value that wxPay stores before
        // it starts WeChat payment.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO"))) {
            if (SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("6")) {
                thirdPayResult(event.isSuccess());
            }
        }
    }

    public void thirdPayResult(boolean success) {
        if (success) {
            CustomTips.getInstance().showTips("支付成功 ", success);
        } else {
            CustomTips.getInstance().showTips("支付失败 ", success);
        }
    }

    private void coculation() {
        // Nothing to price until the goods list has loaded
        if (list.isEmpty()) {
            return;
        }
        // Total is num × price of the selected item, e.g. num 3 and cny "9.90" give 29.70.
        // setScale(2) has no rounding mode, so a price with more than two decimals throws
        // ArithmeticException, and a non-numeric cny fails in the BigDecimal constructor.
        BigDecimal bigDecimal = new BigDecimal(num).multiply(new BigDecimal(list.get(index).getCny()));
        tvMoney.setText(bigDecimal.setScale(2).toPlainString());
    }

    @Override
    @OnClick({R.id.bt_recharge, R.id.relative_release, R.id.relative_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_recharge:
                // The displayed total text, not a recomputed value, is sent as the amount; nothing
                // happens before goods are loaded.
                if (list.size() > 0) {
                    presenter.getPayType(tvMoney.getText().toString());
                }
                break;
            case R.id.relative_release:
                if (num > 1) {
                    num--;
                }
                // The counter text is refreshed even when num is already 1 and unchanged.
                tvNum.setText("" + num);
                coculation();
                break;
            case R.id.relative_add:
                num++;
                tvNum.setText("" + num);
                coculation();
                break;
        }
    }

    @Override
    public void updateGoods(List<ShoppingItemEntity> items) {
        // Clears and refills in place, keeping the adapter's reference valid; index is kept, so
        // the previous selection position carries over.
        list.clear();
        list.addAll(items);
        adapter.notifyDataSetChanged();
        // With an empty result the old total is left on screen.
        if (items.size() > 0) {
            coculation();
        }
    }

    @Override
    public void payResult(String payStr) {
        // Hands the order string from the server to the Alipay SDK; only the success flag is used
        // for the result tip.
        AliPay.getInstance().pay(RechargeActivity.this, payStr, new AliPay.PayResultCallback() {
                    @Override
                    public void onResult(boolean success, String resultStatus, String memo, AliPayResult result) {
                        thirdPayResult(success);
                    }
                });
    }

    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> findPayTypes) {
        this.pocketCoinIsEnough = pocketCoinIsEnough;
        this.walletIsEnough = walletIsEnough;
        payTypeEntityList.clear();
        payTypeEntityList.addAll(findPayTypes);
        // Skipped on the first call, which is the presenter's automatic request after loading
        // goods; every later call comes from the recharge button and opens the dialog. first is
        // incremented on every call.
        if (first != 0) {
            choosePayDialog = new ChoosePayDialog(RechargeActivity.this, pocketCoinIsEnough, walletIsEnough, tvMoney.getText().toString(), payTypeEntityList, new ChoosePayDialog.OnPayListenner() {
                @Override
                public void onPay(int index) {
                    // The listener's index parameter shadows the field, so
                    // RechargeActivity.this.index is needed to pick the selected goods. The chosen
                    // pay-type position is sent as the pay type, together with order type "5", the
                    // goods id, the quantity and no password.
                    presenter.pay(index + "", "5", RechargeActivity.this.list.get(RechargeActivity.this.index).getId(), num + "", null);
                }
            });
            choosePayDialog.showPopupWindow();
        }
        first++;
    }

    @Override
    public void wxPay(String s, String appid, String sign, String partnerid, String prepayid, String noncestr, String timestamp, String signType) {
        // Written before WeChat is launched so that onEventMainThread accepts the result event for
        // this screen.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "6");
        // The argument order differs from this method's parameter order; s carries the package
        // value from the presenter.
        WxPay.getInstance().pay(RechargeActivity.this, appid, partnerid, prepayid, s, noncestr, timestamp, sign,signType);
    }
}
