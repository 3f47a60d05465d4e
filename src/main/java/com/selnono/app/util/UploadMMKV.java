/*
 * A single key constant whose toString gives its string key, "upload", instead of the constant
 * name.
 */
package com.selnono.app.util;

public enum UploadMMKV {
    UPLOAD("upload");

    String key;

    UploadMMKV(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
