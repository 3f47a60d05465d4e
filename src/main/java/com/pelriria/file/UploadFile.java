package com.pelriria.file;

import android.graphics.Bitmap;

import java.io.File;
import java.util.UUID;

/**
 * One file to upload: a local file, or a bitmap that is saved as a JPEG when it is uploaded. Its
 * target name is fixed when it is created, so callers can build the file's URL before the upload
 * ends ("mcdull/" + target name in the file storage).
 */
public class UploadFile {
    private File file;
    private Bitmap bitmap;
    private final String targetName;

    public UploadFile(File file) {
        this.file = file;
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        this.targetName = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : ".jpg");
    }

    public UploadFile(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.targetName = UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }

    public String getTargetName() {
        return targetName;
    }

    File getFile() {
        return file;
    }

    void setFile(File file) {
        this.file = file;
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
