/*
 * Holds ten string fields describing a version record, together with the inherited msg. They are
 * filled either by the ten-argument constructor or through setters on an empty instance. The class
 * compares nothing itself, so deciding whether an update is needed falls to the caller, which must
 * parse the strings it reads.
 */
package com.selnono.app.entity;

public class CheckAppVersionEntity extends BaseEntity {

    String id;
    String version;
    /**
     * Kept as text, so a check compares string values rather than testing a boolean; null means
     * the field was never set.
     */
    String isUpdate;
    String address;
    String createTime;
    String content;
    String iosAddress;
    String internal;
    /**
     * Kept separate from version and also a String; a numeric comparison needs parsing, since as
     * text "10" sorts before "9".
     */
    String versionNum;
    String type;

    public CheckAppVersionEntity() {
    }

    /**
     * Ten String parameters in a fixed order; mixing up address and iosAddress, or version and
     * versionNum, still compiles.
     */
    public CheckAppVersionEntity(String id, String version, String isUpdate, String address, String createTime, String content, String iosAddress, String internal, String versionNum, String type) {
        this.id = id;
        this.version = version;
        this.isUpdate = isUpdate;
        this.address = address;
        this.createTime = createTime;
        this.content = content;
        this.iosAddress = iosAddress;
        this.internal = internal;
        this.versionNum = versionNum;
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setIosAddress(String iosAddress) {
        this.iosAddress = iosAddress;
    }

    public String getIosAddress() {
        return iosAddress;
    }

    public void setInternal(String internal) {
        this.internal = internal;
    }

    public String getInternal() {
        return internal;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
