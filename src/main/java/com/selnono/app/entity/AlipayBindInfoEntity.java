/*
 * Carries six string fields plus the inherited msg. They can be set all at once through the
 * six-argument constructor, or one by one via setters on an empty instance. Every value, including
 * createTime and status, is stored as raw text with no parsing or checks, so any format conversion
 * falls to the caller.
 */
package com.selnono.app.entity;

public class AlipayBindInfoEntity extends BaseEntity {

    String id;
    String userId;
    String payee;
    String account;
    String createTime;
    String status;

    public AlipayBindInfoEntity() {
    }

    /**
     * Argument order follows the field order; all six parameters are Strings, so swapping payee
     * and account still compiles without warning.
     */
    public AlipayBindInfoEntity(String id, String userId, String payee, String account, String createTime, String status) {
        this.id = id;
        this.userId = userId;
        this.payee = payee;
        this.account = account;
        this.createTime = createTime;
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getPayee() {
        return payee;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
