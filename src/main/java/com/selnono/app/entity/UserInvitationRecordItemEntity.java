/*
 * Holds one invitation record row: tradeMoney and a user's head portrait and nickname, all stored
 * as strings.
 */
package com.selnono.app.entity;

public class UserInvitationRecordItemEntity extends BaseEntity {

    /**
     * A money amount kept as text, so summing several records requires parsing each value first;
     * it is null if unset.
     */
    String tradeMoney;
    String userHeadPortrait;
    String userNickName;

    public UserInvitationRecordItemEntity(String tradeMoney, String userHeadPortrait, String userNickName) {
        this.tradeMoney = tradeMoney;
        this.userHeadPortrait = userHeadPortrait;
        this.userNickName = userNickName;
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public UserInvitationRecordItemEntity() {
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public String getTradeMoney() {
        return tradeMoney;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserNickName() {
        return userNickName;
    }
}
