/*
 * Binds the tile_connect view both to the activity's tileConnect field and, with debouncing, to
 * onViewClicked. unbind clears the field and the listener, and throws if the bindings were already
 * cleared.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSTile;

public class ConnectCallSettingActivity_ViewBinding implements Unbinder {
    private ConnectCallSettingActivity target;

    private View tileConnectView;

    @UiThread
    public ConnectCallSettingActivity_ViewBinding(ConnectCallSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConnectCallSettingActivity_ViewBinding(final ConnectCallSettingActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler. castView then fails if the view
        // is not an MSTile.
        view = Utils.findRequiredView(source, R.id.tile_connect, "field 'tileConnect' and method 'onViewClicked'");
        target.tileConnect = Utils.castView(view, R.id.tile_connect, "field 'tileConnect'", MSTile.class);
        tileConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnectCallSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the clearing steps, so a second unbind call throws instead
        // of repeating them.
        this.target = null;

        target.tileConnect = null;

        tileConnectView.setOnClickListener(null);
        tileConnectView = null;
    }
}
