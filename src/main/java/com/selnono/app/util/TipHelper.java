/*
 * Wraps the system Vibrator for one-shot and patterned vibration. Two of the patterned calls are
 * gated on a flag stored through SharePreferenceUtil under MC_TIP_STATUS. Each call looks the
 * service up afresh and does nothing if it is absent.
 */
package com.selnono.app.util;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;

import com.musheng.android.common.util.SharePreferenceUtil;

public class TipHelper {
     /**
      * Values alternate off and on durations in milliseconds, starting with an initial delay;
      * nomalVibrate repeats this pattern from index 1 until cancelVibrate.
      */
     static long[] patter=new long[]{1000,1000,2000,50};
     static long[] noticePatter=new long[]{200,500};
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vib!=null)
        vib.vibrate(milliseconds);
    }
    /**
     * Repeat index 1 loops from the second entry, while -1 plays the pattern once.
     */
    public static void vibrate(Context context, long[] pattern,boolean isRepeat) {
        Vibrator vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vib!=null)
        vib.vibrate(pattern, isRepeat ? 1 : -1 );
    }
    public static void cancelVibrate(Context context) {
        Vibrator vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vib!=null)
        vib.cancel();
    }
    public static void noticeVibrate(Context context) {
        vibrate(context,noticePatter,false);
    }
    public static void nomalVibrate(Context context) {
        vibrate(context,patter,true);
    }

    public static void pemissionVibrate(Context context){
        if(getTipEnable())
            nomalVibrate(context);
    }
    public static void permissionNoticeVibrate(Context context){
        if(getTipEnable())
            noticeVibrate(context);
    }

    public static void setTipEnable(boolean enable){
        if(enable){
            SharePreferenceUtil.saveString("MC_TIP_STATUS", "MC8001");// 允许震动
        }else{
            SharePreferenceUtil.saveString("MC_TIP_STATUS", "MC8002");// 不允许震动
        }
    }
    /**
     * An unset or empty value counts as enabled; only the exact value that setTipEnable(true)
     * writes enables, and any other stored string disables.
     */
    public static boolean getTipEnable(){
        if(TextUtils.isEmpty(SharePreferenceUtil.getString("MC_TIP_STATUS")))
            return true;
        if(SharePreferenceUtil.getString("MC_TIP_STATUS").equals("MC8001"))
            return true;
        return false;
    }
}
