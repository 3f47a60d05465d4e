// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, served by no registry here).
// Billing is not rebuilt: every payment answers "cancelled by the user" (resultStatus 6001).
// Only code among the tests may set {@link #testPaid}; then the order is reported paid to the
// server stand-in (POST <selnono.server>/pay/notify {"orderNo": out_trade_no}) and 9000 is answered.
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set by test code only; nothing in the app's code sets it. */
    public static volatile boolean testPaid = false;

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call; the order string is "key=value&key=value". */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> order = parseOrder(orderInfo);
        Map<String, String> result = new HashMap<>();
        if (!testPaid) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
            return result;
        }
        String orderNo = order.get("out_trade_no");
        try {
            notifyServer(orderNo);
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("out_trade_no", orderNo);
            response.put("trade_no", "T" + System.currentTimeMillis());
            response.put("total_amount", order.get("total_amount"));
            response.put("timestamp", String.valueOf(System.currentTimeMillis()));
            result.put("resultStatus", "9000");
            result.put("result", response.toString());
            result.put("memo", "");
        } catch (Exception e) {
            result.put("resultStatus", "6002");
            result.put("result", "");
            result.put("memo", "网络连接出错");
        }
        return result;
    }

    private static Map<String, String> parseOrder(String orderInfo) {
        Map<String, String> map = new HashMap<>();
        if (orderInfo == null) {
            return map;
        }
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    private static void notifyServer(String orderNo) throws Exception {
        String server = System.getProperty("selnono.server");
        if (server == null || server.isEmpty()) {
            throw new IllegalStateException("selnono.server not set");
        }
        String base = server.endsWith("/") ? server : server + "/";
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "pay/notify").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        JSONObject body = new JSONObject();
        body.put("orderNo", orderNo);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        connection.disconnect();
        if (code != 200) {
            throw new IllegalStateException("pay/notify answered " + code);
        }
    }
}
