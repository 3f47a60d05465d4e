/*
 * Builds its whole layout in code: a header with the close text and the title, a row of six boxes,
 * the forgot link and a three-column key grid. Every key press goes to onKey, which edits the
 * typed digits and redraws all the boxes from them. The listener is held in one field and may be
 * null, in which case each callback is skipped while the entry still works.
 */
package com.musheng.android.view.paypwd;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Entry of the six-digit pay password on its own number pad. When the sixth digit is typed the
 * listener gets onPassFinish with the password; the close button gives onPayClose and the
 * "forgot" link onPayForgot.
 */
public class PayPassView extends LinearLayout {

    private static final int LENGTH = 6;

    /**
     * Digits typed so far, never longer than LENGTH; the boxes are redrawn from it after each key.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private final TextView forgetText;
    private OnPayClickListener listener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        RelativeLayout header = new RelativeLayout(context);
        TextView close = text(context, "关闭", 15, Color.DKGRAY);
        close.setPadding(dp(15), dp(12), dp(15), dp(12));
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayClose();
                }
            }
        });
        header.addView(close);
        TextView title = text(context, "请输入支付密码", 17, Color.BLACK);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        header.addView(title, titleParams);
        // The header is 48 dp high, with the close text at its start and the title centered over
        // the whole width.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < LENGTH; i++) {
            // Each box is a 44 dp square with a 1 dp gray border, and it shows a dot for a typed
            // digit, never the digit itself.
            boxes[i] = text(context, "", 20, Color.BLACK);
            boxes[i].setGravity(Gravity.CENTER);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.GRAY);
            border.setColor(Color.WHITE);
            boxes[i].setBackground(border);
            boxRow.addView(boxes[i], new LayoutParams(dp(44), dp(44)));
        }
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        forgetText = text(context, "忘记密码?", 14, Color.BLUE);
        forgetText.setGravity(Gravity.END);
        forgetText.setPadding(dp(15), dp(10), dp(15), dp(10));
        forgetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayForgot();
                }
            }
        });
        addView(forgetText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        GridLayout keys = new GridLayout(context);
        keys.setColumnCount(3);
        // Twelve labels fill four rows of three; the empty label becomes a disabled placeholder
        // left of 0, and 删除 removes the last digit.
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (final String label : labels) {
            Button key = new Button(context);
            key.setText(label);
            key.setEnabled(!label.isEmpty());
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(label);
                }
            });
            // Weight 1 on both specs together with width 0 makes the three columns share the width
            // equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            keys.addView(key, params);
        }
        addView(keys, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void onKey(String label) {
        // With 123456 already typed, pressing 7 leaves the length at 6; this flag, taken before
        // the edit, tells that press apart from the one that filled the entry.
        boolean wasFull = password.length() == LENGTH;
        if ("删除".equals(label)) {
            // Pressing delete on an empty entry does nothing.
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(label);
        }
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // Only the key that types the sixth digit finishes; a key pressed on a full entry does not.
        if (password.length() == LENGTH && !wasFull && !"删除".equals(label)) {
            // The entry is kept after finishing; for example, with 123456 typed, pressing 删除 and
            // then 9 calls onPassFinish again with 123459.
            String result = password.toString();
            if (listener != null) {
                listener.onPassFinish(result);
            }
        }
    }

    private TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int value) {
        // At density 2.0, dp(44) gives 88 px boxes.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Whether the "forgot password" link can be clicked.
     */
    public void setEnableForget(boolean enable) {
        // Sets both flags, so a disabled link neither looks active nor takes clicks.
        forgetText.setEnabled(enable);
        forgetText.setClickable(enable);
    }

    public void setForgetText(String text) {
        forgetText.setText(text);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    /**
     * onPassFinish and onPayClose must be implemented, while onPayForgot is optional and does
     * nothing by default.
     */
    public abstract static class OnPayClickListener {

        public abstract void onPassFinish(String password);

        public abstract void onPayClose();

        public void onPayForgot() {
        }
    }
}
