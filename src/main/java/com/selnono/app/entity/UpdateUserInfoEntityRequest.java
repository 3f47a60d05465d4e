/*
 * Implements MSFetcherRequest carrying thirteen profile fields, all as strings, each with its own
 * getter and setter. Every value is stored exactly as given: birthday, height and weight are not
 * parsed. province, city and area are three independent strings with no check that they agree.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UpdateUserInfoEntityRequest implements MSFetcherRequest {
    String headPortrait;
    String nickName;
    String birthday;
    String hobby;
    String expectedPartner;
    String occupation;
    String weChat;
    /**
     * height and weight are text; their units and number format are whatever the caller puts in.
     */
    String height;
    String weight;
    String province;
    String city;
    String area;
    String introduction;

    /**
     * Takes all thirteen values in the order the fields are declared, from headPortrait to
     * introduction. Every parameter is a String, so a call that swaps two neighbours, for example
     * height and weight, still compiles and silently stores the wrong values. Callers must follow
     * this order exactly. With no no-argument constructor, a caller that changes only one field
     * still has to pass a value for each of the other twelve.
     */
    public UpdateUserInfoEntityRequest(String headPortrait, String nickName, String birthday, String hobby, String expectedPartner, String occupation, String weChat, String height, String weight, String province, String city, String area, String introduction) {
        this.headPortrait = headPortrait;
        this.nickName = nickName;
        this.birthday = birthday;
        this.hobby = hobby;
        this.expectedPartner = expectedPartner;
        this.occupation = occupation;
        this.weChat = weChat;
        this.height = height;
        this.weight = weight;
        this.province = province;
        this.city = city;
        this.area = area;
        this.introduction = introduction;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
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

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroduction() {
        return introduction;
    }
}
