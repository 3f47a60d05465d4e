/*
 * Holds seven String fields describing a user entry, each read and written through a paired getter
 * and setter. Nothing is parsed or validated, so a numeric age arrives as text.
 */
package com.selnono.app.entity;

public class RelationshipItemEntity extends BaseEntity {
    /**
     * Leaves all seven fields null until setters fill them.
     */
    public RelationshipItemEntity() {
    }

    /**
     * All seven parameters are Strings, so swapping two, such as sex and age, still compiles. Keep
     * the order userId, userPhoto, sex, age, userNickName, createTime, createTimeStr.
     */
    public RelationshipItemEntity(String userId, String userPhoto, String sex, String age, String userNickName, String createTime, String createTimeStr) {
        this.userId = userId;
        this.userPhoto = userPhoto;
        this.sex = sex;
        this.age = age;
        this.userNickName = userNickName;
        this.createTime = createTime;
        this.createTimeStr = createTimeStr;
    }

    /**
     * Fields are package-private, so other classes in this package can read or change them without
     * the accessors.
     */
    String userId;
    String userPhoto;
    String sex;
    String age;
    String userNickName;
    String createTime;
    String createTimeStr;

    public void setUserId(String userId){
        this.userId = userId;
    }
    public String getUserId(){
        return this.userId;
    }
    public void setUserPhoto(String userPhoto){
        this.userPhoto = userPhoto;
    }
    public String getUserPhoto(){
        return this.userPhoto;
    }
    public void setSex(String sex){
        this.sex = sex;
    }
    public String getSex(){
        return this.sex;
    }
    public void setAge(String age){
        this.age = age;
    }
    public String getAge(){
        return this.age;
    }
    public void setUserNickName(String userNickName){
        this.userNickName = userNickName;
    }
    public String getUserNickName(){
        return this.userNickName;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setCreateTimeStr(String createTimeStr){
        this.createTimeStr = createTimeStr;
    }
    public String getCreateTimeStr(){
        return this.createTimeStr;
    }

}
