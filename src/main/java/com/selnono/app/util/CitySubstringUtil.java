/*
 * Returns the text after the first 省 up to and including the first 市, e.g. "广东省广州市天河区" gives
 * "广州市".
 */
package com.selnono.app.util;

public class CitySubstringUtil {

    public static String getCity(String city) {

        String c = "";
        int p = city.indexOf("省");
        int s = city.indexOf("市");
        c = city.substring(p+1, s+1);
        return c;

    }
}
