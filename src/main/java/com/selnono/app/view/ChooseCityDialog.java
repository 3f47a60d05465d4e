/*
 * Shows a bottom-anchored dialog with three linked wheels for province, city and district, filled
 * from the nested lists that CityParseHelper builds. Three indices point into parallel nested
 * lists: cities are grouped by province, and districts by province and then city. onCreate must
 * run initView before initData, because initData writes into the views. Choosing a province zeroes
 * the city and district indices and reloads both lower wheels, while choosing a city reloads only
 * districts. Confirm hands the joined address and its three parts to the listener, then dismisses.
 */
package com.selnono.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityParseHelper;
import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityDialog extends Dialog implements WheelPicker.OnItemSelectedListener, View.OnClickListener {

    MSTextView tvCity;
    WheelPicker district_day;
    WheelPicker city_month;
    WheelPicker province_year;
    MSTextView text_confirm,text_cancel;


    /**
     * cityList.get(p) holds the cities of province p, and districtList.get(p).get(c) holds the
     * districts of city c in province p; the three indices must stay inside these bounds for every
     * getter to work.
     */
    private List<ProvinceBean> provinceList;
    private List<ArrayList<CityBean>> cityList;
    private List<ArrayList<ArrayList<DistrictBean>>> districtList;
    /**
     * All indices start at 0, so the first province, its first city and that city's first district
     * are shown before any scroll.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int districtIndex = 0;

    /**
     * May stay null; onClick checks it before calling.
     */
    OnBtClickListener onBtClickListener;

    public void setOnBtClickListener(OnBtClickListener onBtClickListener) {
        this.onBtClickListener = onBtClickListener;
    }

    public ChooseCityDialog(@NonNull Context context) {
        super(context);
    }


    public ChooseCityDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ChooseCityDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since findViewById searches the dialog's
        // content.
        setContentView(R.layout.dialog_choose_city);
        initView();
        initData();

        //设置显示在底部
        setCanceledOnTouchOutside(true);    //点击外部，关闭dialog
        // These window settings make the dialog full width, as tall as its content and pinned to
        // the bottom of the screen, with the default window background swapped for a transparent
        // one.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);//背景透明
    }


    private void initView() {
        tvCity = findViewById(R.id.tv_city);
        district_day = findViewById(R.id.district_day);
        city_month = findViewById(R.id.city_month);
        province_year = findViewById(R.id.province_year);
        text_confirm = findViewById(R.id.text_confirm);
        text_cancel = findViewById(R.id.text_cancel);

        district_day.setOnItemSelectedListener(this);
        city_month.setOnItemSelectedListener(this);
        province_year.setOnItemSelectedListener(this);
        text_cancel.setOnClickListener(this);
        text_confirm.setOnClickListener(this);
    }

    private void initData() {
        CityParseHelper helper = new CityParseHelper();
        helper.initData(getContext());
        List<CityEntity> cityList = new ArrayList<>();

        List<ProvinceBean> provinces = helper.getProvinceBeenArray();

        // Walks every province and each of its cities, pairing their names into CityEntity objects
        // in a local list that shadows the field of the same name.
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceBean province = provinces.get(i);
            for (int j = 0; j < province.getCityList().size(); j++) {
                CityBean city = province.getCityList().get(j);
                //创建对象
                CityEntity cityEntity = new CityEntity(province.getName(), city.getName());
                //加入集合
                cityList.add(cityEntity);
            }
        }

        districtList = helper.getDistrictBeanArrayList();
        provinceList = helper.getProvinceBeanArrayList();
        // "this." is needed here because the local cityList above hides the field.
        this.cityList = helper.getCityBeanArrayList();
        // All three lists must be assigned before the refresh calls, since each refresh reads them
        // with the current indices.
        refreshProvince();
        refreshCity();
        refreshDistrict();

        // The label starts as the first province, city and district names run together.
        tvCity.setText(getAddress());
    }

    private void refreshProvince() {
        province_year.setData(provinceList);
    }

    private void refreshCity() {
        // Loads only the cities of the current province into the middle wheel.
        city_month.setData(cityList.get(provinceIndex));
    }

    private void refreshDistrict() {
        district_day.setData(districtList.get(provinceIndex).get(cityIndex));
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        switch (picker.getId()) {
            case R.id.district_day:
                districtIndex = position;
                break;
            case R.id.city_month:
                cityIndex = position;
                // A new city may have fewer districts, so the old district index could overrun the
                // list in getAddress; resetting to 0 prevents that.
                districtIndex = 0;
                refreshDistrict();
                break;
            case R.id.province_year:
                provinceIndex = position;
                // Both lower indices reset for the same reason, and refreshCity must run before
                // refreshDistrict so districts come from the new province's first city.
                cityIndex = 0;
                districtIndex = 0;
                refreshCity();
                refreshDistrict();

                break;
            default:
                break;
        }
        tvCity.setText(getAddress());
    }

    public String getAddress(){
        // Joins the names with no separator, so province "A", city "B" and district "C" give
        // "ABC".
        return provinceList.get(provinceIndex).getName()+cityList.get(provinceIndex).get(cityIndex).getName()+districtList.get(provinceIndex).get(cityIndex).get(districtIndex).getName();
    }
    public String getProvince(){
        return provinceList.get(provinceIndex).getName() ;
    }
    public String getCity(){
        return cityList.get(provinceIndex).get(cityIndex).getName();

    }
    public String getStree(){
        return districtList.get(provinceIndex).get(cityIndex).get(districtIndex).getName();

    }

    @Override
    public void onClick(View v) {
        // Cancel closes without a callback; confirm reports first and then closes.
        switch (v.getId()) {
            case R.id.text_cancel:
                dismiss();
                break;
            case R.id.text_confirm:
                if (onBtClickListener != null)
                    onBtClickListener.onConfirm(getAddress(),getProvince(),getCity(),getStree());
                dismiss();
                break;
            default:
                break;
        }
    }


    public void onClickItem() {

    }


    /**
     * Holds one province and city name pair; firstLetter and totalLetter are not set by the
     * constructor and stay null.
     */
    public class CityEntity {
        private String provinceName;
        private String cityName;
        private String firstLetter;
        private String totalLetter;

        public CityEntity(String provinceName, String cityName) {
            this.provinceName = provinceName;
            this.cityName = cityName;
        }
    }

    /**
     * Arguments arrive in this order: the full address, then the province, city and district
     * names.
     */
    public interface OnBtClickListener {
        void onConfirm(String str,String province,String city,String tree);
    }
}
