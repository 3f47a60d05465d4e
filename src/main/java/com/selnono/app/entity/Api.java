/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, and callers such as ApplyNoticeEntityFetcher get it from MSRetrofit.getApi(),
 * cast it to Api, pick a method and run the returned Call. Every method is a POST whose single
 * @Body argument, a matching Request type, is serialized by the converter the Retrofit instance
 * was built with. The response body is decoded into the declared entity type. Every path starts
 * with a slash, so it replaces any path part of the base URL and resolves from the host root.
 * Method names follow the path with slashes turned into underscores.
 */
package com.selnono.app.entity;

import retrofit2.Call;
import retrofit2.http.Body;

/**
 * URL映射接口
 */

public interface Api {

    /**
     * Calling this only builds a Call, and no request goes out until execute() or enqueue() runs
     * on it. A given Call can run only once, so use clone() to retry.
     */
    @retrofit2.http.POST("/redPacke/sendRedPacke")
    Call<com.selnono.app.entity.SendRedPackageEntity> redPacke_sendRedPacke(@Body com.selnono.app.entity.SendRedPackageEntityRequest args);

    /**
     * With a base URL whose path is /api/, the leading slash still sends this to
     * /redPacke/getRedPackeById at the host root rather than under /api/.
     */
    @retrofit2.http.POST("/redPacke/getRedPackeById")
    Call<com.selnono.app.entity.RedPackageDetailEntity> redPacke_getRedPackeById(@Body com.selnono.app.entity.RedPackageDetailEntityRequest args);

    /**
     * The decoder targets GetRedPackageEntity, the declared type, and not anything implied by the
     * method name, so changing the response type here changes how the body is read.
     */
    @retrofit2.http.POST("/redPacke/receiveRedPacke")
    Call<com.selnono.app.entity.GetRedPackageEntity> redPacke_receiveRedPacke(@Body com.selnono.app.entity.GetRedPackageEntityRequest args);

    /**
     * execute() on the returned Call blocks the calling thread. On Android's main thread that
     * throws NetworkOnMainThreadException, so blocking callers belong on a worker thread and UI
     * code uses enqueue().
     */
    @retrofit2.http.POST("/vipMeal/getVipMeals")
    Call<com.selnono.app.entity.VipEntity> vipMeal_getVipMeals(@Body com.selnono.app.entity.VipEntityRequest args);

    @retrofit2.http.POST("/user/goddessCertification")
    Call<com.selnono.app.entity.GoddessCertificationEntity> user_goddessCertification(@Body com.selnono.app.entity.GoddessCertificationEntityRequest args);

    /**
     * execute() returns the Response wrapper. A non-2xx status still completes normally with
     * body() null, so callers must check before using the UserInvitationRecordEntity.
     */
    @retrofit2.http.POST("/user/getUserInvitationRecord")
    Call<com.selnono.app.entity.UserInvitationRecordEntity> user_getUserInvitationRecord(@Body com.selnono.app.entity.UserInvitationRecordEntityRequest args);

    /**
     * Item-level counterpart of /userRemind/getUserReportReminds. It is a separate route with its
     * own request and response types, ReportItemEntityRequest and ReportItemEntity, so one cannot
     * stand in for the other.
     */
    @retrofit2.http.POST("/userRemind/item/getUserReportReminds")
    Call<com.selnono.app.entity.ReportItemEntity> userRemind_item_getUserReportReminds(@Body com.selnono.app.entity.ReportItemEntityRequest args);

    /**
     * Same item/list split as the report reminds: this path answers with EvaluateNoticeItemEntity,
     * while /userRemind/getUserEvaluateReminds answers with EvaluateNoticeEntity.
     */
    @retrofit2.http.POST("/userRemind/item/getUserEvaluateReminds")
    Call<com.selnono.app.entity.EvaluateNoticeItemEntity> userRemind_item_getUserEvaluateReminds(@Body com.selnono.app.entity.EvaluateNoticeItemEntityRequest args);

