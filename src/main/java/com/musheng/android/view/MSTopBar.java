/*
 * Gets its four children either by inflating a subclass's layout and finding them by the ids its
 * hooks return, or by building a default bar in code. Only after that are the attributes applied
 * to those children. The back view then gets a click listener that finishes the host activity.
 */
package com.musheng.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A screen's title bar: back button (closes the screen), title, and a corner text and icon on the
 * right. A subclass may lay it out from its own layout by naming the layout and the child ids;
 * else it builds its own. The layout attributes ms_title, ms_corner_text and ms_back_icon /
 * ms_corner_icon (see values/ms_attrs.xml) fill it.
 */
public class MSTopBar extends RelativeLayout {

    private TextView titleText;
    private View backView;
    private ImageView cornerIcon;
    private TextView cornerText;

    public MSTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A nonzero layout id selects inflation; the id hooks must then name views inside that
        // layout, because the back view gets its listener below in either case.
        if (getLayoutResourceId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutResourceId(), this, true);
            titleText = findViewById(getTitleTextResourceId());
            backView = findViewById(getBackImageResourceId());
            cornerIcon = findViewById(getCornerImageResourceId());
            cornerText = findViewById(getCornerTextResourceId());
        } else {
            buildDefault(context);
        }
        // Must run after the children exist, since it writes into them.
        readAttributes(context, attrs);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen only when the bar's context is an Activity; otherwise the
                // click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /**
     * Hook for subclasses, like the four id hooks below; 0 here means the default bar is built
     * instead.
     */
    public int getLayoutResourceId() {
        return 0;
    }

    public int getTitleTextResourceId() {
        return 0;
    }

    public int getBackImageResourceId() {
        return 0;
    }

    public int getCornerImageResourceId() {
        return 0;
    }

    public int getCornerTextResourceId() {
        return 0;
    }

    private void buildDefault(Context context) {
        // The bar is 48 dp high; the back and corner icons are 48 dp squares with 12 dp padding,
        // which leaves a 24 dp image.
        int height = dp(48);
        int padding = dp(12);
        MSImageView back = new MSImageView(context);
        back.setId(View.generateViewId());
        back.setPadding(padding, padding, padding, padding);
        back.setContentDescription("返回");
        addView(back, new LayoutParams(height, height));
        backView = back;

        titleText = new MSTextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(Color.BLACK);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centered on the whole bar rather than between the side views, so the title stays in the
        // middle whatever they hold.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        cornerText = new MSTextView(context);
        // The generated id lets the corner icon be placed relative to this text.
        cornerText.setId(View.generateViewId());
        cornerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cornerText.setTextColor(Color.DKGRAY);
        cornerText.setGravity(Gravity.CENTER);
        cornerText.setPadding(padding, 0, padding, 0);
        LayoutParams cornerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        cornerParams.addRule(ALIGN_PARENT_END);
        addView(cornerText, cornerParams);

        cornerIcon = new MSImageView(context);
        cornerIcon.setPadding(padding, padding, padding, padding);
        LayoutParams iconParams = new LayoutParams(height, height);
        // The icon sits on the start side of the corner text, so both share the end of the bar,
        // with the text outermost.
        iconParams.addRule(START_OF, cornerText.getId());
        addView(cornerIcon, iconParams);
    }

    /**
     * The bar's own attributes, looked up by name in the app's resources.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // The index of each name is its case in the switch below.
        String[] names = {"ms_title", "ms_corner_text", "ms_back_icon", "ms_corner_icon"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            // Ids are resolved by name first; an attribute the app does not declare gives 0 and is
            // skipped in the next loop.
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        for (int i = 0; i < names.length; i++) {
            if (ids[i] == 0) {
                continue;
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ids[i]});
            if (a.hasValue(0)) {
                switch (i) {
                    case 0:
                        titleText.setText(a.getText(0));
                        break;
                    case 1:
                        cornerText.setText(a.getText(0));
                        break;
                    case 2:
                        // A back view from a custom layout may not be an image, and then
                        // ms_back_icon has no effect.
                        if (backView instanceof ImageView) {
                            ((ImageView) backView).setImageDrawable(a.getDrawable(0));
                        }
                        break;
                    default:
                        cornerIcon.setImageDrawable(a.getDrawable(0));
                        break;
                }
            }
            // Recycled after each attribute, whether or not it had a value.
            a.recycle();
        }
    }

    private int dp(int value) {
        // Same rounding as elsewhere: at density 3.0, dp(48) is 144 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public TextView getTitleText() {
        return titleText;
    }

    public View getBackView() {
        return backView;
    }

    public TextView getCornerText() {
        return cornerText;
    }

    public ImageView getCornerIcon() {
        return cornerIcon;
    }

    /**
     * Only the corner text gets this listener; the corner icon has its own setter below.
     */
    public void setCornerClickListener(OnClickListener listener) {
        cornerText.setOnClickListener(listener);
    }

    public void setCornerImageClickListener(OnClickListener listener) {
        cornerIcon.setOnClickListener(listener);
    }
}
