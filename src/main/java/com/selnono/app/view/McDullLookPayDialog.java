/*
 * A membership purchase popup with a five-page feature carousel, a list of plans, a list of
 * payment methods and a pay button. showPopupWindow rebuilds all of this each time it runs, and
 * the selected plan (index) and payment method (typeIndex) are shared by the adapters and the pay
 * button. Tapping a plan calls onGoodsChoose and blocks paying until setPayType supplies fresh
 * payment methods and balance flags, which also resets the method choice to the first row. Payment
 * methods with id "3" or "4" are dimmed when the matching walletIsEnough or pocketCoinIsEnough
 * flag is "0", and can be picked only when it is "1".
 */
package com.selnono.app.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selnono.app.R;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class McDullLookPayDialog extends BasePopupWindow {
    PageDropView viewDrop;
    ViewPager viewPage;
    McDullButton btMc;
    List<View> viewList = new ArrayList<>();
    OnPayListenner onPayListenner;
    MSRecyclerView rvRecharge;
    CommonAdapter adapter;
    CommonAdapter typeAdapter;

    List<VipItemEntity> list = new ArrayList<>();
    /**
     * Position of the highlighted row in payTypeEntityList; it starts at 0 and returns to 0 on
     * every setPayType call.
     */
    int typeIndex = 0;
    /**
     * Position of the highlighted plan in list; only a plan tap changes it, so it carries over
     * between shows and defaults to the first plan.
     */
    int index = 0;
    /**
     * Gate for the pay button: cleared when a plan is tapped while a listener is set, and set
     * again by the constructor and setPayType.
     */
    boolean isCanPay = true;
    MSRecyclerView rvPayType;
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    /**
     * Flags compared against "0" (dim the row, block paying) and "1" (allow tapping the row); null
     * or any other value draws the row normally but a tap does not select it.
     */
    String pocketCoinIsEnough;
    String walletIsEnough;

    Context context;

    public McDullLookPayDialog(Context context,String pocketCoinIsEnough, String walletIsEnough, List<VipItemEntity> list, List<PayTypeEntity> payTypeEntityList, OnPayListenner onPayListenner) {
        super(context);
        isCanPay = true;
        this.pocketCoinIsEnough=pocketCoinIsEnough;
        this.walletIsEnough=walletIsEnough;
        this.payTypeEntityList = payTypeEntityList;
        this.onPayListenner = onPayListenner;
        this.list = list;
        this.context = context;
    }

    public OnPayListenner getOnPayListenner() {
        return onPayListenner;
    }

    public void setOnPayListenner(OnPayListenner onPayListenner) {
        this.onPayListenner = onPayListenner;
    }
    public void setPayType( String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payTypeEntityList){
        isCanPay = true;
        // The list object typeAdapter was built with is refilled in place instead of swapped,
        // which also changes the list given to the constructor, since the field still refers to
        // it. The identity check matters: if the same list were passed back, clear() would empty
        // it before addAll copied anything, so that case just reassigns.
        if (typeAdapter != null && this.payTypeEntityList != payTypeEntityList) {
            this.payTypeEntityList.clear();
            this.payTypeEntityList.addAll(payTypeEntityList);
        } else {
            this.payTypeEntityList=payTypeEntityList;
        }
        this.pocketCoinIsEnough=pocketCoinIsEnough;
        this.walletIsEnough=walletIsEnough;
        // The selection goes back to the first row whatever its flags are, and rows are redrawn
        // only if the adapter already exists; before the first show the new values are simply used
        // when it is built.
        typeIndex=0;
        if(typeAdapter!=null){
            typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_mcdull_look_pay);
    }


    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        btMc = (McDullButton) getContentView().findViewById(R.id.bt_mc);
        rvRecharge = (MSRecyclerView) getContentView().findViewById(R.id.rv_recharge);
        viewPage = (ViewPager) getContentView().findViewById(R.id.view_page);
        viewDrop = (PageDropView) getContentView().findViewById(R.id.view_drop);
        rvPayType = (MSRecyclerView) getContentView().findViewById(R.id.rv_pay_type);

        // Clearing first keeps the page count at five; without it a second show would append
        // another five pages, giving ten.
        viewList.clear();
        init();

        viewPage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ((ViewPager) container).addView(viewList.get(position % viewList.size()));
                // With getCount equal to viewList.size(), the modulo leaves each valid position
                // unchanged, e.g. position 3 of 5 pages gives page 3; the same view is added to
                // the container and returned as the key that isViewFromObject compares.
                return viewList.get(position % viewList.size());
            }


            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                ((ViewPager) container).removeView(viewList.get(position % viewList.size()));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // new Handler() posts to the looper of the calling thread, so the indicator is bound about
        // 300 ms after this method returns rather than during it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewDrop.bind(viewPage);
            }
        }, 300);
        // Pay fires only while isCanPay is true. Choosing a goods item sets it false until
        // setPayType sets it back. The click dismisses, except on a balance or coin type flagged
        // "0". When paying, both lists must hold the selected indexes.
        btMc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayListenner != null && isCanPay) {
                    String payId = payTypeEntityList.get(typeIndex).getId();
                    if ((payId.equals("3") && "0".equals(walletIsEnough)) || (payId.equals("4") && "0".equals(pocketCoinIsEnough))) {
                        return;
                    }
                    // index stays 0 until a plan is tapped, so without a tap the first plan in
                    // list is sent.
                    onPayListenner.onPay(payId, list.get(index));
                }
                dismiss();
            }
        });

        // The pay-type adapter is created anew on each show and reads payTypeEntityList by
        // position, so the field and the list handed to the adapter must hold the same rows.
        typeAdapter = new CommonAdapter(getContext(), R.layout.item_mcdull_un_lock_pay, payTypeEntityList) {
            @Override
            protected void convert(com.musheng.android.view.recyclerview.base.ViewHolder viewHolder, Object item, int position) {
                viewHolder.setText(R.id.tv_pay, payTypeEntityList.get(position).getPayTypeName());
                ((MSImageView)viewHolder.getView(R.id.img_pay)).load(payTypeEntityList.get(position).getIcon());

                // Only the row at typeIndex gets the selected check icon; notifyDataSetChanged
                // after a change redraws both the old and the new row.
                if (typeIndex == position) {
                    ((MSImageView) viewHolder.getView(R.id.check_pay)).setImageResource(R.mipmap.ic_check_select);
                } else {
                    ((MSImageView) viewHolder.getView(R.id.check_pay)).setImageResource(R.mipmap.ic_check_unselect);
                }

                ((MSImageView) viewHolder.getView(R.id.img_pay)).setAlpha(1f);
                ((MSTextView) viewHolder.getView(R.id.tv_pay)).setAlpha(1f);
                ((MSTextView) viewHolder.getView(R.id.tv_pay_tips)).setAlpha(1f);
                ((MSImageView) viewHolder.getView(R.id.check_pay)).setAlpha(1f);
                // Together with the alpha resets above, hiding the tip first undoes dimming left
                // on a recycled holder; otherwise a holder bound earlier at 0.4 alpha would stay
                // faded for a payment method that has enough balance.
                viewHolder.setVisible(R.id.tv_pay_tips, false);
                // Id "3" is dimmed and shows its tip only when walletIsEnough is "0", id "4"
                // likewise with pocketCoinIsEnough; all other ids always render normally.
                if (payTypeEntityList.get(position).getId().equals("3")) {
                    if (!TextUtils.isEmpty(walletIsEnough)&&walletIsEnough.equals("0")) {
                        ((MSImageView) viewHolder.getView(R.id.img_pay)).setAlpha(0.4f);
                        ((MSTextView) viewHolder.getView(R.id.tv_pay)).setAlpha(0.4f);
                        ((MSTextView) viewHolder.getView(R.id.tv_pay_tips)).setAlpha(0.4f);
                        ((MSImageView) viewHolder.getView(R.id.check_pay)).setAlpha(0.4f);
                        viewHolder.setVisible(R.id.tv_pay_tips, true);
                    }
                } else if (payTypeEntityList.get(position).getId().equals("4")) {
                    if (!TextUtils.isEmpty(pocketCoinIsEnough)&&pocketCoinIsEnough.equals("0")) {
                        ((MSImageView) viewHolder.getView(R.id.img_pay)).setAlpha(0.4f);
                        ((MSTextView) viewHolder.getView(R.id.tv_pay)).setAlpha(0.4f);
                        ((MSTextView) viewHolder.getView(R.id.tv_pay_tips)).setAlpha(0.4f);
                        ((MSImageView) viewHolder.getView(R.id.check_pay)).setAlpha(0.4f);
                        viewHolder.setVisible(R.id.tv_pay_tips, true);
                    }
                }

            }
        };
        typeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap moves the selection only when the matching flag is exactly "1"; e.g. id
                // "4" with pocketCoinIsEnough null or "2" stays unselected even though it is drawn
                // at full alpha. Other ids are selectable at any time.
                if (payTypeEntityList.get(position).getId().equals("3")) {//余额支付
                    if (!TextUtils.isEmpty(walletIsEnough)&&walletIsEnough.equals("1")) {
                        typeIndex = position;
                        typeAdapter.notifyDataSetChanged();
                    }
                } else if (payTypeEntityList.get(position).getId().equals("4")) {//金币支付
                    if (!TextUtils.isEmpty(pocketCoinIsEnough)&&pocketCoinIsEnough.equals("1")) {
                        typeIndex = position;
                        typeAdapter.notifyDataSetChanged();
                    }
                } else {
                    typeIndex = position;
                    typeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvPayType.setAdapter(typeAdapter);

        // The plan adapter highlights the row at index and shows price, pay price and name;
        // tv_discount is visible only for type "1", and getType() must be non-null.
        adapter = new CommonAdapter(getContext(), R.layout.item_view_look_pay_recharge, list) {
            @Override
            protected void convert(com.musheng.android.view.recyclerview.base.ViewHolder viewHolder, Object item, int position) {
                if (position == index)
                    viewHolder.getView(R.id.linear_parent).setBackgroundResource(R.drawable.bg_recharge_select);
                else
                    viewHolder.getView(R.id.linear_parent).setBackgroundResource(R.drawable.bg_gray);
                // For a price of "30" the old-price line reads "¥30元/月".
                viewHolder.setText(R.id.tv_before_price, "¥" + list.get(position).getPrice() + "元/月");
                viewHolder.setText(R.id.tv_price, list.get(position).getPayPrice());
                viewHolder.setText(R.id.tv_name, list.get(position).getVipName());
                viewHolder.setVisible(R.id.tv_discount, list.get(position).getType().equals("1"));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The pay gate closes only when a listener is present; the highlight moves either
                // way, and the redraw gives the tapped row the selected background.
                if (onPayListenner != null) {
                    isCanPay = false;
                    onPayListenner.onGoodsChoose(list.get(position));
                }
                index = position;
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvRecharge.setAdapter(adapter);
    }


    /**
     * Builds the five carousel pages from one layout, each with its own title, description and
     * banner, and the order of the add calls is the swipe order. Pages are inflated without a
     * parent because the pager adapter attaches them in instantiateItem.
     */
    private void init() {
        //第一张
        View view1 = LayoutInflater.from(context).inflate(R.layout.fragment_mcdulllookpay, null);
        MSTextView tvDesc = (MSTextView) view1.findViewById(R.id.tv_desc);
        MSTextView tvTitle = (MSTextView) view1.findViewById(R.id.tv_title);
        MSImageView imgBanner = (MSImageView) view1.findViewById(R.id.img_banner);
        tvDesc.setText("每天不限次数查看女生用户主页");
        tvTitle.setText("不限次查看女生用户");
        imgBanner.setImageResource(R.mipmap.bg_women_detail_look_pay_first);
        viewList.add(view1);

        //第二张
        View view2 = LayoutInflater.from(context).inflate(R.layout.fragment_mcdulllookpay, null);
        MSTextView tvDesc2 = (MSTextView) view2.findViewById(R.id.tv_desc);
        MSTextView tvTitle2 = (MSTextView) view2.findViewById(R.id.tv_title);
        MSImageView imgBanner2 = (MSImageView) view2.findViewById(R.id.img_banner);
        tvDesc2.setText("每天10次免费机会，可用于解锁私聊或付费相册");
        tvTitle2.setText("免费解锁女生私聊或相册");
        imgBanner2.setImageResource(R.mipmap.bg_women_detail_look_pay_second);
        viewList.add(view2);

        //第三张
        View view3 = LayoutInflater.from(context).inflate(R.layout.fragment_mcdulllookpay, null);
        MSTextView tvDesc3 = (MSTextView) view3.findViewById(R.id.tv_desc);
        MSTextView tvTitle3 = (MSTextView) view3.findViewById(R.id.tv_title);
        MSImageView imgBanner3 = (MSImageView) view3.findViewById(R.id.img_banner);
        tvDesc3.setText("相片焚毁时间延长6秒");
        tvTitle3.setText("阅后即焚更持久");
        imgBanner3.setImageResource(R.mipmap.bg_women_detail_look_pay_third);
        viewList.add(view3);

        //第四张
        View view4 = LayoutInflater.from(context).inflate(R.layout.fragment_mcdulllookpay, null);
        MSTextView tvDesc4 = (MSTextView) view4.findViewById(R.id.tv_desc);
        MSTextView tvTitle4 = (MSTextView) view4.findViewById(R.id.tv_title);
        MSImageView imgBanner4 = (MSImageView) view4.findViewById(R.id.img_banner);
        tvDesc4.setText("免费不限次广播，想约就约");
        tvTitle4.setText("免费发布广播");
        imgBanner4.setImageResource(R.mipmap.bg_women_detail_look_pay_forth);
        viewList.add(view4);

        //第五张
        View view5 = LayoutInflater.from(context).inflate(R.layout.fragment_mcdulllookpay, null);
        MSTextView tvDesc5 = (MSTextView) view5.findViewById(R.id.tv_desc);
        MSTextView tvTitle5 = (MSTextView) view5.findViewById(R.id.tv_title);
        MSImageView imgBanner5 = (MSImageView) view5.findViewById(R.id.img_banner);
        tvDesc5.setText("尊享VIP身份标识，交友成功率提高80%");
        tvTitle5.setText("尊享VIP标识");
        imgBanner5.setImageResource(R.mipmap.bg_women_detail_fiveth);
        viewList.add(view5);

    }

    /**
     * onGoodsChoose fires on each plan tap before index changes; onPay receives the selected
     * payment method id and the plan at index.
     */
    public interface OnPayListenner {
        void onPay(String payType, VipItemEntity entity);

        void onGoodsChoose(VipItemEntity entity);
    }
}
