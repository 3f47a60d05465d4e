/*
 * Describes one item as seven strings alongside the inherited msg, including two URL fields, a
 * sort value and an isJurisdiction flag. Nothing here interprets the values, so ordering or
 * testing them means parsing or comparing strings.
 */
package com.selnono.app.entity;

public class BannerItemEntity extends BaseEntity {

    String createTime;
    String id;
    String imageUrl;
    String jumpUrl;
    /**
     * Stored as a String, so comparing sort values directly orders them as text, where "10" comes
     * before "9"; parse to a number first when sorting.
     */
    String sort;
    String status;
    String isJurisdiction;

    public BannerItemEntity() {
    }

    /**
     * Seven String parameters in a fixed order; a swap such as imageUrl with jumpUrl is not caught
     * by the compiler.
     */
    public BannerItemEntity(String createTime, String id, String imageUrl, String jumpUrl, String sort, String status, String isJurisdiction) {
        this.createTime = createTime;
        this.id = id;
        this.imageUrl = imageUrl;
        this.jumpUrl = jumpUrl;
        this.sort = sort;
        this.status = status;
        this.isJurisdiction = isJurisdiction;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setIsJurisdiction(String isJurisdiction) {
        this.isJurisdiction = isJurisdiction;
    }

    public String getIsJurisdiction() {
        return isJurisdiction;
    }
}
