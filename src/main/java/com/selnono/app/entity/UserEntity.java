/*
 * Holds one user's profile as a mutable bean: account data, personal details, location, counters,
 * membership expiry, a list of UserPhotoEntity and a list of strings. Apart from the long id and
 * the two lists, every value is a String, including numbers, coordinates, times and yes/no flags,
 * and nothing here parses or checks them. The object is filled either all at once by the long
 * constructor, or empty first and then through the setters. Getters hand back exactly what was
 * stored.
 */
package com.selnono.app.entity;

import java.util.List;

public class UserEntity extends BaseEntity {
    /**
     * The only primitive field, so it is 0 on an object made by the no-argument constructor until
     * setId is called; every String and list field starts as null instead.
     */
    long   id;
    String account;
    String password;
    String tradePassword;
    /**
     * isInitialize, isAuthentication and isOpen are flags kept as text; compare them as strings
     * and allow for null, since nothing here converts them.
     */
    String isInitialize;
    String headPortrait;
    String nickName;
    String sex;
    String birthday;
    /**
     * age is stored independently of birthday; neither is derived from the other, so setting one
     * leaves the other unchanged.
     */
    String age;
    String hobby;
    String expectedPartner;
    String occupation;
    String weChat;
    String height;
    String weight;
    String constellation;
    String isAuthentication;
    String rank;
    /**
     * Coordinates are strings; a caller that needs numbers must parse them, for example with
     * Double.parseDouble, and handle null or malformed text itself.
     */
    String longitude;
    String latitude;
    String province;
    String city;
    String area;
    /**
     * createTime, loginTime and vipExpirationTime are plain strings in whatever format was
     * supplied; ordering or comparing them needs parsing by the caller.
     */
    String createTime;
    String loginTime;
    String status;
    String introduction;
    String isOpen;
    /**
     * followNum, fansNum, visitor and footprint are counts kept as strings, so changing one means
     * parsing it, computing, and storing a new string.
     */
    String lookMoney;
    String followNum;
    String fansNum;
    String visitor;
    String footprint;
    String vipExpirationTime;
    /**
     * photoCount is held apart from photos and is never recomputed from it: a list of 3 photos can
     * sit beside a photoCount of "5". UserPhotoListConvert in this package turns such a list to
     * and from a JSON string.
     */
    List<UserPhotoEntity> photos;
    String photoCount;
    /**
     * Same relation as photos and photoCount: programNewsCount is stored as given, not taken from
     * programNews.size().
     */
    List<String> programNews;
    String programNewsCount;

    /**
     * Takes all 39 values positionally in field order. Since most are Strings, swapping two
     * neighbours such as city and area still compiles and silently stores each value in the
     * other's field.
     */
    public UserEntity(long id, String account, String password, String tradePassword, String isInitialize, String headPortrait, String nickName, String sex, String birthday, String age, String hobby, String expectedPartner, String occupation, String weChat, String height, String weight, String constellation, String isAuthentication, String rank, String longitude, String latitude, String province, String city, String area, String createTime, String loginTime, String status, String introduction, String isOpen, String lookMoney, String followNum, String fansNum, String visitor, String footprint, String vipExpirationTime, List<UserPhotoEntity> photos, String photoCount, List<String> programNews, String programNewsCount) {
        this.id = id;
        this.account = account;
        this.password = password;
        this.tradePassword = tradePassword;
        this.isInitialize = isInitialize;
        this.headPortrait = headPortrait;
        this.nickName = nickName;
        this.sex = sex;
        this.birthday = birthday;
        this.age = age;
        this.hobby = hobby;
        this.expectedPartner = expectedPartner;
        this.occupation = occupation;
        this.weChat = weChat;
        this.height = height;
        this.weight = weight;
        this.constellation = constellation;
        this.isAuthentication = isAuthentication;
        this.rank = rank;
        this.longitude = longitude;
        this.latitude = latitude;
        this.province = province;
        this.city = city;
        this.area = area;
        this.createTime = createTime;
        this.loginTime = loginTime;
        this.status = status;
        this.introduction = introduction;
        this.isOpen = isOpen;
        this.lookMoney = lookMoney;
        this.followNum = followNum;
        this.fansNum = fansNum;
        this.visitor = visitor;
        this.footprint = footprint;
        this.vipExpirationTime = vipExpirationTime;
        // Both lists are kept by reference, not copied, so later changes to the caller's list show
        // through this entity.
        this.photos = photos;
        this.photoCount = photoCount;
        this.programNews = programNews;
        this.programNewsCount = programNewsCount;
    }

