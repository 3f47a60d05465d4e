/*
 * Carries ten is* setting values as Strings, filled either field by field through setters or all
 * at once by the ten-argument constructor; getters return the stored value unchanged, and nothing
 * in the class checks or converts it.
 */
package com.selnono.app.entity;

public class UserSettingEntity extends BaseEntity {
    /**
     * None of the is* fields is a boolean; each holds whatever String the setter or constructor
     * received, so callers compare its text, and a field never set stays null.
     */
    String isListHidden;
    String isHiddenDistance;
    String isHiddenOnlineTime;
    String isPrivateChatNotification;
    String isBroadcastRegistrationNotice;
    String isFabulousNotice;
    String isCommentNotice;
    String isProgramNotice;
    /**
     * Every field is package-private, so other classes in com.selnono.app.entity can read or
     * change it without going through the setter.
     */
    String isLookReq;
    String isConnectWithMe;

    /**
     * Leaves all ten fields null until setters run.
     */
    public UserSettingEntity() {
    }

    /**
     * The ten String parameters map to fields by position only; the compiler cannot catch two
     * swapped arguments, such as isCommentNotice and isProgramNotice, so keep the call order
     * identical to this list.
     */
    public UserSettingEntity(String isListHidden, String isHiddenDistance, String isHiddenOnlineTime, String isPrivateChatNotification, String isBroadcastRegistrationNotice, String isFabulousNotice, String isCommentNotice, String isProgramNotice, String isLookReq, String isConnectWithMe) {
        this.isListHidden = isListHidden;
        this.isHiddenDistance = isHiddenDistance;
        this.isHiddenOnlineTime = isHiddenOnlineTime;
        this.isPrivateChatNotification = isPrivateChatNotification;
        this.isBroadcastRegistrationNotice = isBroadcastRegistrationNotice;
        this.isFabulousNotice = isFabulousNotice;
        this.isCommentNotice = isCommentNotice;
        this.isProgramNotice = isProgramNotice;
        this.isLookReq = isLookReq;
        this.isConnectWithMe = isConnectWithMe;
    }

    /**
     * Each setter replaces one field and leaves the other nine untouched, so a partly built object
     * can mix new and null values.
     */
    public void setIsListHidden(String isListHidden) {
        this.isListHidden = isListHidden;
    }

    public String getIsListHidden() {
        return isListHidden;
    }

    public void setIsHiddenDistance(String isHiddenDistance) {
        this.isHiddenDistance = isHiddenDistance;
    }

    public String getIsHiddenDistance() {
        return isHiddenDistance;
    }

    public void setIsHiddenOnlineTime(String isHiddenOnlineTime) {
        this.isHiddenOnlineTime = isHiddenOnlineTime;
    }

    public String getIsHiddenOnlineTime() {
        return isHiddenOnlineTime;
    }

    public void setIsPrivateChatNotification(String isPrivateChatNotification) {
        this.isPrivateChatNotification = isPrivateChatNotification;
    }

    public String getIsPrivateChatNotification() {
        return isPrivateChatNotification;
    }

    public void setIsBroadcastRegistrationNotice(String isBroadcastRegistrationNotice) {
        this.isBroadcastRegistrationNotice = isBroadcastRegistrationNotice;
    }

    public String getIsBroadcastRegistrationNotice() {
        return isBroadcastRegistrationNotice;
    }

    public void setIsFabulousNotice(String isFabulousNotice) {
        this.isFabulousNotice = isFabulousNotice;
    }

    public String getIsFabulousNotice() {
        return isFabulousNotice;
    }

    public void setIsCommentNotice(String isCommentNotice) {
        this.isCommentNotice = isCommentNotice;
    }

    public String getIsCommentNotice() {
        return isCommentNotice;
    }

    public void setIsProgramNotice(String isProgramNotice) {
        this.isProgramNotice = isProgramNotice;
    }

    public String getIsProgramNotice() {
        return isProgramNotice;
    }

    public void setIsLookReq(String isLookReq) {
        this.isLookReq = isLookReq;
    }

    public String getIsLookReq() {
        return isLookReq;
    }

    public void setIsConnectWithMe(String isConnectWithMe) {
        this.isConnectWithMe = isConnectWithMe;
    }

    public String getIsConnectWithMe() {
        return isConnectWithMe;
    }
}