    /**
     * Separate from /userRemind/getUserCurrencyReminds, so switching a caller between the two
     * means switching both the request type and the response type.
     */
    @retrofit2.http.POST("/userRemind/item/getUserCurrencyReminds")
    Call<com.selnono.app.entity.CurrencyNoticeItemEntity> userRemind_item_getUserCurrencyReminds(@Body com.selnono.app.entity.CurrencyNoticeItemEntityRequest args);

    /**
     * Declared to return a single ApplyNoticeItemEntity, the same type that fills the list of the
     * paged ApplyNoticeEntity returned by /userRemind/getResVisitApplyReminds.
     */
    @retrofit2.http.POST("/userRemind/item/getResVisitApplyReminds")
    Call<com.selnono.app.entity.ApplyNoticeItemEntity> userRemind_item_getResVisitApplyReminds(@Body com.selnono.app.entity.ApplyNoticeItemEntityRequest args);

    @retrofit2.http.POST("/user/userInvitationWithdrawal")
    Call<com.selnono.app.entity.InviteWithdrawalEntity> user_userInvitationWithdrawal(@Body com.selnono.app.entity.InviteWithdrawalEntityRequest args);

    @retrofit2.http.POST("/user/updateUserInfo")
    Call<com.selnono.app.entity.UpdateUserInfoEntity> user_updateUserInfo(@Body com.selnono.app.entity.UpdateUserInfoEntityRequest args);

    @retrofit2.http.POST("/user/unlockAlbum")
    Call<com.selnono.app.entity.UnLockAlbumEntity> user_unlockAlbum(@Body com.selnono.app.entity.UnLockAlbumEntityRequest args);

    @retrofit2.http.POST("/user/remarkUserNickName")
    Call<com.selnono.app.entity.RemarkUserNameEntity> user_remarkUserNickName(@Body com.selnono.app.entity.RemarkUserNameEntityRequest args);

    @retrofit2.http.POST("/user/getUserInvitationStatistics")
    Call<com.selnono.app.entity.UserInvitationStatisticsEntity> user_getUserInvitationStatistics(@Body com.selnono.app.entity.UserInvitationStatisticsEntityRequest args);

    /**
     * The response type TalkGetUserInfoEntity is bound to /user/getUserInfo. This is a different
     * path from /user/personalCenter and /user, which return UserEntity and LoginUserEntity.
     */
    @retrofit2.http.POST("/user/getUserInfo")
    Call<com.selnono.app.entity.TalkGetUserInfoEntity> user_getUserInfo(@Body com.selnono.app.entity.TalkGetUserInfoEntityRequest args);

    @retrofit2.http.POST("/user/handleVisitApplication")
    Call<com.selnono.app.entity.ApplyVisitEntity> user_handleVisitApplication(@Body com.selnono.app.entity.ApplyVisitEntityRequest args);

    @retrofit2.http.POST("/user/getShareUrl")
    Call<com.selnono.app.entity.ShareUrlEntity> user_getShareUrl(@Body com.selnono.app.entity.ShareUrlEntityRequest args);

    /**
     * Paired with /user/item/getRelationship below. The two paths differ only by the item segment,
     * yet map to RelationshipEntity and RelationshipItemEntity respectively.
     */
    @retrofit2.http.POST("/user/getRelationship")
    Call<com.selnono.app.entity.RelationshipEntity> user_getRelationship(@Body com.selnono.app.entity.RelationshipEntityRequest args);

    @retrofit2.http.POST("/user/item/getRelationship")
    Call<com.selnono.app.entity.RelationshipItemEntity> user_item_getRelationship(@Body com.selnono.app.entity.RelationshipItemEntityRequest args);

    /**
     * /user/otherInformation and /user/otherInformationApply are distinct routes with distinct
     * body types, FriendInfoEntityRequest and InformationApplyEntityRequest.
     */
    @retrofit2.http.POST("/user/otherInformation")
    Call<com.selnono.app.entity.FriendInfoEntity> user_otherInformation(@Body com.selnono.app.entity.FriendInfoEntityRequest args);

    @retrofit2.http.POST("/user/otherInformationApply")
    Call<com.selnono.app.entity.InformationApplyEntity> user_otherInformationApply(@Body com.selnono.app.entity.InformationApplyEntityRequest args);

