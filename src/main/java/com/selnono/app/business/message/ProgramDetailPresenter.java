/*
 * Drives a program detail screen that shows the program and a paged list below it. onViewRefresh
 * reads the program id from the router extra and loads the detail, and the list is reloaded only
 * after that detail arrives. The shared type field decides which list onLoadMore fetches
 * (comments, likes, sign-ups, or none), and setType switches it before reloading. The other public
 * methods each send one request, for commenting, enrolling with an uploaded photo, stopping a
 * sign-up, blocking a user, changing comment settings, or deleting a program or comment. On
 * success they reload the page or list, show a tip, or close the screen.
 */
package com.selnono.app.business.message;

import android.text.TextUtils;

import com.pelriria.file.FileUploader;
import com.pelriria.file.UploadFile;
import com.selnono.app.entity.ActivityEnrollEntity;
import com.selnono.app.entity.ActivityEnrollEntityFetcher;
import com.selnono.app.entity.ActivityEnrollEntityRequest;
import com.selnono.app.entity.CommentUserEntity;
import com.selnono.app.entity.CommentUserEntityFetcher;
import com.selnono.app.entity.CommentUserEntityRequest;
import com.selnono.app.entity.DynamicFabulousEntity;
import com.selnono.app.entity.DynamicFabulousEntityFetcher;
import com.selnono.app.entity.DynamicFabulousEntityRequest;
import com.selnono.app.entity.OpenCloseCommentEntity;
import com.selnono.app.entity.OpenCloseCommentEntityFetcher;
import com.selnono.app.entity.OpenCloseCommentEntityRequest;
import com.selnono.app.entity.ProgramCommentsEntity;
import com.selnono.app.entity.ProgramCommentsEntityFetcher;
import com.selnono.app.entity.ProgramCommentsEntityRequest;
import com.selnono.app.entity.ProgramDetailEntity;
import com.selnono.app.entity.ProgramDetailEntityFetcher;
import com.selnono.app.entity.ProgramDetailEntityRequest;
import com.selnono.app.entity.RemoveCommentEntity;
import com.selnono.app.entity.RemoveCommentEntityFetcher;
import com.selnono.app.entity.RemoveCommentEntityRequest;
import com.selnono.app.entity.RemoveProgramEntity;
import com.selnono.app.entity.RemoveProgramEntityFetcher;
import com.selnono.app.entity.RemoveProgramEntityRequest;
import com.selnono.app.entity.SignEntity;
import com.selnono.app.entity.SignEntityFetcher;
import com.selnono.app.entity.SignEntityRequest;
import com.selnono.app.entity.StopSignEntity;
import com.selnono.app.entity.StopSignEntityFetcher;
import com.selnono.app.entity.StopSignEntityRequest;
import com.selnono.app.entity.UserBlackEntity;
import com.selnono.app.entity.UserBlackEntityFetcher;
import com.selnono.app.entity.UserBlackEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.oss.MSOSSClient;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import java.io.File;
import java.util.List;

public class ProgramDetailPresenter extends BasePresenter<ProgramDetailContract.View> implements ProgramDetailContract.Presenter {
    ProgramDetailEntityFetcher programDetailEntityFetcher = new ProgramDetailEntityFetcher();
    ProgramCommentsEntityFetcher programCommentsEntityFetcher = new ProgramCommentsEntityFetcher();
    SignEntityFetcher signEntityFetcher = new SignEntityFetcher();
    DynamicFabulousEntityFetcher dynamicFabulousEntityFetcher = new DynamicFabulousEntityFetcher();
    CommentUserEntityFetcher commentUserEntityFetcher = new CommentUserEntityFetcher();
    ActivityEnrollEntityFetcher activityEnrollEntityFetcher=new ActivityEnrollEntityFetcher();
    StopSignEntityFetcher stopSignEntityFetcher=new StopSignEntityFetcher();
    UserBlackEntityFetcher userBlackEntityFetcher=new UserBlackEntityFetcher();
    OpenCloseCommentEntityFetcher openCloseCommentEntityFetcher=new OpenCloseCommentEntityFetcher();
    RemoveProgramEntityFetcher removeProgramEntityFetcher=new RemoveProgramEntityFetcher();
    RemoveCommentEntityFetcher removeCommentEntityFetcher=new RemoveCommentEntityFetcher();

    /**
     * Program id taken from the router extra in onViewRefresh. The list requests and the default
     * comment target all use it, so onViewRefresh must have run first.
     */
    String id;
    //0评论 1点赞列表 -1不可查看 其他报名列表
    int type = 0;
    boolean isFirstEnter = true;

