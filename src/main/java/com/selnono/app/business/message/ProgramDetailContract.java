/*
 * Pairs the post detail view with its presenter. The presenter pages through comments, likes and
 * sign-ups by post id and runs the owner's and the reader's actions, such as enrolling,
 * blacklisting, closing comments or deleting. The view receives the whole post, each list,
 * single-row refreshes, and the two states in which sign-ups or comments cannot be looked at.
 */
package com.selnono.app.business.message;

import com.sysadex.annotation.Contract;
import com.selnono.app.entity.FabulousItemEntity;
import com.selnono.app.entity.ProgramCommentsItemReplayEntity;
import com.selnono.app.entity.ProgramDetailEntity;
import com.selnono.app.entity.SignItemEntity;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

import java.util.List;

/**
 * A post with its three tabs (comments, likes, sign-ups) and the owner's and reader's actions on
 * it.
 */
@Contract
public interface ProgramDetailContract {
    interface View extends IBaseView<Presenter> {
        void refreshDetail(ProgramDetailEntity entity);

        /**
         * Redraws a single row by its position instead of the whole list.
         */
        void refreshItem(int index);

        void refreshCommentStatus();

        void refreshComment(List<ProgramCommentsItemReplayEntity> list);

        void refreshSignList(List<SignItemEntity> list);

        void refreshTopList(List<FabulousItemEntity> list);

        void signCanNotlook();

        void commenCanNotlook();
    }

    interface Presenter extends IBasePresenter<View> {
        //0评论 1点赞列表 其他报名列表
        void setType(int type);

        /**
         * Page index and page size travel as strings, like the post id.
         */
        void getComment(String id, String pageIndex, String pageSize);

        void getSign(String id, String pageIndex, String pageSize);

        void getTopList(String id, String pageIndex, String pageSize);

        /**
         * Besides the text, a nickname and a targetId name who the comment is addressed to.
         */
        void commentUser(String content, String nickname, String targetId);

        /**
         * This is the only action that takes a row index, alongside the activity id and an image
         * url.
         */
        void activityEnroll(String activityId, String imgUrl, int index);

        void stopSign(String recordId);

        void black(String userId);

        void closeOrOpenComment(String programId);

        void delete(String programId);

        void removeComment(String commentId);
    }
}
