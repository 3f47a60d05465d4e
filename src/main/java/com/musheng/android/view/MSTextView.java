/*
 * An AppCompat text view whose three constructors pass straight to the superclass, so it can be
 * made in code or inflated from layout XML.
 */
package com.musheng.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MSTextView extends AppCompatTextView {

    public MSTextView(Context context) {
        super(context);
    }

    public MSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
