/*
 * Adapts the library top bar to this app by telling the base class which layout to inflate and
 * which view ids to use for the title, back image, corner image and corner text.
 */
package com.selnono.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.selnono.app.R;

public class MSTopBar extends com.musheng.android.view.MSTopBar {


    public MSTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.view_top_bar;
    }

    @Override
    public int getTitleTextResourceId() {
        return R.id.tv_title;
    }

    @Override
    public int getBackImageResourceId() {
        return R.id.iv_back;
    }

    @Override
    public int getCornerImageResourceId() {
        return R.id.iv_corner;
    }

    @Override
    public int getCornerTextResourceId() { return R.id.tv_corner; }

}
