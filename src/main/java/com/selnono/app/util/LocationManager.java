/*
 * Keeps one shared copy of the last AMapLocation handed to setLocation, and turns two coordinates
 * into a display distance string. getLocation returns null until setLocation has run.
 */
package com.selnono.app.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;

public class LocationManager {

    static LocationManager manager;

    AMapLocation location;

    public static LocationManager getInstance(){
        if (manager == null){
            manager = new LocationManager();
        }
        return  manager;
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    public AMapLocation getLocation() {
        return location;
    }


    //用于计算两个经纬度间的距离，不足1公里时单位为米，否则为公里
    public static String getDistance(LatLng latLng1, LatLng latLng2) {
        double lng1 = latLng1.longitude * (Math.PI / 180);
        double lng2 = latLng2.longitude * (Math.PI / 180);
        double lat1 = latLng1.latitude * (Math.PI / 180);
        double lat2 = latLng2.latitude * (Math.PI / 180);

        // 球面余弦公式，限制在1以内以免浮点误差导致 acos 返回 NaN
        double s = Math.acos(Math.min(1.0, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng2 - lng1))) * 6371;
        String distance = "";
        // Below 1 km the value is shown in metres, otherwise in kilometres, both rounded half up
        // to two places; e.g. 0.5 km gives 500.00米 and 12.3456 km gives 12.35公里.
        if(s < 1){
            distance = new BigDecimal(s * 1000).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"米";
        }else{
            distance = new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"公里";
        }

        return distance;
    }

}
