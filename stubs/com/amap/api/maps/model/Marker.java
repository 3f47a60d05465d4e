// Stand-in for AMap map SDK's Marker (com.amap.api.maps.model): a marker on the stand-in MapView,
// which redraws when the marker moves.
package com.amap.api.maps.model;

import android.view.View;

public final class Marker {

    private final BitmapDescriptor icon;
    private final View owner;
    private LatLng position;

    public Marker(MarkerOptions options, View owner) {
        this.icon = options.getIcon();
        this.position = options.getPosition();
        this.owner = owner;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        owner.invalidate();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
