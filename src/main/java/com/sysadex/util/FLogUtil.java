package com.sysadex.util;

public class FLogUtil {
    public static void d(String e) {
        throw new RuntimeException(e);
    }
}
