/*
 * Red submit-style button with a fixed background and bold text, whose text colour follows its
 * enabled state.
 */
package com.selnono.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.selnono.app.R;

public class McRedButton extends AppCompatButton {
    public McRedButton(Context context) {
        super(context);
        init();
    }

    public McRedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public McRedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        // init runs after the super constructor, so this background replaces any background set in
        // XML.
        setBackground(getResources().getDrawable(R.drawable.bg_red_submit_bt));
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setTextColor(getResources().getColor(R.color.white));
        } else {
            setTextColor(getResources().getColor(R.color.color_white));

        }

    }
}
