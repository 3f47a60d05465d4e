/*
 * Bundles nine String values for a release call, each stored as given and exposed through a getter
 * and setter. Nothing is validated, so empty or null values pass through unchanged to
 * ReleaseEntityFetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ReleaseEntityRequest implements MSFetcherRequest {

    /**
     * There is no no-argument constructor, so every instance starts with all nine values. Because
     * all nine are Strings, swapping two arguments, such as activityTime and activityAddress,
     * compiles and silently sends wrong data.
     */
    public ReleaseEntityRequest(String type, String images, String isProhibitComment, String sameSexHiding, String title, String stationTypeId, String expectedObject, String activityTime, String activityAddress) {
        this.type = type;
        this.images = images;
        this.isProhibitComment = isProhibitComment;
        this.sameSexHiding = sameSexHiding;
        this.title = title;
        this.stationTypeId = stationTypeId;
        this.expectedObject = expectedObject;
        this.activityTime = activityTime;
        this.activityAddress = activityAddress;
    }

    String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Kept as one String rather than a list, so any multi-image value must already be combined by
     * the caller.
     */
    String images;

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return this.images;
    }

    /**
     * This and sameSexHiding are Strings, not booleans, so any text is accepted here without
     * checks.
     */
    String isProhibitComment;

    public void setIsProhibitComment(String isProhibitComment) {
        this.isProhibitComment = isProhibitComment;
    }

    public String getIsProhibitComment() {
        return this.isProhibitComment;
    }

    String sameSexHiding;

    public void setSameSexHiding(String sameSexHiding) {
        this.sameSexHiding = sameSexHiding;
    }

    public String getSameSexHiding() {
        return this.sameSexHiding;
    }

    String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    String stationTypeId;

    public void setStationTypeId(String stationTypeId) {
        this.stationTypeId = stationTypeId;
    }

    public String getStationTypeId() {
        return this.stationTypeId;
    }

    String expectedObject;

    public void setExpectedObject(String expectedObject) {
        this.expectedObject = expectedObject;
    }

    public String getExpectedObject() {
        return this.expectedObject;
    }

    /**
     * Stored as text with no date parsing, so its format is whatever the caller passes.
     */
    String activityTime;

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityTime() {
        return this.activityTime;
    }


    String activityAddress;

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityAddress() {
        return this.activityAddress;
    }
}
