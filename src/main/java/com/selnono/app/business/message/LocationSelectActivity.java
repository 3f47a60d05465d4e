/*
 * Lets the user pick a place by running an AMap POI keyword search and listing up to 30 results,
 * then saving the tapped one. A search is started once when the widgets are set up and again on
 * every text change. Each search uses the typed text as its keyword, or the current location's AOI
 * name when the box is blank. Each search replaces the shared query field, and onPoiSearched only
 * applies a result whose query equals that field. Tapping a row writes its string form to the
 * "RELEASE_LOCATION" preference and closes the screen.
 */
package com.selnono.app.business.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.db.DlLog;
import com.selnono.app.util.LocationManager;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = LocationSelectRouter.PATH)
public class LocationSelectActivity extends BaseActivity<LocationSelectContract.Presenter>
        implements LocationSelectContract.View, PoiSearch.OnPoiSearchListener {

    /**
     * Created in initWidget before the first search is started, so onPoiSearched can always notify
     * it.
     */
    CommonAdapter adapter;

    /**
     * Shared by the adapter, the click listener and onPoiSearched; it is refilled in place so the
     * adapter keeps the same list reference.
     */
    List<PoiItem> list = new ArrayList<>();

    @BindView(R.id.rv_address)
    MSRecyclerView rvAddress;

    @BindView(R.id.edit_location)
    EditText editLocation;

    /**
     * Latest query sent; onPoiSearched accepts a result only if its query equals this one, and
     * onDestroy nulls it so later callbacks are dropped.
     */
    PoiSearch.Query query;

    /**
     * A new instance is made for every search, so this holds only the newest one.
     */
    PoiSearch poiSearch;

    @Override
    public LocationSelectContract.Presenter initPresenter() {
        return new LocationSelectPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_locationselect);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        adapter = new CommonAdapter(this, R.layout.item_amap_search, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {

                // Rows read the POI from list by position rather than from the item argument; an
                // empty string form shows only the snippet, otherwise it shows e.g. "Park(12 Main
                // Rd)".
                if (TextUtils.isEmpty(list.get(position).toString())) {
                    holder.setText(R.id.tv_address, list.get(position).getSnippet());
                } else {
                    holder.setText(R.id.tv_address, list.get(position).toString() + "(" + list.get(position).getSnippet() + ")");
                }
                // Second line is the distance from the device's current location to the POI's
                // coordinates, then " | " and the POI's getAdName value.
                holder.setText(R.id.tv_distance, LocationManager.getDistance(new LatLng(LocationManager.getInstance().getLocation().getLatitude(), LocationManager.getInstance().getLocation().getLongitude()), new LatLng(list.get(position).getLatLonPoint().getLatitude(), list.get(position).getLatLonPoint().getLongitude())) + " | " + list.get(position).getAdName());
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The choice goes back only through this preference, not through an activity
                // result, so the caller must read "RELEASE_LOCATION" after this screen closes.
                SharePreferenceUtil.saveString("RELEASE_LOCATION", list.get(position).toString());
                DlLog.i("选中位置:" + list.get(position).toString());
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        rvAddress.setAdapter(adapter);


        editLocation.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Every keystroke starts a new async search; replies from earlier keystrokes are
                // filtered out by the query check in onPoiSearched.
                initSearchResult();

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void afterTextChanged(Editable s) {

            }

        });

        // First search runs before any typing, so the list opens with places matching the current
        // AOI name.
        initSearchResult();


    }

    private void initSearchResult() {
        String key = "";
        // Whitespace-only input counts as empty and falls back to the location's AOI name.
        if (!TextUtils.isEmpty(editLocation.getText().toString().trim())) {
            key = editLocation.getText().toString().trim();
        } else {
            key = LocationManager.getInstance().getLocation().getAoiName();
        }

        DlLog.i("key:" + key);

        // Empty category and city arguments, so the keyword search is not narrowed by either.
        query = new PoiSearch.Query(key, "", "");
        // Only page 0 with 30 items is ever requested, so at most 30 places are listed.
        query.setPageSize(30);
        query.setPageNum(0);

        // This activity is the listener, so results come back to onPoiSearched and
        // onPoiItemSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With query null, the null check in onPoiSearched rejects any result that arrives after
        // destruction.
        query = null;
        poiSearch = null;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        // Single-item callback only logs; the list is fed by onPoiSearched.
        DlLog.i("searchItem:" + poiItem.toString());
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Drops null results and results from a query other than the latest one.
        if (poiResult != null && poiResult.getPois() != null
                && query != null && query.equals(poiResult.getQuery())) {
            // Results replace the list rather than being appended.
            list.clear();
            list.addAll(poiResult.getPois());
            adapter.notifyDataSetChanged();
            for (int i = 0; i < list.size(); i++) {
                DlLog.i("search:" + list.get(i).toString());
            }

            DlLog.i("search:code--" + rCode);
        }
    }
}
