/*
 * Holds one user's profile as a flat set of fields, each with a plain getter and setter. Apart
 * from id, which is a long, and photos and programNews, which are lists, every value is kept as a
 * String, so numbers, flags, coordinates and times stay as text and any conversion happens in the
 * code that reads them. The class checks nothing: each setter and the full constructor store
 * exactly what they are given, nulls included, and no field is ever worked out from another.
 */
package com.selnono.app.entity;

import java.util.List;

public class FriendInfoEntity  extends BaseEntity{

    /**
     * Primitive long, so it can't be null: an entity built with the no-argument constructor
     * reports 0 from getId until setId is called, while every other field reports null.
     */
    long id;
    String viewPermissions;

    /**
     * Takes all 46 values by position: id, then viewPermissions, then the fields in declaration
     * order from account down to isBlock. Since 43 of them are Strings, passing two neighbours in
     * swapped order still compiles and silently stores each in the other's field, so callers must
     * keep to this order exactly. The two lists are kept by reference, not copied, so later
     * changes to the caller's list also show up in this entity.
     */
    public FriendInfoEntity(long id, String viewPermissions, String account, String password, String tradePassword, String isInitialize, String headPortrait, String nickName, String sex, String birthday, String age, String hobby, String expectedPartner, String occupation, String weChat, String height, String weight, String constellation, String isAuthentication, String rank, String longitude, String latitude, String province, String city, String area, String createTime, String loginTime, String status, String introduction, String isOpen, String lookMoney, String followNum, String fansNum, String visitor, String footprint, String vipExpirationTime, List<UserPhotoEntity> photos, String photoCount, List<String> programNews, String programNewsCount, String haveFreeTimes, String unlockPrompt, String readyPrice, String onOnlineStatus, String isFollow, String isBlock) {
        this.id = id;
        this.viewPermissions = viewPermissions;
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
        this.photos = photos;
        this.photoCount = photoCount;
        this.programNews = programNews;
        this.programNewsCount = programNewsCount;
        this.haveFreeTimes = haveFreeTimes;
        this.unlockPrompt = unlockPrompt;
        this.readyPrice = readyPrice;
        this.onOnlineStatus = onOnlineStatus;
        this.isFollow = isFollow;
        this.isBlock = isBlock;
    }

    /**
     * Leaves every field at its Java default, id at 0 and all the rest null; any field not filled
     * through a setter afterwards reads back that way.
     */
    public FriendInfoEntity() {
    }

    /**
     * These fields are package-private, so any class in com.selnono.app.entity can read or change
     * them without going through the accessors.
     */
    String account;
    String password;
    String tradePassword;
    /**
     * This and the other flag-like fields (isAuthentication, isOpen, isFollow, isBlock) are
     * Strings, not booleans, and the class defines no allowed values, so tests on them must
     * compare text with equals rather than ==.
     */
    String isInitialize;
    String headPortrait;
    String nickName;
    String sex;
    /**
     * Dates and times here, like createTime, loginTime and vipExpirationTime, are plain text with
     * no format enforced, so any ordering or expiry check has to parse them first.
     */
    String birthday;
    /**
     * Kept as text like the other numeric-looking fields (height, weight, lookMoney, followNum,
     * fansNum, readyPrice); turning "25" into 25 needs Integer.parseInt at the call site, which
     * throws NumberFormatException on null or non-numeric text.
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
     * Coordinates are text as well; any distance or map work needs Double.parseDouble on both
     * longitude and latitude, which throws if either is null.
     */
    String longitude;
    String latitude;
    String province;
    String city;
    String area;
    String createTime;
    String loginTime;
    String status;
    String introduction;
    String isOpen;
    String lookMoney;
    String followNum;
    String fansNum;
    String visitor;
    String footprint;
    String vipExpirationTime;
    /**
     * The class never updates photoCount from this list, so each holds whatever was last set for
     * it; a list of three photos can sit beside a photoCount of "5".
     */
    List<UserPhotoEntity> photos;

    String photoCount;
    /**
     * Same relation as photos and photoCount: programNewsCount is stored on its own and is not
     * recomputed from this list's size.
     */
    List<String> programNews;
    String programNewsCount;
    String haveFreeTimes;
    String unlockPrompt;
    String readyPrice;
    String onOnlineStatus;
    String isFollow;
    String isBlock;

