/*
 * Stores the ringtone switch in one preference: "Mc9001" means on, "Mc9002" means off, and a
 * missing or empty value also counts as on. Any other stored value reads as off.
 */
package com.selnono.app.util;

import android.text.TextUtils;

import com.musheng.android.common.util.SharePreferenceUtil;

public class RingToneUtil {

    public static boolean getRingToneEnable(){
        boolean ringToneEnable = false;
        String isRingToneEnable = SharePreferenceUtil.getString("MC_RINGTONE_STATUS");
        if (TextUtils.isEmpty(isRingToneEnable)){
            ringToneEnable = true;
        }else if (SharePreferenceUtil.getString("MC_RINGTONE_STATUS").equals("Mc9001")){
            ringToneEnable = true;
        }
        return ringToneEnable;
    }

    public static void setRingToneEnable(boolean isRingToneEnable){

        if (isRingToneEnable == true ){
            SharePreferenceUtil.saveString("MC_RINGTONE_STATUS","Mc9001");
        }else {
            SharePreferenceUtil.saveString("MC_RINGTONE_STATUS","Mc9002");
        }
    }
}
