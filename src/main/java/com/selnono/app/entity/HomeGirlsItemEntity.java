/*
 * Describes one entry in the home list as fifteen String fields, from id and headPortrait to
 * visibility flags such as isHiddenDistance and isHiddenOnlineTime, each with a getter and setter
 * that store or return the value unchanged. Nothing is parsed or validated, so numbers like age
 * and distance and every is-flag stay text for the reader to interpret.
 */
package com.selnono.app.entity;

public class HomeGirlsItemEntity extends BaseEntity {

    public HomeGirlsItemEntity() {

    }

    String id;
    String headPortrait;
    String nickName;
    String age;
    String constellation;
    String city;
    String rank;
    String isOpen;
    /**
     * Text with no unit fixed here; converting it, e.g. Double.parseDouble on "1.5", is left to
     * the caller and throws on null.
     */
    String distance;
    String isAuthentication;
    String isOnline;
    String isFollow;
    /**
     * Its name starts with a capital I, unlike the other flags, while its accessors are
     * getIsLookUserInfo and setIsLookUserInfo; renaming it means updating the constructor and the
     * setter too.
     */
    String IsLookUserInfo;
    String isHiddenDistance;
    String isHiddenOnlineTime;

    /**
     * Takes the fifteen values in declaration order; all are Strings, so swapping two arguments
     * still compiles and stores them in the wrong fields.
     */
    public HomeGirlsItemEntity(String id, String headPortrait, String nickName, String age, String constellation, String city, String rank, String isOpen, String distance, String isAuthentication, String isOnline, String isFollow, String isLookUserInfo, String isHiddenDistance, String isHiddenOnlineTime) {
        this.id = id;
        this.headPortrait = headPortrait;
        this.nickName = nickName;
        this.age = age;
        this.constellation = constellation;
        this.city = city;
        this.rank = rank;
        this.isOpen = isOpen;
        this.distance = distance;
        this.isAuthentication = isAuthentication;
        this.isOnline = isOnline;
        this.isFollow = isFollow;
        // Needs no this. because the parameter is isLookUserInfo with a lower-case i, so the bare
        // name here resolves to the field.
        IsLookUserInfo = isLookUserInfo;
        this.isHiddenDistance = isHiddenDistance;
        this.isHiddenOnlineTime = isHiddenOnlineTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getHeadPortrait() {
        return this.headPortrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return this.age;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRank() {
        return this.rank;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsOpen() {
        return this.isOpen;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return this.distance;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public String getIsAuthentication() {
        return this.isAuthentication;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getIsOnline() {
        return this.isOnline;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsFollow() {
        return this.isFollow;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required; without it the
     * assignment would change only the parameter.
     */
    public void setIsLookUserInfo(String IsLookUserInfo) {
        this.IsLookUserInfo = IsLookUserInfo;
    }

    public String getIsLookUserInfo() {
        return this.IsLookUserInfo;
    }

    public String getIsHiddenDistance() {
        return isHiddenDistance;
    }

    public void setIsHiddenDistance(String isHiddenDistance) {
        this.isHiddenDistance = isHiddenDistance;
    }

    public String getIsHiddenOnlineTime() {
        return isHiddenOnlineTime;
    }

    public void setIsHiddenOnlineTime(String isHiddenOnlineTime) {
        this.isHiddenOnlineTime = isHiddenOnlineTime;
    }
}
