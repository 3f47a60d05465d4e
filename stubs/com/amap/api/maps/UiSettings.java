// Stand-in for AMap map SDK's UiSettings (com.amap.api.maps): map controls; the stand-in draws none
// and keeps the switch.
package com.amap.api.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