    @retrofit2.http.POST("/programNews/getProgramNewsById")
    Call<com.selnono.app.entity.ProgramDetailEntity> programNews_getProgramNewsById(@Body com.selnono.app.entity.ProgramDetailEntityRequest args);

    @retrofit2.http.POST("/programNews/prohibitOrOpenComment")
    Call<com.selnono.app.entity.OpenCloseCommentEntity> programNews_prohibitOrOpenComment(@Body com.selnono.app.entity.OpenCloseCommentEntityRequest args);

    /**
     * Item form of /programNews/searchProgramNews. The item segment sits second in the path, and
     * the method name keeps it in the same place.
     */
    @retrofit2.http.POST("/programNews/item/searchProgramNews")
    Call<com.selnono.app.entity.SearchProgramNewsItemEntity> programNews_item_searchProgramNews(@Body com.selnono.app.entity.SearchProgramNewsItemEntityRequest args);

    @retrofit2.http.POST("/programNews/searchProgramNews")
    Call<com.selnono.app.entity.SearchProgramNewsEntity> programNews_searchProgramNews(@Body com.selnono.app.entity.SearchProgramNewsEntityRequest args);

    /**
     * rmProgramNews and rmComment share the /programNews prefix but take different request types,
     * so the compiler stops a removal request for one from being sent to the other.
     */
    @retrofit2.http.POST("/programNews/rmProgramNews")
    Call<com.selnono.app.entity.RemoveProgramEntity> programNews_rmProgramNews(@Body com.selnono.app.entity.RemoveProgramEntityRequest args);

    @retrofit2.http.POST("/programNews/rmComment")
    Call<com.selnono.app.entity.RemoveCommentEntity> programNews_rmComment(@Body com.selnono.app.entity.RemoveCommentEntityRequest args);

    @retrofit2.http.POST("/programNews/myselfProgramNews")
    Call<com.selnono.app.entity.UserProgramNewsEntity> programNews_myselfProgramNews(@Body com.selnono.app.entity.UserProgramNewsEntityRequest args);

    @retrofit2.http.POST("/programNews/getProgramNewsComment")
    Call<com.selnono.app.entity.ProgramCommentsEntity> programNews_getProgramNewsComment(@Body com.selnono.app.entity.ProgramCommentsEntityRequest args);

    @retrofit2.http.POST("/user/getOverduePrivateChat")
    Call<com.selnono.app.entity.OverduePrivateChatEntity> user_getOverduePrivateChat(@Body com.selnono.app.entity.OverduePrivateChatEntityRequest args);

    @retrofit2.http.POST("/user/autoReply")
    Call<com.selnono.app.entity.RobotAutoReplayEntity> user_autoReply(@Body com.selnono.app.entity.RobotAutoReplayEntityRequest args);

    /**
     * Both /reportRecord routes take their own request type, and the compiler enforces that each
     * endpoint receives only the body type declared for it.
     */
    @retrofit2.http.POST("/reportRecord/anonymousReport")
    Call<com.selnono.app.entity.AnonymousReportEntity> reportRecord_anonymousReport(@Body com.selnono.app.entity.AnonymousReportEntityRequest args);

    @retrofit2.http.POST("/reportRecord/reportAppeal")
    Call<com.selnono.app.entity.ReportAppealEntity> reportRecord_reportAppeal(@Body com.selnono.app.entity.ReportAppealEntityRequest args);

    /**
     * fabulous and fabulousList both sit under /programNews and return FabulousEntity and
     * DynamicFabulousEntity. Only the declared type decides how each response is decoded.
     */
    @retrofit2.http.POST("/programNews/fabulous")
    Call<com.selnono.app.entity.FabulousEntity> programNews_fabulous(@Body com.selnono.app.entity.FabulousEntityRequest args);

    @retrofit2.http.POST("/programNews/fabulousList")
    Call<com.selnono.app.entity.DynamicFabulousEntity> programNews_fabulousList(@Body com.selnono.app.entity.DynamicFabulousEntityRequest args);

