/*
 * Drives the broadcast list screen; the user id from the router extra and the type set by the view
 * are kept in fields and reused by every page load. onViewRefresh reads the user id, tells the
 * view whether the list is the signed-in user's own, and calls refresh. onLoadMore turns page
 * numbers into strings for searchRadioNews, whose results pass through loadMoreSuccess or
 * loadMoreFail before reaching the view. delete and fabulous each send one request for a single
 * item id.
 */
package com.selnono.app.business.mine;

import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.FabulousEntity;
import com.selnono.app.entity.FabulousEntityFetcher;
import com.selnono.app.entity.FabulousEntityRequest;
import com.selnono.app.entity.RemoveProgramEntity;
import com.selnono.app.entity.RemoveProgramEntityFetcher;
import com.selnono.app.entity.RemoveProgramEntityRequest;
import com.selnono.app.entity.UserProgramNewsEntity;
import com.selnono.app.entity.UserProgramNewsEntityFetcher;
import com.selnono.app.entity.UserProgramNewsEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import java.util.List;

public class MyBroadCastPresenter extends BasePresenter<MyBroadCastContract.View> implements MyBroadCastContract.Presenter {

    UserProgramNewsEntityFetcher userProgramNewsEntityFetcher = new UserProgramNewsEntityFetcher();
    FabulousEntityFetcher fabulousEntityFetcher = new FabulousEntityFetcher();
    RemoveProgramEntityFetcher removeProgramEntityFetcher = new RemoveProgramEntityFetcher();
    /**
     * Both stay null until setType and onViewRefresh run, and are then sent as they are with each
     * page request.
     */
    String type;
    String userId;
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        MyBroadCastRouter router = (MyBroadCastRouter) getExtra(MyBroadCastRouter.class);
        userId = router.getUserId();
        // Not own only when a user id was passed and it differs from the stored user's id or no
        // user is stored; e.g. userId "42" with stored id 42 gives "42".equals("42"), so own; a
        // null userId is always own.
        if (userId!=null&&!(DbHelper.getInstance().getUserEntity()!=null&&(DbHelper.getInstance().getUserEntity().getId()+"").equals(userId))){
            getView().updateIsMe(false);
        }else {
            getView().updateIsMe(true);
        }
        refresh();
    }

    @Override
    public void onLoadMore(int pageIndex, int pageSize, List loadDatas) {
        super.onLoadMore(pageIndex, pageSize, loadDatas);
        // Example: page 2 of size 10 becomes searchRadioNews("2", "10", type, userId).
        searchRadioNews(pageIndex+"",pageSize+"",type,userId);
    }

    @Override
    public void setType(String type) {
        // Stored before refresh so pages loaded after the switch use the new type.
        this.type = type;
        refresh();
    }

    @Override
    public void delete(final int position, String id) {
        ((RemoveProgramEntityFetcher) bindLoading(removeProgramEntityFetcher)).enqueue(new RemoveProgramEntityRequest(id), new MSFetcherResponse<RemoveProgramEntityRequest, RemoveProgramEntity>() {
            @Override
            public void onNext(RemoveProgramEntity entity, RemoveProgramEntityRequest request) {
                CustomTips.getInstance().show("已删除");
                getView().removeItem(position);
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                // An error whose message is exactly "8004" shows nothing; any other message is
                // shown as a tip.
                if (!error.getErrorMessage().equals("8004")){
                    CustomTips.getInstance().showTips(error.getErrorMessage(),false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void searchRadioNews(final String pageIndex, final String pageSize, final String type, final String userId) {
        // With a "broad_user_id" preference stored, a request without a user id is dropped and no
        // callback runs; without that preference, an empty user id is sent as it is.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("broad_user_id"))){
            if (TextUtils.isEmpty(userId)){
                return;
            }
        }
        userProgramNewsEntityFetcher.enqueue(new UserProgramNewsEntityRequest(pageIndex,pageSize,type,userId), new MSFetcherResponse<UserProgramNewsEntityRequest, UserProgramNewsEntity>() {
            @Override
            public void onNext(UserProgramNewsEntity entity, UserProgramNewsEntityRequest request) {
                // Integer.valueOf parses the page index and the total page count, so a non-numeric
                // string throws here; the view gets the list loadMoreSuccess returns, not the raw
                // entity list.
                List programNewsItemEntities = loadMoreSuccess(Integer.valueOf(pageIndex),entity.getList(),Integer.valueOf(entity.getTotalPage()));
                getView().refreshProgram(programNewsItemEntities,type);
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                // Reports the failed page with the same index and size it was asked for.
                loadMoreFail(Integer.valueOf(pageIndex),Integer.valueOf(pageSize));

            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void fabulous(String id) {
        // The outcome never reaches the view: success only writes an empty log line, and errors
        // and cancels are ignored.
        fabulousEntityFetcher.enqueue(new FabulousEntityRequest(id), new MSFetcherResponse<FabulousEntityRequest, FabulousEntity>() {
            @Override
            public void onNext(FabulousEntity entity, FabulousEntityRequest request) {
                Log.i("","");
            }

            @Override
            public void onError(MSFetcherThrowable error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
