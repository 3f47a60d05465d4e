/*
 * Declares the app's server calls and the record shapes they exchange, entirely as @Entity
 * annotations on no-argument void methods that exist only to carry them. Each annotation gives an
 * entity name, the request field names sent and the response field names read back; nested records
 * such as list items are declared the same way, often with no request list. A response or request
 * entry written as field$Type links that field to another entity declared here by its name string,
 * or to a plain type such as String or long, and a trailing [] marks a list. Paged replies combine
 * total, totalPage, pageIndex and pageSize with one such typed list, so a change to an item entity
 * reaches every reply that names it. API holds the shared base address.
 */
package com.selnono.app.config;

import com.sysadex.annotation.Entity;

/**
 * 接口调用声明
 */
public interface ServerConfig {

    /**
     * As an interface field this is implicitly public static final, so every class that reads it
     * sees one compile-time constant; it ends in a slash, so a path joined to it by plain
     * concatenation must not begin with another one.
     */
    String API = "https://api.app-server.example/";

    /**
     * user$LoginUserEntity has no [] and so names one nested object of the shape declared next,
     * unlike the list$...[] entries of paged replies; invitationCode and agencyInvitationCode are
     * separate request fields.
     */
    @Entity(name = "LoginEntity", request = {"account", "type", "password", "code", "invitationCode", "agencyInvitationCode"}, response = {"ASEKey", "user$LoginUserEntity", "token", "geanerKey", "ivParameter"})
    void login();// 登录注册

    /**
     * No request list: this shape is named only by login's user field, so renaming it means
     * changing that string in LoginEntity as well.
     */
    @Entity(name = "LoginUserEntity", response = {"id", "account", "age", "birthday", "city", "createTime",
            "expectedPartner", "headPortrait", "height", "hobby", "id", "isAuthentication", "isInitialize", "latitude",
            "loginTime", "longitude", "nickName", "occupation", "password", "rank", "sex", "status", "constellation",
            "weChat", "weight", "isOpen", "lookMoney", "talkId"})
    void user();// 登录用户实体

    /**
     * The reply is a single result field, the minimal shape most write calls below share; the
     * number goes in account here, while user_getCode takes a field named phone.
     */
    @Entity(name = "ForgetPwdEntity", request = {"account", "password", "code"}, response = {"result"})
    void user_forgetThePassword();// 忘记密码 （传参为手机号，密码和验证码）

    /**
     * A lone string such as response = "result" is legal because Java accepts one element without
     * braces for an array-typed annotation member, and it means the same as {"result"}. Both
     * password and tradePassword travel in this one request.
     */
    @Entity(name = "InitUserInfoEntity", request = {"headPortrait", "nickName", "sex", "birthday", "hobby", "expectedPartner", "occupation", "weChat", "height", "weight", "province", "city", "area", "introduction", "password", "tradePassword"}, response = "result")
    void user_initializationUserInfo();// 初始化用户信息 （传参为头像，用户昵称，性别，出生年月日，爱好，期望对象，职业，微信，身高，体重，省市区，个性签名，密码，支付密码）

    @Entity(name = "SearchProgramNewsEntity", request = {"pageIndex", "searchType", "pageSize", "stationTypeId", "releaseTimeType", "sex", "ciryName"}, response = {"total", "totalPage", "pageIndex", "pageSize", "list$SearchProgramNewsItemEntity[]"})
    void programNews_searchProgramNews();// 查询动态 （传参为页码，搜索类型，条数，动态类型，发布时间类型，性别，城市名称）

    /**
     * Element type shared by this search and programNews_myselfProgramNews, so adding a field here
     * changes both lists' items.
     */
    @Entity(name = "SearchProgramNewsItemEntity", response = {"id", "userId", "type", "images", "isProhibitComment",
            "isEnroll", "isFabulous", "isFollow", "sameSexHiding", "createTime", "praisedCount", "status", "title",
            "stationTypeId", "expectedObject", "activityTime", "activityAddress", "userNickName", "userPhoto",
            "stationTypeName", "commentCount", "enrollCount", "createTimeStr", "activityTimeStr", "rank"})
    void programNews_item_searchProgramNews();// 动态列表实体

    /**
     * Replies with status, amount and paramId rather than result; paramId is also a request field
     * of order_pay.
     */
    @Entity(name = "ReleaseEntity", request = {"type", "images", "isProhibitComment", "sameSexHiding", "title", "stationTypeId", "expectedObject", "activityTime", "activityAddress"}, response = {"status", "amount", "paramId"})
    void programNews_releaseNews();// 动态发布 （传参为动态类型，动态图片集，是否禁止评论，是否同性可见，标题，动态类型，期望对象，活动时间，活动地址）

    @Entity(name = "UserProgramNewsEntity", request = {"pageIndex", "pageSize", "type", "userId"}, response = {"total", "totalPage", "pageIndex", "pageSize", "list$SearchProgramNewsItemEntity[]"})
    void programNews_myselfProgramNews();// 查看个人动态 （传参为页码，条数，类型，用户id）

