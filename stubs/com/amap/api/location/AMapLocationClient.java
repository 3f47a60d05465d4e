// Stand-in for AMap location SDK's AMapLocationClient (com.amap.api.location). GPS and AMap's
// location server are not rebuilt: the position is the setting `selnono.location`
// ("latitude,longitude", system property; 22.5431,114.0579 when absent), and its address parts come
// from the nearest place of the stand-in's place table. startLocation hands one fix to the listener
// on the main looper; stopLocation and onDestroy drop a fix not yet delivered.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

public class AMapLocationClient {

    private static final String DEFAULT_LOCATION = "22.5431,114.0579";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        final AMapLocation location = locate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static AMapLocation locate() {
        String[] parts = System.getProperty("selnono.location", DEFAULT_LOCATION).split(",");
        double latitude = Double.parseDouble(parts[0].trim());
        double longitude = Double.parseDouble(parts[1].trim());
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        PoiItem near = PlaceTable.nearest(latitude, longitude);
        if (near != null) {
            location.setProvince(near.getProvinceName());
            location.setCity(near.getCityName());
            location.setDistrict(near.getAdName());
            location.setAoiName(near.getAoiName());
            String city = near.getCityName().equals(near.getProvinceName()) ? "" : near.getCityName();
            location.setAddress(near.getProvinceName() + city + near.getAdName() + near.getSnippet());
        }
        return location;
    }
}