    /**
     * This remind path has no item segment and returns LikedEntity. Its item twin, declared next,
     * returns LikedItemEntity.
     */
    @retrofit2.http.POST("/userRemind/getProgramNewFablusReminds")
    Call<com.selnono.app.entity.LikedEntity> userRemind_getProgramNewFablusReminds(@Body com.selnono.app.entity.LikedEntityRequest args);

    @retrofit2.http.POST("/userRemind/item/getProgramNewFablusReminds")
    Call<com.selnono.app.entity.LikedItemEntity> userRemind_item_getProgramNewFablusReminds(@Body com.selnono.app.entity.LikedItemEntityRequest args);

    /**
     * The item twin of this banner route is declared near the end of the interface, at
     * /banner/item/getBannerList with BannerItemEntity. Declaration order has no effect on
     * routing.
     */
    @retrofit2.http.POST("/banner/getBannerList")
    Call<com.selnono.app.entity.BannerEntity> banner_getBannerList(@Body com.selnono.app.entity.BannerEntityRequest args);

    /**
     * Its item twin, /userRemind/item/getNoticeReminds, is declared further down. The two return
     * NoticeRemindsEntity and NoticeRemindsItemEntity.
     */
    @retrofit2.http.POST("/userRemind/getNoticeReminds")
    Call<com.selnono.app.entity.NoticeRemindsEntity> userRemind_getNoticeReminds(@Body com.selnono.app.entity.NoticeRemindsEntityRequest args);

    /**
     * The request and response types here, SysConfigRequest and SysConfig, drop the Entity suffix
     * used elsewhere, so search by the exact names when tracing this endpoint.
     */
    @retrofit2.http.POST("/staticData/getSysConfig")
    Call<com.selnono.app.entity.SysConfig> staticData_getSysConfig(@Body com.selnono.app.entity.SysConfigRequest args);

    @retrofit2.http.POST("/user/verifyCode")
    Call<com.selnono.app.entity.VerifyEntity> user_verifyCode(@Body com.selnono.app.entity.VerifyEntityRequest args);

    @retrofit2.http.POST("/user/verifyPassword")
    Call<com.selnono.app.entity.VerifyPasswordEntity> user_verifyPassword(@Body com.selnono.app.entity.VerifyPasswordEntityRequest args);

    /**
     * /user/withdrawal and /user/userInvitationWithdrawal are separate routes with separate
     * request and response types.
     */
    @retrofit2.http.POST("/user/withdrawal")
    Call<com.selnono.app.entity.WithdrawalEntity> user_withdrawal(@Body com.selnono.app.entity.WithdrawalEntityRequest args);

    /**
     * Item form of /payType/getPayType. The two use PayTypeEntity and GetPayTypeEntity as their
     * responses.
     */
    @retrofit2.http.POST("/payType/item/getPayType")
    Call<com.selnono.app.entity.PayTypeEntity> payType_item_getPayType(@Body com.selnono.app.entity.PayTypeEntityRequest args);

    @retrofit2.http.POST("/payType/getPayType")
    Call<com.selnono.app.entity.GetPayTypeEntity> payType_getPayType(@Body com.selnono.app.entity.GetPayTypeEntityRequest args);

    /**
     * Item form of /userEvaluate/getUserEvaluate, returning UserEvaluateItemEntity rather than
     * UserEvaluateEntity.
     */
    @retrofit2.http.POST("/userEvaluate/item/getUserEvaluate")
    Call<com.selnono.app.entity.UserEvaluateItemEntity> userEvaluate_item_getUserEvaluate(@Body com.selnono.app.entity.UserEvaluateItemEntityRequest args);

    @retrofit2.http.POST("/userEvaluate/getUserEvaluate")
    Call<com.selnono.app.entity.UserEvaluateEntity> userEvaluate_getUserEvaluate(@Body com.selnono.app.entity.UserEvaluateEntityRequest args);

    @retrofit2.http.POST("/appVersion/checkAppVersion")
    Call<com.selnono.app.entity.CheckAppVersionEntity> appVersion_checkAppVersion(@Body com.selnono.app.entity.CheckAppVersionEntityRequest args);