    /**
     * Single-record reply with its fields at the top level; the field set equals
     * SearchProgramNewsItemEntity's apart from where rank sits, but it is declared on its own and
     * must be kept in step by hand.
     */
    @Entity(name = "ProgramDetailEntity", request = {"id"}, response = {"id", "userId", "type", "images",
            "isProhibitComment", "isEnroll", "isFabulous", "isFollow", "sameSexHiding", "createTime", "praisedCount",
            "status", "title", "stationTypeId", "rank", "expectedObject", "activityTime", "activityAddress",
            "userNickName", "userPhoto", "stationTypeName", "commentCount", "enrollCount", "createTimeStr",
            "activityTimeStr"})
    void programNews_getProgramNewsById();// 查看动态详情 （传参为动态id）

    /**
     * request = "id" is the one-element form of {"id"}.
     */
    @Entity(name = "RemoveProgramEntity", request = "id", response = {"result"})
    void programNews_rmProgramNews();// 删除动态 （传参为动态id）

    /**
     * Only the post id is sent; there is no field saying which way to change the like.
     */
    @Entity(name = "FabulousEntity", request = {"id"}, response = "result")
    void programNews_fabulous();// 用户动态点赞（传参为动态id）

    /**
     * The request has no flag for the state to set, only the post id, so both states go through
     * this one call.
     */
    @Entity(name = "OpenCloseCommentEntity", request = {"id"}, response = "result")
    void programNews_prohibitOrOpenComment();// 禁止、开启动态评论 （传参为动态id）

    /**
     * Keyed by programNewsId rather than id; the list element is ProgramCommentsItemReplayEntity,
     * the self-nesting reply shape declared below.
     */
    @Entity(name = "ProgramCommentsEntity", request = {"programNewsId", "pageIndex", "pageSize"}, response = {"total", "totalPage", "pageIndex", "pageSize", "list$ProgramCommentsItemReplayEntity[]"})
    void programNews_getProgramNewsComment();// 评论消息查询 （传参为动态id，页码，条数）

    /**
     * fetcher = false appears on this and a few other nested entities that have no request list;
     * entries that omit it keep the annotation's default, whose value is not declared here.
     */
    @Entity(fetcher = false, name = "ProgramCommentsItemEntity", response = {"id", "userId", "programNewsId", "replyId",
            "replyContext", "type", "createTime", "replayGroupId", "replyUserPhoto", "replyUserNickName",
            "createTimeStr", "answeredUserPhoto", "answeredUserNickName", "replys$ProgramCommentsItemReplayEntity[]"})
    void programNews_item_getProgramNewsComment();// 评论实体

    /**
     * replys$ProgramCommentsItemReplayEntity[] names this same entity, so replies nest to any
     * depth; code that walks a thread must recurse and stop on an empty replys list, and a rename
     * must change both strings here and the one in ProgramCommentsEntity.
     */
    @Entity(fetcher = false, name = "ProgramCommentsItemReplayEntity", response = {"id", "userId", "programNewsId",
            "replyId", "replyContext", "type", "createTime", "replayGroupId", "replyUserPhoto", "replyUserNickName",
            "createTimeStr", "answeredUserPhoto", "answeredUserNickName", "replys$ProgramCommentsItemReplayEntity[]"})
    void programNews_item_replay_getProgramNewsComment();// 评论回复实体

    /**
     * Unlike the comment query, this request carries no programNewsId, only type, replyContext and
     * replyId.
     */
    @Entity(name = "CommentUserEntity", request = {"type", "replyContext", "replyId"}, response = "result")
    void programNews_comment();// 用户评论 （传参为评论类型，评论内容，回复id）

    /**
     * The id sent here is the id field that the comment entities above return.
     */
    @Entity(name = "RemoveCommentEntity", request = {"id"}, response = "result")
    void programNews_rmComment();// 删除评论 （传参为评论id）

    /**
     * Pages the likers of one post by programNewsId; each element is a FabulousItemEntity.
     */
    @Entity(name = "DynamicFabulousEntity", request = {"pageIndex", "pageSize", "programNewsId"}, response = {"total", "totalPage", "pageSize", "pageIndex", "list$FabulousItemEntity[]"})
    void programNews_fabulousList();// 点赞列表 （传参为页码，条数，动态id）

    /**
     * Carries only identity and display fields for each liker.
     */
    @Entity(fetcher = false, name = "FabulousItemEntity", response = {"id", "userId", "programNewsId", "userNickName",
            "userPhoto"})
    void programNews_item_fabulousList();// 点赞实体

    /**
     * Paged enrolment list for one activity post, keyed by programNewsId like the like list.
     */
    @Entity(name = "SignEntity", request = {"pageIndex", "pageSize", "programNewsId"}, response = {"total", "totalPage", "pageSize", "pageIndex", "list$SignItemEntity[]"})
    void programNews_getActivityEnrolls();// 报名列表 （传参为页码，条数，动态id）

