/*
 * Shows VIP plans and payment methods, lets the user pick one of each, and starts a purchase
 * through the presenter. Picking a plan asks the presenter for payment types priced for that plan.
 * The reply fills the method list and two availability flags that dim and lock the methods with
 * ids "3" and "4". The buy button sends the chosen method and plan id, and the presenter answers
 * through payResult, wxPay or setIsPay. On success the stored user's rank becomes "1", isPay is
 * set and the screen refreshes, so updateVipInfo shows the VIP look.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/OpenVip")
public class OpenVipActivity extends BaseActivity<OpenVipContract.Presenter> implements OpenVipContract.View {


    @BindView(R.id.rv_vip)
    MSRecyclerView rvVip;
    CommonAdapter adapter;


    @BindView(R.id.relative_vip_parent)
    RelativeLayout relativeVipParent;
    @BindView(R.id.tv_titles)
    MSTextView tvTitles;
    @BindView(R.id.img_vip)
    MSImageView imgVip;
    @BindView(R.id.tv_desc)
    MSTextView tvDesc;
    @BindView(R.id.rv_pay_type)
    MSRecyclerView rvPayType;

    /**
     * Position in payTypeList of the chosen method; -1 means none, and the buy button does nothing
     * until updatePayType sets it.
     */
    int payType = -1;
    List<PayTypeEntity> payTypeList = new ArrayList<>();

    /**
     * Plans shown in rvVip; the adapter reads this same list object, so it is cleared and refilled
     * in place rather than replaced.
     */
    List<VipItemEntity> list = new ArrayList<>();

    CommonAdapter typeAdapter;

    /**
     * Position of the selected plan, starting at the first; it drives the highlight and supplies
     * the plan id at purchase.
     */
    int index = 0;

    @Override
    public OpenVipContract.Presenter initPresenter() {
        return new OpenVipPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_openvip);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onEventMainThread receive WxPayEntity events; paired with the unregister in
        // onDestroy.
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
        // Each method row shows a chosen or unchosen check, the icon, and a divider hidden on the
        // last row. Alpha is first reset to 1 and the tip hidden, because a recycled holder keeps
        // the dimming of the row it showed before.
        typeAdapter = new CommonAdapter(this, R.layout.item_mcdull_un_lock_pay, payTypeList) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                holder.setText(R.id.tv_pay, payTypeList.get(position).getPayTypeName());
                if (payType == position) {
                    ((MSImageView) holder.getView(R.id.check_pay)).setImageResource(R.mipmap.ic_pay_choose);
                } else {
                    ((MSImageView) holder.getView(R.id.check_pay)).setImageResource(R.mipmap.ic_pay_un_choose);
                }
                ((MSImageView) holder.getView(R.id.img_pay)).load(payTypeList.get(position).getIcon());
                if (position == payTypeList.size() - 1) {
                    holder.setVisible(R.id.view_line, false);
                } else {
                    holder.setVisible(R.id.view_line, true);
                }

                ((MSImageView) holder.getView(R.id.img_pay)).setAlpha(1f);
                ((MSTextView) holder.getView(R.id.tv_pay)).setAlpha(1f);
                ((MSTextView) holder.getView(R.id.tv_pay_tips)).setAlpha(1f);
                ((MSImageView) holder.getView(R.id.check_pay)).setAlpha(1f);
                holder.setVisible(R.id.tv_pay_tips, false);
                // Id "3" is dimmed to 0.4 with its tip shown only when walletIsEnough is exactly
                // "0"; a null or empty flag leaves it at full opacity. Id "4" follows the same
                // rule with pocketCoinIsEnough.
                if (payTypeList.get(position).getId().equals("3")) {
                    if (!TextUtils.isEmpty(walletIsEnough) && walletIsEnough.equals("0")) {
                        ((MSImageView) holder.getView(R.id.img_pay)).setAlpha(0.4f);
                        ((MSTextView) holder.getView(R.id.tv_pay)).setAlpha(0.4f);
                        ((MSTextView) holder.getView(R.id.tv_pay_tips)).setAlpha(0.4f);
                        ((MSImageView) holder.getView(R.id.check_pay)).setAlpha(0.4f);
                        holder.setVisible(R.id.tv_pay_tips, true);
                    }
                }

                if (payTypeList.get(position).getId().equals("4")) {
                    if (!TextUtils.isEmpty(pocketCoinIsEnough) && pocketCoinIsEnough.equals("0")) {
                        ((MSImageView) holder.getView(R.id.img_pay)).setAlpha(0.4f);
                        ((MSTextView) holder.getView(R.id.tv_pay)).setAlpha(0.4f);
                        ((MSTextView) holder.getView(R.id.tv_pay_tips)).setAlpha(0.4f);
                        ((MSImageView) holder.getView(R.id.check_pay)).setAlpha(0.4f);
                        holder.setVisible(R.id.tv_pay_tips, true);
                    }
                }
            }
        };
        typeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Id "3" can be chosen only when walletIsEnough equals "1", id "4" only when
                // pocketCoinIsEnough equals "1", any other id always. A blocked tap leaves payType
                // unchanged. Example: walletIsEnough null shows id "3" at full opacity, yet taps
                // on it are ignored.
                if (payTypeList.get(position).getId().equals("3")) {
                    if (!TextUtils.isEmpty(walletIsEnough) && walletIsEnough.equals("1")) {
                        payType = position;
                        typeAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (payTypeList.get(position).getId().equals("4")) {
                        if (!TextUtils.isEmpty(pocketCoinIsEnough) && pocketCoinIsEnough.equals("1")) {
                            payType = position;
                            typeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        payType = position;
                        typeAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvPayType.setAdapter(typeAdapter);



        // A plan row hides the discount label when its type is "0", highlights the row at index,
        // and shows the name, the pay price and the list price wrapped in fixed text.
        adapter = new CommonAdapter<VipItemEntity>(this, R.layout.item_open_vip_goods, list) {
            @Override
            protected void convert(ViewHolder holder, VipItemEntity item, final int position) {
                if (list.get(position).getType().equals("0")) {
                    holder.setVisible(R.id.tv_discount, false);
                } else {
                    holder.setVisible(R.id.tv_discount, true);
                }

                LinearLayout view = holder.getView(R.id.linear_parent);
                if (index == position) {
                    view.setBackgroundResource(R.drawable.bg_recharge_select);
                } else {
                    view.setBackgroundResource(R.drawable.bg_gray);
                }


                holder.setText(R.id.tv_name, list.get(position).getVipName());
                holder.setText(R.id.tv_money, list.get(position).getPayPrice());
                holder.setText(R.id.tv_before_price, "¥" + list.get(position).getPrice() + "元/月");
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {

                //调取支付方式
                presenter.getPayType(list.get(position).getPayPrice(), "0");
                // The highlight moves at once. payType and the method list keep their old values
                // until updatePayType replies to the request just sent.
                index = position;
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvVip.setAdapter(adapter);
    }

    @OnClick(R.id.bt_mc)
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_mc:
                // Buying needs at least one plan and a payType inside the current method list;
                // otherwise the tap is ignored with no message.
                if (list.size() > 0 && payType >= 0 && payType < payTypeList.size()) {
                    String payId = payTypeList.get(payType).getId();
                    // Checks availability again because updatePayType preselects position 0
                    // without looking at the flags. Example: methods [id "3", id "1"] with
                    // walletIsEnough "0" give payType 0, and this branch stops the purchase.
                    if ((payId.equals("3") && "0".equals(walletIsEnough)) || (payId.equals("4") && "0".equals(pocketCoinIsEnough))) {
                        break;
                    }
                    presenter.pay(payTypeList.get(payType).getId()+ "", "0", list.get(index).getId(), "1");
                }
                break;
        }
    }

    /**
     * Set once a payment succeeds; afterwards updateVipInfo shows the VIP look whatever rank it
     * receives.
     */
    boolean isPay = false;

    @Subscribe
    public void onEventMainThread(WxPayEntity wxPayEntity) {

        // Acts only when the stored key holds "15", the value wxPay writes before starting a
        // payment, so WxPay results carrying another value are ignored here.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO")) && SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("15")) {
            thirdPayResult(wxPayEntity.isSuccess());
        }

    }

    @Override
    public void updateVipGoods(List<VipItemEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void payResult(String payResultString) {

        // The presenter's order string goes to AliPay, and its success flag feeds the same handler
        // as the WxPay result.
        AliPay.getInstance().pay(this, payResultString, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean succeed, String resultStatus, String memo, AliPayResult result) {
                thirdPayResult(succeed);
            }
        });
    }

    /**
     * Shared end of both third-party payments: on success it stores rank "1" on the local user and
     * refreshes; in both cases it shows a PayResultDialog with the outcome.
     */
    private void thirdPayResult(boolean succeed) {
        if (succeed) {
            //改用户身份
            isPay = true;
            UserEntity userEntity = DbHelper.getInstance().getUserEntity();
            userEntity.setRank("1");
            DbHelper.getInstance().insertOrReplace(userEntity);
            presenter.onViewRefresh();
        }
        PayResultDialog payResultDialog = new PayResultDialog(this, succeed);
        payResultDialog.showPopupWindow();
    }

    @Override
    public void updateVipInfo(UserEntity userEntity) {
        // isPay wins over the user's rank, so the VIP look appears right after payment even if the
        // refreshed user still has rank "0".
        if (isPay){
            tvDesc.setText("VIP会员，即可享受专有福利");
            imgVip.setImageResource(R.mipmap.ic_vip);
            tvTitles.setText("VIP会员");
            relativeVipParent.setBackgroundResource(R.mipmap.bg_open_vip_open);
        }else{
            // Any rank other than "0" counts as VIP; getRank must not return null here.
            if (userEntity.getRank().equals("0")) {
                tvDesc.setText("购买VIP会员，即可享受专有福利");
                tvTitles.setText("非VIP会员");
                imgVip.setImageResource(R.mipmap.ic_un_vip);
                relativeVipParent.setBackgroundResource(R.mipmap.bg_open_vip_close);
            } else {
                tvDesc.setText("VIP会员，即可享受专有福利");
                tvTitles.setText("VIP会员");
                imgVip.setImageResource(R.mipmap.ic_vip);
                relativeVipParent.setBackgroundResource(R.mipmap.bg_open_vip_open);
            }
        }

    }

    String walletIsEnough;
    String pocketCoinIsEnough;

    @Override
    public void updatePayType(String pocket, String walletIsEnough, List<PayTypeEntity> list) {
        // The flags are stored before the list is refilled, so the redraw at the end dims rows
        // using the new values.
        pocketCoinIsEnough = pocket;
        this.walletIsEnough = walletIsEnough;
        // The first method is preselected whenever any are returned; for an empty list payType
        // keeps its old value, and the range check in onViewClicked then rejects it.
        if (list.size() > 0)
            payType = 0;
        payTypeList.clear();
        payTypeList.addAll(list);


        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setIsPay() {
//购买会员成功
        isPay = true;
        // Updates the stored rank as thirdPayResult does, but shows a toast instead of the result
        // dialog.
        UserEntity userEntity = DbHelper.getInstance().getUserEntity();
        userEntity.setRank("1");
        DbHelper.getInstance().insertOrReplace(userEntity);
        showTips("支付成功");
        presenter.onViewRefresh();
    }

    @Override
    public void wxPay(String weChatApiId, String XPartnerId, String prepayId, String wPackage, String nonceStr, String systemTime, String sign, String wxPaySign) {
        // The marker is written before the WxPay call so onEventMainThread can recognise the
        // result event.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "15");
        WxPay.getInstance().pay(this, XPartnerId, wPackage, nonceStr, weChatApiId, systemTime, sign, prepayId, wxPaySign);
    }


}
