// Stand-in for AMap map SDK's MarkerOptions (com.amap.api.maps.model): icon and position of a new marker.
package com.amap.api.maps.model;

public final class MarkerOptions {

    private BitmapDescriptor icon;
    private LatLng position;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }
}
