/*
 * One entry of UserRemindDataEntity.items; every field, including the count-like noReadingNum, is
 * held as a String.
 */
package com.selnono.app.entity;

public class UserRemindDataItemEntity extends BaseEntity {
    String id;
    /**
     * A String, not a number, so callers must parse it and handle null or non-numeric text before
     * doing arithmetic.
     */
    String noReadingNum;
    String remindContext;
    String remindTypeName;
    String remindImage;

    public UserRemindDataItemEntity() {
    }

    /**
     * Arguments are assigned in field order and are all Strings, so swapped arguments compile
     * silently and land in the wrong field.
     */
    public UserRemindDataItemEntity(String id, String noReadingNum, String remindContext, String remindTypeName, String remindImage) {
        this.id = id;
        this.noReadingNum = noReadingNum;
        this.remindContext = remindContext;
        this.remindTypeName = remindTypeName;
        this.remindImage = remindImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setNoReadingNum(String noReadingNum) {
        this.noReadingNum = noReadingNum;
    }

    public String getNoReadingNum() {
        return noReadingNum;
    }

    public void setRemindContext(String remindContext) {
        this.remindContext = remindContext;
    }

    public String getRemindContext() {
        return remindContext;
    }

    public void setRemindTypeName(String remindTypeName) {
        this.remindTypeName = remindTypeName;
    }

    public String getRemindTypeName() {
        return remindTypeName;
    }

    public void setRemindImage(String remindImage) {
        this.remindImage = remindImage;
    }

    public String getRemindImage() {
        return remindImage;
    }
}
