/*
 * Data holder for one entry in the list of EvaluateNoticeEntity; it is also the result type of
 * EvaluateNoticeItemEntityFetcher. It has the same String fields as CurrencyNoticeItemEntity
 * except createTime and remindTypeId, so createTimeStr is its only time field.
 */
package com.selnono.app.entity;

public class EvaluateNoticeItemEntity extends BaseEntity{

    /**
     * Package-private, like every field here, so code in this package can bypass the setters. No
     * value is parsed or validated.
     */
    String createTimeStr;
    String genericParadigmId;
    String id;
    String isReady;
    String remindContext;
    String userHeadPortrait;
    String userId;
    String userNickName;

    /**
     * Leaves all eight fields null until set.
     */
    public EvaluateNoticeItemEntity() {
    }

    /**
     * Assigns eight String parameters in declaration order. A swapped pair, such as userId and
     * userNickName, compiles and stores the wrong values.
     */
    public EvaluateNoticeItemEntity(String createTimeStr, String genericParadigmId, String id, String isReady, String remindContext, String userHeadPortrait, String userId, String userNickName) {
        this.createTimeStr = createTimeStr;
        this.genericParadigmId = genericParadigmId;
        this.id = id;
        this.isReady = isReady;
        this.remindContext = remindContext;
        this.userHeadPortrait = userHeadPortrait;
        this.userId = userId;
        this.userNickName = userNickName;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setGenericParadigmId(String genericParadigmId) {
        this.genericParadigmId = genericParadigmId;
    }
    public String getGenericParadigmId() {
        return genericParadigmId;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setIsReady(String isReady) {
        this.isReady = isReady;
    }
    public String getIsReady() {
        return isReady;
    }

    public void setRemindContext(String remindContext) {
        this.remindContext = remindContext;
    }
    public String getRemindContext() {
        return remindContext;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }
    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserId() {
        return userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
    public String getUserNickName() {
        return userNickName;
    }

}
