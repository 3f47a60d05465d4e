/*
 * Shows a three-column grid of withdrawable goods, lets the user select one, and submits a
 * withdrawal for the selected item. The presenter fills the grid through updateGoods and the
 * explanation text through updateTips. The adapter reads the same list and index fields that the
 * click handlers change. Tapping a cell moves the selection and redraws every cell. Tapping the
 * withdraw button sends the selected item's id to the presenter, which calls inviteWithDralSuccess
 * on success.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.ShoppingItemEntity;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path= InviteWithdrawalRouter.PATH)
public class InviteWithdrawalActivity extends BaseActivity<InviteWithdrawalContract.Presenter> implements InviteWithdrawalContract.View{
    @BindView(R.id.rv_withdrawal)
    MSRecyclerView rvWithdrawal;
    @BindView(R.id.tv_account)
    MSTextView tvAccount;
    @BindView(R.id.tv_tips)
    MSTextView tvTips;

    /**
     * The adapter holds list, so list is edited in place and never replaced. index is the selected
     * position and starts at 0, so the first item is highlighted once goods load.
     */
    CommonAdapter adapter;
    List<ShoppingItemEntity> list=new ArrayList<>();
    int index=0;

    String currencyId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public InviteWithdrawalContract.Presenter initPresenter() {
        return new InviteWithdrawalPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invitewithdrawal);
    }

    @Override
    public void initWidget() {
        adapter=new CommonAdapter<ShoppingItemEntity>(this,R.layout.item_invite_withdral_goods,list) {
            @Override
            protected void convert(ViewHolder holder, ShoppingItemEntity item, int position) {
                LinearLayout item_parent=holder.getView(R.id.linear_parent);
                // Only the cell at index gets the open background, and every other cell is set
                // back to the closed one. The reset matters because recycled views keep their old
                // background.
                if(index==position){
                    item_parent.setBackgroundResource(R.drawable.bg_goods_select_open);
                }else {
                    item_parent.setBackgroundResource(R.drawable.bg_goods_select_close);
                }

                holder.setText(R.id.tv_money,list.get(position).getEquivalentQuantity());
                // The price line puts a yuan sign before the cny value, so "12" shows as "¥12".
                holder.setText(R.id.tv_desc,"¥"+list.get(position).getCny());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                index=position;
                // Redraws the whole list so both the old and the new selection repaint.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvWithdrawal.setGridCount(3);
        rvWithdrawal.setAdapter(adapter);
    }

    @OnClick({R.id.bt_withdrawal})
    @Override
    public void onViewClicked(View view) {
        // Ignores the click while the list is empty, since there is no item to withdraw.
        if(view.getId()==R.id.bt_withdrawal&&list.size()!=0){
            presenter.userInvitationWithdrawal(list.get(index).getId());
        }
    }

    @Override
    public void updateTips(String msg) {
        tvTips.setText(msg);
    }

    @Override
    public void updateGoods(List<ShoppingItemEntity>  items) {
        list.clear();
        list.addAll(items);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void inviteWithDralSuccess() {
        new SystemNoticeDialog(this,"提现申请已提交","我们将在24小时内提现至您的个人钱包，请在个人中心我的钱包查看！","知道了",true,null).showPopupWindow();
    }
}
