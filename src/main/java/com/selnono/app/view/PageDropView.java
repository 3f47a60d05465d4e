/*
 * A horizontal row of page dots for a ViewPager. bind reads the adapter's page count, attaches a
 * page-change listener and draws one rounded dot per page. The dot at selectIndex is drawn opaque
 * in selectColor and the rest at alpha 140 in nomalColor. Every scroll callback sets selectIndex
 * to the reported position, forwards the scroll data to an optional PageChangeListenner and
 * rebuilds all dots through init. setWidthHeight changes the dot size and rebuilds the row the
 * same way.
 */
package com.selnono.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

public class PageDropView extends LinearLayout {

    Context context;

    public PageDropView(Context context) {
        super(context);
        this.context = context;
    }

    int pageSize = 0;
    /**
     * Both defaults use the same resource, so the one-argument bind gives selected and unselected
     * dots the same color; they then differ only by the 140 alpha on unselected dots.
     */
    int selectColor = getResources().getColor(R.color.color_drop_white);
    int nomalColor = getResources().getColor(R.color.color_drop_white);
    /**
     * Dot side length in pixels; setWidthHeight replaces it.
     */
    int size = getResources().getDimensionPixelSize(R.dimen.dp_6);

    public PageDropView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    int selectIndex = 0;

    public PageDropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    PageChangeListenner pageChangeListenner;

    public interface PageChangeListenner {
        void onPageChange(int position, float positionOffset, int positionOffsetPixels);
    }

    /**
     * Removes every child and adds pageSize fresh views, so the row is empty while pageSize is 0,
     * as before bind. Each dot is size by size pixels with a dp_6 right margin and a 10px corner
     * radius.
     */
    private void init() {
        removeAllViews();
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < pageSize; i++) {
            GradientDrawable myGrad = new GradientDrawable();
            myGrad.setCornerRadius(10f);
            MSTextView dot = new MSTextView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_6);
            dot.setLayoutParams(params);
            if (selectIndex == i) {
                myGrad.setColor(selectColor);
            } else {
                // An alpha of 140 out of 255 gives about 55% opacity.
                myGrad.setAlpha(140);
                myGrad.setColor(nomalColor);
            }
            dot.setBackgroundDrawable(myGrad);
            addView(dot);
        }
    }

    public void setWidthHeight(int size) {
        this.size = size;
        init();
        postInvalidate();
    }

    public void bind(ViewPager viewPager) {
        // Keeps the current colors and passes no listener.
        bind(viewPager, selectColor, nomalColor, null);
    }

    public void bind(ViewPager viewPager, int selectColor, int nomalColor, PageChangeListenner pageChangeListenner) {
        this.selectColor = selectColor;
        this.nomalColor = nomalColor;
        // pageSize is read only here, so later changes to the adapter's count do not change the
        // dots until bind is called again.
        pageSize = viewPager.getAdapter().getCount();
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    // ViewPager reports the left-hand page during a scroll. Swiping forward from
                    // page 1, position stays 1 until page 2 settles; swiping back from page 2,
                    // position becomes 1 as soon as the drag starts. The highlighted dot moves at
                    // those moments.
                    selectIndex = position;
                    if (pageChangeListenner != null) {
                        pageChangeListenner.onPageChange(position, positionOffset, positionOffsetPixels);
                    }
                    // Rebuilds every dot on each scroll frame.
                    init();
                    postInvalidate();
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            throw new NullPointerException("Viewpager is null or Adapter is null !!!");
        }
        init();
        postInvalidate();
    }
}
