/*
 * Queues each batch on a single-thread executor, so batches run in the order they were submitted
 * and files go up one at a time. A bitmap entry is first written to the cache directory as a JPEG.
 * Failed entries are collected and the outcome is posted to the main looper. With a null callback,
 * the files still upload but no one is told.
 */
package com.pelriria.file;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.musheng.android.common.oss.MSOSSClient;
import com.pelriria.MainApplicationContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads files to the file storage through MSOSSClient, under "mcdull/" + target name, one after
 * another on a background thread. The callback hears on the main thread whether all arrived.
 */
public class FileUploader {
    /**
     * Made lazily under the class lock in getInstance. Its one executor thread serves every caller
     * in the process.
     */
    private static FileUploader instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }

    public void uploadFile(UploadFile uploadFile) {
        uploadFiles(null, Collections.singletonList(uploadFile));
    }

    public void uploadFile(UploadResultCallback callback, UploadFile uploadFile) {
        uploadFiles(callback, Collections.singletonList(uploadFile));
    }

    public void uploadFiles(List<UploadFile> uploadFiles) {
        uploadFiles(null, uploadFiles);
    }

    public void uploadFiles(final UploadResultCallback callback, final List<UploadFile> uploadFiles) {
        // Copied so the caller can change its list after the call without touching the running
        // batch. The same copy is passed back to the callback.
        final List<UploadFile> files = new ArrayList<>(uploadFiles);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<UploadFile> failFiles = new ArrayList<>();
                for (UploadFile uploadFile : files) {
                    if (!upload(uploadFile)) {
                        failFiles.add(uploadFile);
                    }
                }
                if (callback == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty batch also ends here and reports onComplete with an empty list.
                        if (failFiles.isEmpty()) {
                            callback.onComplete(files);
                        } else {
                            callback.onFail(files, failFiles);
                        }
                    }
                });
            }
        });
    }

    private boolean upload(UploadFile uploadFile) {
        // A file given at creation wins over a bitmap. A bitmap is written once, and setFile keeps
        // the written file, so uploading the same UploadFile again reuses that file.
        if (uploadFile.getFile() == null && uploadFile.getBitmap() != null) {
            File file = new File(MainApplicationContext.getContext().getCacheDir(), uploadFile.getTargetName());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 100, stored in the cache file named after the target name.
                uploadFile.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                // A failed write marks the entry as failed without trying the upload.
                return false;
            }
            uploadFile.setFile(file);
        }
        MSOSSClient.OSSUploadFile ossUploadFile = new MSOSSClient.OSSUploadFile(uploadFile.getFile().getAbsolutePath(), "mcdull/" + uploadFile.getTargetName());
        // The boolean from putObject decides whether the entry is counted as failed.
        return MSOSSClient.getInstance().putObject(ossUploadFile);
    }

    public interface UploadResultCallback {
        void onComplete(List<UploadFile> uploadFiles);

        /**
         * uploadFiles are all the files asked for, failFiles those that did not arrive.
         */
        void onFail(List<UploadFile> uploadFiles, List<UploadFile> failFiles);
    }
}
