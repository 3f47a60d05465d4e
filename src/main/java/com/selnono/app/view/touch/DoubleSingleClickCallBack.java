package com.selnono.app.view.touch;

/**
 * Tells a single tap from a double tap on the view tagged with an index.
 */
public interface DoubleSingleClickCallBack {
    void onSingleClick(int tag);

    void onDoubleClick(int tag);
}
