/*
 * Holds the seven String parameters of a search request and implements MSFetcherRequest, so an
 * instance can be handed to a fetcher as its request object. Every value is kept exactly as the
 * caller gave it, with no parsing or checks. Number-like values such as the page index therefore
 * stay Strings, and no range check is made on them.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class SearchProgramNewsEntityRequest implements MSFetcherRequest {

    String pageIndex;
    String searchType;
    String pageSize;
    String stationTypeId;
    String releaseTimeType;
    String sex;
    String ciryName;

    /**
     * All seven arguments are Strings in a fixed order, so swapping two of them, such as pageIndex
     * and pageSize, still compiles and stores each value in the wrong field. Null is accepted for
     * any argument.
     */
    public SearchProgramNewsEntityRequest(String pageIndex, String searchType, String pageSize, String stationTypeId, String releaseTimeType, String sex, String ciryName) {
        this.pageIndex = pageIndex;
        this.searchType = searchType;
        this.pageSize = pageSize;
        this.stationTypeId = stationTypeId;
        this.releaseTimeType = releaseTimeType;
        this.sex = sex;
        this.ciryName = ciryName;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageIndex() {
        return this.pageIndex;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchType() {
        return this.searchType;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public void setStationTypeId(String stationTypeId) {
        this.stationTypeId = stationTypeId;
    }

    public String getStationTypeId() {
        return this.stationTypeId;
    }

    public void setReleaseTimeType(String releaseTimeType) {
        this.releaseTimeType = releaseTimeType;
    }

    public String getReleaseTimeType() {
        return this.releaseTimeType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return this.sex;
    }

    public void setCiryName(String ciryName) {
        this.ciryName = ciryName;
    }

    public String getCiryName() {
        return this.ciryName;
    }
}
