/*
 * Describes one photo of a user: identifiers, the photo URL, several yes/no flags, a creation
 * time, a status and a price. Only userPhoneId is a long; everything else, flags and price
 * included, is a String kept exactly as supplied. The no-argument constructor and the
 * getter/setter pairs let fastjson, as used by UserPhotoListConvert, rebuild lists of these from
 * JSON.
 */
package com.selnono.app.entity;

public class UserPhotoEntity extends BaseEntity {
    /**
     * A numeric id separate from the String id; the two are not tied together, so setting one
     * never changes the other. It defaults to 0.
     */
    long userPhoneId;
    String id;
    String userId;
    String photoUrl;
    /**
     * isBurnAfterReading, isNeedToPay, isOneself and isBurnDown are flags stored as text; test
     * them by string comparison and expect null when absent.
     */
    String isBurnAfterReading;
    String isNeedToPay;
    String isOneself;
    String createTime;
    String status;
    /**
     * A price stored as a string; arithmetic requires parsing, and malformed text only fails at
     * that point.
     */
    String readyPrice;
    String isBurnDown;

    /**
     * Eleven positional arguments in field order; the ten String ones can be swapped without any
     * compile error.
     */
    public UserPhotoEntity(long userPhoneId, String id, String userId, String photoUrl, String isBurnAfterReading, String isNeedToPay, String isOneself, String createTime, String status, String readyPrice, String isBurnDown) {
        this.userPhoneId = userPhoneId;
        this.id = id;
        this.userId = userId;
        this.photoUrl = photoUrl;
        this.isBurnAfterReading = isBurnAfterReading;
        this.isNeedToPay = isNeedToPay;
        this.isOneself = isOneself;
        this.createTime = createTime;
        this.status = status;
        this.readyPrice = readyPrice;
        this.isBurnDown = isBurnDown;
    }

    public UserPhotoEntity() {
    }

    public void setUserPhoneId(long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }

    public long getUserPhoneId() {
        return userPhoneId;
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

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setIsBurnAfterReading(String isBurnAfterReading) {
        this.isBurnAfterReading = isBurnAfterReading;
    }

    public String getIsBurnAfterReading() {
        return isBurnAfterReading;
    }

    public void setIsNeedToPay(String isNeedToPay) {
        this.isNeedToPay = isNeedToPay;
    }

    public String getIsNeedToPay() {
        return isNeedToPay;
    }

    public void setIsOneself(String isOneself) {
        this.isOneself = isOneself;
    }

    public String getIsOneself() {
        return isOneself;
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

    public void setReadyPrice(String readyPrice) {
        this.readyPrice = readyPrice;
    }

    public String getReadyPrice() {
        return readyPrice;
    }

    public void setIsBurnDown(String isBurnDown) {
        this.isBurnDown = isBurnDown;
    }

    public String getIsBurnDown() {
        return isBurnDown;
    }
}