    /**
     * status and images are held per enrolment; images has the same field name that
     * programNews_activityEnroll sends.
     */
    @Entity(fetcher = false, name = "SignItemEntity", response = {"id", "userId", "programNewsId", "status",
            "createTime", "images", "userPhoto", "userNickName", "createTimeStr"})
    void programNews_item_getActivityEnrolls();// 报名实体

    @Entity(name = "ActivityEnrollEntity", request = {"programNewsId", "images"}, response = "result")
    void programNews_activityEnroll();// 活动报名 （传参为动态id，报名图片）

    /**
     * Sends programNewsId, the same key as enrolment, so it addresses the post rather than any
     * single enrolment record.
     */
    @Entity(name = "StopSignEntity", request = {"programNewsId"}, response = "result")
    void programNews_stopActivityEnroll();// 停止报名 （传参为动态id）


    //用户模块

    @Entity(name = "HomeGirlsEntity", request = {"pageIndex", "pageSize", "cityName", "longitude", "latitude"}, response = {"total", "totalPage", "pageIndex", "pageSize", "list$HomeGirlsItemEntity[]"})
    void user_homeSearch();// 主页女生列表查看 （传参为页码，条数，城市名称，经度，纬度）

    /**
     * programNews$String[] is a list of plain strings, while photos$UserPhotoEntity[] uses the
     * photo entity declared further down; photoCount and programNewsCount travel beside those
     * lists.
     */
    @Entity(name = "UserEntity", response = {"id", "account", "password", "tradePassword", "isInitialize", "headPortrait", "nickName", "sex",
            "birthday", "age", "hobby", "expectedPartner", "occupation", "weChat", "height", "weight", "constellation",
            "isAuthentication", "rank", "longitude", "latitude", "province", "city", "area", "createTime", "loginTime",
            "status", "introduction", "isOpen", "lookMoney", "followNum", "fansNum", "visitor", "footprint", "vipExpirationTime",
            "photos$UserPhotoEntity[]", "photoCount", "programNews$String[]", "programNewsCount"})
    void user_personalCenter();//个人中心

    /**
     * Editable subset of the profile: unlike InitUserInfoEntity it has no sex, password or
     * tradePassword field.
     */
    @Entity(name = "UpdateUserInfoEntity", request = {"headPortrait", "nickName", "birthday", "hobby", "expectedPartner", "occupation", "weChat", "height",
            "weight", "province", "city", "area", "introduction"}, response = "result")
    void user_updateUserInfo();//个人信息修改

    /**
     * Several calls here send a field named code, for example ForgetPwdEntity, UpdatePwdEntity,
     * BindNewPhoneEntity and BindAliayCheckEntity.
     */
    @Entity(name = "GetCodeEntity", request = {"phone", "type"}, response = "result")
    void user_getCode();//获取验证码（传入手机号，验证码类型）

    @Entity(name = "VerifyPasswordEntity", request = "password", response = "result")
    void user_verifyPassword();//验证账号密码（传入用户密码）

    @Entity(name = "VerifyEntity", request = "code", response = "result")
    void user_verifyCode();//验证验证码（传入手机验证码）

    /**
     * The new password and a code go together in one request.
     */
    @Entity(name = "UpdatePwdEntity", request = {"password", "code"}, response = "result")
    void user_updatePassword();//修改密码（传入密码，验证码）

    /**
     * The reply field is name, not result, so this answer is read from a different field than the
     * other write calls use.
     */
    @Entity(name = "FollowEntity", request = {"userId"}, response = "name")
    void userFollow_followOrPass();//关注/取消

    /**
     * No request list; openChatIds comes back as a plain string list without paging fields.
     */
    @Entity(name = "OverduePrivateChatEntity", response = "openChatIds$String[]")
    void user_getOverduePrivateChat();//获取过期的私聊id

    /**
     * Replies with amount and status instead of result, two of the three fields ReleaseEntity
     * returns.
     */
    @Entity(name = "OpenPrivateChatEntity", request = {"type", "userId"}, response = {"amount", "status"})
    void user_openPrivateChat();// 开通私聊 （传参为类型，用户id）

    @Entity(name = "ShareUrlEntity", request = {"type"}, response = {"downloadUrl"})
    void user_getShareUrl();// 获取邀请链接（传参为类型）

    /**
     * 传参为页码，条数，类型
     */
    @Entity(name = "RelationshipEntity", request = {"pageIndex", "pageSize", "type"}, response = {"total", "totalPage", "pageIndex", "pageSize", "list$RelationshipItemEntity[]"})
    void user_getRelationship();//获取关注列表，访客列表，足迹列表

    /**
     * Returns three of FriendInfoEntity's fields under the same names, so either reply can fill
     * the same avatar, id and nickname slots.
     */
    @Entity(name = "TalkGetUserInfoEntity", request = {"userId"}, response = {"headPortrait", "id", "nickName"})
    void user_getUserInfo();// 获取指定用户的信息，用于在社交界面显示（传参为用户id）

