/*
 * Provides a single MSMMKV whose type method maps a key enum's class to one of three MMKV stores,
 * plus a clipboard reader. The stores are opened when the class loads, so MMKV must already be
 * initialized before MMKVMC is first used.
 */
package com.selnono.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.musheng.android.common.mmkv.MSMMKV;
import com.tencent.mmkv.MMKV;

public class MMKVMC extends MSMMKV {

    private static MMKVMC instance = new MMKVMC();
    private MMKV device,user,upload;

    private MMKVMC(){
        device = MMKV.mmkvWithID("device");
        user = MMKV.mmkvWithID("user");
        upload = MMKV.mmkvWithID("upload");
    }

    public static MSMMKV mmkv() {
        return instance;
    }

    @Override public MMKV type(Object aType){
        if(aType instanceof DeviceMMKV) return device;
        if(aType instanceof UserMMKV) return user;
        if(aType instanceof UploadMMKV) return upload;
        // Any other key type fails at once instead of falling back to one of the stores.
        throw new RuntimeException("Unsupported MMKV type: " + aType);
    }

    /**
     * 获取粘贴板数据
     */
    public static String getPasteString(Context context){
        String paste="";
        ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null){
            if (cmb.hasPrimaryClip()){
                ClipData data = cmb.getPrimaryClip();
                if (data != null && data.getItemCount() > 0){
                    ClipData.Item item = data.getItemAt(0);
                    if (item != null && item.getText() != null) paste = item.getText().toString();
                }
            }else{
                return paste;
            }
        }
        return paste;
    }
}
