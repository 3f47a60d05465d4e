/*
 * One notice reminder row inside NoticeRemindsEntity.list. It holds a title, two text fields
 * (context and remindContext), type and remindTypeId, isReady, genericParadigmId, a user id and
 * creation time in two forms. All eleven fields are Strings, and each has a plain getter and
 * setter.
 */
package com.selnono.app.entity;

//消息-通知
public class NoticeRemindsItemEntity extends BaseEntity{
    /**
     * context and remindContext are separate fields with no link between them here, so the caller
     * decides which one to show.
     */
    String context;
    String createTime;
    String createTimeStr;
    String genericParadigmId;
    String id;
    /**
     * isReady is text, so a read check has to compare its string value rather than test a boolean.
     */
    String isReady;
    String remindContext;
    String remindTypeId;
    String title;
    /**
     * type and remindTypeId are both kept, and nothing in this class ties one to the other.
     */
    String type;
    String userId;

    /**
     * Leaves all eleven fields null until the setters fill them.
     */
    public NoticeRemindsItemEntity(){}

    /**
     * Takes eleven String arguments bound by position, so swapping neighbours such as title and
     * type compiles silently. Match the field order.
     */
    public NoticeRemindsItemEntity(String context, String createTime, String createTimeStr, String genericParadigmId, String id, String isReady, String remindContext, String remindTypeId, String title, String type, String userId){
        this.context = context;
        this.createTime = createTime;
        this.createTimeStr = createTimeStr;
        this.genericParadigmId = genericParadigmId;
        this.id = id;
        this.isReady = isReady;
        this.remindContext = remindContext;
        this.remindTypeId = remindTypeId;
        this.title = title;
        this.type = type;
        this.userId = userId;
    }

    public void setContext(String context){
        this.context = context;
    }
    public String getContext(){
        return this.context;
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
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }
    public void setType(String type){
        this.type = type;
    }
    public String getType(){
        return this.type;
    }
    public void setUserId(String userId){
        this.userId = userId;
    }
    public String getUserId(){
        return this.userId;
    }
}