    /**
     * Unlike most item routes, item is the last path segment here, and the method name mirrors
     * that as shopping_shopping_item. Its list-style sibling is /shopping/shoppingList, not a path
     * differing only by item.
     */
    @retrofit2.http.POST("/shopping/shopping/item")
    Call<com.selnono.app.entity.ShoppingItemEntity> shopping_shopping_item(@Body com.selnono.app.entity.ShoppingItemEntityRequest args);

    @retrofit2.http.POST("/shopping/shoppingList")
    Call<com.selnono.app.entity.ShoppingListEntity> shopping_shoppingList(@Body com.selnono.app.entity.ShoppingListEntityRequest args);

    /**
     * Item form of /userCurrencyRecord/getUserRecord, with WalletRecordItemEntity as its response
     * type.
     */
    @retrofit2.http.POST("/userCurrencyRecord/item/getUserRecord")
    Call<com.selnono.app.entity.WalletRecordItemEntity> userCurrencyRecord_item_getUserRecord(@Body com.selnono.app.entity.WalletRecordItemEntityRequest args);

    @retrofit2.http.POST("/userCurrencyRecord/getUserRecord")
    Call<com.selnono.app.entity.WalletRecordEntity> userCurrencyRecord_getUserRecord(@Body com.selnono.app.entity.WalletRecordEntityRequest args);

    @retrofit2.http.POST("/userAlbum/item/uploadUserAlbum")
    Call<com.selnono.app.entity.UploadAlbumItemEntity> userAlbum_item_uploadUserAlbum(@Body com.selnono.app.entity.UploadAlbumItemEntityRequest args);

    @retrofit2.http.POST("/userAlbum/uploadUserAlbum")
    Call<com.selnono.app.entity.UploadAlbumEntity> userAlbum_uploadUserAlbum(@Body com.selnono.app.entity.UploadAlbumEntityRequest args);

    @retrofit2.http.POST("/user/updatePassword")
    Call<com.selnono.app.entity.UpdatePwdEntity> user_updatePassword(@Body com.selnono.app.entity.UpdatePwdEntityRequest args);

    @retrofit2.http.POST("/user/updateAccessRights")
    Call<com.selnono.app.entity.UpdateAccessRightsEntity> user_updateAccessRights(@Body com.selnono.app.entity.UpdateAccessRightsEntityRequest args);

    @retrofit2.http.POST("/user/readVisitAppPhoto")
    Call<com.selnono.app.entity.ApplyReadPhotoEntity> user_readVisitAppPhoto(@Body com.selnono.app.entity.ApplyReadPhotoEntityRequest args);

    @retrofit2.http.POST("/user/personalCenter")
    Call<com.selnono.app.entity.UserEntity> user_personalCenter(@Body com.selnono.app.entity.UserEntityRequest args);

    @retrofit2.http.POST("/user/openPrivateChat")
    Call<com.selnono.app.entity.OpenPrivateChatEntity> user_openPrivateChat(@Body com.selnono.app.entity.OpenPrivateChatEntityRequest args);

    @retrofit2.http.POST("/user/initializationUserInfo")
    Call<com.selnono.app.entity.InitUserInfoEntity> user_initializationUserInfo(@Body com.selnono.app.entity.InitUserInfoEntityRequest args);

    /**
     * Item form of /user/homeSearch. HomeGirlsItemEntity and HomeGirlsEntity are the respective
     * response types.
     */
    @retrofit2.http.POST("/user/item/homeSearch")
    Call<com.selnono.app.entity.HomeGirlsItemEntity> user_item_homeSearch(@Body com.selnono.app.entity.HomeGirlsItemEntityRequest args);

    @retrofit2.http.POST("/user/homeSearch")
    Call<com.selnono.app.entity.HomeGirlsEntity> user_homeSearch(@Body com.selnono.app.entity.HomeGirlsEntityRequest args);