    /**
     * Leaves every field at its default, for code that creates the object first and fills it
     * through the setters.
     */
    public UserEntity() {
    }

    public long getId() {
        return this.id;
    }
    /**
     * Accepts any long, including 0 or a negative number; no check is made.
     */
    public void setId(long id) {
        this.id = id;
    }
    public void setAccount(String account) {
        this.account = account;
    }
    public String getAccount() {
        return account;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getPassword() {
        return password;
    }
    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }
    public String getTradePassword() {
        return tradePassword;
    }
    public void setIsInitialize(String isInitialize) {
        this.isInitialize = isInitialize;
    }
    public String getIsInitialize() {
        return isInitialize;
    }
    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
    public String getHeadPortrait() {
        return headPortrait;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getNickName() {
        return nickName;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getSex() {
        return sex;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    public String getBirthday() {
        return birthday;
    }
    public void setAge(String age) {
        this.age = age;
    }
    public String getAge() {
        return age;
    }
    public void setHobby(String hobby) {
        this.hobby = hobby;
    }
    public String getHobby() {
        return hobby;
    }
    public void setExpectedPartner(String expectedPartner) {
        this.expectedPartner = expectedPartner;
    }
    public String getExpectedPartner() {
        return expectedPartner;
    }
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
    public String getOccupation() {
        return occupation;
    }
    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }
    public String getWeChat() {
        return weChat;
    }
    public void setHeight(String height) {
        this.height = height;
    }
    public String getHeight() {
        return height;
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }
    public String getWeight() {
        return weight;
    }
    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }
    public String getConstellation() {
        return constellation;
    }
    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }
    public String getIsAuthentication() {
        return isAuthentication;
    }
    public void setRank(String rank) {
        this.rank = rank;
    }
    public String getRank() {
        return rank;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public String getLongitude() {
        return longitude;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public String getLatitude() {
        return latitude;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public String getProvince() {
        return province;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getCity() {
        return city;
    }
    public void setArea(String area) {
        this.area = area;
    }
    public String getArea() {
        return area;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
    public String getLoginTime() {
        return loginTime;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
    public String getIntroduction() {
        return introduction;
    }
    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
    public String getIsOpen() {
        return isOpen;
    }
    public void setLookMoney(String lookMoney) {
        this.lookMoney = lookMoney;
    }
    public String getLookMoney() {
        return lookMoney;
    }
    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }
    public String getFollowNum() {
        return followNum;
    }
    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }
    public String getFansNum() {
        return fansNum;
    }
    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }
    public String getVisitor() {
        return visitor;
    }
    public void setFootprint(String footprint) {
        this.footprint = footprint;
    }
    public String getFootprint() {
        return footprint;
    }
    public void setVipExpirationTime(String vipExpirationTime) {
        this.vipExpirationTime = vipExpirationTime;
    }
    public String getVipExpirationTime() {
        return vipExpirationTime;
    }
    /**
     * Stores the given reference; passing null clears the photos but leaves photoCount unchanged.
     */
    public void setPhotos(List<UserPhotoEntity> photos) {
        this.photos = photos;
    }
    /**
     * Returns the stored list itself, so adding or removing items through it changes this entity's
     * photos; it is null if never set.
     */
    public List<UserPhotoEntity> getPhotos() {
        return photos;
    }
    public void setPhotoCount(String photoCount) {
        this.photoCount = photoCount;
    }
    public String getPhotoCount() {
        return photoCount;
    }
    public void setProgramNews(List<String> programNews) {
        this.programNews = programNews;
    }
    /**
     * Returns the stored list itself, or null if programNews was never set.
     */
    public List<String> getProgramNews() {
        return programNews;
    }
    public void setProgramNewsCount(String programNewsCount) {
        this.programNewsCount = programNewsCount;
    }
    public String getProgramNewsCount() {
        return programNewsCount;
    }
}
