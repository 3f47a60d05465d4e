/*
 * Runs one camera session. start picks the camera and a preview size, then opens the device on a
 * handler thread. The open callback stores the device and builds a session that repeats one
 * preview request into the TextureView (when it has a surface) and into an ImageReader, whose
 * frames are copied out for the listener. start, stop, release and the open callback share the
 * device, session and reader fields under the object's lock. The started flag tells an open
 * callback that arrives late that stop came first.
 */
package com.pelriria.face;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens a camera through camera2, shows its preview on a TextureView and hands every YUV_420_888
 * frame (its Y, U and V planes) and each capture result to the Camera2Listener, on a background
 * thread.
 */
public class Camera2Helper {
    /**
     * Frames, capture results, the open notice and camera2's error callbacks reach the listener on
     * the background thread. Errors found inside start, and the close reported by stop, reach it
     * on the caller's thread.
     */
    private final Camera2Listener camera2Listener;
    /**
     * Upper and lower bounds, in pixels, for the preview size. choosePreviewSize reads the maximum
     * whenever it runs, and reads the minimum for each size within the maximum.
     */
    private final Point maxPreviewSize;
    private final Point minPreviewSize;
    private final String specificCameraId;
    private final Context context;
    private final TextureView textureView;
    /**
     * Size of the view that shows the preview, used only for its shape. If either side is zero or
     * less, the ratio becomes 0 and the size in bounds with the smallest width-to-height ratio
     * wins.
     */
    private final Point previewViewSize;

    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    private String cameraId;
    private Size previewSize;
    /**
     * Set in start before openCamera and cleared in stop. onOpened closes any device that arrives
     * while this is false.
     */
    private boolean started;

    private Camera2Helper(Builder builder) {
        camera2Listener = builder.camera2Listener;
        maxPreviewSize = builder.maxPreviewSize;
        minPreviewSize = builder.minPreviewSize;
        specificCameraId = builder.specificCameraId;
        context = builder.context;
        textureView = builder.textureView;
        previewViewSize = builder.previewViewSize;
    }

