/*
 * Wraps a single RongExtension reference so it can be passed around as one object, and the setter
 * can replace it later.
 */
package com.selnono.app.entity;

import io.rong.imkit.RongExtension;

public class RongExtensionEvent {
   RongExtension rongExtension;

    public RongExtensionEvent(RongExtension rongExtension) {
        this.rongExtension = rongExtension;
    }

    public RongExtension getRongExtension() {
        return rongExtension;
    }

    public void setRongExtension(RongExtension rongExtension) {
        this.rongExtension = rongExtension;
    }
}
