/*
 * Describes one reminder record with nine String fields, each settable through the full
 * constructor or its own setter. None is parsed or checked, so status, type and read flags stay
 * raw text and must be compared as strings.
 */
package com.selnono.app.entity;

//消息提醒item实体
public class ReportItemEntity extends BaseEntity {
    /**
     * Leaves every field null; each getter then returns null until its setter runs.
     */
    public ReportItemEntity() {
    }

    /**
     * All nine parameters are Strings, in the order createTime, createTimeStr, genericParadigmId,
     * id, isReady, remindContext, remindTypeId, reportStatus, userId. A swapped pair still
     * compiles, so match this order at every call.
     */
    public ReportItemEntity(String createTime, String createTimeStr, String genericParadigmId,
                            String id, String isReady, String remindContext, String remindTypeId,
                            String reportStatus, String userId) {
        this.createTime = createTime;
        this.createTimeStr = createTimeStr;
        this.genericParadigmId = genericParadigmId;
        this.id = id;
        this.isReady = isReady;
        this.remindContext = remindContext;
        this.remindTypeId = remindTypeId;
        this.reportStatus = reportStatus;
        this.userId = userId;
    }

    /**
     * 创建时间
     */
    String createTime;
    /**
     * 用于展示的时间字段
     */
    String createTimeStr;
    /**
     * 通用范型ID
     */
    String genericParadigmId;
    /**
     * 记录ID
     */
    String id;
    /**
     * 是否已读
     */
    String isReady;
    /**
     * 提醒内容
     */
    String remindContext;
    /**
     * 提醒类型
     */
    String remindTypeId;
    /**
     * 举报状态
     */
    String reportStatus;
    /**
     * 用户ID
     */
    String userId;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * createTime and createTimeStr are independent fields, and setting one never updates the
     * other, so keep them consistent when changing either.
     */
    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreateTimeStr() {
        return this.createTimeStr;
    }

    public void setGenericParadigmId(String genericParadigmId) {
        this.genericParadigmId = genericParadigmId;
    }

    public String getGenericParadigmId() {
        return this.genericParadigmId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * isReady is a String, not a boolean, so a read check must compare text. Setting it here
     * changes only this object.
     */
    public void setIsReady(String isReady) {
        this.isReady = isReady;
    }

    public String getIsReady() {
        return this.isReady;
    }

    public void setRemindContext(String remindContext) {
        this.remindContext = remindContext;
    }

    public String getRemindContext() {
        return this.remindContext;
    }

    public void setRemindTypeId(String remindTypeId) {
        this.remindTypeId = remindTypeId;
    }

    public String getRemindTypeId() {
        return this.remindTypeId;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getReportStatus() {
        return this.reportStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }
}
