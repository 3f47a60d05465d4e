/*
 * Defines the calls between the withdrawal screen and its presenter. The view receives tips, goods
 * and a success signal, and the presenter loads goods and submits a withdrawal by goods id.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.ShoppingItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface InviteWithdrawalContract {

    interface View extends IBaseView<Presenter>{
        void updateTips(String msg);
        void updateGoods(List<ShoppingItemEntity> items);
        void inviteWithDralSuccess();
    }

    interface Presenter extends IBasePresenter<View>{
        void getGoodsList(String page,String pageSize);
        void userInvitationWithdrawal(String goodsId);
    }
}
