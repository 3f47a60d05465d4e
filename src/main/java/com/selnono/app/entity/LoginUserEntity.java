/*
 * Holds a user's profile and account data as received from the server: a numeric id plus 26 String
 * fields such as age, location, flags and contact values. Each field has a plain getter and
 * setter. The object is filled either by the long constructor or by the no-argument constructor
 * followed by setters.
 */
package com.selnono.app.entity;

public class LoginUserEntity extends BaseEntity {

    /**
     * Every field except id is a String, so numeric-looking values such as age, height, weight,
     * latitude and longitude must be parsed before any arithmetic. Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on non-numeric text.
     */
    String account;
    String age;
    String birthday;
    String city;
    String createTime;
    String expectedPartner;
    String headPortrait;
    String height;
    String hobby;
    /**
     * A primitive long, so an object built with the no-argument constructor reports 0 here rather
     * than null; code cannot tell a missing id from an id of 0.
     */
    long id;
    /**
     * Flag-like values such as isAuthentication, isInitialize and isOpen are Strings compared by
     * their text. Nothing here restricts them to a fixed set of values.
     */
    String isAuthentication;
    String isInitialize;
    /**
     * Latitude and longitude are separate Strings; using them as coordinates means parsing both,
     * and a null in either breaks the conversion.
     */
    String latitude;
    String loginTime;
    String longitude;
    String nickName;
    String occupation;
    String password;
    String rank;
    String sex;
    String status;
    String constellation;
    String weChat;
    String weight;
    String isOpen;
    String lookMoney;
    String talkId;



    /**
     * Takes id first, although its field is declared tenth; the other 26 Strings follow
     * declaration order. With that many String parameters a swapped pair, for example latitude and
     * longitude or height and weight, compiles silently and stores wrong values.
     */
    public LoginUserEntity(long id,String account, String age, String birthday, String city, String createTime, String expectedPartner, String headPortrait, String height, String hobby, String isAuthentication, String isInitialize, String latitude, String loginTime, String longitude, String nickName, String occupation, String password, String rank,  String sex, String status, String constellation, String weChat, String weight, String isOpen, String lookMoney, String talkId) {
        this.id = id;
        this.account = account;
        this.age = age;
        this.birthday = birthday;
        this.city = city;
        this.createTime = createTime;
        this.expectedPartner = expectedPartner;
        this.headPortrait = headPortrait;
        this.height = height;
        this.hobby = hobby;
        this.isAuthentication = isAuthentication;
        this.isInitialize = isInitialize;
        this.latitude = latitude;
        this.loginTime = loginTime;
        this.longitude = longitude;
        this.nickName = nickName;
        this.occupation = occupation;
        this.password = password;
        this.rank = rank;
        this.sex = sex;
        this.status = status;
        this.constellation = constellation;
        this.weChat = weChat;
        this.weight = weight;
        this.isOpen = isOpen;
        this.lookMoney = lookMoney;
        this.talkId = talkId;
    }

    /**
     * Leaves every String null and id at 0 until the setters fill them.
     */
    public LoginUserEntity() {

    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;

    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;

    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;

    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;

    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;

    }

    public void setExpectedPartner(String expectedPartner) {
        this.expectedPartner = expectedPartner;
    }

    public String getExpectedPartner() {
        return expectedPartner;

    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getHeadPortrait() {
        return headPortrait;

    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeight() {
        return height;

    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getHobby() {
        return hobby;

    }

    public long getId() {
        return id;

    }

    /**
     * Takes a primitive long, so passing a null Long throws NullPointerException on unboxing.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public String getIsAuthentication() {
        return isAuthentication;

    }

    public void setIsInitialize(String isInitialize) {
        this.isInitialize = isInitialize;
    }

    public String getIsInitialize() {
        return isInitialize;

    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;

    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getLoginTime() {
        return loginTime;

    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;

    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;

    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation() {
        return occupation;

    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;

    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRank() {
        return rank;

    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;

    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;

    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getConstellation() {
        return constellation;

    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getWeChat() {
        return weChat;

    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;

    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsOpen() {
        return isOpen;

    }

    /**
     * Held as text, so no rounding or number conversion happens here; the value comes back exactly
     * as set.
     */
    public void setLookMoney(String lookMoney) {
        this.lookMoney = lookMoney;
    }

    public String getLookMoney() {
        return lookMoney;

    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getTalkId() {
        return talkId;

    }


}
