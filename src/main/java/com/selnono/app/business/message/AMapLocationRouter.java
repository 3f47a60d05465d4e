/*
 * Carries one received location, its coordinates and place text, to the screen registered under
 * PATH. Every value stays the string the message carried, and nothing here parses lat or lng into
 * numbers.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for AMapLocationActivity: the received location to show, as the message carries it (strings).
 */
public class AMapLocationRouter extends MSBaseRouter {

    public static final String PATH = "/app/AMapLocation";

    private String lat;
    private String lng;
    private String area;
    private String address;

    /**
     * The order is latitude, longitude, area, address; swapping the first two strings still
     * compiles but moves the point.
     */
    public AMapLocationRouter(String lat, String lng, String area, String address) {
        this.lat = lat;
        this.lng = lng;
        this.area = area;
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
