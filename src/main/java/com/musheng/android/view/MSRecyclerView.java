/*
 * A RecyclerView that falls back to a vertical linear layout when none is set, and can be switched
 * to a grid later.
 */
package com.musheng.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list unless setGridCount makes it a grid.
 */
public class MSRecyclerView extends RecyclerView {

    public MSRecyclerView(Context context) {
        this(context, null);
    }

    public MSRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A layout manager named in the layout XML is already set by the superclass constructor,
        // so the default applies only when none was given.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Lays the items out in rows of count.
     */
    public void setGridCount(int count) {
        // Each call makes a new manager and replaces whatever was set before.
        setLayoutManager(new GridLayoutManager(getContext(), count));
    }
}