    public void setId(long id){
        this.id = id;
    }
    public long getId(){
        return this.id;
    }
    public void setViewPermissions(String viewPermissions){
        this.viewPermissions = viewPermissions;
    }
    public String getViewPermissions(){
        return this.viewPermissions;
    }
    public void setAccount(String account){
        this.account = account;
    }
    public String getAccount(){
        return this.account;
    }
    public void setPassword(String password){
        this.password = password;
    }
    public String getPassword(){
        return this.password;
    }
    public void setTradePassword(String tradePassword){
        this.tradePassword = tradePassword;
    }
    public String getTradePassword(){
        return this.tradePassword;
    }
    public void setIsInitialize(String isInitialize){
        this.isInitialize = isInitialize;
    }
    public String getIsInitialize(){
        return this.isInitialize;
    }
    public void setHeadPortrait(String headPortrait){
        this.headPortrait = headPortrait;
    }
    public String getHeadPortrait(){
        return this.headPortrait;
    }
    public void setNickName(String nickName){
        this.nickName = nickName;
    }
    public String getNickName(){
        return this.nickName;
    }
    public void setSex(String sex){
        this.sex = sex;
    }
    public String getSex(){
        return this.sex;
    }
    public void setBirthday(String birthday){
        this.birthday = birthday;
    }
    public String getBirthday(){
        return this.birthday;
    }
    public void setAge(String age){
        this.age = age;
    }
    public String getAge(){
        return this.age;
    }
    public void setHobby(String hobby){
        this.hobby = hobby;
    }
    public String getHobby(){
        return this.hobby;
    }
    public void setExpectedPartner(String expectedPartner){
        this.expectedPartner = expectedPartner;
    }
    public String getExpectedPartner(){
        return this.expectedPartner;
    }
    public void setOccupation(String occupation){
        this.occupation = occupation;
    }
    public String getOccupation(){
        return this.occupation;
    }
    public void setWeChat(String weChat){
        this.weChat = weChat;
    }
    public String getWeChat(){
        return this.weChat;
    }
    public void setHeight(String height){
        this.height = height;
    }
    public String getHeight(){
        return this.height;
    }
    public void setWeight(String weight){
        this.weight = weight;
    }
    public String getWeight(){
        return this.weight;
    }
    public void setConstellation(String constellation){
        this.constellation = constellation;
    }
    public String getConstellation(){
        return this.constellation;
    }
    public void setIsAuthentication(String isAuthentication){
        this.isAuthentication = isAuthentication;
    }
    public String getIsAuthentication(){
        return this.isAuthentication;
    }
    public void setRank(String rank){
        this.rank = rank;
    }
    public String getRank(){
        return this.rank;
    }
    public void setLongitude(String longitude){
        this.longitude = longitude;
    }
    public String getLongitude(){
        return this.longitude;
    }
    public void setLatitude(String latitude){
        this.latitude = latitude;
    }
    public String getLatitude(){
        return this.latitude;
    }
    public void setProvince(String province){
        this.province = province;
    }
    public String getProvince(){
        return this.province;
    }
    public void setCity(String city){
        this.city = city;
    }
    public String getCity(){
        return this.city;
    }
    public void setArea(String area){
        this.area = area;
    }
    public String getArea(){
        return this.area;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setLoginTime(String loginTime){
        this.loginTime = loginTime;
    }
    public String getLoginTime(){
        return this.loginTime;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }
    public void setIntroduction(String introduction){
        this.introduction = introduction;
    }
    public String getIntroduction(){
        return this.introduction;
    }
    public void setIsOpen(String isOpen){
        this.isOpen = isOpen;
    }
    public String getIsOpen(){
        return this.isOpen;
    }
    public void setLookMoney(String lookMoney){
        this.lookMoney = lookMoney;
    }
    public String getLookMoney(){
        return this.lookMoney;
    }
    public void setFollowNum(String followNum){
        this.followNum = followNum;
    }
    public String getFollowNum(){
        return this.followNum;
    }
    public void setFansNum(String fansNum){
        this.fansNum = fansNum;
    }
    public String getFansNum(){
        return this.fansNum;
    }
    public void setVisitor(String visitor){
        this.visitor = visitor;
    }
    public String getVisitor(){
        return this.visitor;
    }
    public void setFootprint(String footprint){
        this.footprint = footprint;
    }
    public String getFootprint(){
        return this.footprint;
    }
    public void setVipExpirationTime(String vipExpirationTime){
        this.vipExpirationTime = vipExpirationTime;
    }
    public String getVipExpirationTime(){
        return this.vipExpirationTime;
    }
    /**
     * Stores the caller's list itself, so adding to it afterwards also changes what getPhotos
     * returns; passing null makes getPhotos return null rather than an empty list.
     */
    public void setPhotos(List<UserPhotoEntity> photos){
        this.photos = photos;
    }
    /**
     * Returns the stored list, not a copy, so changes a caller makes through it alter this entity.
     */
    public List<UserPhotoEntity> getPhotos(){
        return this.photos;
    }
    public void setPhotoCount(String photoCount){
        this.photoCount = photoCount;
    }
    public String getPhotoCount(){
        return this.photoCount;
    }
    public void setProgramNews(List<String> programNews){
        this.programNews = programNews;
    }
    /**
     * Hands out the stored list directly; it is null when nothing was set, so check for null
     * before iterating.
     */
    public List<String> getProgramNews(){
        return this.programNews;
    }
    public void setProgramNewsCount(String programNewsCount){
        this.programNewsCount = programNewsCount;
    }
    public String getProgramNewsCount(){
        return this.programNewsCount;
    }
    public void setHaveFreeTimes(String haveFreeTimes){
        this.haveFreeTimes = haveFreeTimes;
    }
    public String getHaveFreeTimes(){
        return this.haveFreeTimes;
    }
    public void setUnlockPrompt(String unlockPrompt){
        this.unlockPrompt = unlockPrompt;
    }
    public String getUnlockPrompt(){
        return this.unlockPrompt;
    }
    public void setReadyPrice(String readyPrice){
        this.readyPrice = readyPrice;
    }
    public String getReadyPrice(){
        return this.readyPrice;
    }
    public void setOnOnlineStatus(String onOnlineStatus){
        this.onOnlineStatus = onOnlineStatus;
    }
    public String getOnOnlineStatus(){
        return this.onOnlineStatus;
    }
    public void setIsFollow(String isFollow){
        this.isFollow = isFollow;
    }
    public String getIsFollow(){
        return this.isFollow;
    }
    public void setIsBlock(String isBlock){
        this.isBlock = isBlock;
    }
    public String getIsBlock(){
        return this.isBlock;
    }

}
