/*
 * Plain data holder for one record returned by the userRemind_item_getUserCurrencyReminds call in
 * CurrencyNoticeItemEntityFetcher, extending BaseEntity. Every field is a String with a matching
 * getter and setter. Ids, flags such as isReady, and both createTime and createTimeStr therefore
 * arrive as text, and nothing here parses, checks or links them.
 */
package com.selnono.app.entity;

public class CurrencyNoticeItemEntity extends BaseEntity{

    /**
     * Package-private like the other fields, so classes in this package can read and write it
     * directly without the setters. createTime and createTimeStr are stored independently and
     * neither is derived from the other.
     */
    String createTime;
    String createTimeStr;
    String genericParadigmId;
    String id;
    String isReady;
    String remindContext;
    String remindTypeId;
    String userHeadPortrait;
    String userId;
    String userNickName;

    /**
     * Leaves every field null until the setters fill it.
     */
    public CurrencyNoticeItemEntity() {
    }

    /**
     * Assigns all ten fields in parameter order. Because every parameter is a String, swapping two
     * arguments still compiles and silently stores the values in the wrong fields.
     */
    public CurrencyNoticeItemEntity(String createTime, String createTimeStr, String genericParadigmId, String id, String isReady, String remindContext, String remindTypeId, String userHeadPortrait, String userId, String userNickName) {
        this.createTime = createTime;
        this.createTimeStr = createTimeStr;
        this.genericParadigmId = genericParadigmId;
        this.id = id;
        this.isReady = isReady;
        this.remindContext = remindContext;
        this.remindTypeId = remindTypeId;
        this.userHeadPortrait = userHeadPortrait;
        this.userId = userId;
        this.userNickName = userNickName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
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

    public void setRemindTypeId(String remindTypeId) {
        this.remindTypeId = remindTypeId;
    }
    public String getRemindTypeId() {
        return remindTypeId;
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
