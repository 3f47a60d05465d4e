package com.pelriria.face;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;

/**
 * 相机操作回调接口
 */

public interface Camera2Listener {

    /**
     * 当打开相机时调用
     *
     * @param camera           the camera2 instance
     * @param cameraId         the camera's id
     * @param previewSize      the preview data size
     * @param displayOrientation the display orientation
     * @param isMirror         whether mirror image
     */
    void onCameraOpened(CameraDevice camera, String cameraId, Size previewSize, int displayOrientation,boolean isMirror);

    /**
     * 预览数据回调
     * @param y y通道
     * @param u u 通道
     * @param v v 通道
     * @param previewSize 预览尺寸
     * @param stride 步长
     */
    void onPreview(byte[] y, byte[] u, byte[] v, Size previewSize, int stride);

    /**
     * 处理人脸数据
     * @param faceRectSeq  拍摄结果
     */
    void onHandleFaces(TotalCaptureResult faceRectSeq);

    /**
     * 当相机关闭时调用
     */
    void onCameraClosed();

    /**
     * 相机出错时调用
     * @param e 异常
     */
    void onCameraError(Exception e);

}