    /**
     * The id is read again from the router extra on each refresh, so reloads triggered after
     * enrolling or stopping a sign-up use the same program. The list reload follows from
     * getProgramDetail.
     */
    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        id = ((ProgramDetailRouter) getExtra(ProgramDetailRouter.class)).getId();
        getProgramDetail(id);
    }

    /**
     * The request is chosen by type. Page numbers are turned into strings for the requests and
     * parsed back in the callbacks: page 2, size 20 sends "2" and "20", and loadMoreSuccess gets 2
     * again. For -1 nothing is fetched, the page is failed at once, and the view is told the
     * sign-up list can't be viewed.
     */
    @Override
    public void onLoadMore(int pageIndex, int pageSize, List oldDataList) {
        super.onLoadMore(pageIndex, pageSize, oldDataList);
        if (type == 0) {
            getComment(id, pageIndex + "", pageSize + "");
        } else if (type == 1) {
            getTopList(id, pageIndex + "", pageSize + "");
        } else if (type == -1) {
            loadMoreFail(pageIndex, pageSize);
            getView().signCanNotlook();
        } else {
            getSign(id, pageIndex + "", pageSize + "");
        }
    }

    /**
     * The detail request goes through bindLoading, which the paged list requests do not. The list
     * is reloaded only in onNext, so a failed detail leaves the list untouched and only the error
     * tip shows.
     */
    private void getProgramDetail(String id) {
        ((ProgramDetailEntityFetcher) bindLoading(programDetailEntityFetcher)).enqueue(new ProgramDetailEntityRequest(id), new MSFetcherResponse<ProgramDetailEntityRequest, ProgramDetailEntity>() {
            @Override
            public void onNext(ProgramDetailEntity entity, ProgramDetailEntityRequest request) {
                getView().refreshDetail(entity);
                //刷新评论
                refresh();
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                CustomTips.getInstance().showTips(error.getErrorMessage(), false);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The new type is stored before refresh, so any later onLoadMore fetches the list for the new
     * type.
     */
    @Override
    public void setType(int type) {
        this.type = type;
        refresh();
    }

    @Override
    public void getComment(String id, String pageIndex, String pageSize) {
        // Nothing is requested while id is empty, as before the first onViewRefresh.
        if (TextUtils.isEmpty(id))
            return;
        programCommentsEntityFetcher.enqueue(new ProgramCommentsEntityRequest(id, pageIndex, pageSize), new MSFetcherResponse<ProgramCommentsEntityRequest, ProgramCommentsEntity>() {
            @Override
            public void onNext(ProgramCommentsEntity entity, ProgramCommentsEntityRequest request) {
                // loadMoreSuccess gets the page number, this page's items and the total page count
                // parsed to an int, and its returned list is what the view displays.
                List list = loadMoreSuccess(Integer.valueOf(pageIndex), entity.getList(), Integer.valueOf(entity.getTotalPage()));
                getView().refreshComment(list);
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                // Both strings are parsed back to ints for the paging base.
                loadMoreFail(Integer.valueOf(pageIndex), Integer.valueOf(pageSize));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void getSign(String id, String pageIndex, String pageSize) {

        // SignEntityRequest takes page index and size before the id, the reverse of the comment
        // request's order.
        signEntityFetcher.enqueue(new SignEntityRequest(pageIndex, pageSize, id), new MSFetcherResponse<SignEntityRequest, SignEntity>() {
            @Override
            public void onNext(SignEntity entity, SignEntityRequest request) {
                List list = loadMoreSuccess(Integer.valueOf(pageIndex), entity.getList(), Integer.valueOf(entity.getTotalPage()));
                getView().refreshSignList(list);
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                loadMoreFail(Integer.valueOf(pageIndex), Integer.valueOf(pageSize));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void getTopList(String id, String pageIndex, String pageSize) {

        // Likes list, following the same paging flow as getComment, with the id passed last as in
        // getSign.
        dynamicFabulousEntityFetcher.enqueue(new DynamicFabulousEntityRequest(pageIndex, pageSize, id), new MSFetcherResponse<DynamicFabulousEntityRequest, DynamicFabulousEntity>() {
            @Override
            public void onNext(DynamicFabulousEntity entity, DynamicFabulousEntityRequest request) {
                List list = loadMoreSuccess(Integer.valueOf(pageIndex), entity.getList(), Integer.valueOf(entity.getTotalPage()));
                getView().refreshTopList(list);
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                loadMoreFail(Integer.valueOf(pageIndex), Integer.valueOf(pageSize));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void commentUser(String content, String nickname, String targetId) {
        // An empty target means a comment on the program itself, so the program id is used.
        if(TextUtils.isEmpty(targetId)){
            targetId=id;
        }

        ((CommentUserEntityFetcher) bindLoading(commentUserEntityFetcher)).enqueue(new CommentUserEntityRequest(content, nickname, targetId), new MSFetcherResponse<CommentUserEntityRequest, CommentUserEntity>() {
            @Override
            public void onNext(CommentUserEntity entity, CommentUserEntityRequest request) {
                // On success the list reloads and the view's comment state is reset. onError
                // resets the comment state too, so the view is updated whether or not the post
                // went through.
                refresh();
                getView().refreshCommentStatus();
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                // An error whose message is exactly "8004" shows no tip. The same check appears in
                // the enroll, block and delete handlers.
                if(!error.getErrorMessage().equals("8004")){
                    CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                }
                getView().refreshCommentStatus();
            }

            @Override
            public void onCancel() {
            }
        });

    }

    @Override
    public void activityEnroll(String activityId, String imgUrl,int index) {
        final UploadFile uploadFile = new UploadFile(new File(imgUrl));
        // The remote URL is built before uploading, from the OSS client constants, the "/mcdull/"
        // folder and the upload's target name. The enroll request can then send it without reading
        // the upload results.
        final String target = MSOSSClient.PREFIX_HTTP + MSOSSClient.BUCKET + "." + MSOSSClient.ENDPOINT + "/mcdull/" + uploadFile.getTargetName();
        FileUploader.getInstance().uploadFile(new FileUploader.UploadResultCallback() {
            @Override
            public void onComplete(List<UploadFile> uploadFiles) {
                // The enrollment is sent once its photo is stored.
                ((ActivityEnrollEntityFetcher) bindLoading(activityEnrollEntityFetcher)).enqueue(new ActivityEnrollEntityRequest(activityId,target), new MSFetcherResponse<ActivityEnrollEntityRequest, ActivityEnrollEntity>() {
                    @Override
                    public void onNext(ActivityEnrollEntity entity, ActivityEnrollEntityRequest request) {
                        // Success reloads the whole page through onViewRefresh, the detail first
                        // and then the list.
                        CustomTips.getInstance().showTips("报名成功",true);
                        onViewRefresh();
                    }

                    @Override
                    public void onError(MSFetcherThrowable error) {
                        if(!error.getErrorMessage().equals("8004")){
                            CustomTips.getInstance().showTips(error.getErrorMessage(), false);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onFail(List<UploadFile> failAllFiles, List<UploadFile> failSingleFiles) {
                // On upload failure no enrollment request is sent.
                CustomTips.getInstance().showTips("图片上传失败，请重试", false);
            }
        }, uploadFile);
    }

    @Override
    public void stopSign(String recordId) {
        ((StopSignEntityFetcher) bindLoading(stopSignEntityFetcher)).enqueue(new StopSignEntityRequest(recordId), new MSFetcherResponse<StopSignEntityRequest, StopSignEntity>() {
            @Override
            public void onNext(StopSignEntity entity, StopSignEntityRequest request) {
                // Success reloads the whole page. A failure leaves the page as it is, with no tip.
                onViewRefresh();
            }

            @Override
            public void onError(MSFetcherThrowable error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void black(String userId) {
        ((UserBlackEntityFetcher) bindLoading(userBlackEntityFetcher)).enqueue(new UserBlackEntityRequest(userId), new MSFetcherResponse<UserBlackEntityRequest, UserBlackEntity>() {
            @Override
            public void onNext(UserBlackEntity entity, UserBlackEntityRequest request) {
                // Blocking only shows a tip, and nothing on the page is reloaded.
                CustomTips.getInstance().show("已拉黑该用户");
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                if(!error.getErrorMessage().equals("8004")){
                    CustomTips.getInstance().showTips(error.getErrorMessage(),false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void closeOrOpenComment(String programId) {
        ((OpenCloseCommentEntityFetcher) bindLoading(openCloseCommentEntityFetcher)).enqueue(new OpenCloseCommentEntityRequest(programId), new MSFetcherResponse<OpenCloseCommentEntityRequest, OpenCloseCommentEntity>() {
            @Override
            public void onNext(OpenCloseCommentEntity entity, OpenCloseCommentEntityRequest request) {
                // Success shows a tip but does not reload the detail. Errors always show their
                // message, with no "8004" filter.
                CustomTips.getInstance().show("操作成功");
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                CustomTips.getInstance().show(error.getErrorMessage());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void delete(String programId) {
        ((RemoveProgramEntityFetcher) bindLoading(removeProgramEntityFetcher)).enqueue(new RemoveProgramEntityRequest(programId), new MSFetcherResponse<RemoveProgramEntityRequest, RemoveProgramEntity>() {
            @Override
            public void onNext(RemoveProgramEntity entity, RemoveProgramEntityRequest request) {
                CustomTips.getInstance().show("已删除");
                // After deletion the screen is closed through the view, so nothing is reloaded.
                getView().finish(false,false);
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                if(!error.getErrorMessage().equals("8004")){
                    CustomTips.getInstance().showTips(error.getErrorMessage(),false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void removeComment(String commentId) {

        ((RemoveCommentEntityFetcher) bindLoading(removeCommentEntityFetcher)).enqueue(new RemoveCommentEntityRequest(commentId), new MSFetcherResponse<RemoveCommentEntityRequest, RemoveCommentEntity>() {
            @Override
            public void onNext(RemoveCommentEntity entity, RemoveCommentEntityRequest request) {
                // As with a new comment, removal reloads the list and resets the view's comment
                // state. Any error shows its message.
                CustomTips.getInstance().show("已删除");
                refresh();
                getView().refreshCommentStatus();
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                CustomTips.getInstance().showTips(error.getErrorMessage(),false);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
