/*
 * Holds three strings for a user, headPortrait, id and nickName, on top of BaseEntity, with a
 * getter and setter for each.
 */
package com.selnono.app.entity;

public class TalkGetUserInfoEntity extends BaseEntity {

    String headPortrait;
    String id;
    String nickName;

    public TalkGetUserInfoEntity() {
    }

    /**
     * Takes headPortrait first, id second and nickName last; the no-argument constructor leaves
     * all three null.
     */
    public TalkGetUserInfoEntity(String headPortrait, String id, String nickName) {
        this.headPortrait = headPortrait;
        this.id = id;
        this.nickName = nickName;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
