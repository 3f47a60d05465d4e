/*
 * Lets the user pick a place on a map and send it. The map starts at the location held by
 * LocationManager, and a POI search fills a list below the map. Tapping a row moves the camera and
 * the choice marker to that place. initWidget builds the list adapter, the two markers and the map
 * settings, and hooks the search box so every edit runs initSearchResult. That search answers
 * asynchronously in onPoiSearched. The fields nowPosition, title and area describe the current
 * choice; row taps and the refresh button set them. Choosing takes a map screenshot, writes it as
 * a PNG file and hands the point, the text and the file path to the presenter.
 */
package com.selnono.app.business.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.db.DlLog;
import com.selnono.app.util.LocationManager;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own POI search listener and as the map's LocationSource, so the map itself calls
 * activate to start the location client.
 */
@Route(path = "/app/AMap")
public class AMapActivity extends BaseActivity<AMapContract.Presenter> implements AMapContract.View
        , PoiSearch.OnPoiSearchListener, LocationSource, AMapLocationListener {
    @BindView(R.id.edit_location)
    EditText editLocation;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.rv_address)
    MSRecyclerView rvAddress;
    @BindView(R.id.tv_choose)
    MSTextView tvChoose;
    /**
     * Created in activate; stopped, destroyed and cleared in onDestroy.
     */
    AMapLocationClient mlocationClient;
    LocationSource.OnLocationChangedListener mListener;//定位监听器
    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption;
    AMap aMap;
    PoiSearch.Query query;// Poi查询条件类
    PoiSearch poiSearch;// POI搜索
    /**
     * Rows shown by adapter; onPoiSearched clears and refills this same list object, so the
     * adapter keeps seeing it.
     */
    List<PoiItem> list = new ArrayList<>();
    CommonAdapter adapter;
    /**
     * Index into list of the row marked as selected. A new search replaces the list and clears
     * this mark when a row had been tapped.
     */
    int chooseIndex = 0;
    /**
     * marker stays at the starting location; chooseMarker follows the chosen place.
     */
    Marker marker, chooseMarker;
    /**
     * The chosen point that gets sent; refresh assigns myPosition to it by reference, which
     * onPoiSearched checks.
     */
    LatLng nowPosition;
    /**
     * Starting point, read from marker once in initWidget.
     */
    LatLng myPosition;
    /**
     * Address text, district name and saved screenshot path, all passed to sendLocation.
     */
    String title, area, path;

    @Override
    public AMapContract.Presenter initPresenter() {
        return new AMapPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_amap);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // The map view needs each activity lifecycle call forwarded to it; the overrides below do
        // the same for destroy, resume, pause and saved state.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates before the client is released.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        mlocationClient = null;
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
    public void initWidget() {
        title = LocationManager.getInstance().getLocation().getAddress();
        area = LocationManager.getInstance().getLocation().getDistrict();
        // Each row shows its check mark only when its index equals chooseIndex, so a value of -1
        // marks no row.
        adapter = new CommonAdapter(this, R.layout.item_amap_search, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                if (chooseIndex == position) {
                    holder.setVisible(R.id.img_select, true);
                } else {
                    holder.setVisible(R.id.img_select, false);
                }
                // A POI whose toString text is empty shows only its snippet; otherwise the text is
                // followed by the snippet in brackets, e.g. "Park" and "Gate 2" give "Park(Gate
                // 2)".
                if (TextUtils.isEmpty(list.get(position).toString())) {
                    holder.setText(R.id.tv_address, list.get(position).getSnippet());
                } else {
                    holder.setText(R.id.tv_address, list.get(position).toString() + "(" + list.get(position).getSnippet() + ")");
                }
                // The second line is the distance from the stored location to the POI, then " | ",
                // then the POI's district name.
                holder.setText(R.id.tv_distance, LocationManager.getDistance(new LatLng(LocationManager.getInstance().getLocation().getLatitude(),
                        LocationManager.getInstance().getLocation().getLongitude())
                        , new LatLng(list.get(position).getLatLonPoint().getLatitude(), list.get(position).getLatLonPoint().getLongitude())) + " | " + list.get(position).getAdName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a row makes it the choice: title, area and nowPosition are what
                // tv_choose later sends.
                title = list.get(position).toString();
                area = list.get(position).getAdName();
                nowPosition = new LatLng(list.get(position).getLatLonPoint().getLatitude(), list.get(position).getLatLonPoint().getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(nowPosition, 15));
                chooseMarker.setPosition(nowPosition);
                chooseIndex = position;
                // Redraws all rows so the old check mark is cleared and the new one is shown.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvAddress.setAdapter(adapter);
        // The map object is fetched once and reused.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The my-location dot refreshes every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(true);
        // Both markers start at the location stored in LocationManager; marker stays there while
        // chooseMarker moves with the choice.
        marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.ic_location_marker))).position(
                new LatLng(LocationManager.getInstance().getLocation().getLatitude(), LocationManager.getInstance().getLocation().getLongitude())));
        chooseMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.ic_choose_location))).position(
                new LatLng(LocationManager.getInstance().getLocation().getLatitude(), LocationManager.getInstance().getLocation().getLongitude())));
        // nowPosition and myPosition both start from marker, so before any tap the choice is the
        // starting location.
        nowPosition = marker.getPosition();
        myPosition = marker.getPosition();
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // Once the layer is enabled on the next line, the map calls activate on this source, which
        // creates mlocationClient.
        aMap.setLocationSource(this);//设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setZoomControlsEnabled(false);
        editLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit starts a new search. onPoiSearched replaces the list only with the
                // result of the latest query.
                initSearchResult();
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        // Runs the first search before any text is typed, so the key falls back to the AOI name.
        initSearchResult();
        // Centres on the starting point at zoom 15, the same zoom used by row taps and refresh.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(nowPosition, 15));
    }

    @Override
    @OnClick({R.id.tv_choose, R.id.img_refresh, R.id.relative_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose:
                // Disabled so that a second tap cannot start another screenshot. It is re-enabled
                // only on failure, so it stays off after a successful hand-off.
                tvChoose.setEnabled(false);
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int i) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                        if (null == bitmap) {
                            tvChoose.setEnabled(true);
                            return;
                        }
                        try {
                            // The file is saved under the external storage root, named with a
                            // yyyyMMddHHmmss stamp, so sends made in different seconds get
                            // different names.
                            path = Environment.getExternalStorageDirectory() + "/mc_location_" + sdf.format(new Date()) + ".png";
                            FileOutputStream fos;
                            fos = new FileOutputStream(path);
                            // The quality value does not matter for lossless PNG; b tells whether
                            // the bitmap was written.
                            final boolean b = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            // Flush and close sit in separate try blocks so that close still runs
                            // when flush fails.
                            try {
                                fos.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Only a written file is sent, together with the chosen point and its
                            // text.
                            if (b) {
                                presenter.sendLocation(nowPosition.latitude, nowPosition.longitude, title, area, path);
                            } else {
                                showErrorTips("发送失败");
                                tvChoose.setEnabled(true);
                            }

                        } catch (FileNotFoundException e) {
                            // If the file cannot be opened, nothing is sent and a tip is shown.
                            e.printStackTrace();
                            showErrorTips("发送失败");
                            tvChoose.setEnabled(true);
                        }
                    }
                });
                break;
            case R.id.img_refresh:
                // Resets the position, title, area, chooseMarker, the highlighted row and the
                // camera to the starting location.
                nowPosition = myPosition;
                title = LocationManager.getInstance().getLocation().getAddress();
                area = LocationManager.getInstance().getLocation().getDistrict();
                chooseMarker.setPosition(myPosition);
                chooseIndex = 0;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(nowPosition, 15));
                adapter.notifyDataSetChanged();
                break;
            case R.id.relative_back:
                finish();
                break;
        }
    }

    // 响应区域查询
    private void initSearchResult() {
        //注意判空
        String key;
        // Uses the trimmed text of the search box, or the AOI name of the stored location when the
        // box is blank or holds only spaces.
        if (!TextUtils.isEmpty(editLocation.getText().toString().trim())) {
            key = editLocation.getText().toString().trim();
        } else {
            key = LocationManager.getInstance().getLocation().getAoiName();
        }
        DlLog.i("key:" + key);
        // The query is kept in a field so onPoiSearched can drop answers to older queries.
        query = new PoiSearch.Query(key, "", "");
        // 设置每页最多返回多少条信息
        query.setPageSize(30);
        // Only the first page is ever requested.
        query.setPageNum(0);
        // A new PoiSearch is built for each query and answers to this activity's onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        DlLog.i("searchItem:" + poiItem.toString());
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result, a null list or an older query's result leaves the previous rows in place.
        // The result code is only logged.
        if (poiResult != null && query.equals(poiResult.getQuery()) && poiResult.getPois() != null) {
            list.clear();
            list.addAll(poiResult.getPois());
            // nowPosition is compared by reference. After refresh it is myPosition itself, so the
            // first row is marked; after a row tap it is a new LatLng, so -1 marks no row.
            chooseIndex = nowPosition == myPosition ? 0 : -1;
            adapter.notifyDataSetChanged();
            for (int j = 0; j < list.size(); j++) {
                DlLog.i("search:" + list.get(j).toString());
            }
            DlLog.i("search:code--" + i);
        }
    }

    /**
     * Called by the map through the LocationSource; it starts a high-accuracy location client that
     * reports to this activity's onLocationChanged.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }
}
