/*
 * Shows one page of relationship entries in a refreshable list and, when a row is tapped, asks the
 * presenter for that user's info, which may lead to a VIP purchase. The presenter pushes back
 * through the View callbacks the title, empty-state text and image, list rows, VIP goods and pay
 * methods. The activity keeps the goods and pay methods in fields so the pay dialog built later
 * can use them. Payment results return by two routes: Alipay through its callback in payResult,
 * and WeChat Pay through an EventBus event filtered by a marker in shared preferences. Both routes
 * end in the same result dialog.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.RelationshipItemEntity;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.PayUnlockDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/MineMyList")
public class MineMyListActivity extends BaseActivity<MineMyListContract.Presenter> implements MineMyListContract.View {

    @BindView(R.id.rv_black_list)
    MSRecyclerView rvBlackList;
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout viewSmartRefresh;
    @BindView(R.id.top_bar)
    MSTopBar topBar;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;
    /**
     * Built in initWidget over the list field, so rows change only when list is changed in place
     * and a notify call follows.
     */
    CommonAdapter adapter;
    /**
     * Backing rows for the adapter; it is only cleared and refilled, never reassigned, because the
     * adapter was given this same instance.
     */
    List<RelationshipItemEntity> list = new ArrayList<>();
    /**
     * VIP goods from the last updateVipGoods call; handed to the pay dialog when that dialog is
     * created, so it is empty if the goods request has not answered yet.
     */
    List<VipItemEntity> vipList = new ArrayList<>();
    String temptyStr;
    /**
     * Pay methods for the currently chosen goods item, refilled in place by updatePayType.
     */
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    /**
     * This flag and walletIsEnough come from the pay-type response as strings and are passed
     * unchanged to the pay dialog.
     */
    String pocketCoinIsEnough;
    /**
     * Kept so updatePayType can push new pay methods into a dialog that is already built; null
     * until the first purchase dialog is created.
     */
    McDullLookPayDialog mcDullLookPayDialog;
    @BindView(R.id.img_empty)
    MSImageView imgEmpty;
    String walletIsEnough;

    @Override
    public void initWidget() {
        setSmartRefreshLayout(viewSmartRefresh);
        adapter = new CommonAdapter(this, R.layout.item_my_list, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                MSImageView imgHead = (MSImageView) holder.getView(R.id.img_head);
                RelativeLayout relativeSex = (RelativeLayout) holder.getView(R.id.relative_sex);
                MSImageView imgSex = (MSImageView) holder.getView(R.id.img_sex);

                imgHead.loadCircle(list.get(position).getUserPhoto());
                // A sex of "0" gets the boy style; any other value, including an unexpected one,
                // gets the girl style.
                if (list.get(position).getSex().equals("0")) {
                    relativeSex.setBackgroundResource(R.mipmap.bg_sex_boy);
                    imgSex.setImageResource(R.mipmap.ic_sex_boy);
                } else {
                    relativeSex.setBackgroundResource(R.mipmap.bg_sex_girl);
                    imgSex.setImageResource(R.mipmap.ic_sex_girl);
                }
                holder.setText(R.id.tv_age, list.get(position).getAge());
                holder.setText(R.id.tv_name, list.get(position).getUserNickName());
                holder.setText(R.id.tv_time, list.get(position).getCreateTimeStr());

            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a row starts the permission check in the presenter, whose answer decides
                // between the detail page, an identity prompt or the VIP offer.
                presenter.getFriendInfo(list.get(position).getUserId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rvBlackList.setAdapter(adapter);
    }


    @Subscribe
    public void onEventMainThread(WxPayEntity entity) {
        // The WeChat result arrives as an event, so it is acted on only when the stored marker is
        // "11", as written by wxPay; a missing or different marker does nothing.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO"))) {
            if (SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("11")) {
                thirdPayResult(entity.isSuccess());
            }
        }
    }

    @Override
    public MineMyListContract.Presenter initPresenter() {
        return new MineMyListPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_minemylist);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy so the event bus stops
        // delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateList(List<RelationshipItemEntity> entityList) {
        // For null or empty input the existing rows are removed and the placeholder is shown.
        // The text is null if updateTemptyStr has not been called yet.
        if (entityList == null || entityList.size() == 0) {
            list.clear();
            adapter.notifyDataSetChanged();
            relativeTempty.setVisibility(View.VISIBLE);
            tvTempty.setText(temptyStr);
        } else {
            // A non-empty result replaces all shown rows with whatever list the presenter passes;
            // nothing is appended here.
            relativeTempty.setVisibility(View.GONE);
            list.clear();
            list.addAll(entityList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void payResult(String payStr) {
        // Only the success flag from Alipay's callback is used, and it leads to the same dialog as
        // the WeChat route.
        AliPay.getInstance().pay(this, payStr, new AliPay.PayResultCallback() {
            @Override
            public void onResult(boolean success, String resultStatus, String resultInfo, AliPayResult aliPayResult) {
                thirdPayResult(success);
            }
        });
    }

    //第三方付款结果显示
    private void thirdPayResult(boolean isSuccess) {
        PayResultDialog payResultDialog = new PayResultDialog(this, isSuccess);
        payResultDialog.showPopupWindow();
    }

    @Override
    public void updateVipGoods(List<VipItemEntity> entityList) {
        // Cleared and refilled in place so a pay dialog created later sees the newest goods.
        vipList.clear();
        vipList.addAll(entityList);
    }

    @Override
    public void openVip() {
        PayUnlockDialog payUnlockDialog = new PayUnlockDialog(this, "开通VIP", "每日免费查看用户个人信息次数已满,需要解锁VIP才可继续查看", new PayUnlockDialog.OnBtClickListener() {
            @Override
            public void onPay() {
                // Built from the goods and pay methods already stored; picking another goods item
                // asks for its pay methods, which return through updatePayType.
                mcDullLookPayDialog = new McDullLookPayDialog(MineMyListActivity.this, pocketCoinIsEnough, walletIsEnough, vipList, payTypeEntityList, new McDullLookPayDialog.OnPayListenner() {
                    @Override
                    public void onPay(String payType, VipItemEntity goodsItem) {
                        // This purchase always sends payForWho "0" and friendUserId "1" together
                        // with the chosen goods id.
                        presenter.pay(payType, "0", goodsItem.getId(), "1");
                    }

                    @Override
                    public void onGoodsChoose(VipItemEntity vipItemEntity) {
                        presenter.getPayType(vipItemEntity.getPayPrice());
                    }
                });
                mcDullLookPayDialog.showPopupWindow();
            }


            @Override
            public void onOpen() {
            }
        });
        payUnlockDialog.showPopupWindow();

    }

    @Override
    public void updateTitle(String title) {
        topBar.setTitleText(title);
    }

    @Override
    public void updateTemptyStr(String temptyStr) {
        this.temptyStr = temptyStr;
    }

    @Override
    public void updatePayType(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payTypeEntityList) {
        this.pocketCoinIsEnough = pocketCoinIsEnough;
        this.walletIsEnough = walletIsEnough;
        this.payTypeEntityList.clear();
        this.payTypeEntityList.addAll(payTypeEntityList);
        // If the pay dialog exists, its pay methods are updated as well; before the first purchase
        // attempt only the fields change.
        if (mcDullLookPayDialog != null) {
            mcDullLookPayDialog.setPayType(pocketCoinIsEnough, walletIsEnough, payTypeEntityList);
        }
    }

    @Override
    public void wxPay(String packageValue, String appid, String sign, String partnerid, String prepayid, String noncestr, String timestamp, String signType) {
        // The marker must be saved before WeChat Pay starts, since the result event is checked
        // against it.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "11");
        WxPay.getInstance().pay(this, appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign, signType);
    }

    @Override
    public void updateEmptyImg(int icFollowEmpty) {
        imgEmpty.setImageResource(icFollowEmpty);
    }
}
