/*
 * Loads a user's album page by page and decides, from the PhotosRouter extra and the logged-in
 * user, whether the album is that user's own. onLoadMore sets the view's mode first and then
 * requests the page, whose result passes through loadMoreSuccess to updatePhotos. The userId field
 * set there is reused by follow, so follow depends on a page load having run first. Marking
 * red-package photos shows a tip and refreshes on success, or shows the server's error message on
 * failure.
 */
package com.selnono.app.business.mine;

import android.text.TextUtils;

import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.AlbumEntity;
import com.selnono.app.entity.AlbumEntityFetcher;
import com.selnono.app.entity.AlbumEntityRequest;
import com.selnono.app.entity.AlbumItemEntity;
import com.selnono.app.entity.FollowEntity;
import com.selnono.app.entity.FollowEntityFetcher;
import com.selnono.app.entity.FollowEntityRequest;
import com.selnono.app.entity.SetRedPackagePhotoEntity;
import com.selnono.app.entity.SetRedPackagePhotoEntityFetcher;
import com.selnono.app.entity.SetRedPackagePhotoEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;
import com.musheng.android.view.dialog.CustomTips;

import java.util.List;

public class PhotosPresenter extends BasePresenter<PhotosContract.View> implements PhotosContract.Presenter {

    AlbumEntityFetcher albumEntityFetcher = new AlbumEntityFetcher();

    FollowEntityFetcher followEntityFetcher = new FollowEntityFetcher();

    SetRedPackagePhotoEntityFetcher setRedPackagePhotoEntityFetcher = new SetRedPackagePhotoEntityFetcher();

    /**
     * Kept across calls: a later extra with an empty user id leaves the previous value in place.
     */
    String userId;

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
    }

    @Override
    public void onLoadMore(int offset, int limit, List result) {
        super.onLoadMore(offset, limit, result);

        if (getExtra(PhotosRouter.class) != null && !TextUtils.isEmpty(((PhotosRouter) getExtra(PhotosRouter.class)).getUserId())) {
            userId = ((PhotosRouter) getExtra(PhotosRouter.class)).getUserId();
        }



        // An empty userId, or one equal to the logged-in user's id, counts as the user's own
        // album. Example: logged-in id 7 and extra id "7" give updateOther(true), while extra id
        // "8" gives updateOther(false) plus the follow flag from the extra.
        if (TextUtils.isEmpty(userId) || userId.equals(DbHelper.getInstance().getUserEntity().getId() + "")) {
            //自己的
            getView().updateOther(true);

            // A non-empty from value in the extra switches the owner's screen into red-package
            // selection mode.
            if (!TextUtils.isEmpty(((PhotosRouter) getExtra(PhotosRouter.class)).getFrom())) {
                getView().updateSetMoney();
            }

        } else {
            //他人的
            getView().updateOther(false);

            boolean isFollow = ((PhotosRouter) getExtra(PhotosRouter.class)).isFollow();

            getView().updateFollow(isFollow);



        }


        // offset and limit are sent as strings and parsed back to numbers in the callbacks.
        getUserAlbum(offset + "", limit + "", userId);
    }

    private void getUserAlbum(String offset, String limit, String userId) {
        bindLoading(albumEntityFetcher).enqueue(new AlbumEntityRequest(offset, limit, userId),
                new MSFetcherResponse<AlbumEntityRequest, AlbumEntity>() {
                    @Override
                    public void onNext(AlbumEntity result, AlbumEntityRequest request) {

                        // The page offset, this page's items and the server's total page count go
                        // to loadMoreSuccess, and the list it returns replaces the view's list.
                        List<AlbumItemEntity> albumItemEntities = loadMoreSuccess(Integer.valueOf(offset), result.getList(), Integer.valueOf(result.getTotalPage()));

                        getView().updatePhotos(albumItemEntities);

                    }

                    @Override
                    public void onError(MSFetcherThrowable t) {
                        // A failed page is reported back with its offset and limit.
                        loadMoreFail(Integer.valueOf(offset), Integer.valueOf(limit));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void follow(boolean isFollow) {
        // The request carries only userId. On success the view's flag is inverted, so a visitor
        // who was not following (false) is shown as following (true).
        bindLoading(followEntityFetcher).enqueue(new FollowEntityRequest(userId),
                new MSFetcherResponse<FollowEntityRequest, FollowEntity>() {

                    @Override
                    public void onNext(FollowEntity result, FollowEntityRequest request) {
                        getView().updateFollow(!isFollow);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                    }
                });
    }

    @Override
    public void setRedEnvelopePhoto(List<String> idList, String isSetRedPacket) {
        bindLoading(setRedPackagePhotoEntityFetcher).enqueue(new SetRedPackagePhotoEntityRequest(idList, isSetRedPacket),
                new MSFetcherResponse<SetRedPackagePhotoEntityRequest, SetRedPackagePhotoEntity>() {

                    @Override
                    public void onNext(SetRedPackagePhotoEntity result, SetRedPackagePhotoEntityRequest request) {
                        // After the success tip, the base presenter's refresh() is called.
                        CustomTips.getInstance().showTips("设置成功", true);
                        refresh();
                    }

                    @Override
                    public void onError(MSFetcherThrowable throwable) {
                        CustomTips.getInstance().showTips(throwable.getErrorMessage(), false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
