package com.selnono.app.util;

import android.util.Base64;

/**
 * Base64 text to bytes (the AES data in RSAUtils).
 */
public class Base64Decoder {

    public static byte[] decodeToBytes(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
