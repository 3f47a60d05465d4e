/*
 * Gives a press effect. ACTION_DOWN scales the view about its centre from 1 to scale, and
 * ACTION_UP scales it back to 1, each over duration milliseconds; e.g. scale 0.9 shrinks the view
 * by a tenth while pressed.
 */
package com.selnono.app.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class McAnimatUtils {

    public static void scaleMotion(View view, MotionEvent motionEvent,int duration,float scale) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, scale, 1, scale,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(duration);
            // Fill-after keeps the view at scale until the UP animation replaces it. Other actions
            // such as ACTION_CANCEL start nothing, so after them the view stays scaled.
            scaleAnimation.setFillAfter(true);
            view.startAnimation(scaleAnimation);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(scale, 1f, scale, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(duration);
            scaleAnimation.setFillAfter(true);
            view.startAnimation(scaleAnimation);

        }

    }

}
