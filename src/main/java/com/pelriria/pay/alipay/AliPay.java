/*
 * Runs an Alipay SDK payment off the UI thread and reports the outcome on the caller's main
 * thread. A single, eagerly created instance owns one background HandlerThread. pay posts the
 * blocking PayTask.payV2 call to that thread, reads the status, memo and result JSON from the
 * returned map, and parses the JSON into an AliPayResult. It then posts PayResultCallback.onResult
 * to a handler on the activity's main looper. Payments share one thread, so they run one after
 * another.
 */
package com.pelriria.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliPay {
    /**
     * Created when the class loads, so the background thread starts then, and no code here stops
     * it.
     */
    private static AliPay instance = new AliPay();
    private HandlerThread payHandlerThread;
    private Handler payHandler;
    private Handler mainHandler;

    private AliPay() {
        payHandlerThread = new HandlerThread("alipay");
        // The thread must be started before getLooper is called, or no looper exists to hand to
        // the Handler.
        payHandlerThread.start();
        payHandler = new Handler(payHandlerThread.getLooper());
    }

    public static AliPay getInstance() { return instance; }

    public void pay(Activity activity, final String orderInfo, final PayResultCallback payResultCallback) {
        // Bound to the activity's main looper so that the callback posted below runs on the UI
        // thread.
        mainHandler = new Handler(activity.getMainLooper());
        payHandler.post(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs on the background
                // looper.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                final String resultStatus = result.get("resultStatus");
                final String resultDetail = result.get("result");
                final String resultMemo = result.get("memo");
                // Only the status "9000" counts as success, so any other or missing status gives
                // false.
                final boolean isPaySuccess = "9000".equals(resultStatus);
                // Can be null when the result string is not valid JSON, so callbacks must handle a
                // null result.
                AliPayResult aliPayResult = parsePayResult(resultDetail);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        payResultCallback.onResult(isPaySuccess, resultStatus, resultMemo, aliPayResult);
                    }
                });
            }
        });
    }

    private String parseResultMsg(String resultStatus) {
        switch (resultStatus) {
            case "9000":
                return "订单支付成功";
            case "8000":
                return "正在处理中";
            case "4000":
                return "订单支付失败";
            case "5000":
                return "重复请求";
            case "6001":
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            case "6004":
                return "支付结果未知";
            default:
                return "其它支付错误";
        }
    }

    private AliPayResult parsePayResult(String returnJson) {
        try {
            AliPayResult payResult = new AliPayResult();
            // Malformed JSON throws here, and optString turns any absent key into an empty string.
            JSONObject object = new JSONObject(returnJson);
            payResult.setOut_trade_no(object.optString("out_trade_no"));
            payResult.setTrade_no(object.optString("trade_no"));
            payResult.setApp_id(object.optString("app_id"));
            payResult.setTotal_amount(object.optString("total_amount"));
            payResult.setSeller_id(object.optString("seller_id"));
            payResult.setMsg(object.optString("msg"));
            payResult.setCharset(object.optString("charset"));
            payResult.setTimestamp(object.optString("timestamp"));
            payResult.setCode(object.optString("code"));
            return payResult;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface PayResultCallback {
        /**
         * Called once for each pay call, on the main thread.
         */
        void onResult(boolean isPaySuccess, String resultStatus, String resultMemo, AliPayResult aliPayResult);
    }
}
