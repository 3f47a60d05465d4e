/*
 * Fetches the notice kinds with their unread counts on each view refresh and passes the items to
 * the view's refreshList. A failure is shown as a tip unless its message is "8004", which passes
 * silently, and a cancelled request changes nothing.
 */
package com.selnono.app.business.message;

import com.selnono.app.entity.UserRemindDataEntity;
import com.selnono.app.entity.UserRemindDataEntityFetcher;
import com.selnono.app.entity.UserRemindDataEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

/**
 * Loads every kind of notice with its unread count.
 */
public class MessageNoticePresenter extends BasePresenter<MessageNoticeContract.View> implements MessageNoticeContract.Presenter {

    UserRemindDataEntityFetcher userRemindDataEntityFetcher = new UserRemindDataEntityFetcher();

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        userRemindDataEntityFetcher.enqueue(new UserRemindDataEntityRequest(), new MSFetcherResponse<UserRemindDataEntityRequest, UserRemindDataEntity>() {
            @Override
            public void onNext(UserRemindDataEntity entity, UserRemindDataEntityRequest request) {
                // A null entity or item list leaves the rows already on screen untouched.
                if (entity != null && entity.getItems() != null) {
                    getView().refreshList(entity.getItems());
                }
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                // Compares the message text itself: "8004" stays quiet, and any other message is
                // shown as a tip with the false flag.
                if (!throwable.getErrorMessage().equals("8004")) {
                    CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                }
            }

            // Left empty, so a cancelled request changes nothing on screen.
            @Override
            public void onCancel() {
            }
        });
    }
}
