/*
 * Holds one comment notice: when it was made, its text and type, whether it is read, and the user
 * it concerns. All fields are strings kept as received, with no conversion or checks.
 */
package com.selnono.app.entity;

public class CommentNoticeItemEntity extends BaseEntity{
    /**
     * createTime and createTimeStr are separate fields, and nothing derives one from the other.
     * Setting one leaves the other unchanged.
     */
    String createTime;
    String createTimeStr;
    /**
     * genericParadigmId and id are distinct values, so one cannot stand in for the other.
     */
    String genericParadigmId;
    String id;
    /**
     * This is a string, not a boolean, so callers must compare its text. Its set of values is not
     * restricted here.
     */
    String isReady;
    String remindContext;
    String remindTypeId;
    /**
     * userHeadPortrait, userId and userNickName are set independently, so updating one does not
     * refresh the others.
     */
    String userHeadPortrait;
    String userId;
    String userNickName;
    
    public CommentNoticeItemEntity() {
    }
    
    /**
     * All ten parameters are Strings in field order, so swapped arguments still compile. Pass them
     * in exactly the order the fields are declared.
     */
    public CommentNoticeItemEntity(String createTime, String createTimeStr, String genericParadigmId, String id, String isReady, String remindContext, String remindTypeId, String userHeadPortrait, String userId, String userNickName) {
        this.createTime =  createTime ;
        this.createTimeStr =  createTimeStr ;
        this.genericParadigmId =  genericParadigmId ;
        this.id =  id ;
        this.isReady =  isReady ;
        this.remindContext =  remindContext ;
        this.remindTypeId =  remindTypeId ;
        this.userHeadPortrait =  userHeadPortrait ;
        this.userId =  userId ;
        this.userNickName =  userNickName ;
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
