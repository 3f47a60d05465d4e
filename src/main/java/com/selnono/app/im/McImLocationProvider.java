/*
 * Lazily created singleton that registers itself with RongIM as the location provider. When a
 * location is requested, it opens AMapLocationActivity and does not use the callback.
 */
package com.selnono.app.im;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selnono.app.business.message.AMapLocationActivity;

import io.rong.imkit.RongIM;

public class McImLocationProvider implements RongIM.LocationProvider {
    static McImLocationProvider provider;

    public static McImLocationProvider getInstance() {
        if (provider == null) {
            provider = new McImLocationProvider();
        }
        return provider;
    }

    public void init(Context context) {
        RongIM.setLocationProvider(this);
    }

    @Override
    public void onStartLocation(Context context, LocationCallback locationCallback) {

        Intent intent = new Intent(context, AMapLocationActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows the start from a Context that may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Log.i("", "");
    }
}
