/*
 * Shows one given location on a map with its address and district, plus a second marker at the
 * location stored in LocationManager. initMap receives the point and its text, sets up the map and
 * stores the target in nowPosition. initWidget stores the own position that the refresh button
 * uses. The navigation button swaps the info panel for a choice panel, and cancel swaps it back.
 * The choice builds a route from the stored location to nowPosition and opens it in an external
 * navigation app when that app is installed, or opens a web page otherwise.
 */
package com.selnono.app.business.message;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.db.DlLog;
import com.selnono.app.util.AppUtils;
import com.selnono.app.util.LocationManager;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

import java.net.URISyntaxException;

@Route(path = "/app/AMapLocation")
public class AMapLocationActivity extends BaseActivity<AMapLocationContract.Presenter> implements AMapLocationContract.View {
    @BindView(R.id.relative_choose_navigation)
    RelativeLayout relativeChooseNavigation;
    @BindView(R.id.tv_gaode)
    MSTextView tvGaode;
    @BindView(R.id.tv_cancel)
    MSTextView tvCancel;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.img_refresh)
    MSImageView imgRefresh;
    @BindView(R.id.img_navigation)
    MSImageView imgNavigation;
    AMap aMap;
    @BindView(R.id.relative_location_info)
    RelativeLayout relativeLocationInfo;
    @BindView(R.id.tv_address)
    MSTextView tvAddress;
    @BindView(R.id.tv_area)
    MSTextView tvArea;
    /**
     * marker is the shown target; myMarker is the stored own location.
     */
    Marker marker, myMarker;
    LatLng nowPosition;//存储当前marker位置
    /**
     * Own position, read once in initWidget and used by the refresh button.
     */
    LatLng myPosition;


    @Override
    public AMapLocationContract.Presenter initPresenter() {
        return new AMapLocationPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_amaplocation);
    }

    @Override
    public void initWidget() {
        myPosition = new LatLng(LocationManager.getInstance().getLocation().getLatitude(), LocationManager.getInstance().getLocation().getLongitude());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // The map view needs each activity lifecycle call forwarded to it; the overrides below do
        // the same.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle sa) {
        super.onSaveInstanceState(sa);
        mMapView.onSaveInstanceState(sa);
    }

    @Override
    @OnClick({R.id.relative_back, R.id.img_refresh, R.id.img_navigation, R.id.tv_gaode, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.img_refresh:
                // Re-centres on the own position at zoom 16, the zoom initMap uses.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myPosition, 16));
                break;
            case R.id.img_navigation:
                // Opening the choice panel hides the info panel and the navigation button;
                // tv_cancel reverses all three.
                relativeChooseNavigation.setVisibility(View.VISIBLE);
                relativeLocationInfo.setVisibility(View.GONE);
                imgNavigation.setVisibility(View.GONE);
                break;
            case R.id.tv_gaode:
                gaode_navigation();
                break;
            case R.id.tv_cancel:
                relativeChooseNavigation.setVisibility(View.GONE);
                relativeLocationInfo.setVisibility(View.VISIBLE);
                imgNavigation.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Logs both points, then builds a route URI with the stored location as start (slat, slon) and
     * nowPosition as destination (dlat, dlon). nowPosition must already have been set by initMap.
     */
    public void gaode_navigation(){
        DlLog.i("messageAA:  当前  lat:"+nowPosition.latitude+"  lng:"+nowPosition.longitude);
        DlLog.i("messageAA:  目的地  lat:"+LocationManager.getInstance().getLocation().getLatitude()+"  lng:"+LocationManager.getInstance().getLocation().getLongitude());
        try
        {
            // Intent.getIntent parses the URI string; a malformed string throws
            // URISyntaxException, which is caught below, and then nothing is started.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&slat="+LocationManager.getInstance().getLocation().getLatitude()+"&slon="+LocationManager.getInstance().getLocation().getLongitude()+"&sname=当前位置&dlat="+
                    nowPosition.latitude+"&dlon="+nowPosition.longitude+"&dname=目的地&dev=0&m=0&t=0");

            // The route intent is started only when the navigation app's package is installed;
            // otherwise a toast is shown and a web page is opened for viewing.
            if (AppUtils.isAppInstalled(this, "com.autonavi.minimap"))
            {
                startActivity(intent); //启动高德APP
                Toast.makeText(this,  "高德地图正在启动",Toast.LENGTH_LONG).show();
            }
            else //没安装
            {
                Toast.makeText(this,"高德地图没有安装",Toast.LENGTH_LONG).show();
                //高德地图的网址
                Intent intent2 = new Intent();
                intent2.setData(Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=CUSTOM_ID_PLACEHOLDER"));
                intent2.setAction(Intent.ACTION_VIEW);
                this.startActivity(intent2); // 启动高德网站
            }
        }
        catch (URISyntaxException ex)
        {
            ex.printStackTrace();
        }
    }





    @Override
    public void initMap(double lat,double lng,String address,String area) {
        // The map object is fetched on the first call and reused after that.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        tvAddress.setText(address);
        tvArea.setText(area);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Each call adds a target marker at (lat, lng) and an own-location marker at the stored
        // position.
        marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.ic_choose_location))).position(new LatLng(lat, lng)));
        myMarker= aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.ic_location_marker))).position(
                new LatLng(LocationManager.getInstance().getLocation().getLatitude(), LocationManager.getInstance().getLocation().getLongitude())));
        DlLog.i("messageAA:  nowposition  lat:"+lat+"  lng:"+lng);
        // nowPosition comes from the target marker, so the route leads to the point passed in
        // here.
        nowPosition = marker.getPosition();
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(false);
        // The camera centres on the target at zoom 16.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(nowPosition, 16));
    }
}