    /**
     * One element shape serves all three relationship lists of RelationshipEntity, so it has to
     * fit follows, visitors and footprints alike.
     */
    @Entity(name = "RelationshipItemEntity", response = {"userId", "userPhoto", "sex", "age", "userNickName",
            "createTime", "createTimeStr"})
    void user_item_getRelationship();//关注列表，访客列表，足迹列表



    //系统设置

    @Entity(name = "UpdateSetingEntity", request = {"isListHidden", "isHiddenDistance", "isHiddenOnlineTime", "isPrivateChatNotification", "isBroadcastRegistrationNotice", "isFabulousNotice", "isCommentNotice", "isProgramNotice", "isLookReq", "isConnectWithMe"}, response = "result")
    void userSetting_updateSetting();//修改系统设置

    /**
     * Lists the same ten flags in the same order as UpdateSetingEntity above; the two are separate
     * declarations, so a new setting has to be added to both.
     */
    @Entity(name = "UserSettingEntity", response = {"isListHidden", "isHiddenDistance", "isHiddenOnlineTime", "isPrivateChatNotification", "isBroadcastRegistrationNotice", "isFabulousNotice", "isCommentNotice", "isProgramNotice", "isLookReq", "isConnectWithMe"})
    void userSetting_getUserSetting();//查看系统设置



    //商城


    @Entity(name = "WalletEntity", response = {"items$WalletItemEntity[]"})
    void userCurrency_getWallet();//获取钱包详情

    /**
     * Element of WalletEntity's items list; totalAmount and freezeAmount are separate fields, and
     * currencyId shares its name with the currencyId request field of ShoppingListEntity and
     * WalletRecordEntity.
     */
    @Entity(name = "WalletItemEntity", response = {"currencyId", "assetName", "totalAmount", "freezeAmount"})
    void userCurrency_getWallet_item();//钱包实体


    /**
     * Items come back as a plain list with no paging fields; user_withdrawal and
     * user_userInvitationWithdrawal take a field named shoppingId.
     */
    @Entity(name = "ShoppingListEntity", request = {"currencyId", "type", "terminalType"}, response = {"items$ShoppingItemEntity[]"})
    void shopping_shoppingList();//商城列表（传参为货币id，商品类型，客户端类型）

    /**
     * Both beforeCny and cny are carried, along with equivalentQuantity and cost.
     */
    @Entity(name = "ShoppingItemEntity", response = {"id", "currencyId", "beforeCny", "cny", "equivalentQuantity",
            "cost", "type", "createTime", "updateTime"})
    void shopping_shopping_item();//商城实体

    /**
     * Declared before VipEntity, which names it in items$VipItemEntity[]; the link is a name
     * string, so both spellings must change together.
     */
    @Entity(fetcher = false, name = "VipItemEntity", response = {"id", "vipName", "price", "originalPrice", "status",
            "type", "payPrice"})
    void vipMeal_item_getVipMeals();//vip套餐实体

    @Entity(name = "VipEntity", response = {"items$VipItemEntity[]"})
    void vipMeal_getVipMeals();//获取vip套餐列表

    /**
     * The reply holds a single payStr plus a set of signature fields (appid, partnerid, prepayid,
     * noncestr, timestamp, sign, signType, packageValue); SendRedPackageEntity returns the same
     * set, so both replies share those field names.
     */
    @Entity(name = "OrderPayEntity", request = {"payType", "orderType", "paramId", "number", "tradePassword"}, response = {"payStr",
            "packageValue", "appid", "sign", "partnerid", "prepayid", "signType", "noncestr", "timestamp"})
    void order_pay();// 下单支付 （传参为支付类型，订单类型，关联id，数量，交易密码）

    @Entity(name = "VerificationTradePasswordEntity", request = "tradePassword", response = "result")
    void order_verificationTradePassword();// 验证交易密码

    /**
     * Besides the payTypes list, typed by PayTypeEntity below, it returns two separate balance
     * flags, pocketCoinIsEnough and walletIsEnough, for the money sent.
     */
    @Entity(name = "GetPayTypeEntity", request = {"type", "money"}, response = {"pocketCoinIsEnough", "walletIsEnough",
            "payTypes$PayTypeEntity[]"})
    void payType_getPayType();// 获取支付方式 （传参为类型，金额）

    /**
     * Each pay type carries its own status next to its icon and name.
     */
    @Entity(name = "PayTypeEntity", response = {"icon", "id", "payTypeName", "status"})
    void payType_item_getPayType();// 支付方式实体

    @Entity(name = "AlipayBindEntity", request = {"account", "payee"}, response = "result")
    void alipayBinding_bindingInfo();// 绑定支付宝 （传参为账号，收款人）

    @Entity(name = "AlipayBindInfoEntity", response = {"id", "userId", "payee", "account", "createTime", "status"})
    void alipayBinding_getBindingInfo();// 获取支付宝绑定信息

    /**
     * A verification code and the trade password are sent together in this one request.
     */
    @Entity(name = "BindAliayCheckEntity", request = {"code", "tradePassword"}, response = "result")
    void alipayBinding_verificationInfo();// 支付宝绑定验证 （传参为验证码，交易密码）

