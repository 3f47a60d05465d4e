/*
 * A ScrollView that can cap its own height. A maximum read from a styleable attribute replaces the
 * parent's height constraint with an AT_MOST limit during measuring. Content shorter than the cap
 * still wraps, and taller content scrolls inside the cap.
 */
package com.selnono.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.selnono.app.R;

public class McScrollView extends ScrollView {

    /**
     * Zero means no cap. It stays zero when the attribute is absent or when the one-argument
     * constructor is used, since that constructor skips initialize.
     */
    private int mMaxHeight;

    public McScrollView(Context context) {
        super(context);
    }

    public McScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public McScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyScrollView);
        // Index 0 is the first attribute of the MyScrollView styleable. getLayoutDimension also
        // accepts match_parent and wrap_content, which come back as -1 and -2, so those values
        // leave the cap off in onMeasure.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with mMaxHeight 300px the spec becomes AT_MOST 300 whatever the parent passed,
        // so the view measures 200px for 200px of content and 300px for 500px of content.
        heightMeasureSpec = mMaxHeight > 0
                ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
