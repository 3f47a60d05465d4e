/*
 * Shows a popup listing payment types with a single chosen marker, where the entries with ids "3"
 * and "4" depend on the walletIsEnough and pocketCoinIsEnough flags ("0" means not enough, "1"
 * means enough). The base class inflates the layout through onCreateContentView, and each
 * showPopupWindow call then finds the views, builds a new adapter and attaches the listeners. Item
 * clicks move chooseIndex only onto allowed entries, and the pay button checks the chosen entry
 * again before calling onPay with its id as an int and dismissing.
 */
package com.selnono.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selnono.app.R;
import com.selnono.app.entity.PayTypeEntity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChoosePayDialog extends BasePopupWindow {

    MSRecyclerView rvPayType;
    McSmallRadioButton btPay;
    MSTextView tvMoney;
    RelativeLayout relativeBack;
    CommonAdapter adapter;
    /**
     * Starts at 0, so the first entry is marked even if it is a disabled type; the pay button
     * check covers that case. The value survives between shows of the same popup.
     */
    int chooseIndex=0;
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();


    OnPayListenner onPayListenner;

    public OnPayListenner getOnPayListenner() {
        return onPayListenner;
    }

    public void setOnPayListenner(OnPayListenner onPayListenner) {
        this.onPayListenner = onPayListenner;
    }

    public interface OnPayListenner{
        void onPay(int payType);
    }

    String money;
    String walletIsEnough;//钱包是否足够支付0不足1足够
    String pocketCoinIsEnough;//钟点币是否足够支付0不足1足够

    /**
     * Only stores the values; views and the adapter are set up in showPopupWindow.
     */
    public ChoosePayDialog(Context context,String pocketCoinIsEnough, String walletIsEnough, String money, List<PayTypeEntity> payTypeEntityList, OnPayListenner onPayListenner) {
        super(context);
        this.pocketCoinIsEnough = pocketCoinIsEnough;
        this.walletIsEnough = walletIsEnough;
        this.money = money;
        this.onPayListenner = onPayListenner;
        this.payTypeEntityList = payTypeEntityList;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_choose_pay_dialog);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

        // These lookups and the new adapter repeat on each call, so listeners are replaced rather
        // than stacked.
        rvPayType = getContentView().findViewById(R.id.rv_pay_type);
        btPay = getContentView().findViewById(R.id.bt_pay);
        tvMoney = getContentView().findViewById(R.id.tv_money);
        relativeBack = getContentView().findViewById(R.id.relative_back);

        tvMoney.setText(money);
        // Rows are rebuilt from payTypeEntityList by position, and the marker image shows which
        // row equals chooseIndex.
        adapter = new CommonAdapter(getContext(), R.layout.item_choose_pay,payTypeEntityList) {
            @Override
            protected void convert(ViewHolder holder, Object data, final int position) {
                ((MSImageView) holder.getView(R.id.img_ic)).load(payTypeEntityList.get(position).getIcon());
                holder.setText(R.id.tv_pay,payTypeEntityList.get(position).getPayTypeName());
                if(chooseIndex==position){
                    ((MSImageView) holder.getView(R.id.img_pay)).setImageResource(R.mipmap.ic_pay_choose);
                }else{
                    ((MSImageView) holder.getView(R.id.img_pay)).setImageResource(R.mipmap.ic_pay_un_choose);
                }

                ((MSImageView) holder.getView(R.id.img_ic)).setAlpha(1.0f);
                ((MSTextView) holder.getView(R.id.tv_pay)).setAlpha(1.0f);
                ((MSTextView) holder.getView(R.id.tv_detail)).setAlpha(1.0f);
                ((MSImageView) holder.getView(R.id.img_pay)).setAlpha(1.0f);
                holder.setVisible(R.id.tv_detail,false);

                // Entry "3" is dimmed to 0.4 with its detail shown only when walletIsEnough is
                // exactly "0"; a null or empty flag leaves it at full opacity.
                if(payTypeEntityList.get(position).getId().equals("3")){
                    if(!TextUtils.isEmpty(walletIsEnough)&&walletIsEnough.equals("0")){
                        ((MSImageView) holder.getView(R.id.img_ic)).setAlpha(0.4f);
                        ((MSTextView) holder.getView(R.id.tv_pay)).setAlpha(0.4f);
                        ((MSTextView) holder.getView(R.id.tv_detail)).setAlpha(0.4f);
                        ((MSImageView) holder.getView(R.id.img_pay)).setAlpha(0.4f);
                        holder.setVisible(R.id.tv_detail,true);

                    }
                }

                // Entry "4" follows the same rule using pocketCoinIsEnough.
                if(payTypeEntityList.get(position).getId().equals("4")){
                    if(!TextUtils.isEmpty(pocketCoinIsEnough)&&pocketCoinIsEnough.equals("0")){
                        ((MSImageView) holder.getView(R.id.img_ic)).setAlpha(0.4f);
                        ((MSTextView) holder.getView(R.id.tv_pay)).setAlpha(0.4f);
                        ((MSTextView) holder.getView(R.id.tv_detail)).setAlpha(0.4f);
                        ((MSImageView) holder.getView(R.id.img_pay)).setAlpha(0.4f);
                        holder.setVisible(R.id.tv_detail,true);

                    }
                }

            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Entries "3" and "4" become selectable only when their flag is exactly "1", so a
                // null flag blocks selection even though the row is drawn at full opacity; all
                // other ids are always selectable.
                if(payTypeEntityList.get(position).getId().equals("3")){
                    if(!TextUtils.isEmpty(walletIsEnough)&&walletIsEnough.equals("1")){
                        chooseIndex=position;
                        // Redrawing every row moves the marker to the new choice.
                        adapter.notifyDataSetChanged();
                    }
                }else if(payTypeEntityList.get(position).getId().equals("4")){
                    if(!TextUtils.isEmpty(pocketCoinIsEnough)&&pocketCoinIsEnough.equals("1")){
                        chooseIndex=position;
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    chooseIndex=position;
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        rvPayType.setAdapter(adapter);

        btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs again here because chooseIndex may still point at a blocked
                // entry; "0".equals(...) also treats a null flag as allowed.
                String payId = payTypeEntityList.get(chooseIndex).getId();
                if((payId.equals("3")&&"0".equals(walletIsEnough))||(payId.equals("4")&&"0".equals(pocketCoinIsEnough))){
                    return;
                }
                if(onPayListenner!=null)
                    onPayListenner.onPay((Integer.valueOf(payTypeEntityList.get(chooseIndex).getId())));
                dismiss();
            }
        });
        relativeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back area closes the popup without calling onPay.
                dismiss();
            }
        });

    }
}
