/*
 * Wires RecommendFragment's annotated view fields and its img_go_radio click handler to views in
 * an inflated layout, using ButterKnife. The constructor looks up each required view by id; the
 * Utils lookups fail with an error naming the field if a view is missing. unbind reverses this by
 * clearing the fields and the click listener, and a second call throws.
 */
package com.selnono.app.business.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;

public class RecommendFragment_ViewBinding implements Unbinder {

    private RecommendFragment target;
    /**
     * Kept so unbind can remove the click listener it set on this view.
     */
    private View imgGoRadioView;

    @UiThread
    public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
        this.target = target;
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_nearby, "field 'rvRecommend'", MSRecyclerView.class);
        target.relativeNoData = Utils.findRequiredViewAsType(source, R.id.relative_no_data, "field 'relativeNoData'", RelativeLayout.class);
        target.relativeLoading = Utils.findRequiredViewAsType(source, R.id.relative_loading, "field 'relativeLoading'", RelativeLayout.class);
        target.imgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", MSImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.img_go_radio, "method 'onViewClicked'");
        imgGoRadioView = view1;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFragment target = this.target;
        // A null target means unbind already ran, so a second call fails rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvRecommend = null;
        target.relativeNoData = null;
        target.relativeLoading = null;
        target.imgLoading = null;
        imgGoRadioView.setOnClickListener(null);
        imgGoRadioView = null;
    }
}
