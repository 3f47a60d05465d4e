/*
 * Loads province and city lists through CityParseHelper. Each call builds a new helper and reruns
 * initData, so calling both methods parses the data twice and the two results come from separate
 * helpers.
 */
package com.selnono.app.util;

import android.content.Context;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityParseHelper;

import java.util.ArrayList;

public class CityUtils {

    public static ArrayList<ProvinceBean> getProvince(Context context) {
        CityParseHelper cph = new CityParseHelper();
        cph.initData(context);
        return cph.getProvinceBeanArrayList();
    }


    public static ArrayList<ArrayList<CityBean>> getCity(Context context) {
        CityParseHelper cph = new CityParseHelper();
        cph.initData(context);
        return cph.getCityBeanArrayList();
    }
}
