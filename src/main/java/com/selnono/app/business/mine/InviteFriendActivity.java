/*
 * Invite-friends screen showing one header row followed by one row per invitation record. list
 * holds a type marker for each row: "0" for the header and "1" for each record. initTypeList
 * rebuilds it whenever dataList or the statistics change, and two item delegates choose rows by
 * that marker. The header shows the total count and amount once statistics arrive, and it links to
 * the invite and withdrawal routes. Record rows show rank, avatar, name and amount.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selnono.app.R;
import com.selnono.app.entity.AlipayBindInfoEntity;
import com.selnono.app.entity.UserInvitationRecordItemEntity;
import com.selnono.app.entity.UserInvitationStatisticsEntity;
import com.selnono.app.util.ClickUtils;
import com.selnono.app.util.McAnimatUtils;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ItemViewDelegate;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/InviteFriend")
public class InviteFriendActivity extends BaseActivity<InviteFriendContract.Presenter> implements InviteFriendContract.View {

    /**
     * The adapter is given list, the row markers, rather than dataList, so its rows follow the
     * marker count.
     */
    MultiItemTypeAdapter adapter;

    @BindView(R.id.rv_invite)
    MSRecyclerView rvInvite;

    /**
     * Invitation records in display order; record i is drawn at adapter position i + 1.
     */
    List<UserInvitationRecordItemEntity> dataList = new ArrayList<>();

    List<String> list = new ArrayList<>();

    /**
     * Null until refreshInviteNum runs; until then the header leaves its totals unset.
     */
    UserInvitationStatisticsEntity userInvitationStatisticsEntity;

    AlipayBindInfoEntity alipayBindInfoEntity;

    @Override
    public InviteFriendContract.Presenter initPresenter() {
        return new InviteFriendPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invitefriend);
    }

    @Override
    public void initWidget() {
        // The marker list must exist before the adapter is built. With no records yet it holds
        // only the header marker "0".
        initTypeList();
        adapter = new MultiItemTypeAdapter(this, list);
        adapter.addItemViewDelegate(new ItemViewDelegate() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_invite_friend_top;
            }

            @Override
            public boolean isForViewType(Object item, int position) {
                if (list.get(position).equals("0")) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                ((Button) holder.getView(R.id.bt_invite)).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (ClickUtils.isSinggleClick(event)) {
                            MSRouter.navigation(new InviteRouter());
                        }
                        McAnimatUtils.scaleMotion(v, event, 200, 0.9f);
                        return true;
                    }
                });

                holder.setOnClickListener(R.id.linear_gift_mc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The invite preference is cleared and invite_withdrawal is set before
                        // navigating, so both stored values are in place when the withdrawal route
                        // opens.
                        SharePreferenceUtil.saveString("invite", null);
                        SharePreferenceUtil.saveString("invite_withdrawal", "invite_withdrawal");
                        MSRouter.navigation(new InviteWithdrawalRouter());

                    }
                });

                // Totals are written only once statistics exist; refreshInviteNum later redraws
                // the header by notifying the adapter.
                if (userInvitationStatisticsEntity != null) {
                    holder.setText(R.id.tv_invite_success_num, userInvitationStatisticsEntity.getTotalNumber());
                    holder.setText(R.id.tv_invite_amount, userInvitationStatisticsEntity.getTotalAmount());
                }

            }
        });

        adapter.addItemViewDelegate(new ItemViewDelegate() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_invite_friend_user;
            }

            @Override
            public boolean isForViewType(Object item, int position) {
                if (!list.get(position).equals("0")) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                // position 0 is the header row, so user rows map to dataList[position - 1]
                holder.setText(R.id.tv_ranking, position + "");
                ((MSImageView) holder.getView(R.id.img_head)).loadCircle(dataList.get(position - 1).getUserHeadPortrait());
                holder.setText(R.id.tv_name, dataList.get(position - 1).getUserNickName());
                holder.setText(R.id.tv_money, dataList.get(position - 1).getTradeMoney());

            }
        });
        rvInvite.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the invite preference whenever the screen is destroyed, the same reset the gift
        // entry's click performs.
        SharePreferenceUtil.saveString("invite", null);
    }

    @OnClick({R.id.relative_back})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;

        }
    }

    private void initTypeList() {
        // Clearing first keeps the marker count at dataList.size() + 1. With 4 records, list
        // becomes "0","1","1","1","1".
        list.clear();
        list.add("0");
        for (int i = 0; i < dataList.size(); i++) {
            list.add("1");
        }
    }

    @Override
    public void updateAliayInfo(AlipayBindInfoEntity alipayBindInfoEntity) {
        // A status of "0" is ignored and any previously stored binding info is kept; any other
        // status replaces it.
        if (!alipayBindInfoEntity.getStatus().equals("0")) {
            this.alipayBindInfoEntity = alipayBindInfoEntity;
        }
    }

    @Override
    public void refreshList(List<UserInvitationRecordItemEntity> listEntity) {
        // dataList is refilled in place and the markers are rebuilt before notifying, so the
        // adapter's row count matches the records.
        dataList.clear();
        dataList.addAll(listEntity);
        initTypeList();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void refreshInviteNum(UserInvitationStatisticsEntity userInvitationStatisticsEntity) {
        this.userInvitationStatisticsEntity = userInvitationStatisticsEntity;
        // The record count does not change here. The markers are rebuilt anyway, and the full
        // notify redraws the header with the new totals.
        initTypeList();
        adapter.notifyDataSetChanged();
    }
}
