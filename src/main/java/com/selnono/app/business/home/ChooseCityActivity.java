/*
 * Two-level picker: a province list first, then the cities of the chosen province. Picking a city
 * closes the screen, and finish stores a city name under "choose_city" in shared preferences. The
 * header shows the current location, or the stored user's city when there is no location. type
 * records which level is shown, and provinceIndex and cityIndex record the choices. The refresh
 * area spins an icon and rebuilds the province list.
 */
package com.selnono.app.business.home;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.jaeger.library.StatusBarUtil;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityParseHelper;
import com.selnono.app.R;
import com.selnono.app.db.DbHelper;
import com.selnono.app.util.LocationManager;
import com.selnono.app.view.MSTopBar;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.MSTile;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = ChooseCityRouter.PATH)
public class ChooseCityActivity extends BaseActivity<ChooseCityContract.Presenter> implements ChooseCityContract.View {

    @BindView(R.id.rv_city)
    MSRecyclerView rvCity;
    CommonAdapter adapter;
    /**
     * Holds the names for the level currently shown. It is replaced, not edited, when the level
     * changes, and a new adapter is built around it.
     */
    List<String> list = new ArrayList<>();
    @BindView(R.id.tv_city)
    MSTextView tvCity;
    @BindView(R.id.top_bar)
    MSTopBar topBar;
    @BindView(R.id.tv_reset)
    MSTextView tvReset;
    @BindView(R.id.img_refresh)
    MSImageView imgRefresh;

    private List<ProvinceBean> provinceList;
    private List<ArrayList<CityBean>> cityList;

    CityParseHelper cityParseHelper = new CityParseHelper();

    /**
     * -1 means no choice yet. finish relies on cityIndex being at least 0 to know a city was
     * picked.
     */
    int provinceIndex = -1;
    int cityIndex = -1;
    String chooseStr;
    /**
     * 0 means the province list is shown and 1 means a city list is shown. Only initProvince and
     * initCity change it.
     */
    int type = 0;

    @Override
    public ChooseCityContract.Presenter initPresenter() {
        return new ChooseCityPresenter();
    }

    @Override
    public void setRootView(Bundle bundle) {
        setContentView(R.layout.activity_choosecity);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        initAddress();
    }

    /**
     * The parser must load its data before the province list is read. The header shows "province
     * tab city" from the location when there is one.
     */
    private void initAddress() {
        cityParseHelper.initData(this);
        AMapLocation location = LocationManager.getInstance().getLocation();
        if (location != null) {
            tvCity.setText(location.getProvince() + "\t" + location.getCity());
        } else {
            tvCity.setText(DbHelper.getInstance().getUserEntity().getCity());
        }

        list = initProvince();
        initData();
    }


    /**
     * Refresh returns to the province level, clears any city choice and copies the header text
     * into chooseStr.
     */
    @OnClick(R.id.relative_refresh)
    @Override
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.relative_refresh:
                startAnim();
                initAddress();
                cityIndex = -1;
                chooseStr = tvCity.getText().toString();
                break;
        }
    }

    private void startAnim() {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_location_refresh);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        imgRefresh.startAnimation(operatingAnim);
    }

    /**
     * A new adapter is built on every level switch. convert reads the activity's list field, which
     * is the same list the adapter was given.
     */
    private void initData() {
        adapter = new CommonAdapter(this, R.layout.item_choose_city, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, final int i) {
                MSTile t = holder.getView(R.id.tile_city);
                t.getLeftContent().setText(ChooseCityActivity.this.list.get(i));
            }

            @Override
            public int getItemCount() {

                return super.getItemCount();
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Province mode records the index and swaps in that province's cities. City mode
                // builds "province tab city", for example the name of province 3, a tab, then its
                // first city for position 0, and then calls finish. The header text is updated in
                // both cases.
                if (type == 0) {
                    provinceIndex = position;
                    chooseStr = list.get(position);
                    list = initCity();
                    initData();
                } else {
                    cityIndex = position;
                    chooseStr = provinceList.get(provinceIndex).getName() + "\t" + list.get(position);
                    finish();
                }
                tvCity.setText(chooseStr);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvCity.setAdapter(adapter);

    }

    /**
     * Runs on any finish. When a city was tapped, list is the city list, so cityIndex reads the
     * right name. Otherwise the location's city is saved when there is a location, and nothing is
     * saved when there is none.
     */
    @Override
    public void finish() {
        if (cityIndex >= 0) {
            SharePreferenceUtil.saveString("choose_city", list.get(cityIndex));
        } else {
            if (LocationManager.getInstance().getLocation() != null) {
                SharePreferenceUtil.saveString("choose_city", LocationManager.getInstance().getLocation().getCity());
            }
        }
        super.finish();
    }

    /**
     * Resets to province mode and lists names in the parser's order, which keeps positions aligned
     * with provinceList.
     */
    private List<String> initProvince() {
        type = 0;
        List<String> list = new ArrayList<>();
        provinceList = cityParseHelper.getProvinceBeanArrayList();

        for (int i = 0; i < provinceList.size(); i++) {
            list.add(provinceList.get(i).getName());
        }
        return list;
    }

    /**
     * Needs provinceIndex to be set. It indexes the parser's city lists by province position, so
     * they must share the province order.
     */
    private List<String> initCity() {
        type = 1;
        List<String> list = new ArrayList<>();
        cityList = cityParseHelper.getCityBeanArrayList();
        for (int i = 0; i < cityList.get(provinceIndex).size(); i++) {
            list.add(cityList.get(provinceIndex).get(i).getName());
        }
        return list;
    }
}
