// Stand-in for AMap map SDK's MyLocationStyle (com.amap.api.maps.model): how the my-location layer
// shows; the stand-in keeps the settings.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private long interval = 1000;
    private boolean showMyLocation = true;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
