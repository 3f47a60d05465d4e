/*
 * Runs a countdown on a Handler bound to the constructing thread's Looper. startTimer posts a
 * Runnable that subtracts spaceTime from nowTime on each pass and re-posts itself every
 * intervalTime milliseconds until nowTime reaches zero. After a deposit call, the controller
 * drives the bound Button or TextView itself: it disables the view, shows runStr with the
 * remaining count, then restores defStr and nomalColor. Without deposit it reports each tick and
 * the end to OnTimeRunListenner instead. Instances come from Builder.
 */
package com.selnono.app.util;

import android.graphics.Color;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

public class TimeController {


    Handler handler = new Handler();
    Button button;
    TextView textView;
    /**
     * While true, a pass of the Runnable does nothing and does not re-post, so the chain ends.
     * start() only clears the flag and posts nothing; only startTimer begins a new chain.
     */
    boolean isStop = false;
    long maxTime, spaceTime, intervalTime;

    private TimeController(long maxTime, long intervalTime, long spaceTime, OnTimeRunListenner onTimeRunListenner) {
        this.maxTime = maxTime;
        this.spaceTime = spaceTime;
        this.intervalTime = intervalTime;
        this.onTimeRunListenner = onTimeRunListenner;
    }

    OnTimeRunListenner onTimeRunListenner;
    /**
     * Set by every deposit overload; it decides between updating the bound view directly and
     * calling the listener.
     */
    boolean isDeposit = false;
    long nowTime;

    public void startTimer() {
        // Resets the count on every call; calling again while a chain is still posted leaves that
        // chain running too, and both decrement the same nowTime.
        nowTime = maxTime;
        if (button != null) {
            button.setEnabled(false);
        }
        if (textView != null)
            textView.setEnabled(false);
        // post runs the first pass at once, so the first value shown is already maxTime minus
        // spaceTime.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isStop)
                    if (nowTime <= 0) {
                        // Reached when nowTime is zero or below, which also covers a maxTime that
                        // is not a multiple of spaceTime.
                        handler.removeCallbacks(this);
                        if (button != null) {
                            button.setEnabled(true);
                        }
                        if (textView != null)
                            textView.setEnabled(true);
                        if (isDeposit) {
                            if (button != null) {
                                button.setTextColor(nomalColor);
                                button.setText(defStr);
                            }
                            if (textView != null) {
                                textView.setTextColor(nomalColor);
                                textView.setText(defStr);
                            }
                        } else {
                            if (onTimeRunListenner != null) {
                                onTimeRunListenner.onTimeEnd();
                            }
                        }

                    } else {
                        // With maxTime 60000, spaceTime 1000, intervalTime 1000 and unit "s", the
                        // label reads runStr(59s) on the first pass and runStr(0s) on the
                        // sixtieth; the next pass sees zero and restores the view.
                        nowTime -= spaceTime;
                        if (isDeposit) {

                            if (button != null) {
                                button.setText(runStr + "(" + nowTime / spaceTime + unit + ")");
                                button.setTextColor(runColor);
                            }
                            if (textView != null) {
                                textView.setText(runStr + "(" + nowTime / spaceTime + unit + ")");
                                textView.setTextColor(runColor);
                            }

                        } else {
                            if (onTimeRunListenner != null) {
                                onTimeRunListenner.onTimeRun(nowTime);
                            }
                        }
                        //重新发送
                        handler.postDelayed(this, intervalTime);
                    }
            }
        });
    }

    private String defStr;
    private String runStr;
    private String unit = "s";
    private int runColor, nomalColor;

    //设置字体颜色,最好传入Resources.getColor()
    public void deposit(TextView button, String defStr, String runStr, String unit, int nomalColor, int runColor) {
        // Binds a TextView despite the parameter name; it shows defStr at once, the unit is
        // appended after the remaining count, and nomalColor is applied again when the countdown
        // ends.
        this.textView = button;
        this.defStr = defStr;
        this.unit = unit;
        this.runStr = runStr;
        this.textView.setText(defStr);
        isDeposit = true;
        this.runColor = runColor;
        this.nomalColor = nomalColor;
        button.setTextColor(nomalColor);
    }

    public void deposit(Button button, String defStr, String runStr, String unit, int nomalColor, int runColor) {
        this.button = button;
        this.defStr = defStr;
        this.unit = unit;
        this.runStr = runStr;
        this.button.setText(defStr);
        isDeposit = true;
        this.runColor = runColor;
        this.nomalColor = nomalColor;
        button.setTextColor(nomalColor);
    }

    /**
     * Binds a TextView with fixed default and running labels, unit "s", and black for both colors.
     */
    public void deposit(TextView button) {
        this.textView = button;
        defStr = "发送验证码";
        unit = "s";
        runStr = "已发送";
        this.textView.setText(defStr);
        isDeposit = true;
        runColor = Color.BLACK;
        nomalColor = Color.BLACK;
        this.textView.setTextColor(nomalColor);
    }

    public void stop() {
        isStop = true;
    }

    public void start() {
        isStop = false;
    }

    /**
     * 时间回调
     */
    public interface OnTimeRunListenner {
        public void onTimeRun(long nowtime);

        public void onTimeEnd();
    }

    //Builder模式
    public static class Builder {
        OnTimeRunListenner listener;
        int maxTime, intervalTime, spaceTime;

        /**
         * maxTime and spaceTime share one unit, since the shown count is nowTime divided by
         * spaceTime; intervalTime is the Handler delay in milliseconds.
         */
        public Builder(int maxTime, int intervalTime, int spaceTime) {
            this.maxTime = maxTime;
            this.intervalTime = intervalTime;
            this.spaceTime = spaceTime;
        }

        public Builder(int maxTime, int intervalTime, int spaceTime, OnTimeRunListenner listener) {
            this.maxTime = maxTime;
            this.intervalTime = intervalTime;
            this.spaceTime = spaceTime;
            this.listener = listener;
        }

        public TimeController build() {
            return new TimeController(maxTime, intervalTime, spaceTime, listener);
        }
    }
}
