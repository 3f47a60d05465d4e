/*
 * Loads the relationship list page by page and handles the row action from BlackListActivity.
 * Paging starts in onLoadMore, which fetches a page, hands the result to the base class's
 * loadMoreSuccess or loadMoreFail, and gives the returned list to the view. black first calls the
 * server through a loading-bound fetcher. It then removes the user from the RongIM blacklist,
 * fetches that private conversation, and only then calls refresh.
 */
package com.selnono.app.business.mine;

import com.selnono.app.entity.RelationshipEntity;
import com.selnono.app.entity.RelationshipEntityFetcher;
import com.selnono.app.entity.RelationshipEntityRequest;
import com.selnono.app.entity.UserBlackEntity;
import com.selnono.app.entity.UserBlackEntityFetcher;
import com.selnono.app.entity.UserBlackEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class BlackListPresenter extends BasePresenter<BlackListContract.View> implements BlackListContract.Presenter {
  /**
   * getRelationship uses this fetcher directly, without the bindLoading wrapping that black
   * applies to its fetcher.
   */
  RelationshipEntityFetcher relationshipEntityFetcher = new RelationshipEntityFetcher();
  
  UserBlackEntityFetcher userBlackEntityFetcher = new UserBlackEntityFetcher();
  
  /**
   * userId is final because the nested callbacks use it in both IM calls. If either IM step fails,
   * its error code message is shown and refresh is skipped.
   */
  @Override
  public void black(final String userId) {
    ((UserBlackEntityFetcher)bindLoading(this.userBlackEntityFetcher))
      .enqueue(new UserBlackEntityRequest(userId), new MSFetcherResponse<UserBlackEntityRequest, UserBlackEntity>() {
          @Override
          public void onCancel() {}
          
          @Override
          public void onError(MSFetcherThrowable throwable) {
            if (!throwable.getErrorMessage().equals("8004"))
              CustomTips.getInstance().showTips(throwable.getErrorMessage(), false); 
          }
          
          @Override
          public void onNext(UserBlackEntity entity, UserBlackEntityRequest request) {
            // also remove the user from the IM blacklist, then reload the list
            RongIM.getInstance().removeFromBlacklist(userId, new RongIMClient.OperationCallback() {
                  @Override
                  public void onSuccess() {
                    // The returned conversation is not read; this call only gates refresh.
                    RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, userId, new RongIMClient.ResultCallback<Conversation>() {
                          @Override
                          public void onSuccess(Conversation conversation) {
                            BlackListPresenter.this.refresh();
                          }
                          
                          @Override
                          public void onError(RongIMClient.ErrorCode errorCode) {
                            CustomTips.getInstance().showTips(errorCode.getMessage(), false);
                          }
                        });
                  }
                  
                  @Override
                  public void onError(RongIMClient.ErrorCode errorCode) {
                    CustomTips.getInstance().showTips(errorCode.getMessage(), false);
                  }
                });
          }
        });
  }
  
  @Override
  public void onViewRefresh() {
    super.onViewRefresh();
  }
  
  /**
   * Page numbers arrive as ints and are sent as strings with the fixed type "5"; for example,
   * pageIndex 2 and pageSize 20 become "2" and "20".
   */
  @Override
  public void onLoadMore(int pageIndex, int pageSize, List list) {
    super.onLoadMore(pageIndex, pageSize, list);
    getRelationship(pageIndex + "", pageSize + "", "5");
  }
  
  private void getRelationship(final String pageIndex, final String pageSize, String type) {
    this.relationshipEntityFetcher.enqueue(new RelationshipEntityRequest(pageIndex, pageSize, type), new MSFetcherResponse<RelationshipEntityRequest, RelationshipEntity>() {
          @Override
          public void onCancel() {}
          
          // The captured strings are parsed back to ints for the base class, so a page sent as "2"
          // is reported as Integer 2.
          @Override
          public void onError(MSFetcherThrowable throwable) {
            BlackListPresenter.this.loadMoreFail(Integer.valueOf(pageIndex), Integer.valueOf(pageSize));
          }
          
          @Override
          public void onNext(RelationshipEntity entity, RelationshipEntityRequest request) {
            // loadMoreSuccess gets the page index, the entity's list and its total page count, and
            // the list it returns is what the view shows.
            List list = BlackListPresenter.this.loadMoreSuccess(Integer.valueOf(pageIndex), entity.getList(), Integer.valueOf(entity.getTotalPage()));
            BlackListPresenter.this.getView().updateList(list);
          }
        });
  }
}
