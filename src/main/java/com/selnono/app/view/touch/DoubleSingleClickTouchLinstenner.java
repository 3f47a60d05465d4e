/*
 * Turns raw touch events into single or double click callbacks for tagIndex. Each ACTION_UP either
 * completes a double click or starts a single click delayed by 300 ms on the main thread.
 * lastUpTime links the two, with 0 meaning no tap is pending. The callback must be set before the
 * first tap.
 */
package com.selnono.app.view.touch;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * A second tap within DOUBLE_TIME ms makes a double click; otherwise the single click is reported
 * once that time has passed.
 */
public class DoubleSingleClickTouchLinstenner implements View.OnTouchListener {
    private static final long DOUBLE_TIME = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DoubleSingleClickCallBack doubleSingleClickCallBack;
    private int tagIndex;
    private long lastUpTime = 0;

    private final Runnable singleClickRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing lastUpTime means the next tap after a fired single click starts a new pair.
            lastUpTime = 0;
            doubleSingleClickCallBack.onSingleClick(tagIndex);
        }
    };

    public void setTagIndex(int tagIndex) {
        this.tagIndex = tagIndex;
    }

    public void setDoubleSingleClickCallBack(DoubleSingleClickCallBack doubleSingleClickCallBack) {
        this.doubleSingleClickCallBack = doubleSingleClickCallBack;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long now = event.getEventTime();
            // Example: ups at 1000 and 1250 ms are 250 ms apart, so the pending single click is
            // cancelled and a double click is reported instead.
            if (lastUpTime != 0 && now - lastUpTime <= DOUBLE_TIME) {
                handler.removeCallbacks(singleClickRunnable);
                lastUpTime = 0;
                doubleSingleClickCallBack.onDoubleClick(tagIndex);
            } else {
                lastUpTime = now;
                handler.postDelayed(singleClickRunnable, DOUBLE_TIME);
            }
        }
        // Consumes every event, so the view's own touch handling is never reached.
        return true;
    }
}
