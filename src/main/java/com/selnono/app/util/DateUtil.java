/*
 * Formats and parses date-time values, mostly strings in "yyyy-MM-dd HH:mm:ss" form, using the
 * device's default time zone. The current-time helpers each format their own new Date, so a method
 * that calls several of them reads the parts at separate instants. getFormatYMD(String) and
 * getFormatOM cut fixed character positions and throw on shorter input. The parsing helpers catch
 * failures and return "", null or 0 instead.
 */
package com.selnono.app.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    //获取年
    public static int getYear() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year = sdf.format(date);
        return Integer.parseInt(year);
    }

    // 获取月
    public static int getMonth() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String month = sdf.format(date);
        return Integer.parseInt(month);
    }

    // 获取日
    public static int getDay() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        String day = sdf.format(date);
        return Integer.parseInt(day);
    }

    //  获取 时
    public static int getClock() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String hour = sdf.format(date);
        return Integer.parseInt(hour);
    }

    // 获取 分
    public static int getMinute() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("mm");
        String minute = sdf.format(date);
        return Integer.parseInt(minute);
    }

    // 获取 秒
    public static int getSecond() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("ss");
        String second = sdf.format(date);
        return Integer.parseInt(second);
    }

    //  获取当前时间   年月日 时间
    public static String getNowTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    /** @return str 中文时间样式  年月日
     * 时间格式  yyyy-MM-dd HH:mm:ss
     */
    public static String getFormatYMD(String str) {

        String s = "";
        if (!TextUtils.isEmpty(str)) {
            // Positions 2-3, 5-6 and 8-9 hold the two-digit year, month and day of a yyyy-MM-dd
            // string, so leading zeros are kept, unlike in the no-argument getFormatYMD.
            s = str.substring(2, 4) + "年" + str.substring(5, 7) + "月" + str.substring(8, 10) + "日";
        }
        return s;
    }

    //获取 上午/下午时间 12小时制
    public static String getFormatOM(String str) {

        String s = "";
        if (!TextUtils.isEmpty(str)) {
            String h = str.substring(11, 13);
            String m = str.substring(14, 16);
            // Parsing to int drops leading zeros, so 14:05 becomes 下午2:5.
            int hh = Integer.valueOf(h);
            int mm = Integer.valueOf(m);
            // Hour 0 shows as 上午12 and hour 12 as 下午12, while hours 13 to 23 have 12 subtracted.
            if (hh < 12) {
                s = "上午" + (hh == 0 ? 12 : hh) + ":" + mm;
            } else {
                hh = hh == 12 ? 12 : hh - 12;
                s = "下午" + hh + ":" + mm;
            }
        }
        return s;
    }

    //把毫秒转化成 时-分
    public static String formatTo_HH_mm(long millis) {
        // A zero timestamp is treated as unset and yields null instead of a formatted epoch time.
        if (millis == 0) {
            return null;
        }
        String str;
        try {
            @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("HH:mm");
            Calendar calendar = Calendar.getInstance();
            // millis is epoch milliseconds, shown as HH:mm in the device's default time zone.
            calendar.setTimeInMillis(millis);
            str = format.format(calendar.getTime());
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取 当前时间 12小时制
    public static String getFormatTime() {

        String s = "";
        // Hour, minute and second come from three separate reads of the clock. Minute and second
        // are not zero padded, so 9:05:07 in the morning gives 上午9:5:7.
        int hh = getClock();
        int mm = getMinute();
        int ss = getSecond();
        if (hh < 12) {
            s = "上午" + (hh == 0 ? 12 : hh);
        } else {
            hh = hh == 12 ? 12 : hh - 12;
            s = "下午" + hh;
        }
        s = s + ":" + mm + ":" + ss;
        return s;
    }

    //获取 当前时间  年月日
    public static String getFormatYMD() {

        String s = "";
        String y = "" + getYear();
        String m = "" + getMonth();
        String d = "" + getDay();

        // Keeps the last two digits of the year. Month and day come from ints, so they carry no
        // leading zero.
        y = y.substring(2);

        s = y + "年" + m + "月" + d + "日";
        return s;
    }

    //获取 A月有B天
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static int getDays(int year, int month) {
        int daysOfmonth = 30;
        try {
            // Gregorian rule: year 104 is leap, year 100 is not (divisible by 100 but not 400),
            // and year 400 is.
            boolean leap = year % 4 == 0 && year % 100 != 0 || year % 400 == 0; // 是否闰年
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    daysOfmonth = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    daysOfmonth = 30;
                    break;
                case 2:
                    daysOfmonth = leap ? 29 : 28;
                    break;
                // A month outside 1 to 12 gets February's length for that year.
                default:
                    daysOfmonth = leap ? 29 : 28;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return daysOfmonth;
    }

    //时间字符串 转时间戳(秒)
    public static String formatToStamp(String dateStr) {
        long dateT = 0L;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(dateStr);
            // Milliseconds are cut down to whole seconds. Any string that fails to parse makes the
            // method return "".
            dateT = date.getTime() / 1000L;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return String.valueOf(dateT);
    }

    /**
     * @Description: 按 HH:mm:ss 格式化
     **/
    public static String formatMMDD(String str) {
        String mDateTime = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            // Parses the full date-time, then keeps only the time of day; null is returned when
            // parsing fails.
            mDateTime = format.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDateTime;
    }

    public static String formatHHmmss(String date) {
        String dateStr = "";
        try {
            if(!TextUtils.isEmpty(date)) {
                // Takes the last 8 characters, the HH:mm:ss tail of a full date-time. Text shorter
                // than 8 makes substring throw, which the catch turns into "".
                int index = date.length() - 8;
                dateStr = date.substring(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }
    public static String formatToString(long time) {
        String result = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // time is in seconds and is multiplied to milliseconds for Date.
            result = format.format(new Date(time * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 计算两个时间差(date2 - date1)，返回的是秒s
     */
    public static int getDistanceTimemin(String date1, String date2) {
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date one;

        Date two;

        long day;

        long hour;

        long min;
        long sec = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            one = df.parse(date1);
            calendar.setTime(one);
            two = df.parse(date2);

            long time1 = one.getTime();

            long time2 = two.getTime();

            long diff = time2 - time1;

            day = diff / (24 * 60 * 60 * 1000);

            hour = (diff / (60 * 60 * 1000));

            min = ((diff / (60 * 1000)));
            // The result is (date2 - date1) in whole seconds, truncated toward zero and negative
            // when date2 is earlier. For example, 10:00:00 to 10:01:30 on the same day gives 90,
            // and a ParseException leaves it at 0.
            sec = (diff / (1000));

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return (int) sec;

    }

}
