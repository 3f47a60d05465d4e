/*
 * Binds ReleaseActivity's views and click handlers. The constructor looks up each required view in
 * the given root and assigns it to the activity's fields. It also attaches debouncing listeners,
 * and every one of them routes to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.selnono.app.business.radio;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.selnono.app.view.McDullButton;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;

public class ReleaseActivity_ViewBinding implements Unbinder {
    private ReleaseActivity target;

    /**
     * The four clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f090396;
    private View view7f0903a4;
    private View view7f0901fb;
    private View view7f0904b2;

    @UiThread
    public ReleaseActivity_ViewBinding(ReleaseActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or has another type; the quoted text
        // names the field in the error.
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_conte, "field 'editContent'", EditText.class);
        target.imgHideSwitch = Utils.findRequiredViewAsType(source, R.id.img_hide_switch, "field 'imgHideSwitch'", MSImageView.class);
        target.imgCommentSwitch = Utils.findRequiredViewAsType(source, R.id.img_comment_switch, "field 'imgCommentSwitch'", MSImageView.class);
        view = Utils.findRequiredView(source, R.id.relative_comment, "field 'relativeComment' and method 'onViewClicked'");
        target.relativeComment = Utils.castView(view, R.id.relative_comment, "field 'relativeComment'", RelativeLayout.class);
        view7f090396 = view;
        // DebouncingOnClickListener filters repeat clicks that come in quick succession, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_hide, "field 'relativeHide' and method 'onViewClicked'");
        target.relativeHide = Utils.castView(view, R.id.relative_hide, "field 'relativeHide'", RelativeLayout.class);
        view7f0903a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", MSRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mc_bt, "field 'mcBt' and method 'onViewClicked'");
        target.mcBt = Utils.castView(view, R.id.mc_bt, "field 'mcBt'", McDullButton.class);
        view7f0901fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", MSTextView.class);
        // The cancel view has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f0904b2 = view;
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
        ReleaseActivity target = this.target;
        // A second call throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editContent = null;
        target.imgHideSwitch = null;
        target.imgCommentSwitch = null;
        target.relativeComment = null;
        target.relativeHide = null;
        target.rvPhoto = null;
        target.mcBt = null;
        target.tvTips = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners.
        view7f090396.setOnClickListener(null);
        view7f090396 = null;
        view7f0903a4.setOnClickListener(null);
        view7f0903a4 = null;
        view7f0901fb.setOnClickListener(null);
        view7f0901fb = null;
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;
    }
}
