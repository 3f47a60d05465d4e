/*
 * Obtains a single picture for a host activity, either by camera capture or from the gallery (the
 * Matisse grid or the system ACTION_PICK screen), optionally passes it through the system crop
 * screen, and hands the decoded Bitmap and its file path to PicturePickerCallback.onPick.
 * pickCapture and pickGallery only start activities; the host must forward its onActivityResult to
 * handlePicture, which routes by request code. State carries across that round trip in
 * cameraPicture and clipFile, so the instance that starts a request must also handle its result.
 * Builder collects the crop sizes, crop flag and storage directory and copies them into a new
 * instance.
 */
package com.selnono.app.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.selnono.app.R;
import com.musheng.android.common.glide.Glide4Engine;
import com.musheng.android.common.log.MSLog;
import com.musheng.android.common.util.SystemUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * @describe 获取图片(调用相机/选择相册图片)
 * 返回bitmap,文件路径
 */
public class PicturePicker {
    //调用相机或调用相册
    public static final int USE_CAMERA = 1;
    /**
     * Request code for the crop screen. USE_CAMERA is shared by camera capture and gallery
     * picking, so handlePicture tells those two apart by whether a picked address came back.
     */
    public static final int REQUEST_CODE_CLIP_PHOTO = 2;
    //传activity和callback
    private PicturePickerCallback callback;
    private Activity activity;
    //选择图片后是否裁剪
    private boolean isCrop;
    //文件存储路径
    private String fileDir;
    /**
     * Crop aspect ratio and output size, sent as the crop intent extras aspectX, aspectY, outputX
     * and outputY; they have no effect while isCrop is false.
     */
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    /**
     * Empty file created by useCamera for the camera to write into; handlePicture also falls back
     * to it when a gallery file cannot be decoded.
     */
    private File cameraPicture;
    /**
     * Empty file created by clipPhoto as the crop destination, read back when the
     * REQUEST_CODE_CLIP_PHOTO result arrives.
     */
    private File clipFile;
    //是否使用Matisse选择图片
    private boolean isMatisse = true;

