/*
 * Carries the full detail of one program news post as returned by ProgramDetailEntityFetcher:
 * author, title, images, station type, activity time and place, counts, and several is-prefixed
 * flags. Every value, counts and flags included, is a String, so callers must parse or compare
 * text themselves. The class does no conversion or validation; the no-argument constructor leaves
 * all fields null and the full constructor assigns each argument to its matching field.
 */
package com.selnono.app.entity;

public class ProgramDetailEntity extends BaseEntity {

    String id;
    String userId;
    String type;
    /**
     * images is one String; any split into separate image entries happens outside this class.
     */
    String images;
    /**
     * The is-prefixed values and sameSexHiding are text, not booleans, so a null here and a
     * false-like value are different cases for callers to handle.
     */
    String isProhibitComment;
    String isEnroll;
    String isFabulous;
    String isFollow;
    String sameSexHiding;
    String createTime;
    /**
     * praisedCount, commentCount and enrollCount are strings, so arithmetic needs Integer.parseInt
     * or similar, which throws NumberFormatException for null or non-numeric text.
     */
    String praisedCount;
    String status;
    String title;
    /**
     * stationTypeId and stationTypeName are stored side by side; nothing here checks that the name
     * matches the id.
     */
    String stationTypeId;
    /**
     * rank is kept as text, so sorting by it compares characters: "10" sorts before "9" unless the
     * values are parsed first.
     */
    String rank;
    String expectedObject;
    /**
     * activityTime and activityTimeStr are separate fields; setActivityTime does not refresh the
     * string form.
     */
    String activityTime;
    String activityAddress;
    String userNickName;
    String userPhoto;
    String stationTypeName;
    String commentCount;
    String enrollCount;
    /**
     * createTimeStr is stored apart from createTime and never derived from it here, so the two can
     * disagree if only one is set.
     */
    String createTimeStr;
    String activityTimeStr;

    /**
     * Builds an empty entity whose getters all return null until setters run.
     */
    public ProgramDetailEntity() {
    }

    /**
     * Takes all 25 values positionally, all typed String, so swapping two arguments compiles
     * without error and silently stores them in the wrong fields.
     */
    public ProgramDetailEntity(String id, String userId, String type, String images, String isProhibitComment, String isEnroll, String isFabulous, String isFollow, String sameSexHiding, String createTime, String praisedCount, String status, String title, String stationTypeId, String rank, String expectedObject, String activityTime, String activityAddress, String userNickName, String userPhoto, String stationTypeName, String commentCount, String enrollCount, String createTimeStr, String activityTimeStr) {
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
        this.rank = rank;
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
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public void setIsProhibitComment(String isProhibitComment) {
        this.isProhibitComment = isProhibitComment;
    }

    public String getIsProhibitComment() {
        return isProhibitComment;
    }

    public void setIsEnroll(String isEnroll) {
        this.isEnroll = isEnroll;
    }

    public String getIsEnroll() {
        return isEnroll;
    }

    public void setIsFabulous(String isFabulous) {
        this.isFabulous = isFabulous;
    }

    public String getIsFabulous() {
        return isFabulous;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setSameSexHiding(String sameSexHiding) {
        this.sameSexHiding = sameSexHiding;
    }

    public String getSameSexHiding() {
        return sameSexHiding;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Accepts any text; there is no check that the value is numeric.
     */
    public void setPraisedCount(String praisedCount) {
        this.praisedCount = praisedCount;
    }

    public String getPraisedCount() {
        return praisedCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setStationTypeId(String stationTypeId) {
        this.stationTypeId = stationTypeId;
    }

    public String getStationTypeId() {
        return stationTypeId;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRank() {
        return rank;
    }

    public void setExpectedObject(String expectedObject) {
        this.expectedObject = expectedObject;
    }

    public String getExpectedObject() {
        return expectedObject;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setStationTypeName(String stationTypeName) {
        this.stationTypeName = stationTypeName;
    }

    public String getStationTypeName() {
        return stationTypeName;
    }

    /**
     * Only changes this object's copy of the count.
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setEnrollCount(String enrollCount) {
        this.enrollCount = enrollCount;
    }

    public String getEnrollCount() {
        return enrollCount;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setActivityTimeStr(String activityTimeStr) {
        this.activityTimeStr = activityTimeStr;
    }

    public String getActivityTimeStr() {
        return activityTimeStr;
    }

}
