/*
 * Describes one item as five strings (id, userId, programNewsId, userNickName and userPhoto) plus
 * the inherited msg, with no logic beyond getting and setting.
 */
package com.selnono.app.entity;

public class FabulousItemEntity extends BaseEntity {

    /**
     * Every field starts null when the empty constructor is used, so readers should handle missing
     * values.
     */
    String id;
    String userId;
    String programNewsId;
    String userNickName;
    String userPhoto;

    public FabulousItemEntity() {
    }

    /**
     * The five String arguments follow field order; since all share one type, swapping id and
     * userId, or nickname and photo, compiles silently.
     */
    public FabulousItemEntity(String id, String userId, String programNewsId, String userNickName, String userPhoto) {
        this.id = id;
        this.userId = userId;
        this.programNewsId = programNewsId;
        this.userNickName = userNickName;
        this.userPhoto = userPhoto;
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

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserPhoto() {
        return userPhoto;
    }
}
