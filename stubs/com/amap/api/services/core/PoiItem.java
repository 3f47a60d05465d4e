// Stand-in for AMap search SDK's PoiItem (com.amap.api.services.core): one place found by PoiSearch.
// toString gives the place's name, as the callers show it.
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final String aoiName;
    private final LatLonPoint latLonPoint;

    public PoiItem(String title, String snippet, String provinceName, String cityName, String adName,
                   String aoiName, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.aoiName = aoiName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }

    /** Area of interest the place lies in (stand-in field, used by the location client). */
    public String getAoiName() {
        return aoiName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    @Override
    public String toString() {
        return title;
    }
}
