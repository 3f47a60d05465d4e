/*
 * Holds the details of one red packet fetched by id: sender and receiver id, nickname and head
 * portrait, greeting text, a packeNum value, currency, status and times. All values are Strings
 * with no parsing or checks, and the class only stores and returns them. The no-argument
 * constructor yields an entity with all thirteen fields null; the other constructor fills each
 * field from its matching argument.
 */
package com.selnono.app.entity;

public class RedPackageDetailEntity extends BaseEntity {

    /**
     * createTime and endTime are unparsed strings; a text comparison gives time order only when
     * both use the same zero-padded, largest-unit-first layout.
     */
    String createTime;
    /**
     * currencyId is kept as an identifier string only; no currency lookup or formatting happens
     * here.
     */
    String currencyId;
    String endTime;
    String greetings;
    String id;
    /**
     * packeNum is text, so arithmetic on it must parse it first and handle null or non-numeric
     * values.
     */
    String packeNum;
    String receiveUserHeadPortrait;
    /**
     * receiveUserId and sendUserId are separate fields, with no check that they differ or are set.
     */
    String receiveUserId;
    String receiveUserNickName;
    String sendUserHeadPortrait;
    String sendUserId;
    String sendUserNickName;
    /**
     * status is plain text; this class gives it no meaning.
     */
    String status;

    public RedPackageDetailEntity() {
    }

    /**
     * Thirteen String parameters in a row: passing them out of order still compiles, so argument
     * order must match the field list exactly.
     */
    public RedPackageDetailEntity(String createTime, String currencyId, String endTime, String greetings, String id, String packeNum, String receiveUserHeadPortrait, String receiveUserId, String receiveUserNickName, String sendUserHeadPortrait, String sendUserId, String sendUserNickName, String status) {
        this.createTime = createTime;
        this.currencyId = currencyId;
        this.endTime = endTime;
        this.greetings = greetings;
        this.id = id;
        this.packeNum = packeNum;
        this.receiveUserHeadPortrait = receiveUserHeadPortrait;
        this.receiveUserId = receiveUserId;
        this.receiveUserNickName = receiveUserNickName;
        this.sendUserHeadPortrait = sendUserHeadPortrait;
        this.sendUserId = sendUserId;
        this.sendUserNickName = sendUserNickName;
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setGreetings(String greetings) {
        this.greetings = greetings;
    }

    public String getGreetings() {
        return greetings;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPackeNum(String packeNum) {
        this.packeNum = packeNum;
    }

    public String getPackeNum() {
        return packeNum;
    }

    public void setReceiveUserHeadPortrait(String receiveUserHeadPortrait) {
        this.receiveUserHeadPortrait = receiveUserHeadPortrait;
    }

    public String getReceiveUserHeadPortrait() {
        return receiveUserHeadPortrait;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserNickName(String receiveUserNickName) {
        this.receiveUserNickName = receiveUserNickName;
    }

    public String getReceiveUserNickName() {
        return receiveUserNickName;
    }

    public void setSendUserHeadPortrait(String sendUserHeadPortrait) {
        this.sendUserHeadPortrait = sendUserHeadPortrait;
    }

    public String getSendUserHeadPortrait() {
        return sendUserHeadPortrait;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserNickName(String sendUserNickName) {
        this.sendUserNickName = sendUserNickName;
    }

    public String getSendUserNickName() {
        return sendUserNickName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