    /**
     * Adds redPackeId to the signature field set of OrderPayEntity; receiveUserId and greetings
     * travel with money, type and payType.
     */
    @Entity(name = "SendRedPackageEntity", request = {"type", "money", "receiveUserId", "payType", "tradePassword",
            "greetings"}, response = {"packageValue", "appid", "sign", "partnerid", "prepayid", "noncestr", "timestamp",
            "payStr", "redPackeId", "signType"})
    void redPacke_sendRedPacke();// 发红包

    @Entity(name = "GetRedPackageEntity", request = "id", response = "result")
    void redPacke_receiveRedPacke();// 领取红包 （传参为红包id）

    /**
     * Sender and receiver fields sit side by side in one flat reply, with endTime and packeNum
     * beside them.
     */
    @Entity(name = "RedPackageDetailEntity", request = "id", response = {"createTime", "currencyId", "endTime",
            "greetings", "id", "packeNum", "receiveUserHeadPortrait", "receiveUserId", "receiveUserNickName",
            "sendUserHeadPortrait", "sendUserId", "sendUserNickName", "status"})
    void redPacke_getRedPackeById();// 红包详情 （传参为红包id）


    /**
     * currencyId and both time bounds go in the request; records come back with totalExpenditure
     * and totalRevenue and no paging fields.
     */
    @Entity(name = "WalletRecordEntity", request = {"currencyId", "startTime", "endTime"}, response = {"totalExpenditure", "totalRevenue", "records$WalletRecordItemEntity[]"})
    void userCurrencyRecord_getUserRecord();// 资产金额流动 （传参为货币id，开始时间，结束时间）

    /**
     * Element of WalletRecordEntity's records list.
     */
    @Entity(name = "WalletRecordItemEntity", response = {"id", "remark", "tradeType", "tradeMoney", "state",
            "createTime", "nickName", "relationUserId", "tradeDepict", "tradeDepictStr", "isShowTradeDepictStr"})
    void userCurrencyRecord_item_getUserRecord();// 资产流水实体

    //平台公共接口


    @Entity(name = "CheckAppVersionEntity", response = {"id", "version", "isUpdate", "address", "createTime", "content", "iosAddress", "internal", "versionNum", "type"})
    void appVersion_checkAppVersion();// 检查app最新版本

    /**
     * A lone string again stands for a one-element array; the single items field is a list of
     * BannerItemEntity.
     */
    @Entity(name = "BannerEntity", response = "items$BannerItemEntity[]")
    void banner_getBannerList();// 获取banner列表

    /**
     * Each banner carries sort and status plus isJurisdiction and jumpUrl next to imageUrl.
     */
    @Entity(name = "BannerItemEntity", response = {"createTime", "id", "imageUrl", "jumpUrl", "sort", "status",
            "isJurisdiction"})
    void banner_item_getBannerList();// banner实体

    /**
     * type, cityCode and sex are all request fields of this one call; each returned element is a
     * ResStaticDataEntity.
     */
    @Entity(name = "StaticDataEntity", request = {"type", "cityCode", "sex"}, response = {"resStaticData$ResStaticDataEntity[]"})
    void staticData_getStaticData();// 静态数据接口 （传参为类型，城市编码，性别）

    @Entity(name = "ResStaticDataEntity", response = {"id", "content", "icon"})
    void staticData_resStaticData();// 静态数据实体

    /**
     * Unlike the other entries its name has no Entity suffix; it returns one configuration row's
     * fields for the requested type.
     */
    @Entity(name = "SysConfig", request = "type", response = {"configId", "configName", "configKey", "configValue",
            "configType", "createBy", "createTime", "updateBy", "updateTime", "remark"})
    void staticData_getSysConfig();// 获取配置参数 (传参为参数类型)

    /**
     * The response keeps the snake_case names reg_time and last_login_time, unlike the camelCase
     * used elsewhere in this interface.
     */
    @Entity(name = "RobotAutoReplayEntity", request = {"context", "userId", "messageId", "messageSendTime"}, response = {"uid", "username", "name", "groupid", "reg_time", "last_login_time"})
    void user_autoReply();// 智能回复 （传参为智能回复内容，用户id， 消息id， 消息发送时间）

    /**
     * reportIds and photos are plain fields with no $Type suffix, even though their names are
     * plural.
     */
    @Entity(name = "AnonymousReportEntity", request = {"reportIds", "photos", "phone", "reportDescribe", "reportUserId",
            "reportType"}, response = "result")
    void reportRecord_anonymousReport();// 匿名举报

    @Entity(name = "ReportAppealEntity", request = "id", response = "result")
    void reportRecord_reportAppeal();// 举报申诉 （传参为编号）

    /**
     * This and the reminder queries below each take only pageIndex and pageSize and reply with the
     * common paging fields around their own item entity.
     */
    @Entity(name = "NoticeRemindsEntity", request = {"pageIndex", "pageSize"}, response = {"pageIndex", "pageSize", "total", "totalPage", "list$NoticeRemindsItemEntity[]"})
    void userRemind_getNoticeReminds();// 获取公告提醒  （传参为页码，条数）

