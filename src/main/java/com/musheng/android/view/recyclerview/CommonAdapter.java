/*
 * Turns MultiItemTypeAdapter into a one-layout adapter. The constructor adds a single delegate
 * that takes every item, so every row gets view type 0 and the given layout, and binding goes to
 * the subclass's convert.
 */
package com.musheng.android.view.recyclerview;

import android.content.Context;

import com.musheng.android.view.recyclerview.base.ItemViewDelegate;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A list adapter with one kind of row: each item is laid out from layoutId and bound in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // Qualified with CommonAdapter.this because a bare convert here would call the
                // delegate's own method and recurse without end.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
