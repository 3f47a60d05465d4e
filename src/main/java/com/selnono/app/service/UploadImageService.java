/*
 * Uploads images queued in an MMKV store to object storage on a background thread, trying again
 * every 30 seconds. onStartCommand creates the HandlerThread and its Handler and starts an upload
 * pass at once. Each pass uploads every stored entry, using the key as the object name under
 * "cps/img/" and the value as the local file path, then schedules the next pass. Successful
 * uploads are deleted from the store, failed ones stay for the next pass, and onDestroy clears
 * queued passes and stops the thread.
 */
package com.selnono.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.selnono.app.util.MMKVMC;
import com.selnono.app.util.UploadMMKV;
import com.musheng.android.common.log.MSLog;
import com.musheng.android.common.oss.MSOSSClient;
import com.tencent.mmkv.MMKV;

public class UploadImageService extends Service {
    private Handler handler;
    private HandlerThread handlerThread;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MSLog.d("UploadImageService start");
        // Thread and handler are built on the first start only; every upload runs on this thread,
        // off the main thread.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("UploadImageService");
            handlerThread.start();
        }
        if (handler == null) {
            handler = new Handler(handlerThread.getLooper());
        }
        // Each start command begins another self-rescheduling chain of passes, and all chains
        // share the one thread, so their passes run one after another.
        uploadImages(0);
        return super.onStartCommand(intent, flags, startId);
    }

    private void uploadImages(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MMKV mmkv = MMKVMC.mmkv().type(UploadMMKV.UPLOAD);
                String[] keys = mmkv.allKeys();
                if (keys != null && keys.length > 0) {
                    for (int i = 0; i < keys.length; i++) {
                        String objectKey = keys[i];
                        String localImgPath = mmkv.decodeString(objectKey);
                        // Example: key "a1.jpg" is uploaded from its stored local path to the
                        // object "cps/img/a1.jpg".
                        MSOSSClient.OSSUploadFile uploadFile = new MSOSSClient.OSSUploadFile(localImgPath, "cps/img/" + objectKey);
                        boolean isSuccess = MSOSSClient.getInstance().putObject(uploadFile);
                        uploadFile.getUploadUrl();
                        // Only a successful upload removes the key; a failed one is retried in the
                        // next pass with no limit on attempts.
                        if (isSuccess) {
                            mmkv.remove(objectKey);
                            MSLog.d("upload success " + localImgPath);
                        } else {
                            MSLog.d("upload fail " + localImgPath);
                        }
                    }
                }
                uploadImages(30000);
            }
        }, delay);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops queued passes; quit then stops the looper, so a pass already running finishes
            // but the pass it schedules never runs.
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
