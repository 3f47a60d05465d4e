/*
 * A ViewPager with swiping turned off. noScroll starts true and nothing in the class changes it,
 * so both touch handlers return false: the pager neither intercepts nor consumes touches, and
 * pages change only through code.
 */
package com.selnono.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class McViewPager extends ViewPager {
    private boolean noScroll = true;

    public McViewPager(@NonNull Context context) {
        super(context);
    }

    public McViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false lets the touch fall through to parent views instead of dragging pages.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }



}
