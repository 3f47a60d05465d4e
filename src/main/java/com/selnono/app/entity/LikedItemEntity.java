/*
 * Holds one liked-reminder row: its id and time fields, a ready flag, the reminder text and type,
 * and the sending user's id, nickname and head portrait. Every field is a String and each has a
 * plain getter and setter.
 */
package com.selnono.app.entity;

public class LikedItemEntity extends BaseEntity {

    /**
     * createTime and createTimeStr are separate fields; nothing here derives one from the other,
     * so setting one leaves the other unchanged.
     */
    String createTime;
    String createTimeStr;
    String genericParadigmId;
    String id;
    /**
     * A String rather than a boolean, so checks must compare the exact text with equals; comparing
     * with == tests object identity instead.
     */
    String isReady;
    /**
     * The reminder text is stored as given; nothing here trims or limits it.
     */
    String remindContext;
    String remindTypeId;
    String userHeadPortrait;
    String userId;
    String userNickName;


    /**
     * Leaves every field null until the setters fill them.
     */
    public LikedItemEntity() {

    }

    /**
     * Takes ten String parameters in the same order the fields are declared. Because they share
     * one type, swapping two, such as userId and id, compiles without error and silently stores
     * wrong values.
     */
    public LikedItemEntity(String createTime, String createTimeStr, String genericParadigmId, String id, String isReady, String remindContext, String remindTypeId, String userHeadPortrait, String userId, String userNickName) {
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
