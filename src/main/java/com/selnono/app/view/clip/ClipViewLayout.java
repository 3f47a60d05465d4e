/*
 * Lets the user position a photo under a fixed square frame and cut out what the frame covers. One
 * Matrix is shared by all of it: setImageSrc sets it so the photo covers the frame, the scale
 * detector and one-finger drags post changes to it, the ImageView draws through it, and clip
 * replays it on a new canvas. getClipRect is the one source for the frame's place, used by
 * setImageSrc, clip and the FrameView overlay that dims everything outside the circle.
 */
package com.selnono.app.view.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Head photo clipping: the photo can be moved and pinched under a fixed square frame in the
 * middle (a circle is drawn in it), and clip() returns the part inside the frame.
 */
public class ClipViewLayout extends FrameLayout {
    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The space left on each side of the frame, 30 dp; the frame's size is the view width minus
     * twice this.
     */
    private final int horizontalPadding;
    private Bitmap bitmap;
    private float lastX;
    private float lastY;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalPadding = (int) (30 * context.getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the image view, so the overlay draws on top of the photo.
        addView(new FrameView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the fingers' focus point keeps the spot under them fixed, and each
                // factor multiplies onto the earlier drags and pinches.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * The square frame, centred, as wide as the view less the side padding.
     */
    private Rect getClipRect() {
        // Example: a width of 1080 px at density 3 gives a padding of 90 and a size of 900, and
        // with a height of 1920 the frame's top is 510.
        int size = getWidth() - 2 * horizontalPadding;
        int top = (getHeight() - size) / 2;
        return new Rect(horizontalPadding, top, horizontalPadding + size, top + size);
    }

    public void setImageSrc(final Uri uri) {
        // Before the first layout the width is 0 and the frame cannot be placed, so the call is
        // posted to the message queue again until a width exists.
        if (getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    setImageSrc(uri);
                }
            });
            return;
        }
        InputStream in = null;
        try {
            in = getContext().getContentResolver().openInputStream(uri);
            // decodeStream returns null for data it cannot decode, which the null check below
            // treats like a missing file.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            bitmap = null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (bitmap == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
        // Starts with the photo covering the frame, centred.
        Rect clip = getClipRect();
        // The larger ratio makes the photo at least as big as the frame in both directions: a
        // 400x800 photo under a 900 px frame scales by 2.25 to 900x1800.
        float scale = Math.max((float) clip.width() / bitmap.getWidth(), (float) clip.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centres the scaled photo in the view, and so under the frame, which is centred as well.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event so that it can start a pinch, and drags are ignored while
        // a pinch is in progress.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    imageView.setImageMatrix(matrix);
                }
                // The last point is updated on every move, pinches included, so a drag after a
                // pinch starts from the latest position instead of jumping.
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Returning true claims the whole gesture, so the later move events come to this view.
        return true;
    }

    /**
     * The part of the photo inside the frame, as shown; null when no photo is set.
     */
    public Bitmap clip() {
        if (bitmap == null) {
            return null;
        }
        Rect clip = getClipRect();
        Bitmap result = Bitmap.createBitmap(clip.width(), clip.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Shifting by the frame's corner puts the frame at the result's origin; the same matrix
        // then places the photo exactly as on screen, and pixels outside the frame fall off the
        // bitmap.
        canvas.translate(-clip.left, -clip.top);
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * Dims everything outside the circle of the frame.
     */
    private class FrameView extends View {
        private final Paint maskPaint = new Paint();
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        FrameView(Context context) {
            super(context);
            maskPaint.setColor(Color.parseColor("#99000000"));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Rect clip = getClipRect();
            RectF circle = new RectF(clip);
            path.reset();
            // With the even-odd fill rule, the oval inside the full-view rectangle becomes a hole,
            // so the mask dims only the area outside the circle.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addOval(circle, Path.Direction.CW);
            canvas.drawPath(path, maskPaint);
            canvas.drawOval(circle, borderPaint);
        }
    }
}
