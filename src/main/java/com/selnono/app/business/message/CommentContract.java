/*
 * Declares the comment screen's MVP pair: a presenter with no extra methods, and a view that takes
 * the list to display through refreshComment. CommentActivity implements that view, and
 * CommentPresenter calls it with each merged page.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.CommentNoticeItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

@Contract
public interface CommentContract {
    interface Presenter extends IBasePresenter<View>{

    }

    interface View extends IBaseView<Presenter> {
        void refreshComment(List<CommentNoticeItemEntity> list);
    }
}
