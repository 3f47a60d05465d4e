/*
 * When the view refreshes, loads the goods available for withdrawal and the explanation text. It
 * also submits a withdrawal for a chosen goods id. Each endpoint has its own fetcher. The goods
 * and withdrawal requests show a loading indicator through bindLoading, but the explanation
 * request does not. Results go straight to the view, which holds the list and the selection.
 */
package com.selnono.app.business.mine;

import com.selnono.app.entity.InviteWithdrawalEntity;
import com.selnono.app.entity.InviteWithdrawalEntityFetcher;
import com.selnono.app.entity.InviteWithdrawalEntityRequest;
import com.selnono.app.entity.ShoppingListEntity;
import com.selnono.app.entity.ShoppingListEntityFetcher;
import com.selnono.app.entity.ShoppingListEntityRequest;
import com.selnono.app.entity.SysConfig;
import com.selnono.app.entity.SysConfigFetcher;
import com.selnono.app.entity.SysConfigRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

public class InviteWithdrawalPresenter extends BasePresenter<InviteWithdrawalContract.View> implements InviteWithdrawalContract.Presenter{

    //获取可提现商品列表
    ShoppingListEntityFetcher shoppingListEntityFetcher=new ShoppingListEntityFetcher();

    //申请提现接口
    InviteWithdrawalEntityFetcher inviteWithdrawalEntityFetcher=new InviteWithdrawalEntityFetcher();

    //提现说明
    SysConfigFetcher sysConfigFetcher=new SysConfigFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();

        // Requests goods with page "2" and page size "2", both as strings, in parallel with the
        // explanation request below.
        getGoodsList("2","2");

        // The explanation is the configValue of the entry keyed "POCKET_COIN_INVITATION_EXPLAIN".
        // A failure or cancellation leaves the tips text unchanged.
        sysConfigFetcher.enqueue(new SysConfigRequest("POCKET_COIN_INVITATION_EXPLAIN"), new MSFetcherResponse<SysConfigRequest, SysConfig>() {
            @Override
            public void onNext(SysConfig sysConfig, SysConfigRequest sysConfigRequest) {
                getView().updateTips(sysConfig.getConfigValue());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {

            }
        });

    }

    @Override
    public void getGoodsList(String page, String pageSize) {
        // Besides page and size, the request carries the platform string "android". Errors are
        // dropped, so the grid keeps its last contents.
        bindLoading(shoppingListEntityFetcher).enqueue(new ShoppingListEntityRequest(page,pageSize,"android"), new MSFetcherResponse<ShoppingListEntityRequest, ShoppingListEntity>() {
            @Override
            public void onNext(ShoppingListEntity shoppingListEntity, ShoppingListEntityRequest shoppingListEntityRequest) {
                getView().updateGoods(shoppingListEntity.getItems());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {

            }
        });
    }

    @Override
    public void userInvitationWithdrawal(String goodsId) {
        bindLoading(inviteWithdrawalEntityFetcher).enqueue(new InviteWithdrawalEntityRequest(goodsId), new MSFetcherResponse<InviteWithdrawalEntityRequest, InviteWithdrawalEntity>() {
            @Override
            public void onNext(InviteWithdrawalEntity inviteWithdrawalEntity, InviteWithdrawalEntityRequest inviteWithdrawalEntityRequest) {
                getView().inviteWithDralSuccess();
            }

            @Override
            public void onError(MSFetcherThrowable msFetcherThrowable) {
                // An error whose message is exactly "8004" shows no tip, and any other message is
                // shown as a tip. A successful request opens the confirmation dialog through
                // inviteWithDralSuccess instead.
                if(!msFetcherThrowable.getErrorMessage().equals("8004")){
                    CustomTips.getInstance().showTips(msFetcherThrowable.getErrorMessage(),false);
                }
            }
        });
    }
}