    public PicturePicker(Activity activity, PicturePickerCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 相机拍照
     */
    public void pickCapture() {
        useCamera();
    }

    /**
     * 相册选择
     */
    public void pickGallery() {
        // Both branches start with request code USE_CAMERA, and Matisse is capped at one item, so
        // handlePicture only ever reads the first result.
        if(isMatisse){
            //仿知乎圈选图片
            Matisse.from(activity)
                    .choose(MimeType.ofImage())//图片全选
                    .countable(true)//显示选中的数目
                    .maxSelectable(1)
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.dp_100))//期望的条目尺寸
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//方向设置
                    .thumbnailScale(0.85f)//缩放比例
                    .imageEngine(new Glide4Engine())//使用Glide加载
                    .forResult(USE_CAMERA);//以startForResult的方式启动
        }else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, USE_CAMERA);
        }
    }

    /**
     * 结果处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void handlePicture(int requestCode, int resultCode, @Nullable Intent data) {
        // The crop result is read without checking resultCode: if cropping was cancelled, clipFile
        // is still the empty file createFile made, BitmapFactory.decodeFile returns null for it,
        // and no callback fires.
        if (requestCode == REQUEST_CODE_CLIP_PHOTO) {
            if (clipFile != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(clipFile.getAbsolutePath());
                if (bitmap != null) {
                    callback.onPick(bitmap,clipFile.getAbsolutePath());
                }
            }
            return;
        }
        // A USE_CAMERA result that carries data is treated as a gallery pick. One with no data, or
        // with no picked address while a camera file exists, falls through to the camera branch
        // below, which reads the photo from cameraPicture.
        if(requestCode == USE_CAMERA && resultCode == Activity.RESULT_OK && data != null){
            Uri imageUri = null;
            if(isMatisse){
                List<Uri> uriList = Matisse.obtainResult(data);
                if (uriList!=null && !uriList.isEmpty() ){
                    imageUri = Matisse.obtainResult(data).get(0);
                }
            }else {
                imageUri = data.getData();
            }
            if (imageUri != null) {
                // With cropping on, nothing is delivered yet; the crop screen's result comes back
                // under REQUEST_CODE_CLIP_PHOTO and the callback fires from there.
                if (isCrop) {
                    clipPhoto(imageUri);
                } else {
                    // SystemUtils turns the URI into a filesystem path so the file can be decoded
                    // directly; the full-size image is decoded with no sampling options.
                    String realPath = SystemUtils.getRealFilePath(activity, imageUri);
                    MSLog.d(realPath);
                    File imageFile = new File(realPath);

                    MSLog.d(imageFile.getAbsolutePath());

                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                    if (bitmap != null) {
                        callback.onPick(bitmap, realPath);
                    }else {
                        // If the picked file cannot be decoded, a photo left in cameraPicture by
                        // an earlier pickCapture on this instance is delivered instead.
                        if(cameraPicture != null) {
                            String path = cameraPicture.getPath();
                            bitmap = BitmapFactory.decodeFile(cameraPicture.getPath());
                            if (bitmap != null) {
                                callback.onPick(bitmap, path);
                            }
                        }
                    }
                }
            }
            if (imageUri != null || cameraPicture == null) return;
        }
        // Reaching here means RESULT_OK from the camera, which wrote into cameraPicture
        // through EXTRA_OUTPUT. cameraPicture must be non-null, which holds only if pickCapture
        // ran on this same instance.
        if (requestCode == USE_CAMERA && resultCode == Activity.RESULT_OK) {
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(activity, "com.selnono.app.FileProvider", cameraPicture);
            } else {
                imageUri = Uri.fromFile(cameraPicture);
            }
            // The media scanner broadcast takes a plain file URI and makes the new photo visible
            // to gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            intent.setData(Uri.fromFile(cameraPicture));
            activity.sendBroadcast(intent);

            if (isCrop) {
                clipPhoto(imageUri);
            } else {
                // Same decode and fallback as the gallery branch; here the fallback re-reads the
                // same cameraPicture file directly by its path.
                String realPath = SystemUtils.getRealFilePath(activity, imageUri);
                MSLog.d(realPath);
                File imageFile = new File(realPath);

                MSLog.d(imageFile.getAbsolutePath());

                Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                if (bitmap != null) {
                    callback.onPick(bitmap, realPath);
                } else {
                    if (cameraPicture != null) {
                        String path = cameraPicture.getPath();
                        bitmap = BitmapFactory.decodeFile(cameraPicture.getPath());
                        if (bitmap != null) {
                            callback.onPick(bitmap, path);
                        }
                    }
                }
            }

        }
    }

    private void useCamera() {
        // A fresh file is created for each capture, replacing the reference to any earlier one.
        cameraPicture = createFile();
        MSLog.d(cameraPicture.getPath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(activity, "com.selnono.app.FileProvider", cameraPicture);
        } else {
            imageUri = Uri.fromFile(cameraPicture);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // EXTRA_OUTPUT asks the camera app to store the full-size photo at imageUri, so the result
        // intent may carry no data and handlePicture reads cameraPicture instead.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, USE_CAMERA);
    }

    /**
     * 裁剪照片
     *
     * @param imageUri
     */
    private void clipPhoto(Uri imageUri) {
        try {
            // Starts the platform crop activity; any exception while building or starting it, such
            // as no activity handling the action, is reported through callback.onFail with the
            // exception message.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.putExtra("crop", "true");//剪切图片
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //将剪切的图片保存到目标文件中
            clipFile = createFile();
            // Putting EXTRA_OUTPUT again replaces the value set above, so the cropped image is
            // written to clipFile through a file URI, while the source image comes from
            // setDataAndType.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(clipFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(imageUri, "image/*");//设置数据来源
            activity.startActivityForResult(intent, REQUEST_CODE_CLIP_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFail(e.getMessage());
        }
    }

    /**
     * 创建File文件
     *
     * @return
     */
    public File createFile() {
        // fileDir must be set first, since new File(null) throws NullPointerException; missing
        // directories are created.
        File file = new File(fileDir);
        if (!file.exists()) { //如果路径不存在
            file.mkdirs(); //创建路径
        }
        // The name joins fileDir and the current millisecond time with no separator added, so
        // fileDir needs a trailing slash: "/x/pics/" plus 123 gives "/x/pics/123.jpg", while
        // "/x/pics" would give "/x/pics123.jpg" in the parent directory.
        String imgName = fileDir + System.currentTimeMillis() + ".jpg";
        File bitImg = new File(imgName);
        // A failed createNewFile is only printed; the File is still returned and the caller goes
        // on with it.
        try {
            bitImg.createNewFile(); //创建图片
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitImg;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(PicturePickerCallback callback) {
        this.callback = callback;
    }

    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    public void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    public void setIsMatisse(boolean isMatisse){
        this.isMatisse = isMatisse;
    }

    /**
     * This class calls onPick; onFail is invoked only when the crop screen cannot be started.
     */
    public interface PicturePickerCallback {
        void onPick(Bitmap bitmap, String filePath);

        void onFail(String msg);
    }

    /**
     * Fluent collector of picker settings; the defaults are a 1:1 crop at 200 by 200 pixels.
     * isMatisse starts false here and create always copies it, so a built picker uses the system
     * ACTION_PICK screen unless setIsMatisse(true) is called, while the plain constructor leaves
     * Matisse on.
     */
    public static class Builder {
        private Activity activity;
        private PicturePickerCallback callback;
        private boolean isCrop;
        private String fileDir;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 200;//输出图片的宽度
        private int outputY = 200;//输出图片的高度
        private boolean isMatisse;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCallback(PicturePickerCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCrop(boolean crop) {
            isCrop = crop;
            return this;
        }

        public Builder setFileDir(String fileDir) {
            this.fileDir = fileDir;
            return this;
        }

        public Builder setAspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public Builder setOutputX(int outputX) {
            this.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            this.outputY = outputY;
            return this;
        }

        public Builder setIsMatisse(boolean isMatisse){
            this.isMatisse = isMatisse;
            return this;
        }

        /**
         * Passes activity and callback to the constructor, then copies each setting through the
         * picker's setters; nothing is checked, so a missing fileDir only fails later in
         * createFile.
         */
        public PicturePicker create() {
            PicturePicker picturePicker = new PicturePicker(activity, callback);
            picturePicker.setCrop(isCrop);
            picturePicker.setFileDir(fileDir);
            picturePicker.setAspectX(aspectX);
            picturePicker.setAspectY(aspectY);
            picturePicker.setOutputX(outputX);
            picturePicker.setOutputY(outputY);
            picturePicker.setIsMatisse(isMatisse);
            return picturePicker;
        }

    }
}
