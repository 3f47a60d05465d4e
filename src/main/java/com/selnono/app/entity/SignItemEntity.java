/*
 * Holds nine String values about one entry over BaseEntity: its id, the user id and programNewsId
 * it links, a status, images, and the user's photo and nickname. Nothing is parsed or validated,
 * and the empty constructor leaves every field null.
 */
package com.selnono.app.entity;

public class SignItemEntity extends BaseEntity {

    String id;
    String userId;
    String programNewsId;
    String status;
    /**
     * createTime and createTimeStr are two unrelated fields here; setting one never updates the
     * other, so both must be filled if both are read.
     */
    String createTime;
    /**
     * images is one String; whether it holds a single reference or several is not decided by this
     * class.
     */
    String images;
    /**
     * userPhoto and userNickName sit beside userId but are not kept in sync with it.
     */
    String userPhoto;
    String userNickName;
    String createTimeStr;

    public SignItemEntity() {
    }

    /**
     * Argument order follows the field order, id first and createTimeStr last.
     */
    public SignItemEntity(String id, String userId, String programNewsId, String status, String createTime, String images, String userPhoto, String userNickName, String createTimeStr) {
        this.id = id;
        this.userId = userId;
        this.programNewsId = programNewsId;
        this.status = status;
        this.createTime = createTime;
        this.images = images;
        this.userPhoto = userPhoto;
        this.userNickName = userNickName;
        this.createTimeStr = createTimeStr;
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

    public void setProgramNewsId(String programNewsId) {
        this.programNewsId = programNewsId;
    }

    public String getProgramNewsId() {
        return programNewsId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }
}
