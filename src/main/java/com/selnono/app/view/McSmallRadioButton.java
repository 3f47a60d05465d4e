/*
 * A bold button with a fixed small-radio background whose text turns black when enabled and white
 * when disabled. Every constructor applies the background and typeface through init.
 */
package com.selnono.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.selnono.app.R;

public class McSmallRadioButton extends AppCompatButton {
    public McSmallRadioButton(Context context) {
        super(context);
        init();
    }

    public McSmallRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public McSmallRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackground(this.getResources().getDrawable(R.drawable.bg_submit_small_radio_bt));
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Text color follows the enabled state only through this override. The constructors set no
     * text color, so until setEnabled is first called the color is whatever the layout or style
     * gives.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setTextColor(this.getResources().getColor(R.color.color_black));
        } else {
            setTextColor(this.getResources().getColor(R.color.color_white));
        }
    }
}
