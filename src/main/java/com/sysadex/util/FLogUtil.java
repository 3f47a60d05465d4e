package com.sysadex.util;

public class FLogUtil {
    public static void d(String e) {
        System.out.println(e);
    }
}
