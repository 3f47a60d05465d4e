/*
 * Declares the paired MVP interfaces for the dynamic detail screen. The screen implements View and
 * receives data through update callbacks, while the Presenter exposes the requests the screen
 * makes: loading profile data, follow and block, evaluations, payments, album unlock and private
 * chat. The interfaces do not link any request to a callback; the only link is shared parameters,
 * such as isScrollToEnd appearing in both getUserEvaluate and updateEvaluate.
 */
package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.FriendInfoEntity;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.entity.UserEvaluateItemEntity;
import com.selnono.app.entity.VipItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface DynamicDetailContract {
    /**
     * Typed as IBaseView<Presenter>, and Presenter is typed as IBasePresenter<View>, so each side
     * is bound to this contract's counterpart.
     */
    public interface View extends IBaseView<Presenter> {
        // 基本信息
        void updateInfo(FriendInfoEntity friendInfoEntity);
        // 是否为自己
        void isMySelf(boolean isMySelf);
        // 更新关注
        void updateFollow(boolean isFollow);
        void updateBlock(boolean isBlock);
        // 获取我的信息
        void updateMyself(UserEntity userEntity);
        // 获取支付方式
        void updatePayType(String logo,String price,List<PayTypeEntity>payTypeEntityList);
        // 获取vip充值信息
        void updateVipGoods(List<VipItemEntity>list);
        void updateApply();
        // 查询用户评价
        void updateEvaluate(List<UserEvaluateItemEntity>list,boolean isScrollToEnd);
        // 评价结果
        void evaluateResult();
        // 更新id
        void updateUserId(String id);
        // 修改评价状态
        void updateCommentStatus(String status);

        // 更新用户的金额
        void updateUnlockMoney(String money);

        void payResult(String orderId,String explain);

        /**
         * Every parameter is a String, including timeStamp and the trailing orderId, so callers
         * pass the values through unparsed.
         */
        void wxPay(String appId,String partnerId,String prepayId,String packageValue,
                   String nonceStr,String timeStamp,String sign,String extra,String orderId);

        // 获取私聊的支付类型
        void updateTalkPayType(String logo,String price,List<PayTypeEntity>payTypeEntityList);

        // 获取照片的支付类型
        void updatePhotoPayType(String logo,String price,List<PayTypeEntity>payTypeEntityList);

        void privateChatPay(String orderId,String payMethod);
    }

    public interface Presenter extends IBasePresenter<View> {
        /**
         * Takes no arguments, so the user to load must already be known to the presenter.
         */
        void getFriendInfo();
        /**
         * follow takes the boolean first, while black takes the String first. Arguments of the
         * same types must be placed with care.
         */
        void follow(boolean isFollow,String info);
        void black(String info,boolean isBlack);
        // 信息申请
        void informationApply(String userId,String type,String info);
        void edit();
        // 获取支付方式
        void getPayType(String payId,String logo);
        // 获取vip充值信息
        void getVipGoods();
        // 评论
        void evaluate(List<String>list, String userId);
        // 获取评论
        void getUserEvaluate(String userId,boolean isScrollToEnd);
        // 支付
        void pay(String orderId,String payId,String logo,String money,String couponId,boolean isOpenCoupon);
        // 更新数据
        void refreshUnlockPay();
        // 备注用户的名字
        void remarkName(String userId,String name);
        // 解锁相册
        void unlockAlbum(String mediaId);

        // 开通私聊
        void openPrivateChat(boolean isOpenPrivateChat,String userId,String openChileType);
    }
}
