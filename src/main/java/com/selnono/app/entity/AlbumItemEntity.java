/*
 * Plain data object for one album photo, built from the album responses. Its fields match the
 * photo columns of UserPhotoEntityDao except the "_id" key, but here id is a long while the
 * table's ID column is TEXT. The flag fields such as isBurnAfterReading, isNeedToPay and
 * isBurnDown are Strings, not booleans.
 */
package com.selnono.app.entity;

public class AlbumItemEntity extends BaseEntity {
    /**
     * Primitive long, so it is never null and defaults to 0.
     */
    long id;
    String userId;
    String isBurnAfterReading;
    String photoUrl;
    String isNeedToPay;
    String isOneself;
    String createTime;
    String status;
    String readyPrice;
    String isBurnDown;

    /**
     * Argument order puts isBurnAfterReading before photoUrl, the reverse of the column order in
     * UserPhotoEntityDao, so mapping between them by position needs care.
     */
    public AlbumItemEntity(long id, String userId, String isBurnAfterReading, String photoUrl, String isNeedToPay, String isOneself, String createTime, String status, String readyPrice, String isBurnDown) {
        this.id = id;
        this.userId = userId;
        this.isBurnAfterReading = isBurnAfterReading;
        this.photoUrl = photoUrl;
        this.isNeedToPay = isNeedToPay;
        this.isOneself = isOneself;
        this.createTime = createTime;
        this.status = status;
        this.readyPrice = readyPrice;
        this.isBurnDown = isBurnDown;
    }

    /**
     * Leaves id at 0 and every String field null.
     */
    public AlbumItemEntity(){}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsBurnAfterReading() {
        return isBurnAfterReading;
    }

    public void setIsBurnAfterReading(String isBurnAfterReading) {
        this.isBurnAfterReading = isBurnAfterReading;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getIsNeedToPay() {
        return isNeedToPay;
    }

    public void setIsNeedToPay(String isNeedToPay) {
        this.isNeedToPay = isNeedToPay;
    }

    public String getIsOneself() {
        return isOneself;
    }

    public void setIsOneself(String isOneself) {
        this.isOneself = isOneself;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReadyPrice() {
        return readyPrice;
    }

    public void setReadyPrice(String readyPrice) {
        this.readyPrice = readyPrice;
    }

    public String getIsBurnDown() {
        return isBurnDown;
    }

    public void setIsBurnDown(String isBurnDown) {
        this.isBurnDown = isBurnDown;
    }
}
