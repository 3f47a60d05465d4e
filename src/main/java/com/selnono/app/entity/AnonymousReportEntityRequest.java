/*
 * Holds the report form sent to the anonymous report endpoint: the selected report ids, the
 * photos, a contact phone, the description, the reported user's id and the report type. Every
 * field is a String, with no checks on content. The plural names reportIds and photos still hold a
 * single String each, so several values must be packed into one string before construction.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class AnonymousReportEntityRequest implements MSFetcherRequest {
    String reportIds;
    String photos;
    String phone;
    String reportDescribe;
    String reportUserId;
    String reportType;

    /**
     * Six String parameters in a fixed order; swapping two still compiles, so callers must match
     * this order exactly.
     */
    public AnonymousReportEntityRequest(String reportIds, String photos, String phone, String reportDescribe, String reportUserId, String reportType) {
        this.reportIds = reportIds;
        this.photos = photos;
        this.phone = phone;
        this.reportDescribe = reportDescribe;
        this.reportUserId = reportUserId;
        this.reportType = reportType;
    }

    /**
     * Setters allow a field to change after construction, before the request is sent.
     */
    public void setReportIds(String reportIds){
        this.reportIds = reportIds;
    }
    public String getReportIds(){
        return reportIds;
    }
    public void setPhotos(String photos){
        this.photos = photos;
    }
    public String getPhotos(){
        return photos;
    }
    public void setPhone(String phone){
        this.phone = phone;
    }
    public String getPhone(){
        return phone;
    }
    public void setReportDescribe(String reportDescribe){
        this.reportDescribe = reportDescribe;
    }
    public String getReportDescribe(){
        return reportDescribe;
    }
    public void setReportUserId(String reportUserId){
        this.reportUserId = reportUserId;
    }
    public String getReportUserId(){
        return reportUserId;
    }
    public void setReportType(String reportType){
        this.reportType = reportType;
    }
    public String getReportType(){
        return reportType;
    }
}
