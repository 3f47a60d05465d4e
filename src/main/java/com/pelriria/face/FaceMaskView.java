/*
 * Draws the face window: mask color over the whole view with an inset oval erased from it, then a
 * full ring and a progress arc on that oval. The hole exists only after the post in init runs
 * after layout, and each ring needs its paint setter called first.
 */
package com.pelriria.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class FaceMaskView extends View {
    private Paint eraser;
    private Path path;
    private Paint backgroundPaint;
    private Paint foregroundPaint;
    /**
     * Replaced by 5dp in px in init; all drawing insets by it so strokes stay inside the view.
     */
    private int strokeWidth = 10;
    private int maskColor;
    private int circleAngel = 0;

    public FaceMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FaceMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round: 5dp at density 2.75 is 13.75, giving 14.
        return (int) (dpValue * scale + 0.5f);
    }

    private void init() {
        strokeWidth = dip2px(getContext(),5);
        post(new Runnable() {
            @Override
            public void run() {
                // The CLEAR eraser relies on this software layer to punch a transparent hole in
                // the view.
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
                eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                RectF rectF = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
                path = new Path();
                // Corner radii at least half the rect's sides round it into the inscribed ellipse,
                // a circle when the view is square; built once from the current size.
                path.addRoundRect(rectF, getWidth() - strokeWidth * 2, getHeight() - strokeWidth * 2, Path.Direction.CW);

            }
        });

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (eraser != null && path != null) {
            // Mask color first, then the path erased from it.
            canvas.drawColor(maskColor);
            canvas.drawPath(path, eraser);
        }
        if (backgroundPaint != null) {
            RectF rectF = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
            canvas.drawArc(rectF, 0, 360, false, backgroundPaint);
        }
        if (foregroundPaint != null) {
            RectF rectF = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
            // Starts at 180 degrees, the 9 o'clock point, and sweeps clockwise by circleAngel.
            canvas.drawArc(rectF, 180, circleAngel, false, foregroundPaint);
        }
    }

    /**
     * Does not invalidate; the new color shows on the next redraw.
     */
    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setBackgroundPaintColor(int color) {
        backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(color);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setAntiAlias(true);
    }

    public void setForegroundPaintColor(int color) {
        foregroundPaint = new Paint();
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setColor(color);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        foregroundPaint.setAntiAlias(true);
    }

    public void setCircleAngel(int circleAngel) {
        this.circleAngel = circleAngel;
        invalidate();
    }
}
