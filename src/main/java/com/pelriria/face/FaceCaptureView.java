/*
 * Shows a Camera2 preview inside a window framed by four colored margin views and a FaceMaskView,
 * and checks sampled frames for a face. onPreview queues at most one frame per 50 ms and posts
 * handleFrame to a private HandlerThread. handleFrame converts the newest frame to NV21, then to a
 * mirrored, rotated bitmap cropped to the window, and runs Android's FaceDetector on it. One face
 * starts a progress arc on the mask, and reaching 360 degrees hands the crop to OnCaptureListener.
 */
package com.pelriria.face;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.pelriria.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class FaceCaptureView extends LinearLayout implements Camera2Listener {
    /**
     * When true, each cropped frame is kept for getDebugFrame; static, so shared by all instances.
     */
    public static boolean isDebug;
    private Camera2Helper camera2Helper;
    private int previewMarginTop;
    /**
     * Preview window size in px; zero unless both size attributes are set, which disables
     * cropping.
     */
    private int windowWidth;
    private int windowHeight;
    private FaceMaskView centerView;

    /**
     * handleFrame drains this and keeps only the newest frame.
     */
    private BlockingQueue<Frame> frameQueue;
    private Handler handler;
    private HandlerThread handlerThread;
    /**
     * Starts at 0, so the first frame always passes the 50 ms gate.
     */
    private long lastTime;
    private int textureWidth;
    private int textureHeight;
    private OnCaptureListener onCaptureListener;
    private Bitmap captureBitmap;
    /**
     * Set when a sweep starts; stays true after the arc reaches 360, so no new sweep starts until
     * reset or repeated misses.
     */
    private boolean isSwiping;
    private int currentAngle;
    /**
     * Consecutive frames without exactly one face; any nonzero value pauses the arc.
     */
    private int errorCount = 0;
    private Bitmap debugFrame;

    private static class Frame {
        byte[] y;
        byte[] u;
        byte[] v;
        Size mPreviewSize;
        int rowStride;

        public Frame(byte[] y, byte[] u, byte[] v, Size mPreviewSize, int rowStride) {
            this.y = y;
            this.u = u;
            this.v = v;
            this.mPreviewSize = mPreviewSize;
            this.rowStride = rowStride;
        }
    }

    public FaceCaptureView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        frameQueue = new ArrayBlockingQueue<>(5);
        handlerThread = new HandlerThread("face_capture");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        View view = inflate(context, R.layout.view_face_cpture, this);
        centerView = view.findViewById(R.id.view_center);
        View topView = view.findViewById(R.id.view_top);

        View bottomView = view.findViewById(R.id.view_bottom);
        View startView = view.findViewById(R.id.view_start);
        View endView = view.findViewById(R.id.view_end);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FaceCaptureView, 0, 0);
        // Without this attribute previewMarginTop stays 0 and the crop starts at the bitmap's top.
        if (typedArray.hasValue(R.styleable.FaceCaptureView_preview_margin_top)) {
            previewMarginTop = typedArray.getDimensionPixelSize(R.styleable.FaceCaptureView_preview_margin_top, 0);
            topView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, previewMarginTop));
        }
        // Needs both; with only one, the window keeps its layout size and no crop is made.
        if (typedArray.hasValue(R.styleable.FaceCaptureView_preview_width) && typedArray.hasValue(R.styleable.FaceCaptureView_preview_height)) {
            windowWidth = typedArray.getDimensionPixelSize(R.styleable.FaceCaptureView_preview_width, 0);
            windowHeight = typedArray.getDimensionPixelSize(R.styleable.FaceCaptureView_preview_height, 0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) centerView.getLayoutParams();
            layoutParams.width = windowWidth;
            layoutParams.height = windowHeight;
            centerView.setLayoutParams(layoutParams);
        }
        if (typedArray.hasValue(R.styleable.FaceCaptureView_preview_bg_color)) {
            int color = typedArray.getColor(R.styleable.FaceCaptureView_preview_bg_color, 0xFFFFFFFF);
            topView.setBackgroundColor(color);
            bottomView.setBackgroundColor(color);
            startView.setBackgroundColor(color);
            endView.setBackgroundColor(color);
            centerView.setMaskColor(color);
        }
        centerView.post(new Runnable() {
            @Override
            public void run() {
                centerView.setForegroundPaintColor(Color.parseColor("#744FE5"));
                centerView.setBackgroundPaintColor(Color.parseColor("#F7F5FD"));
                centerView.setCircleAngel(0);
            }
        });

        final TextureView textureView = findViewById(R.id.texture);
        // Posted because the TextureView measures 0x0 before layout; until this runs camera2Helper
        // is null, so open and close do nothing and release skips the camera.
        textureView.post(new Runnable() {
            @Override
            public void run() {
                textureWidth = textureView.getWidth();
                textureHeight = textureView.getHeight();
                camera2Helper = new Camera2Helper.Builder()
                        .cameraListener(FaceCaptureView.this)
                        .maxPreviewSize(new Point(1920, 1080))
                        .minPreviewSize(new Point(1280, 720))
                        .specificCameraId("1")
                        .context(context)
                        .previewOn(textureView)
                        .previewViewSize(new Point(textureWidth, textureHeight))
                        .build();
                camera2Helper.start();
            }
        });

        typedArray.recycle();
    }

    /**
     * 打开相机
     */
    public void open() {
        if (camera2Helper != null) {
            camera2Helper.start();
        }
    }

    /**
     * 关闭相机
     */
    public void close() {
        if (camera2Helper != null) {
            camera2Helper.stop();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (camera2Helper != null) {
            camera2Helper.stop();
            camera2Helper.release();
        }
        if (handlerThread != null) {
            // quitSafely still runs handleFrame messages already due, then ends the looper.
            handlerThread.quitSafely();
        }
    }

    @Override
    public void onCameraOpened(CameraDevice camera, String cameraId, Size previewSize, int displayOrientation, boolean isMirror) {

    }

    @Override
    public void onPreview(byte[] y, byte[] u, byte[] v, Size previewSize, int stride) {
        try {
            long timestamp = System.currentTimeMillis();
            if (frameQueue == null) {
                return;
            }
            // At most one frame per 50 ms, about 20 per second; other frames are dropped unqueued.
            if (timestamp > lastTime + 50) {
                lastTime = timestamp;
                // add throws IllegalStateException when five frames are waiting; the catch drops
                // this frame.
                frameQueue.add(new Frame(y, u, v, previewSize, stride));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleFrame();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleFaces(TotalCaptureResult faceRectSeq) {

    }

    private void handleFrame() {
        try {
            // Only this thread takes and the size is read first, so take never blocks; the loop
            // leaves the newest frame, and a later post finds the queue empty.
            int size = frameQueue.size();
            Frame frame = null;
            for (int i = 0; i < size; i++) {
                frame = frameQueue.take();
            }
            if (frame == null) {
                return;
            }
            byte[] y = frame.y;
            byte[] u = frame.u;
            byte[] v = frame.v;
            Size mPreviewSize = frame.mPreviewSize;
            int stride = frame.rowStride;
            // Stride is used as width: stride 1280, height 720 gives 921,600 Y bytes plus 460,800
            // interleaved VU bytes.
            byte[] nv21 = new byte[stride * mPreviewSize.getHeight() * 3 / 2];
            //yuv_420_888转nv21
            if (y.length / u.length == 2) {//yuv_422_888
                // Chosen by the integer ratio of Y to U length: 2 here, 4 below; any other ratio
                // leaves nv21 all zeros.
                yuv422ToYuv420sp(y, u, v, nv21, stride, mPreviewSize.getHeight());
            } else if (y.length / u.length == 4) {//yuv_420_888
                yuv420ToYuv420sp(y, u, v, nv21, stride, mPreviewSize.getHeight());
            }
            YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, stride, mPreviewSize.getHeight(), null);
            ByteArrayOutputStream ops = new ByteArrayOutputStream();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // FaceDetector.findFaces requires RGB_565 bitmaps.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 80, ops);
            final Bitmap tmp = BitmapFactory.decodeStream(new ByteArrayInputStream(ops.toByteArray()), null, options);
            if (tmp != null) {
                Matrix matrix = new Matrix();
                // preScale applies first: mirror left-right, then rotate 90 degrees clockwise, so
                // 1280x720 becomes 720x1280.
                matrix.postRotate(90);
                matrix.preScale(-1, 1);//软件镜像
                final Bitmap rotatedBitmap = Bitmap.createBitmap(tmp, 0, 0, yuvImage.getWidth(), yuvImage.getHeight(), matrix, false);

                int width = rotatedBitmap.getWidth();
                Bitmap croppedBitmap = rotatedBitmap;
                if (windowWidth != 0 && windowHeight != 0) {
                    // One factor, width/textureWidth, maps view px to bitmap px; texture 1080
                    // wide, window 600x600, top margin 200 and bitmap 720 wide give x=160, y1=133,
                    // w=h=400. The rectangle must fit in rotatedBitmap or createBitmap throws.
                    int x = (textureWidth - windowWidth) / 2 * width / textureWidth;
                    int y1 = previewMarginTop * width / textureWidth;
                    int w = windowWidth * width / textureWidth;
                    int h = windowHeight * width / textureWidth;
                    Matrix matrix1 = new Matrix();
                    // Every crop ends 500x500 whatever the window's aspect; 400x400 scales by
                    // 1.25.
                    matrix1.postScale(500f / w, 500f / h);
                    croppedBitmap = Bitmap.createBitmap(rotatedBitmap, x, y1, w, h, matrix1, false);
                }
                if(isDebug) {
                    debugFrame = croppedBitmap;
                }
                FaceDetector faceDetector = new FaceDetector(croppedBitmap.getWidth(),croppedBitmap.getHeight(),1);
                FaceDetector.Face[] faces = new FaceDetector.Face[1];
                int faceCount = faceDetector.findFaces(croppedBitmap, faces);
                // Only the first face of a sweep starts the timer chain; resetting the count
                // resumes a paused arc.
                if(faceCount ==1){
                    captureBitmap = croppedBitmap;
                    if (prepareSwipeAngle()) {
                        startSwipeAngle();
                    }
                    errorCount = 0;
                } else{
                    // Compares the old count: misses 1 to 3 pause the arc, and the fourth in a row
                    // stops and clears it.
                    if (errorCount++>2) {
                        stopSwipeAngle();
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCameraClosed() {

    }

    @Override
    public void onCameraError(Exception e) {

    }

    /**
     * Called on the UI thread with the last face crop, at most once per sweep, when the arc
     * reaches 360.
     */
    public interface OnCaptureListener {
        void onCapture(Bitmap bitmap);
    }

    public void setOnCaptureListener(OnCaptureListener listener) {
        this.onCaptureListener = listener;
    }

    /**
     * Clears the arc and lets the next detected face start a new sweep.
     */
    public void reset() {
        stopSwipeAngle();
    }

    public Bitmap getDebugFrame() {
        return debugFrame;
    }

    /**
     * False while a sweep runs or has finished without reset. Clearing captureBitmap drops the
     * crop stored just before, so onCapture gets one from a later face frame.
     */
    private boolean prepareSwipeAngle() {
        if (isSwiping) {
            return false;
        }
        captureBitmap = null;
        isSwiping = true;
        currentAngle = 0;
        return true;
    }

    /**
     * Each step reposts itself after 25 ms on the UI thread; 120 steps of 3 degrees take at least
     * 3 s.
     */
    private void startSwipeAngle() {
        if (isSwiping) {
            centerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Ends the chain once stopSwipeAngle has run.
                    if (!isSwiping) {
                        return;
                    }
                    if (errorCount == 0) {
                        currentAngle += 3;
                    }
                    centerView.setCircleAngel(currentAngle);
                    // Stops rescheduling at 360 without clearing isSwiping.
                    if (currentAngle >= 360) {
                        if (captureBitmap != null && onCaptureListener != null) {
                            onCaptureListener.onCapture(captureBitmap);
                        }
                    } else {
                        startSwipeAngle();
                    }
                }
            }, 25l);
        }
    }

    /**
     * May be called from the handler thread; the flag flips at once and the arc reset is posted to
     * the UI thread.
     */
    private void stopSwipeAngle() {
        isSwiping = false;
        centerView.post(new Runnable() {
            @Override
            public void run() {
                centerView.setCircleAngel(0);
            }
        });
    }

    /**
     * Copies Y, then from offset stride*height writes V,U pairs from every second chroma byte; Y
     * of 921,600 and U, V of 460,800 each give 230,400 pairs ending at 1,382,400. Y must end at
     * stride*height.
     */
    public static void yuv422ToYuv420sp(byte[] y, byte[] u, byte[] v, byte[] nv21, int stride, int height) {
        System.arraycopy(y, 0, nv21, 0, y.length);
        int length = y.length + u.length / 2 + v.length / 2;
        int uIndex = 0, vIndex = 0;
        for (int i = stride * height; i < length; i += 2) {
            nv21[i] = v[vIndex];
            nv21[i + 1] = u[uIndex];
            vIndex += 2;
            uIndex += 2;
        }
    }

    /**
     * Interleaves one V and one U byte per pair after the Y bytes until either chroma array runs
     * out; U and V of 230,400 bytes fill offsets 921,600 to 1,382,399.
     */
    public static void yuv420ToYuv420sp(byte[] y, byte[] u, byte[] v, byte[] nv21, int stride, int height) {
        System.arraycopy(y, 0, nv21, 0, y.length);
        // 注意，若length值为 y.length * 3 / 2 会有数组越界的风险，需使用真实数据长度计算
        int length = y.length + u.length + v.length;
        int uIndex = 0, vIndex = 0;
        for (int i = stride * height; i < length; ) {
            if (vIndex < v.length && uIndex < u.length) {
                nv21[i] = v[vIndex];
                i++;
                nv21[i] = u[uIndex];
                i++;
                uIndex++;
                vIndex++;
            } else {
                break;
            }
        }
    }

    private static void debug(String msg) {
        if (isDebug) {
            Log.d("devlog01", msg);
        }
    }
}
