/*
 * An AppCompat button whose three constructors pass straight to the superclass, so it can be made
 * in code or inflated from layout XML.
 */
package com.musheng.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MSButton extends AppCompatButton {

    public MSButton(Context context) {
        super(context);
    }

    public MSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
