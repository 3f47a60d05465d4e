/*
 * Names keys for the device MMKV store; toString returns the raw key.
 */
package com.selnono.app.util;

public enum DeviceMMKV {
    GUIDE_ENABLE("guide_enable");//引导页面

    String key;
    DeviceMMKV(String key){this.key = key;}

    @Override public String toString(){ return key; }
}