    /**
     * Item form of /userAlbum/getUserAlbum, next to the delete route /userAlbum/delUserAlbum,
     * which has its own request type.
     */
    @retrofit2.http.POST("/userAlbum/item/getUserAlbum")
    Call<com.selnono.app.entity.AlbumItemEntity> userAlbum_item_getUserAlbum(@Body com.selnono.app.entity.AlbumItemEntityRequest args);

    @retrofit2.http.POST("/userAlbum/getUserAlbum")
    Call<com.selnono.app.entity.AlbumEntity> userAlbum_getUserAlbum(@Body com.selnono.app.entity.AlbumEntityRequest args);

    @retrofit2.http.POST("/userAlbum/delUserAlbum")
    Call<com.selnono.app.entity.DelUserAlbumEntity> userAlbum_delUserAlbum(@Body com.selnono.app.entity.DelUserAlbumEntityRequest args);

    @retrofit2.http.POST("/userSetting/updateSetting")
    Call<com.selnono.app.entity.UpdateSetingEntity> userSetting_updateSetting(@Body com.selnono.app.entity.UpdateSetingEntityRequest args);

    @retrofit2.http.POST("/userSetting/getUserSetting")
    Call<com.selnono.app.entity.UserSettingEntity> userSetting_getUserSetting(@Body com.selnono.app.entity.UserSettingEntityRequest args);

    /**
     * Item form of /userRemind/getUserRemindData, which is declared just below it.
     */
    @retrofit2.http.POST("/userRemind/item/getUserRemindData")
    Call<com.selnono.app.entity.UserRemindDataItemEntity> userRemind_item_getUserRemindData(@Body com.selnono.app.entity.UserRemindDataItemEntityRequest args);

    @retrofit2.http.POST("/userRemind/getUserRemindData")
    Call<com.selnono.app.entity.UserRemindDataEntity> userRemind_getUserRemindData(@Body com.selnono.app.entity.UserRemindDataEntityRequest args);

    /**
     * The non-item counterparts of the userRemind item routes start here. Each returns a different
     * entity type from its item twin declared near the top.
     */
    @retrofit2.http.POST("/userRemind/getUserReportReminds")
    Call<com.selnono.app.entity.ReportEntity> userRemind_getUserReportReminds(@Body com.selnono.app.entity.ReportEntityRequest args);

    @retrofit2.http.POST("/userRemind/getUserEvaluateReminds")
    Call<com.selnono.app.entity.EvaluateNoticeEntity> userRemind_getUserEvaluateReminds(@Body com.selnono.app.entity.EvaluateNoticeEntityRequest args);

    @retrofit2.http.POST("/userRemind/getUserCurrencyReminds")
    Call<com.selnono.app.entity.CurrencyNoticeEntity> userRemind_getUserCurrencyReminds(@Body com.selnono.app.entity.CurrencyNoticeEntityRequest args);

    /**
     * ApplyNoticeEntityFetcher calls this path. Its ApplyNoticeEntity response carries paging
     * strings plus a list of ApplyNoticeItemEntity.
     */
    @retrofit2.http.POST("/userRemind/getResVisitApplyReminds")
    Call<com.selnono.app.entity.ApplyNoticeEntity> userRemind_getResVisitApplyReminds(@Body com.selnono.app.entity.ApplyNoticeEntityRequest args);

    /**
     * These three program remind routes each have an item twin declared below, at the same path
     * with item after /userRemind.
     */
    @retrofit2.http.POST("/userRemind/getProgramNewReminds")
    Call<com.selnono.app.entity.NewsNoticeEntity> userRemind_getProgramNewReminds(@Body com.selnono.app.entity.NewsNoticeEntityRequest args);

    @retrofit2.http.POST("/userRemind/getProgramNewEnrollReminds")
    Call<com.selnono.app.entity.SignUpEntity> userRemind_getProgramNewEnrollReminds(@Body com.selnono.app.entity.SignUpEntityRequest args);

    @retrofit2.http.POST("/userRemind/getProgramNewCommentReminds")
    Call<com.selnono.app.entity.CommentNoticeEntity> userRemind_getProgramNewCommentReminds(@Body com.selnono.app.entity.CommentNoticeEntityRequest args);

