/*
 * Connects ClipPhotoActivity's layout to its code. It looks up the crop view and three clickable
 * views, sends every click from them to onViewClicked, and in unbind drops all those references.
 * The one-argument constructor searches the window's decor view. Bindings can be cleared only
 * once; a second unbind throws.
 */
package com.selnono.app.business.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.clip.ClipViewLayout;

public class ClipPhotoActivity_ViewBinding implements Unbinder {
    private ClipPhotoActivity target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View btnCancelView;
    private View btOkView;
    private View relativeBackView;

    @UiThread
    public ClipPhotoActivity_ViewBinding(ClipPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClipPhotoActivity_ViewBinding(final ClipPhotoActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's lookup throws IllegalStateException, quoting the text given here, if the
        // id is absent or the view is not a ClipViewLayout.
        target.clipView = Utils.findRequiredViewAsType(source, R.id.clip_view, "field 'clipView'", ClipViewLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        btnCancelView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a double tap does not crop twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
        btOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_back, "method 'onViewClicked'");
        relativeBackView = view;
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
        // The target is read into a local and the field nulled first, so a repeated call hits the
        // exception instead of clearing twice.
        ClipPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clipView = null;

        // Removing the listeners stops the anonymous classes, which hold the activity, from
        // outliving it.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btOkView.setOnClickListener(null);
        btOkView = null;
        relativeBackView.setOnClickListener(null);
        relativeBackView = null;
    }
}
