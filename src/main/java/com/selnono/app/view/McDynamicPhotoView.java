/*
 * Shows a list of image URLs in one of three ways: nothing for an empty list, one rounded image
 * for a single URL, or a grid of rounded images for two or more. init inflates the child layout
 * and reads size, spacing, corner and column attributes. It also builds a grid adapter that reads
 * the shared urls list, and setUrls refills that list in place. Taps on the single image or on a
 * grid cell go to one OnPhotoClickListenner with the position and URL. Only the constructors that
 * take an AttributeSet run init, so setUrls needs rvPhoto, imgPhoto and adapter set by one of
 * them.
 */
package com.selnono.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class McDynamicPhotoView extends RelativeLayout{
    MSRecyclerView rvPhoto;

    MSImageView imgPhoto;

    CommonAdapter adapter;
    /**
     * The adapter is built over this same list instance, so it must be changed in place with clear
     * and addAll rather than replaced, or the grid would keep the old items.
     */
    List<String> urls = new ArrayList<>();
    boolean isMany = false;
    Context context;
    /**
     * Passed with each URL to loadRound. Attribute 4 replaces it as a pixel dimension, with 1 as
     * the fallback.
     */
    int radio = 1;
    /**
     * Grid cell size, with gridWeight used as the width. Both stay -2 unless attributes 0 and 1
     * are both present.
     */
    int gridHeight = -2;
    int gridWeight = -2;
    int horizontalSpace = 0;
    int verticalSpace = 0;
    /**
     * Span count handed to setGridCount. Attribute 3 replaces it as an integer.
     */
    int columns = 3;
    public OnPhotoClickListenner getOnPhotoClickListenner() {
        return onPhotoClickListenner;
    }

    public List<String> getUrls() {
        return urls;
    }

    /**
     * Copies the given items, then picks the mode by count. With 1 URL the grid is hidden and
     * imgPhoto loads that URL; with 3 URLs imgPhoto is hidden and the grid binds all three. isMany
     * records whether grid mode is on. A null list throws at addAll.
     */
    public void setUrls(List<String> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        if (urls.size() == 0) {
            isMany = false;
            rvPhoto.setVisibility(GONE);
            imgPhoto.setVisibility(GONE);
        } else if (urls.size() == 1) {
            isMany = false;
            rvPhoto.setVisibility(GONE);
            imgPhoto.setVisibility(VISIBLE);
            // Only the single image is loaded here; grid cells are loaded as they bind in the
            // adapter's convert.
            imgPhoto.loadRound(urls.get(0), radio);
        } else {
            isMany = true;
            rvPhoto.setVisibility(VISIBLE);
            imgPhoto.setVisibility(GONE);
        }
        // Runs in every branch, so going from many URLs to one or none also clears the grid's
        // rows.
        adapter.notifyDataSetChanged();
        postInvalidate();

    }

    public void setOnPhotoClickListenner(OnPhotoClickListenner onPhotoClickListenner) {
        this.onPhotoClickListenner = onPhotoClickListenner;

    }

    OnPhotoClickListenner onPhotoClickListenner;


    public McDynamicPhotoView(Context context) {
        super(context);
        this.context = context;
    }

    public McDynamicPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs, defStyleAttr);

    }

    /**
     * this(...) already runs init once, and init runs again here. Because init starts with
     * removeAllViews, the second pass replaces the first pass's inflated content rather than
     * adding to it.
     */
    public McDynamicPhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        init(attrs, 0);

    }


    /**
     * The whole body sits in one try. Any exception is printed and the view can be left partly
     * built, for example with no child added.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        try {
            removeAllViews();
            // Attribute indexes are positions in R.styleable.McDynamicPhotoView. Sizes are read
            // as dimensions in pixels, and -2 matches LayoutParams.WRAP_CONTENT.
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.McDynamicPhotoView, defStyleAttr,
                    defStyleAttr);
            // Inflated without a parent and attached later with explicit MATCH_PARENT width and
            // WRAP_CONTENT height.
            View view = LayoutInflater.from(context).inflate(R.layout.view_mc_dynamic_photo, null);
            rvPhoto = view.findViewById(R.id.rv_photo);
            imgPhoto = view.findViewById(R.id.img_photo);
            // During construction urls is still empty, so this starts with both views hidden until
            // setUrls picks a mode.
            if (urls.size() == 0) {
                isMany = false;
                rvPhoto.setVisibility(GONE);
                imgPhoto.setVisibility(GONE);
            } else if (urls.size() == 1) {
                isMany = false;
                rvPhoto.setVisibility(GONE);
                imgPhoto.setVisibility(VISIBLE);
            } else {
                isMany = true;
                rvPhoto.setVisibility(VISIBLE);
                imgPhoto.setVisibility(GONE);

            }

            // Height (0) and width (1) are only applied together. Spacing attributes 2 and 7 are
            // read only inside this branch, so spacing given without a grid size is ignored.
            if (mTypedArray.hasValue(0) && mTypedArray.hasValue(1)) {
                gridWeight = mTypedArray.getDimensionPixelSize(1, -2);
                gridHeight = mTypedArray.getDimensionPixelSize(0, -2);
                if (mTypedArray.hasValue(2)) {
                    horizontalSpace = mTypedArray.getDimensionPixelSize(2, 0);
                }
                if (mTypedArray.hasValue(7)) {
                    verticalSpace = mTypedArray.getDimensionPixelSize(7, 0);
                }
            }
            if (mTypedArray.hasValue(4)) {
                radio = mTypedArray.getDimensionPixelSize(4, 1);

            }

            adapter = new CommonAdapter<String>(context, R.layout.item_mc_dynamic_photo, urls) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {

                    MSImageView imageView = holder.getView(R.id.img_item_photo);
                    // Spacing goes on the right and bottom margins; with 8 px on each, every cell
                    // gets 8 px to its right and 8 px below.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWeight, gridHeight);
                    params.setMargins(0, 0, horizontalSpace, verticalSpace);
                    // Only a grid size given in the layout replaces the item layout's own size.
                    if (gridWeight != -2 && gridHeight != -2) {
                        imageView.setLayoutParams(params);
                    }

                    // Reads by position from the shared urls list, which is also the adapter's
                    // data.
                    imageView.loadRound(urls.get(position), radio, true);
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Grid taps report the cell's adapter position together with its URL.
                    if (onPhotoClickListenner != null) {
                        onPhotoClickListenner.onPhotoClick(McDynamicPhotoView.this, position, urls.get(position));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
            if(mTypedArray.hasValue(3)){
                columns=mTypedArray.getInt(3,3);

            }

            // The span count is set here, after attribute 3 has been read.
            rvPhoto.setGridCount(columns);
            rvPhoto.setAdapter(adapter);

            // The single image is resized only when both width (6) and height (5) are present.
            if (mTypedArray.hasValue(6) && mTypedArray.hasValue(5)) {
                int weight = mTypedArray.getDimensionPixelSize(6, -2);
                int height = mTypedArray.getDimensionPixelSize(5, -2);
                // Edits the layout params that imgPhoto got from the inflated layout, so those
                // params must exist.
                imgPhoto.getLayoutParams().width = weight;
                imgPhoto.getLayoutParams().height = height;
            }

            // A separate try, so a failed image load does not skip the click listener and addView
            // below.
            try {
                if (urls.size() > 0) {
                    imgPhoto.loadRound(urls.get(0), radio, true);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            imgPhoto.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPhotoClickListenner != null) {
                        // The single image reports position 0 and the first URL.
                        onPhotoClickListenner.onPhotoClick(McDynamicPhotoView.this, 0, urls.get(0));
                    }
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Recycled only after the last attribute read above.
            mTypedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }



    }


    public interface OnPhotoClickListenner {
        /**
         * The view itself is passed, so one listener can tell several photo views apart.
         */
        void onPhotoClick(McDynamicPhotoView view, int position, String url);
    }
}
