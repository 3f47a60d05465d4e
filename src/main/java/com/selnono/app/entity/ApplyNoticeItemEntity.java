/*
 * One apply notice row: the element type of ApplyNoticeEntity.list and the declared response of
 * /userRemind/item/getResVisitApplyReminds. Its twelve fields are all Strings with a plain getter
 * and setter each, none of which validates or converts.
 */
package com.selnono.app.entity;

/**
 *   申请访问通知
 */

public class ApplyNoticeItemEntity extends BaseEntity {


    /**
     * Fields have package access, so other classes in com.selnono.app.entity can read them without
     * the getters.
     */
    String userNickName;
    String photoUrl;
    String days;
    String userHeadPortrait;
    /**
     * createTimeStr is kept as text, and nothing here parses it into a date.
     */
    String createTimeStr;
    String remindContext;
    /**
     * Values such as isReady, status and isBurnAfterReading are Strings too, so any check on them
     * is a string comparison and must handle null.
     */
    String isReady;
    String genericParadigmId;
    String status;
    String photoStatus;
    String isBurnAfterReading;
    String remindType;

    /**
     * Leaves every field null, so a caller filling the row by hand must set each field it needs.
     */
    public ApplyNoticeItemEntity() {
    }

    /**
     * Arguments are assigned in declared field order. Since all twelve are Strings, swapping two
     * arguments still compiles and silently stores values in the wrong fields.
     */
    public ApplyNoticeItemEntity(String userNickName, String photoUrl, String days, String userHeadPortrait, String createTimeStr, String remindContext, String isReady, String genericParadigmId, String status, String photoStatus, String isBurnAfterReading, String remindType) {
        this.userNickName = userNickName;
        this.photoUrl = photoUrl;
        this.days = days;
        this.userHeadPortrait = userHeadPortrait;
        this.createTimeStr = createTimeStr;
        this.remindContext = remindContext;
        this.isReady = isReady;
        this.genericParadigmId = genericParadigmId;
        this.status = status;
        this.photoStatus = photoStatus;
        this.isBurnAfterReading = isBurnAfterReading;
        this.remindType = remindType;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDays() {
        return days;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setRemindContext(String remindContext) {
        this.remindContext = remindContext;
    }

    public String getRemindContext() {
        return remindContext;
    }

    public void setIsReady(String isReady) {
        this.isReady = isReady;
    }

    public String getIsReady() {
        return isReady;
    }

    public void setGenericParadigmId(String genericParadigmId) {
        this.genericParadigmId = genericParadigmId;
    }

    public String getGenericParadigmId() {
        return genericParadigmId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getPhotoStatus() {
        return photoStatus;
    }

    public void setIsBurnAfterReading(String isBurnAfterReading) {
        this.isBurnAfterReading = isBurnAfterReading;
    }

    public String getIsBurnAfterReading() {
        return isBurnAfterReading;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    /**
     * Returns null if neither the full constructor nor setRemindType gave a value.
     */
    public String getRemindType() {
        return remindType;
    }

}
