package com.selnono.app.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands the server's WeChat order (order_pay: appid, partnerid, prepayid, packageValue, noncestr,
 * timestamp, sign, signType) to the WeChat app. The result comes back to the app as WxPayEntity.
 */
public class WxPay {
    private static WxPay instance;

    public static WxPay getInstance() {
        if (instance == null) {
            instance = new WxPay();
        }
        return instance;
    }

    public void pay(Context context, String appId, String partnerId, String prepayId, String packageValue,
                    String nonceStr, String timeStamp, String sign, String signType) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        request.signType = signType;
        api.sendReq(request);
    }
}
