package com.selnono.app.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Lists kept in one string: formatList joins without a trailing separator (for the server),
 * formatList2 and toKeyString end every entry with the separator (so stored strings can be
 * appended to), funFormatList and toKeyList split them back into a changeable list.
 */
public class ListUtils {

    private static final String KEY_SPLIT = ",";

    public static List<String> funFormatList(String str, String split) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        for (String item : str.split(Pattern.quote(split))) {
            if (!TextUtils.isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static String formatList(List<String> list, String split) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(split);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    public static String formatList2(List<String> list, String split) {
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            builder.append(item).append(split);
        }
        return builder.toString();
    }

    public static String toKeyString(List<String> list) {
        return formatList2(list, KEY_SPLIT);
    }

    public static List<String> toKeyList(String str) {
        return funFormatList(str, KEY_SPLIT);
    }

    /**
     * A new list without the entries equal to item; the given list is left as it is.
     */
    public static List<String> removeItem(List<String> list, String item) {
        List<String> result = new ArrayList<>();
        for (String s : list) {
            if (!item.equals(s)) {
                result.add(s);
            }
        }
        return result;
    }
}
