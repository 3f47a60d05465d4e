// Stand-in for the lljjcoder city picker's CityParseHelper (com.lljjcoder.citywheel), not served by
// the registry. initData parses the stand-in's province/city/district data, the class-path resource
// city_data.json next to this class (JSON: provinces, each with "cityList" of cities, each with
// "cityList" of districts), into the lists the pickers show, all in file order and index-parallel.
package com.lljjcoder.citywheel;

import android.content.Context;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The Context given to initData is ignored here: the data comes from a class-path resource next to
 * this class, while the library's helper reads its city file from the app's assets through that
 * context.
 */
public class CityParseHelper {

    private ArrayList<ProvinceBean> provinceBeanArrayList = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> cityBeanArrayList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean>>> districtBeanArrayList = new ArrayList<>();

    public void initData(Context context) {
        provinceBeanArrayList = new ArrayList<>();
        cityBeanArrayList = new ArrayList<>();
        districtBeanArrayList = new ArrayList<>();
        try {
            JSONArray provinces = new JSONArray(read());
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject p = provinces.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.optString("id"), p.optString("name"));
                ArrayList<ArrayList<DistrictBean>> districtsOfProvince = new ArrayList<>();
                JSONArray cities = p.optJSONArray("cityList");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean city = new CityBean(c.optString("id"), c.optString("name"));
                    JSONArray districts = c.optJSONArray("cityList");
                    for (int k = 0; districts != null && k < districts.length(); k++) {
                        JSONObject d = districts.getJSONObject(k);
                        city.getCityList().add(new DistrictBean(d.optString("id"), d.optString("name")));
                    }
                    province.getCityList().add(city);
                    districtsOfProvince.add(city.getCityList());
                }
                provinceBeanArrayList.add(province);
                cityBeanArrayList.add(province.getCityList());
                districtBeanArrayList.add(districtsOfProvince);
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("city_data.json cannot be read", e);
        }
    }

    private static String read() throws IOException {
        try (InputStream in = CityParseHelper.class.getResourceAsStream("city_data.json")) {
            if (in == null) {
                throw new IOException("city_data.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public ArrayList<ProvinceBean> getProvinceBeanArrayList() {
        return provinceBeanArrayList;
    }

    public List<ProvinceBean> getProvinceBeenArray() {
        return provinceBeanArrayList;
    }

    public ArrayList<ArrayList<CityBean>> getCityBeanArrayList() {
        return cityBeanArrayList;
    }

    public ArrayList<ArrayList<ArrayList<DistrictBean>>> getDistrictBeanArrayList() {
        return districtBeanArrayList;
    }
}
