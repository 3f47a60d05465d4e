/*
 * Produces a blurred, shrunken copy of a Glide bitmap. transform draws the source into a pooled
 * bitmap 1/sampling its size, then runs boxBlur four times, moving the pixels between two int
 * arrays so the result ends back in pixels. equals, hashCode and updateDiskCacheKey all derive
 * from radius and sampling, so Glide treats instances with the same pair as the same
 * transformation when caching.
 */
package com.selnono.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the picture: it is scaled down by sampling, then blurred with
 * a box blur of the given radius (a horizontal and a vertical pass, twice).
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.selnono.app.util.BlurTransformation";

    private final int radius;
    /**
     * sampling divides both sides in transform with integer division, so a value of 0 throws
     * ArithmeticException there.
     */
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1: a 1000x750 source with sampling 4 gives 250x187, and
        // a source narrower than sampling still yields a side of 1 pixel.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets drawBitmap at the origin shrink the whole source
        // into the small bitmap, and the filter flag smooths the downsampling.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        // Each pass blurs rows from pixels into temp, then columns from temp back into pixels, so
        // after both passes the result sits in pixels, ready for setPixels.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, temp, width, height, radius, true);
            boxBlur(temp, pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours up to r away along rows (horizontal) or columns.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                // The window is clipped to the ends of the line, so edge pixels average fewer
                // neighbours: with r 2, i 0 covers k 0..2, a count of 3 rather than 5.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift keeps alpha in 0..255 without sign extension, and the
                    // other channels are masked after shifting.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                // Each average is an integer division of at most 255, so a channel never spills
                // into its neighbour when the bits are packed back.
                out[index] = ((a / count) << 24) | ((red / count) << 16) | ((green / count) << 8) | (blue / count);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is the id followed by the radius and sampling digits: radius 25 with
        // sampling 3 appends "253".
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
