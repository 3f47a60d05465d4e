// Stand-in for XUpdate's UpdateManager (com.xuexiang.xupdate): one version check. update() asks the
// update URL (HTTP POST with a JSON body "{}", or GET when XUpdate.get().isGet(true)) through OkHttp
// and reads the app server's reply {"code":"200","data":{"versionNum":..,"version":..,"content":..,
// "address":..}}. Only a versionNum above the app's own versionCode shows the update prompt (an
// AlertDialog whose 升级 button opens the download address); otherwise the global failure listener
// hears CHECK_NO_NEW_VERSION, or CHECK_NET_REQUEST / CHECK_JSON_EMPTY / CHECK_PARSE /
// CHECK_NO_WIFI. Results are handed over on the main looper.
// The setting selnono.server, when set, points the update URL's host at this machine.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UpdateManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String updateUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Context context, String updateUrl) {
        this.context = context;
        this.updateUrl = updateUrl;
    }

    public static final class Builder {

        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            new UpdateManager(context, updateUrl).update();
        }
    }

    public void update() {
        XUpdate settings = XUpdate.get();
        if (settings.isWifiOnly && !onWifi()) {
            fail(UpdateError.ERROR.CHECK_NO_WIFI, "not on Wi-Fi");
            return;
        }
        // The setting selnono.server points the update URL's host at this machine; the path stays.
        HttpUrl url = HttpUrl.get(updateUrl);
        String server = System.getProperty("selnono.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl local = HttpUrl.get(server);
            url = url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
        }
        Request.Builder request = new Request.Builder().url(url);
        if (!settings.isGet) {
            request.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), "{}"));
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(UpdateError.ERROR.CHECK_NET_REQUEST, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                if (!response.isSuccessful()) {
                    fail(UpdateError.ERROR.CHECK_NET_REQUEST, "HTTP " + response.code());
                } else if (TextUtils.isEmpty(body)) {
                    fail(UpdateError.ERROR.CHECK_JSON_EMPTY, "empty reply");
                } else {
                    check(body);
                }
            }
        });
    }

    private void check(String body) {
        final String version, content, address;
        final long versionNum;
        try {
            JSONObject root = new JSONObject(body);
            if (root.has("code") && !"200".equals(root.optString("code"))) {
                fail(UpdateError.ERROR.CHECK_PARSE, root.optString("msg"));
                return;
            }
            JSONObject data = root.has("data") ? root.getJSONObject("data") : root;
            versionNum = Long.parseLong(data.getString("versionNum").trim());
            version = data.optString("version");
            content = data.optString("content");
            address = data.optString("address");
        } catch (JSONException | NumberFormatException e) {
            fail(UpdateError.ERROR.CHECK_PARSE, e.getMessage());
            return;
        }
        if (versionNum <= appVersionCode()) {
            fail(UpdateError.ERROR.CHECK_NO_NEW_VERSION, "no newer version");
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The prompt is a plain AlertDialog, and its 升级 button hands the address to
                // whatever app views that link, unlike XUpdate, which shows its own update dialog
                // and downloads and installs the APK itself. With an empty address the button only
                // closes the dialog.
                new AlertDialog.Builder(context)
                        .setTitle("是否升级到" + version + "版本？")
                        .setMessage(content)
                        .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!TextUtils.isEmpty(address)) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    private long appVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private void fail(final int code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                XUpdate.get().onUpdateError(new UpdateError(code, message));
            }
        });
    }
}
