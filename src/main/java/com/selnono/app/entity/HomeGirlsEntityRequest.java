/*
 * Request for a paged list, carrying a page index and size, a city name and a longitude/latitude
 * pair, all as strings set by the one constructor.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class HomeGirlsEntityRequest implements MSFetcherRequest {
    /**
     * Page values are text, so moving to the next page means parsing, adding one and formatting
     * again: "1" becomes "2".
     */
    String pageIndex;
    String pageSize;
    String cityName;
    String longitude;
    String latitude;

    /**
     * Longitude comes before latitude in the parameter list; passing them latitude first would
     * swap the coordinates without a compile error.
     */
    public HomeGirlsEntityRequest(String pageIndex, String pageSize, String cityName, String longitude, String latitude) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.cityName = cityName;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