    @retrofit2.http.POST("/userRemind/item/getNoticeReminds")
    Call<com.selnono.app.entity.NoticeRemindsItemEntity> userRemind_item_getNoticeReminds(@Body com.selnono.app.entity.NoticeRemindsItemEntityRequest args);

    @retrofit2.http.POST("/userRemind/item/getProgramNewReminds")
    Call<com.selnono.app.entity.NewsNoticeItemEntity> userRemind_item_getProgramNewReminds(@Body com.selnono.app.entity.NewsNoticeItemEntityRequest args);

    @retrofit2.http.POST("/userRemind/item/getProgramNewEnrollReminds")
    Call<com.selnono.app.entity.SignUpItemEntity> userRemind_item_getProgramNewEnrollReminds(@Body com.selnono.app.entity.SignUpItemEntityRequest args);

    @retrofit2.http.POST("/userRemind/item/getProgramNewCommentReminds")
    Call<com.selnono.app.entity.CommentNoticeItemEntity> userRemind_item_getProgramNewCommentReminds(@Body com.selnono.app.entity.CommentNoticeItemEntityRequest args);

    @retrofit2.http.POST("/userFollow/followOrPass")
    Call<com.selnono.app.entity.FollowEntity> userFollow_followOrPass(@Body com.selnono.app.entity.FollowEntityRequest args);

    @retrofit2.http.POST("/userEvaluate/intoEvaluate")
    Call<com.selnono.app.entity.IntoEvaluateEntity> userEvaluate_intoEvaluate(@Body com.selnono.app.entity.IntoEvaluateEntityRequest args);

    /**
     * Like the shopping route, item is the final segment here. This makes
     * /userCurrency/getWallet/item a child path of the /userCurrency/getWallet route declared
     * next.
     */
    @retrofit2.http.POST("/userCurrency/getWallet/item")
    Call<com.selnono.app.entity.WalletItemEntity> userCurrency_getWallet_item(@Body com.selnono.app.entity.WalletItemEntityRequest args);

    @retrofit2.http.POST("/userCurrency/getWallet")
    Call<com.selnono.app.entity.WalletEntity> userCurrency_getWallet(@Body com.selnono.app.entity.WalletEntityRequest args);

    @retrofit2.http.POST("/userAlbum/setRedEnvelopePhoto")
    Call<com.selnono.app.entity.SetRedPackagePhotoEntity> userAlbum_setRedEnvelopePhoto(@Body com.selnono.app.entity.SetRedPackagePhotoEntityRequest args);

    @retrofit2.http.POST("/userAlbum/readUserAlbum")
    Call<com.selnono.app.entity.ReadUserAlbumEntity> userAlbum_readUserAlbum(@Body com.selnono.app.entity.ReadUserAlbumEntityRequest args);

    @retrofit2.http.POST("/userAlbum/readAfterburning")
    Call<com.selnono.app.entity.SetReadAfterBurnEntity> userAlbum_readAfterburning(@Body com.selnono.app.entity.SetReadAfterBurnEntityRequest args);

    /**
     * resStaticData and getStaticData are separate routes with separate types. The static config
     * route /staticData/getSysConfig is declared further up.
     */
    @retrofit2.http.POST("/staticData/resStaticData")
    Call<com.selnono.app.entity.ResStaticDataEntity> staticData_resStaticData(@Body com.selnono.app.entity.ResStaticDataEntityRequest args);

    @retrofit2.http.POST("/staticData/getStaticData")
    Call<com.selnono.app.entity.StaticDataEntity> staticData_getStaticData(@Body com.selnono.app.entity.StaticDataEntityRequest args);

    @retrofit2.http.POST("/programNews/stopActivityEnroll")
    Call<com.selnono.app.entity.StopSignEntity> programNews_stopActivityEnroll(@Body com.selnono.app.entity.StopSignEntityRequest args);

    @retrofit2.http.POST("/programNews/releaseNews")
    Call<com.selnono.app.entity.ReleaseEntity> programNews_releaseNews(@Body com.selnono.app.entity.ReleaseEntityRequest args);

