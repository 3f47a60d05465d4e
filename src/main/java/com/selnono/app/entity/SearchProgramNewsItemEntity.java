/*
 * Plain data holder for one search result item, with twenty-five String fields and a getter and
 * setter for each. Values arrive either through the all-argument constructor or through an empty
 * instance filled by setters. Nothing is parsed, checked or derived, so flags, counts and times
 * stay in the String form they were given.
 */
package com.selnono.app.entity;

public class SearchProgramNewsItemEntity extends BaseEntity {

    String id;
    String userId;
    String type;
    /**
     * Kept as one String. This class does no splitting, so any list of images must be taken apart
     * by the code that reads it.
     */
    String images;
    /**
     * The is-prefixed fields and sameSexHiding are Strings, not booleans, so a reader must compare
     * against the exact text received. A null or unexpected value is stored unchanged.
     */
    String isProhibitComment;
    String isEnroll;
    String isFabulous;
    String isFollow;
    String sameSexHiding;
    /**
     * createTime and createTimeStr are stored independently. Nothing here keeps the two in step,
     * so setting one leaves the other as it was.
     */
    String createTime;
    /**
     * Counts such as praisedCount, commentCount and enrollCount are Strings. Integer.parseInt on
     * them throws NumberFormatException for null, empty or non-numeric text, so callers must guard
     * before doing arithmetic.
     */
    String praisedCount;
    String status;
    String title;
    String stationTypeId;
    String expectedObject;
    /**
     * activityTime and activityTimeStr follow the same pattern as the create times: two
     * independent fields with no conversion between them.
     */
    String activityTime;
    String activityAddress;
    String userNickName;
    String userPhoto;
    String stationTypeName;
    String commentCount;
    String enrollCount;
    String createTimeStr;
    String activityTimeStr;
    String rank;

    /**
     * An empty instance has every field null until its setter is called, which lets the object be
     * filled field by field.
     */
    public SearchProgramNewsItemEntity() {
    }

    /**
     * Takes all twenty-five values positionally in field order. Since every argument is a String,
     * swapping two of them compiles without warning and stores each value in the wrong field.
     */
    public SearchProgramNewsItemEntity(String id, String userId, String type, String images, String isProhibitComment, String isEnroll, String isFabulous, String isFollow, String sameSexHiding, String createTime, String praisedCount, String status, String title, String stationTypeId, String expectedObject, String activityTime, String activityAddress, String userNickName, String userPhoto, String stationTypeName, String commentCount, String enrollCount, String createTimeStr, String activityTimeStr, String rank) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.images = images;
        this.isProhibitComment = isProhibitComment;
        this.isEnroll = isEnroll;
        this.isFabulous = isFabulous;
        this.isFollow = isFollow;
        this.sameSexHiding = sameSexHiding;
        this.createTime = createTime;
        this.praisedCount = praisedCount;
        this.status = status;
        this.title = title;
        this.stationTypeId = stationTypeId;
        this.expectedObject = expectedObject;
        this.activityTime = activityTime;
        this.activityAddress = activityAddress;
        this.userNickName = userNickName;
        this.userPhoto = userPhoto;
        this.stationTypeName = stationTypeName;
        this.commentCount = commentCount;
        this.enrollCount = enrollCount;
        this.createTimeStr = createTimeStr;
        this.activityTimeStr = activityTimeStr;
        this.rank = rank;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored id as given, or null if neither the constructor nor setId supplied one.
     */
    public String getId() {
        return this.id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return this.images;
    }

    public void setIsProhibitComment(String isProhibitComment) {
        this.isProhibitComment = isProhibitComment;
    }

    public String getIsProhibitComment() {
        return this.isProhibitComment;
    }

    public void setIsEnroll(String isEnroll) {
        this.isEnroll = isEnroll;
    }

    public String getIsEnroll() {
        return this.isEnroll;
    }

    public void setIsFabulous(String isFabulous) {
        this.isFabulous = isFabulous;
    }

    public String getIsFabulous() {
        return this.isFabulous;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsFollow() {
        return this.isFollow;
    }

    public void setSameSexHiding(String sameSexHiding) {
        this.sameSexHiding = sameSexHiding;
    }

    public String getSameSexHiding() {
        return this.sameSexHiding;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setPraisedCount(String praisedCount) {
        this.praisedCount = praisedCount;
    }

    /**
     * Returns the raw String or null; no default of "0" is supplied when the field was never set.
     */
    public String getPraisedCount() {
        return this.praisedCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setStationTypeId(String stationTypeId) {
        this.stationTypeId = stationTypeId;
    }

    public String getStationTypeId() {
        return this.stationTypeId;
    }

    public void setExpectedObject(String expectedObject) {
        this.expectedObject = expectedObject;
    }

    public String getExpectedObject() {
        return this.expectedObject;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityTime() {
        return this.activityTime;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityAddress() {
        return this.activityAddress;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserNickName() {
        return this.userNickName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserPhoto() {
        return this.userPhoto;
    }

    public void setStationTypeName(String stationTypeName) {
        this.stationTypeName = stationTypeName;
    }

    public String getStationTypeName() {
        return this.stationTypeName;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentCount() {
        return this.commentCount;
    }

    public void setEnrollCount(String enrollCount) {
        this.enrollCount = enrollCount;
    }

    public String getEnrollCount() {
        return this.enrollCount;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreateTimeStr() {
        return this.createTimeStr;
    }

    public void setActivityTimeStr(String activityTimeStr) {
        this.activityTimeStr = activityTimeStr;
    }

    public String getActivityTimeStr() {
        return this.activityTimeStr;
    }

    /**
     * rank is also kept as a String, so sorting by it as text puts "10" before "9". Parse it first
     * to get numeric order.
     */
    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRank() {
        return this.rank;
    }
}