    @Entity(name = "NewsNoticeEntity", request = {"pageIndex", "pageSize"}, response = {"totalPage", "total", "pageSize", "pageIndex", "list$NewsNoticeItemEntity[]"})
    void userRemind_getProgramNewReminds();// 获取资讯提醒  （传参为页码，条数）

    @Entity(name = "ApplyNoticeEntity", request = {"pageIndex", "pageSize"}, response = {"totalPage", "total", "pageSize", "pageIndex", "list$ApplyNoticeItemEntity[]"})
    void userRemind_getResVisitApplyReminds();// 获取用户约见申请提醒  （传参为页码，条数）

    @Entity(name = "CommentNoticeEntity", request = {"pageIndex", "pageSize"}, response = {"totalPage", "total", "pageSize", "pageIndex", "list$CommentNoticeItemEntity[]"})
    void userRemind_getProgramNewCommentReminds();// 获取评论提醒  （传参为页码，条数）

    @Entity(name = "LikedEntity", request = {"pageIndex", "pageSize"}, response = {"totalPage", "total", "pageSize", "pageIndex", "list$LikedItemEntity[]"})
    void userRemind_getProgramNewFablusReminds();// 获取动态点赞提醒  （传参为页码，条数）

    @Entity(name = "SignUpEntity", request = {"pageIndex", "pageSize"}, response = {"totalPage", "total", "pageSize", "pageIndex", "list$SignUpItemEntity[]"})
    void userRemind_getProgramNewEnrollReminds();// 获取动态报名提醒  （传参为页码，条数）

    @Entity(name = "CurrencyNoticeEntity", request = {"pageIndex", "pageSize"}, response = {"totalPage", "total", "pageSize", "pageIndex", "list$CurrencyNoticeItemEntity[]"})
    void userRemind_getUserCurrencyReminds();// 获取用户资产提醒（包括转入转出） （传参为页码，条数）

    @Entity(name = "ReportEntity", request = {"pageIndex", "pageSize"}, response = {"totalPage", "total", "pageSize", "pageIndex", "list$ReportItemEntity[]"})
    void userRemind_getUserReportReminds();// 获取举报提醒 （传参为页码，条数）

    @Entity(name = "EvaluateNoticeEntity", request = {"pageIndex", "pageSize"}, response = {"totalPage", "total", "pageSize", "pageIndex", "list$EvaluateNoticeItemEntity[]"})
    void userRemind_getUserEvaluateReminds();// 获取用户互评提醒  （传参为页码，条数）

    /**
     * Has no request list and no paging fields; its items list holds UserRemindDataItemEntity
     * records.
     */
    @Entity(name = "UserRemindDataEntity", response = "items$UserRemindDataItemEntity[]")
    void userRemind_getUserRemindData();// 获取所有提醒

    /**
     * Apply reminders carry photo fields (photoUrl, photoStatus, isBurnAfterReading) that the
     * other reminder items lack; photoUrl and isBurnAfterReading share their names with fields
     * user_otherInformationApply sends.
     */
    @Entity(name = "ApplyNoticeItemEntity", response = {"userNickName", "photoUrl", "days", "userHeadPortrait",
            "createTimeStr", "remindContext", "isReady", "genericParadigmId", "status", "photoStatus",
            "isBurnAfterReading", "remindType"})
    void userRemind_item_getResVisitApplyReminds();// 获取用户约见申请提醒实体

    /**
     * CommentNoticeItemEntity, LikedItemEntity, SignUpItemEntity, NewsNoticeItemEntity and
     * CurrencyNoticeItemEntity list the same ten fields in the same order but are declared one by
     * one, so a field added to one does not reach the others.
     */
    @Entity(name = "CommentNoticeItemEntity", response = {"createTime", "createTimeStr", "genericParadigmId", "id",
            "isReady", "remindContext", "remindTypeId", "userHeadPortrait", "userId", "userNickName"})
    void userRemind_item_getProgramNewCommentReminds();// 获取评论提醒实体

    @Entity(name = "LikedItemEntity", response = {"createTime", "createTimeStr", "genericParadigmId", "id", "isReady",
            "remindContext", "remindTypeId", "userHeadPortrait", "userId", "userNickName"})
    void userRemind_item_getProgramNewFablusReminds();// 获取动态点赞提醒实体

    @Entity(name = "SignUpItemEntity", response = {"createTime", "createTimeStr", "genericParadigmId", "id", "isReady",
            "remindContext", "remindTypeId", "userHeadPortrait", "userId", "userNickName"})
    void userRemind_item_getProgramNewEnrollReminds();// 获取动态报名提醒实体

    @Entity(name = "NewsNoticeItemEntity", response = {"createTime", "createTimeStr", "genericParadigmId", "id",
            "isReady", "remindContext", "remindTypeId", "userHeadPortrait", "userId", "userNickName"})
    void userRemind_item_getProgramNewReminds();// 获取资讯提醒实体

