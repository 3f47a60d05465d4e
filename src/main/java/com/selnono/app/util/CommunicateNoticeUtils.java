/*
 * Keeps the message-notice switch in one preference key. Any non-empty stored value means off, and
 * an empty or missing value means on, which is also the state before anything is saved.
 */
package com.selnono.app.util;

import android.text.TextUtils;

import com.musheng.android.common.util.SharePreferenceUtil;

public class CommunicateNoticeUtils {

    public static boolean getIsOpenMessageNotice(){
        boolean isOpen = false;
        String openType = SharePreferenceUtil.getString("MC_MESSAGE_RECEIVE_NOTICE_STATUS");
        if (TextUtils.isEmpty(openType)){
            isOpen = true;
        }
        return isOpen;
    }

    public static void singleMessageNotice(boolean isSingleMessageOpen) {
        //开启
        if (isSingleMessageOpen){
            SharePreferenceUtil.saveString("MC_MESSAGE_RECEIVE_NOTICE_STATUS",null);
        }else {
            //关闭
            SharePreferenceUtil.saveString("MC_MESSAGE_RECEIVE_NOTICE_STATUS","MC_MESSAGE_RECEIVE_NOTICE_STATUS");
        }
    }
}