    @SuppressLint("MissingPermission")
    public synchronized void start() {
        // A second start while a device is open does nothing. The background thread is made once
        // and kept across stop and start until release.
        if (cameraDevice != null) {
            return;
        }
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("camera2");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds.length == 0) {
                camera2Listener.onCameraError(new IllegalStateException("no camera"));
                return;
            }
            // Falls back to the first listed camera when no id was given or the given id is not in
            // the list.
            cameraId = Arrays.asList(cameraIds).contains(specificCameraId) ? specificCameraId : cameraIds[0];
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // A camera with no stream configuration map gets maxPreviewSize as its preview size.
            previewSize = choosePreviewSize(map == null ? null : map.getOutputSizes(ImageFormat.YUV_420_888));
            started = true;
            // openCamera returns at once. The device arrives later in stateCallback, on the
            // background thread.
            cameraManager.openCamera(cameraId, stateCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            camera2Listener.onCameraError(e);
        }
    }

    /**
     * The size between the min and max preview sizes whose shape is nearest the preview view's;
     * the largest offered when none lies between them.
     */
    private Size choosePreviewSize(Size[] sizes) {
        // With no sizes to choose from, maxPreviewSize itself is used.
        if (sizes == null || sizes.length == 0) {
            return new Size(maxPreviewSize.x, maxPreviewSize.y);
        }
        // Divides the longer side by the shorter, so the view's orientation does not matter: a
        // 1080 by 1920 view gives 1.78.
        float viewRatio = previewViewSize.x > 0 && previewViewSize.y > 0
                ? (float) Math.max(previewViewSize.x, previewViewSize.y) / Math.min(previewViewSize.x, previewViewSize.y) : 0;
        Size best = null;
        Size largest = sizes[0];
        for (Size size : sizes) {
            // Areas are multiplied as long so large sizes cannot overflow int.
            if ((long) size.getWidth() * size.getHeight() > (long) largest.getWidth() * largest.getHeight()) {
                largest = size;
            }
            if (size.getWidth() > maxPreviewSize.x || size.getHeight() > maxPreviewSize.y
                    || size.getWidth() < minPreviewSize.x || size.getHeight() < minPreviewSize.y) {
                continue;
            }
            // Example: with bounds 1920x1080 and 640x480 and viewRatio 1.78, 1280x720 has ratio
            // 1.78 and a difference of 0, so it beats 640x480 at 1.33 and a difference of 0.44.
            // The strict less-than keeps the earlier of two equally near sizes.
            if (best == null || Math.abs((float) size.getWidth() / size.getHeight() - viewRatio)
                    < Math.abs((float) best.getWidth() / best.getHeight() - viewRatio)) {
                best = size;
            }
        }
        // largest is tracked over all sizes, in bounds or not. When no size fits the bounds, the
        // camera's biggest size is used even if it exceeds the maximum.
        return best != null ? best : largest;
    }

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // Held against stop() on the main thread, which closes what this opens.
            synchronized (Camera2Helper.this) {
                if (!started) {
                    camera.close();
                    return;
                }
                cameraDevice = camera;
                // Runs inside the lock, so stop cannot close the device while the session is being
                // set up.
                createPreviewSession();
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            // Clearing the field lets a later start open a new device, since start returns early
            // only while one is stored.
            cameraDevice = null;
            camera2Listener.onCameraClosed();
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            // As on disconnect, the field is cleared so start can open the camera again.
            cameraDevice = null;
            camera2Listener.onCameraError(new Exception("camera error " + error));
        }
    };

    private void createPreviewSession() {
        try {
            // Holds up to two frames. acquireLatestImage below closes any older pending frame, so
            // a slow listener gets the newest frame and skips the rest.
            imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
            imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    Image image = reader.acquireLatestImage();
                    if (image == null) {
                        return;
                    }
                    Image.Plane[] planes = image.getPlanes();
                    // The plane buffers are copied into arrays because they are no longer valid
                    // once the image is closed. Closing before the listener runs gives the buffer
                    // back to the reader at once.
                    byte[] y = toBytes(planes[0].getBuffer());
                    byte[] u = toBytes(planes[1].getBuffer());
                    byte[] v = toBytes(planes[2].getBuffer());
                    // The Y row stride can be larger than the width, so the listener gets it to
                    // find where each row starts. The U and V strides are not passed.
                    int stride = planes[0].getRowStride();
                    image.close();
                    camera2Listener.onPreview(y, u, v, previewSize, stride);
                }
            }, backgroundHandler);

            List<Surface> surfaces = new ArrayList<>();
            final CaptureRequest.Builder requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            // Without a surface texture, the session feeds only the ImageReader, and frames still
            // reach the listener.
            if (surfaceTexture != null) {
                // Sized to the chosen preview so the TextureView gets frames of the same size as
                // the ImageReader.
                surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
                Surface previewSurface = new Surface(surfaceTexture);
                surfaces.add(previewSurface);
                requestBuilder.addTarget(previewSurface);
            }
            // Every target of a request must be one of the session's surfaces, so each output is
            // added to both lists.
            surfaces.add(imageReader.getSurface());
            requestBuilder.addTarget(imageReader.getSurface());
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // stop may have cleared the device while the session was being configured. The
                    // session is then left unused.
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    try {
                        session.setRepeatingRequest(requestBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                            @Override
                            public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                                // Called for every completed frame of the repeating request.
                                camera2Listener.onHandleFaces(result);
                            }
                        }, backgroundHandler);
                        // onCameraOpened comes only after the repeating request is running, so the
                        // listener hears of an open camera only once frames are on their way.
                        notifyOpened();
                    } catch (CameraAccessException e) {
                        camera2Listener.onCameraError(e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    camera2Listener.onCameraError(new Exception("camera session configure failed"));
                }
            }, backgroundHandler);
        } catch (CameraAccessException e) {
            camera2Listener.onCameraError(e);
        }
    }

    /**
     * Reads orientation and facing from the characteristics again. A missing orientation is
     * reported as 0, and a missing facing as not front.
     */
    private void notifyOpened() throws CameraAccessException {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        camera2Listener.onCameraOpened(cameraDevice, cameraId, previewSize,
                sensorOrientation == null ? 0 : sensorOrientation,
                facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT);
    }

    private static byte[] toBytes(ByteBuffer buffer) {
        // Copies from the buffer's position to its limit, which also advances the position to the
        // limit.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    public synchronized void stop() {
        // Cleared first so that an onOpened still on its way closes its device instead of keeping
        // it.
        started = false;
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
            // The listener hears onCameraClosed only when a device was open.
            camera2Listener.onCameraClosed();
        }
        // The reader is closed after the session and device that fed it. createPreviewSession
        // makes a new one on the next open.
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    public synchronized void release() {
        stop();
        if (backgroundThread != null) {
            // quitSafely lets messages already due run before the thread ends. A later start makes
            // a new thread because the field is cleared.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * build checks nothing. Context, listener, texture view, preview view size and maximum preview
     * size are all used without null checks, so each must be set. specificCameraId may stay unset.
     */
    public static final class Builder {
        private Camera2Listener camera2Listener;
        private Point maxPreviewSize;
        private Point minPreviewSize;
        private String specificCameraId;
        private Context context;
        private TextureView textureView;
        private Point previewViewSize;

        public Builder cameraListener(Camera2Listener camera2Listener) {
            this.camera2Listener = camera2Listener;
            return this;
        }

        public Builder maxPreviewSize(Point maxPreviewSize) {
            this.maxPreviewSize = maxPreviewSize;
            return this;
        }

        public Builder minPreviewSize(Point minPreviewSize) {
            this.minPreviewSize = minPreviewSize;
            return this;
        }

        public Builder specificCameraId(String specificCameraId) {
            this.specificCameraId = specificCameraId;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder previewOn(TextureView textureView) {
            this.textureView = textureView;
            return this;
        }

        public Builder previewViewSize(Point previewViewSize) {
            this.previewViewSize = previewViewSize;
            return this;
        }

        public Camera2Helper build() {
            return new Camera2Helper(this);
        }
    }
}