    /**
     * Notice reminders add title, type and context and have no user avatar or nickname fields.
     */
    @Entity(name = "NoticeRemindsItemEntity", response = {"context", "createTime", "createTimeStr", "genericParadigmId",
            "id", "isReady", "remindContext", "remindTypeId", "title", "type", "userId"})
    void userRemind_item_getNoticeReminds();// 获取公告提醒实体

    @Entity(name = "CurrencyNoticeItemEntity", response = {"createTime", "createTimeStr", "genericParadigmId", "id",
            "isReady", "remindContext", "remindTypeId", "userHeadPortrait", "userId", "userNickName"})
    void userRemind_item_getUserCurrencyReminds();// 获取用户资产提醒（包括转入转出）实体

    /**
     * Report reminders carry reportStatus and no user avatar or nickname.
     */
    @Entity(name = "ReportItemEntity", response = {"createTime", "createTimeStr", "genericParadigmId", "id", "isReady",
            "remindContext", "remindTypeId", "reportStatus", "userId"})
    void userRemind_item_getUserReportReminds();// 获取举报提醒实体

    /**
     * Evaluation reminders have createTimeStr but neither createTime nor remindTypeId.
     */
    @Entity(name = "EvaluateNoticeItemEntity", response = {"createTimeStr", "genericParadigmId", "id", "isReady",
            "remindContext", "userHeadPortrait", "userId", "userNickName"})
    void userRemind_item_getUserEvaluateReminds();// 获取用户互评提醒实体

    @Entity(name = "UserRemindDataItemEntity", response = {"id", "noReadingNum", "remindContext", "remindTypeName",
            "remindImage"})
    void userRemind_item_getUserRemindData();// 获取客户端-所有提醒实体

    /**
     * isHiddenDistance and isHiddenOnlineTime share their names with two flags of
     * UserSettingEntity and sit next to distance and isOnline.
     */
    @Entity(name = "HomeGirlsItemEntity", response = {"id", "headPortrait", "nickName", "age", "constellation", "city",
            "rank", "isOpen", "distance", "isAuthentication", "isOnline", "isFollow", "IsLookUserInfo",
            "isHiddenDistance", "isHiddenOnlineTime"})
    void user_item_homeSearch();// 主页女生列表实体


    /**
     * Superset of UserEntity's fields plus viewPermissions, haveFreeTimes, unlockPrompt,
     * readyPrice, onOnlineStatus, isFollow and isBlock; it is declared separately, so a field
     * added to UserEntity appears here only if added here too.
     */
    @Entity(name = "FriendInfoEntity", request = {"userId"}, response = {"id", "viewPermissions", "account", "password",
            "tradePassword", "isInitialize", "headPortrait", "nickName", "sex", "birthday", "age", "hobby",
            "expectedPartner", "occupation", "weChat", "height", "weight", "constellation", "isAuthentication", "rank",
            "longitude", "latitude", "province", "city", "area", "createTime", "loginTime", "status", "introduction",
            "isOpen", "lookMoney", "followNum", "fansNum", "visitor", "footprint", "vipExpirationTime",
            "photos$UserPhotoEntity[]", "photoCount", "programNews$String[]", "programNewsCount", "haveFreeTimes",
            "unlockPrompt", "readyPrice", "onOnlineStatus", "isFollow", "isBlock"
    })
    void user_otherInformation();// 对方信息查看 （传参为用户id）

    @Entity(name = "InformationApplyEntity", request = {"userId", "photoUrl", "isBurnAfterReading"}, response = "result")
    void user_otherInformationApply();// 查看对方信息申请 （传参为用户id，照片地址，是否阅后即焚）

    /**
     * Replies with amount alone rather than result.
     */
    @Entity(name = "UnLockAlbumEntity", request = "userId", response = "amount")
    void user_unlockAlbum();// 解锁相册 （传参为用户id）

    @Entity(name = "ApplyReadPhotoEntity", request = {"id"}, response = "result")
    void user_readVisitAppPhoto();// 查看约见申请照片 （传参为编号）

    @Entity(name = "ApplyVisitEntity", request = {"id", "status"}, response = {"result"})
    void user_handleVisitApplication();// 约见处理申请 （传参为编号，状态）

    @Entity(name = "FaceAuthEntity", request = "photoUrl", response = "result")
    void user_faceAuthentication();// 人脸库认证（传参为图片）

    /**
     * Both withdrawal calls send shoppingId; only this one also sends tradePassword.
     */
    @Entity(name = "WithdrawalEntity", request = {"shoppingId", "tradePassword"}, response = {"result"})
    void user_withdrawal();// 提现 （传参为商城id，交易密码）

    /**
     * Although it takes pageIndex and pageSize, the reply has only the invitationUsers list and
     * none of the total or totalPage fields.
     */
    @Entity(name = "UserInvitationRecordEntity", request = {"pageIndex", "pageSize"}, response = "invitationUsers$UserInvitationRecordItemEntity[]")
    void user_getUserInvitationRecord();// 用户邀请界面-拉新记录 （传参为页码，条数）

