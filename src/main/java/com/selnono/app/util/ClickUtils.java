/*
 * Detects a tap by remembering, in one shared instance, when and where the last ACTION_DOWN
 * happened, and comparing the matching ACTION_UP against it.
 */
package com.selnono.app.util;

import android.view.MotionEvent;

public class ClickUtils {

    /**
     * Created lazily by getInstance and shared by every caller, so touches on different views
     * overwrite the same start values.
     */
    static ClickUtils clickUtils;

    long startTime,endTime;
    float startX,startY,endX,endY;

    public static ClickUtils getInstance(){
        if (clickUtils == null){
            clickUtils = new ClickUtils();
        }
        return clickUtils;
    }

    /**
     * Returns true only for an ACTION_UP that passes the test; DOWN, MOVE and every other action
     * return false. An UP with no DOWN before it is compared with the last stored DOWN, or with
     * zeros if none was stored.
     */
    public static boolean isSinggleClick(MotionEvent event){
        boolean isSinggleClick=false;
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            getInstance().startTime = System.currentTimeMillis();
            getInstance().startX = event.getX();
            getInstance().startY = event.getY();
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            getInstance().endTime = System.currentTimeMillis();
            getInstance().endX = event.getX();
            getInstance().endY = event.getY();
            // A single click needs the release within 1000 ms of the last ACTION_DOWN, with the
            // distance between end and start under 3 on each axis.
            if (Math.abs(getInstance().endY-getInstance().startY)<3&&Math.abs(getInstance().endX-getInstance().startX)<3&&getInstance().endTime-getInstance().startTime<1000){
                isSinggleClick = true;
            }
        }
        return isSinggleClick;
    }

}
