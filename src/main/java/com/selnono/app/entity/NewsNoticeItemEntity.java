/*
 * Plain data holder for one reminder row returned by NewsNoticeItemEntityFetcher. It carries a
 * user id, nickname and head portrait, the remind text and its type id, the isReady value,
 * genericParadigmId and two forms of creation time. All ten fields are Strings, and each has a
 * plain getter and setter.
 */
package com.selnono.app.entity;

//消息-项目动态
public class NewsNoticeItemEntity extends BaseEntity{
    /**
     * createTime and createTimeStr are stored separately and nothing here derives one from the
     * other, so a caller that changes one must also set the other.
     */
    String createTime;
    String createTimeStr;
    String genericParadigmId;
    String id;
    /**
     * isReady is a String, not a boolean, so any check on it has to compare its text.
     */
    String isReady;
    String remindContext;
    String remindTypeId;
    String userHeadPortrait;
    String userId;
    String userNickName;

    /**
     * Leaves all ten fields null so that a caller can build the object empty and fill it through
     * the setters.
     */
    public NewsNoticeItemEntity(){}

    /**
     * The arguments are bound by position and are all Strings, so swapping two of them, such as id
     * and userId, still compiles. Keep call sites in the same order as the field list.
     */
    public NewsNoticeItemEntity(String createTime,String createTimeStr,String genericParadigmId,String id,String isReady,String remindContext,String remindTypeId,String userHeadPortrait,String userId,String userNickName){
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

    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setCreateTimeStr(String createTimeStr){
        this.createTimeStr = createTimeStr;
    }
    public String getCreateTimeStr(){
        return this.createTimeStr;
    }
    public void setGenericParadigmId(String genericParadigmId){
        this.genericParadigmId = genericParadigmId;
    }
    public String getGenericParadigmId(){
        return this.genericParadigmId;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setIsReady(String isReady){
        this.isReady = isReady;
    }
    public String getIsReady(){
        return this.isReady;
    }
    public void setRemindContext(String remindContext){
        this.remindContext = remindContext;
    }
    public String getRemindContext(){
        return this.remindContext;
    }
    public void setRemindTypeId(String remindTypeId){
        this.remindTypeId = remindTypeId;
    }
    public String getRemindTypeId(){
        return this.remindTypeId;
    }
    public void setUserHeadPortrait(String userHeadPortrait){
        this.userHeadPortrait = userHeadPortrait;
    }
    public String getUserHeadPortrait(){
        return this.userHeadPortrait;
    }
    public void setUserId(String userId){
        this.userId = userId;
    }
    public String getUserId(){
        return this.userId;
    }
    public void setUserNickName(String userNickName){
        this.userNickName = userNickName;
    }
    public String getUserNickName(){
        return this.userNickName;
    }
}