    @retrofit2.http.POST("/programNews/getActivityEnrolls")
    Call<com.selnono.app.entity.SignEntity> programNews_getActivityEnrolls(@Body com.selnono.app.entity.SignEntityRequest args);

    @retrofit2.http.POST("/programNews/comment")
    Call<com.selnono.app.entity.CommentUserEntity> programNews_comment(@Body com.selnono.app.entity.CommentUserEntityRequest args);

    @retrofit2.http.POST("/programNews/activityEnroll")
    Call<com.selnono.app.entity.ActivityEnrollEntity> programNews_activityEnroll(@Body com.selnono.app.entity.ActivityEnrollEntityRequest args);

    /**
     * The /order routes take distinct request types. Nothing in this interface links one call to
     * the other, so any required order is up to the caller.
     */
    @retrofit2.http.POST("/order/verificationTradePassword")
    Call<com.selnono.app.entity.VerificationTradePasswordEntity> order_verificationTradePassword(@Body com.selnono.app.entity.VerificationTradePasswordEntityRequest args);

    @retrofit2.http.POST("/order/pay")
    Call<com.selnono.app.entity.OrderPayEntity> order_pay(@Body com.selnono.app.entity.OrderPayEntityRequest args);

    /**
     * A single-segment path: with the leading slash it resolves to /login directly under the host,
     * and the method name is just login.
     */
    @retrofit2.http.POST("/login")
    Call<com.selnono.app.entity.LoginEntity> login(@Body com.selnono.app.entity.LoginEntityRequest args);

    @retrofit2.http.POST("/blackList/userblack")
    Call<com.selnono.app.entity.UserBlackEntity> blackList_userblack(@Body com.selnono.app.entity.UserBlackEntityRequest args);

    @retrofit2.http.POST("/user/bindingPhone")
    Call<com.selnono.app.entity.BindNewPhoneEntity> user_bindingPhone(@Body com.selnono.app.entity.BindNewPhoneEntityRequest args);

    @retrofit2.http.POST("/user/faceAuthentication")
    Call<com.selnono.app.entity.FaceAuthEntity> user_faceAuthentication(@Body com.selnono.app.entity.FaceAuthEntityRequest args);

    @retrofit2.http.POST("/user/getCode")
    Call<com.selnono.app.entity.GetCodeEntity> user_getCode(@Body com.selnono.app.entity.GetCodeEntityRequest args);

    @retrofit2.http.POST("/user/forgetThePassword")
    Call<com.selnono.app.entity.ForgetPwdEntity> user_forgetThePassword(@Body com.selnono.app.entity.ForgetPwdEntityRequest args);

    @retrofit2.http.POST("/alipayBinding/getBindingInfo")
    Call<com.selnono.app.entity.AlipayBindInfoEntity> alipayBinding_getBindingInfo(@Body com.selnono.app.entity.AlipayBindInfoEntityRequest args);

    @retrofit2.http.POST("/alipayBinding/bindingInfo")
    Call<com.selnono.app.entity.AlipayBindEntity> alipayBinding_bindingInfo(@Body com.selnono.app.entity.AlipayBindEntityRequest args);

    @retrofit2.http.POST("/alipayBinding/verificationInfo")
    Call<com.selnono.app.entity.BindAliayCheckEntity> alipayBinding_verificationInfo(@Body com.selnono.app.entity.BindAliayCheckEntityRequest args);

    /**
     * Item twin of /banner/getBannerList, declared far from it. Routing depends only on the path
     * string, not on where a method sits.
     */
    @retrofit2.http.POST("/banner/item/getBannerList")
    Call<com.selnono.app.entity.BannerItemEntity> banner_item_getBannerList(@Body com.selnono.app.entity.BannerItemEntityRequest args);

    /**
     * The shortest path here, /user, is a distinct route from every /user/ path, because Retrofit
     * builds the URL from this exact string.
     */
    @retrofit2.http.POST("/user")
    Call<com.selnono.app.entity.LoginUserEntity> user(@Body com.selnono.app.entity.LoginUserEntityRequest args);
}
