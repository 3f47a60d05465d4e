/*
 * Builds its four children in code, in the order they appear from left to right, and then reads
 * its attributes by name from the app's resources to fill them. After that, callers change the
 * label, the right text and the right icon through the getters.
 */
package com.musheng.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One row of a settings-like list: an icon and a label on the left, a content text and an icon
 * (an arrow, a switch, ...) on the right. The layout attributes ms_left_icon, ms_left_text,
 * ms_right_text and ms_right_icon (values/ms_attrs.xml) fill it. The left icon stays hidden
 * unless set there.
 */
public class MSTile extends LinearLayout {

    /**
     * The index of each name is the case that readAttributes uses for it, so the order must match
     * the switch there.
     */
    private static final String[] ATTRS = {"ms_left_icon", "ms_left_text", "ms_right_text", "ms_right_icon"};

    private final MSImageView leftIcon;
    private final MSTextView leftContent;
    private final MSTextView rightContent;
    private final MSImageView rightIcon;

    public MSTile(Context context) {
        this(context, null);
    }

    public MSTile(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Defaults apply only where the layout XML set nothing; here the minimum height becomes 50
        // dp.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(50));
        }
        int padding = dp(15);
        // Left and right padding become 15 dp only when neither side was set, and top and bottom
        // padding are then set to 0.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, 0, padding, 0);
        }

        leftIcon = new MSImageView(context);
        LayoutParams iconParams = new LayoutParams(dp(22), dp(22));
        iconParams.setMarginEnd(dp(10));
        addView(leftIcon, iconParams);

        leftContent = new MSTextView(context);
        leftContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftContent.setTextColor(Color.BLACK);
        // Zero width with weight 1 makes the label take all the free space, which pushes the right
        // text and the right icon to the end.
        addView(leftContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightContent = new MSTextView(context);
        rightContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightContent.setTextColor(Color.GRAY);
        addView(rightContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightIcon = new MSImageView(context);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.setMarginStart(dp(8));
        addView(rightIcon, rightParams);

        // Hidden before the attributes are read, so only an ms_left_icon value can show it.
        leftIcon.setVisibility(GONE);
        if (attrs != null) {
            readAttributes(context, attrs);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        for (int i = 0; i < ATTRS.length; i++) {
            // Looked up by name at run time; when the app declares no such attribute the id is 0
            // and that entry is skipped.
            int id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id == 0) {
                continue;
            }
            // Each attribute is read alone through a one-entry array, so its value is always at
            // index 0.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (a.hasValue(0)) {
                switch (i) {
                    case 0:
                        leftIcon.setImageDrawable(a.getDrawable(0));
                        leftIcon.setVisibility(VISIBLE);
                        break;
                    case 1:
                        leftContent.setText(a.getText(0));
                        break;
                    case 2:
                        rightContent.setText(a.getText(0));
                        break;
                    default:
                        rightIcon.setImageDrawable(a.getDrawable(0));
                        break;
                }
            }
            // Recycled on every pass, also when the attribute had no value.
            a.recycle();
        }
    }

    private int dp(int value) {
        // Rounds dp to pixels: at density 2.0 dp(15) is 30, and at 1.5 it is (int)(22.5 + 0.5) =
        // 23.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public MSTextView getLeftContent() {
        return leftContent;
    }

    public MSTextView getRightContent() {
        return rightContent;
    }

    public MSImageView getRightIcon() {
        return rightIcon;
    }
}
