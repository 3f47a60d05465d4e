/*
 * Loads a picture from a URL or path into the view through Glide; each load variant builds its own
 * chain of bitmap transformations. The private options helper always puts a scaling step first
 * (center crop or fit center) and then appends the variant's steps, such as rounded corners or the
 * private blur, so Glide runs them in that order. The blur transformation has no settings, so all
 * its instances share one cache key. Each load call binds a new Glide request to this view in
 * place of the one before.
 */
package com.musheng.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * An image view that loads its picture from a URL (or path) through Glide: plain, circular,
 * with rounded corners, blurred ("vague"), or an animated GIF resource.
 */
public class MSImageView extends AppCompatImageView {

    public MSImageView(Context context) {
        super(context);
    }

    public MSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void load(String url) {
        Glide.with(getContext()).load(url).into(this);
    }

    public void loadCircle(String url) {
        Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(this);
    }

    public void loadRound(String url, int radius) {
        loadRound(url, radius, false);
    }

    /**
     * @param centerCrop crop the picture to fill the view before rounding its corners
     */
    public void loadRound(String url, int radius, boolean centerCrop) {
        // Glide's RoundedCorners takes a pixel radius above zero, so a radius of 0 or less is
        // raised to 1; for example loadRound(url, 0) rounds by 1 px.
        Glide.with(getContext()).load(url).apply(options(centerCrop, new RoundedCorners(Math.max(radius, 1)))).into(this);
    }

    /**
     * Each corner with its own radius; errorResId shows when the picture cannot be loaded.
     */
    public void loadRound(String url, int topLeft, int topRight, int bottomRight, int bottomLeft, int errorResId, boolean centerCrop) {
        // The four radii are in pixels, clockwise from the top left, and the error drawable
        // replaces the picture only when the load fails.
        Glide.with(getContext()).load(url)
                .apply(options(centerCrop, new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)).error(errorResId))
                .into(this);
    }

    public void loadVague(String url) {
        loadVague(url, false);
    }

    public void loadVague(String url, boolean centerCrop) {
        Glide.with(getContext()).load(url).apply(options(centerCrop, new BlurTransformation())).into(this);
    }

    public void loadVagurRound(String url, int radius) {
        loadVagurRound(url, radius, false);
    }

    public void loadVagurRound(String url, int radius, boolean centerCrop) {
        // The picture is scaled, then blurred, then rounded, so the corners are cut from the
        // blurred result and their edges stay sharp.
        Glide.with(getContext()).load(url)
                .apply(options(centerCrop, new BlurTransformation(), new RoundedCorners(Math.max(radius, 1))))
                .into(this);
    }

    public void loadGif(int resId) {
        // asGif makes Glide decode the resource as an animated GIF rather than a still bitmap.
        Glide.with(getContext()).asGif().load(resId).into(this);
    }

    /**
     * Builds the step list with the scale step first and the caller's steps after it in the given
     * order; with centerCrop true and a blur and a rounding passed, the list is CenterCrop,
     * BlurTransformation, RoundedCorners.
     */
    @SafeVarargs
    private static RequestOptions options(boolean centerCrop, Transformation<Bitmap>... transformations) {
        List<Transformation<Bitmap>> list = new ArrayList<>();
        list.add(centerCrop ? new CenterCrop() : new FitCenter());
        for (Transformation<Bitmap> transformation : transformations) {
            list.add(transformation);
        }
        // Glide runs the array in order as one combined transformation.
        return new RequestOptions().transform(list.toArray(new Transformation[0]));
    }

    /**
     * Blurs by shrinking the picture to an eighth and drawing it back at full size.
     */
    private static class BlurTransformation extends BitmapTransformation {
        /**
         * Stable key for Glide's memory and disk caches; if transform changes while this string
         * stays the same, blurred pictures made the old way can come back from the disk cache.
         */
        private static final String ID = "com.musheng.android.view.MSImageView.BlurTransformation";
        private static final int SAMPLING = 8;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Each side is shrunk by SAMPLING but kept at least 1 px: a 400x300 picture becomes
            // 50x37, and a 5x5 one becomes 1x1.
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            // Scaling the small copy back up with filtering spreads each pixel over about 8x8,
            // which is the blur; the result has the input's own size, not outWidth by outHeight.
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        /**
         * Every blur is the same, so any two instances are equal and share one hash, which lets
         * Glide reuse cached results across calls.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Writes the same ID bytes for every instance, so the disk cache key agrees with
            // equals and hashCode.
            messageDigest.update(ID.getBytes(CHARSET));
        }
    }
}
