/*
 * Holds the WeChat app id shared across the application.
 */
package com.selnono.app.config;

public class WxConstant {
    public static final String WX_APPID = "YOUR_WECHAT_APP_ID";
}