    @Entity(fetcher = false, name = "UserInvitationRecordItemEntity", response = {"tradeMoney", "userHeadPortrait",
            "userNickName"})
    void user_item_getUserInvitationRecord();// 拉新记录实体

    @Entity(name = "UserInvitationStatisticsEntity", response = {"totalNumber", "totalAmount"})
    void user_getUserInvitationStatistics();// 用户邀请界面-拉新统计  （返回总人数，总金额）

    @Entity(name = "InviteWithdrawalEntity", request = {"shoppingId"}, response = {"result"})
    void user_userInvitationWithdrawal();// 用户拉新提现  （传参为商城id）

    @Entity(fetcher = false, name = "UserPhotoEntity", response = {"userPhoneId$long#@Id", "id", "userId", "photoUrl",
            "isBurnAfterReading", "isNeedToPay", "isOneself", "createTime", "status", "readyPrice", "isBurnDown"})
    void user_personalCenterPhotos();// 个人信息的照片实体

    @Entity(name = "GoddessCertificationEntity", request = "photoUrl", response = {"result"})
    void user_goddessCertification();// 女神认证

    /**
     * Request entries use the same $Type notation as responses: ids goes out as a string list
     * together with one status field.
     */
    @Entity(name = "SetRedPackagePhotoEntity", request = {"ids$String[]", "status"}, response = {"result"})
    void userAlbum_setRedEnvelopePhoto();// 设置红包照片 （传参为编号集合，状态）

    /**
     * The request is a single list whose elements are UploadAlbumItemEntity; that entity declares
     * photoUrl and isBurnAfterReading under response even though here it shapes outgoing data.
     */
    @Entity(name = "UploadAlbumEntity", request = "reqUploadAlbum$UploadAlbumItemEntity[]", response = "result")
    void userAlbum_uploadUserAlbum();// 上传照片

    @Entity(name = "UploadAlbumItemEntity", response = {"photoUrl", "isBurnAfterReading"})
    void userAlbum_item_uploadUserAlbum();// 个人上传照片实体

    /**
     * Answers with amount instead of result, as user_unlockAlbum does.
     */
    @Entity(name = "ReadUserAlbumEntity", request = {"id"}, response = {"amount"})
    void userAlbum_readUserAlbum();// 读取用户照片 （传参为编号）

    @Entity(name = "AlbumEntity", request = {"pageIndex", "pageSize", "userId"}, response = {"total", "totalPage", "pageIndex", "pageSize", "list$AlbumItemEntity[]"})
    void userAlbum_getUserAlbum();// 获取用户照片 （传参为页码，条数，用户编号）

    @Entity(name = "DelUserAlbumEntity", request = {"id"}, response = {"result"})
    void userAlbum_delUserAlbum();// 删除用户照片 （传参为编号）

    @Entity(name = "SetReadAfterBurnEntity", request = {"id"}, response = {"result"})
    void userAlbum_readAfterburning();// 阅后即焚 （传参为编号）

    /**
     * Has the same fields as UserPhotoEntity except userPhoneId; the two are separate
     * declarations, so keep them in step when the photo record changes.
     */
    @Entity(name = "AlbumItemEntity", response = {"id", "userId", "isBurnAfterReading", "photoUrl", "isNeedToPay",
            "isOneself", "createTime", "status", "readyPrice", "isBurnDown"
    })
    void userAlbum_item_getUserAlbum();//用户照片

    @Entity(name = "RemarkUserNameEntity", request = {"userId", "remarkNickName"}, response = {"result"})
    void user_remarkUserNickName();// 备注别人的用户名称 （传参为用户id，备注昵称）

    @Entity(name = "UserBlackEntity", request = "userId", response = {"result"})
    void blackList_userblack();// 拉黑 （传参为用户id）

    @Entity(name = "UpdateAccessRightsEntity", request = {"isOpen", "lookMoney"}, response = {"result"})
    void user_updateAccessRights();// 个人访问权限设置（传参为是否公开，查看金额）

    @Entity(name = "BindNewPhoneEntity", request = {"account", "code"}, response = {"result"})
    void user_bindingPhone();// 换绑新手机（传参为新号码，验证码）

    /**
     * Returns amount and isConduct beside the userEvaluates list, with no paging fields.
     */
    @Entity(name = "UserEvaluateEntity", request = "userId", response = {"amount", "isConduct",
            "userEvaluates$UserEvaluateItemEntity[]"})
    void userEvaluate_getUserEvaluate();// 获取用户评价 （传参为用户id）

    /**
     * evaluateIds is sent as a string list alongside the target userId.
     */
    @Entity(name = "IntoEvaluateEntity", request = {"userId", "evaluateIds$String[]"}, response = "result")
    void userEvaluate_intoEvaluate();// 评价用户 （传参为用户id，评价id集合）

    /**
     * Element of UserEvaluateEntity's userEvaluates list.
     */
    @Entity(name = "UserEvaluateItemEntity", response = {"id", "evaluateName", "frequency"})
    void userEvaluate_item_getUserEvaluate();// 用户评价实体
}
