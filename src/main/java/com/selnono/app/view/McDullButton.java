/*
 * A button with a fixed bold typeface, submit background and 1-pixel padding, whose text color
 * follows its enabled state.
 */
package com.selnono.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.selnono.app.R;

public class McDullButton extends AppCompatButton {

    public McDullButton(Context context) {
        super(context);
        init();
    }

    public McDullButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public McDullButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // init runs after the superclass constructor has applied XML attributes, so this
        // background and padding replace any set in layout XML.
        setBackground(getResources().getDrawable(R.drawable.bg_submit_bt));
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setPadding(1, 1, 1, 1);
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The color only changes when setEnabled is called; until then the text color comes from
        // XML or the theme.
        if (enabled) {
            setTextColor(getResources().getColor(R.color.color_black));
        } else {
            setTextColor(getResources().getColor(R.color.color_white));
        }
    }
}
