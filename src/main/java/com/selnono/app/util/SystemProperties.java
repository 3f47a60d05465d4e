/*
 * Reads Android system properties by reflection on the platform's hidden
 * android.os.SystemProperties class. Its static get(String) is looked up once, when this class
 * loads, and the Method is kept in a static field. Both public get overloads invoke it with a null
 * receiver because the method is static. If lookup or invocation fails, the one-argument form
 * returns an empty string and the two-argument form returns the caller's default, so callers never
 * see the exception.
 */
package com.selnono.app.util;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemProperties {
    /**
     * Null when the class or the method cannot be found; both readers check for that before
     * invoking.
     */
    private static final Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));

    private static Class<?> getClass(String className) {
        Class clazz = null;

        try {
            clazz = Class.forName(className);
            if (clazz == null) {
                throw new ClassNotFoundException();
            }
        } catch (ClassNotFoundException e) {
            // Falls back to the system class loader when Class.forName throws; if that also fails,
            // the result is null.
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(className);
                return clazz;
            } catch (ClassNotFoundException e1) {
                clazz = null;
            }
        }

        return clazz;
    }

    private static Method getMethod(Class<?> clazz) {
        if (clazz == null) {
            return null;
        } else {
            try {
                return clazz.getMethod("get", new Class[]{String.class});
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static String get(String key) {
        if (getStringProperty != null) {
            try {
                Object value = getStringProperty.invoke((Object) null, new Object[]{key});
                return value == null ? "" : trimToEmpty(value.toString());
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String get(String key, String defaultValue) {
        if (getStringProperty != null) {
            try {
                // Trimming turns a null, empty or whitespace-only value into null, so the default
                // wins; for example "  " returns defaultValue unchanged.
                defaultValue = defaultString(trimToNull((String) getStringProperty.invoke((Object) null, new Object[]{key})), defaultValue);
            } catch (Exception e) {
                ;
            }
        }

        return defaultValue;
    }

    private static String trimToNull(String str) {
        String trimmed = trim(str);
        return TextUtils.isEmpty(trimmed) ? null : trimmed;
    }

    private static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    private static String trim(String str) {
        return str == null ? null : str.trim();
    }

    private static String defaultString(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }
}
