/*
 * Frames are handled one at a time. The one-shot preview callback hands a frame to the single
 * decoder thread. The UI thread then either publishes the result or re-arms the callback for the
 * next frame. The camera is opened once the surface exists and the activity is in front. It is
 * released on pause or when the surface goes away. openCamera and releaseCamera both check camera
 * for null, so extra calls do nothing. finished makes sure at most one ScanResultEvent is posted
 * per activity.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.app.Activity;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Event.ScanResultEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 二维码扫码页：相机预览，逐帧用 ZXing 识别二维码；识别到后发出 ScanResultEvent 并关闭。
 * 网址形式的内容拆成接口地址（scheme://host/）、路径（message）和查询参数（queryParm）；查询参数里的
 * type 决定扫码类型，没有时用启动时给的 "type"。其他内容整段作为 message。
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * One thread, so frames are decoded in order and the shared reader is never used by two
     * threads at once.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    /**
     * Hints are set once in onCreate to limit decoding to QR codes; its state is reset after every
     * frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed; onResume uses it to tell whether
     * the preview surface is ready.
     */
    private SurfaceHolder holder;
    /**
     * Set by the first successful scan, so a result from a frame already in flight cannot post a
     * second event.
     */
    private volatile boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
        SurfaceView surfaceView = new SurfaceView(this);
        setContentView(surfaceView);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first start the surface does not exist yet, so surfaceCreated opens the camera
        // instead.
        if (holder != null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // Released on every pause; onResume or surfaceCreated opens it again.
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Discards queued frames and interrupts the one being decoded.
        decoder.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
        releaseCamera();
    }

    private void openCamera() {
        // Both onResume and surfaceCreated can call this, so a second call must not open the
        // camera twice.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Rotates only the on-screen preview to portrait; the bytes given to onPreviewFrame
            // keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is used only when the device lists it; otherwise the camera's
            // default focus mode stays.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Arms the callback for exactly one frame; each undecoded frame arms it again from
            // onPreviewFrame.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            // Frees a camera that opened but failed later, then tells the user and closes, so
            // nothing is posted.
            releaseCamera();
            MyApp.getInstance().ShowToast("无法打开相机");
            finish();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // Cleared before stopping so no frame is delivered to a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** 每次只取一帧识别，识别完（未识别到）再取下一帧。 */
    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        // The preview size is read here, while the camera is open, because the decoder thread must
        // not touch cam.
        final Camera.Size size = cam.getParameters().getPreviewSize();
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, size.width, size.height);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            onScanned(text);
                        } else if (camera != null) {
                            camera.setOneShotPreviewCallback(CaptureActivity.this);
                        }
                    }
                });
            }
        });
    }

    private String decode(byte[] yuv, int width, int height) {
        // Uses the whole frame as the crop, not mirrored; only the first width*height bytes, the
        // luminance plane, are read.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Clears the state decodeWithState keeps, so each frame is decoded on its own.
            reader.reset();
        }
    }

    private void onScanned(String text) {
        if (finished) {
            return;
        }
        finished = true;
        // Falls back to TYPE_3 when the caller gave no "type" extra; the int is posted as a
        // string.
        String type = String.valueOf(getIntent().getIntExtra("type", ScanResultEvent.TYPE_3));
        Uri uri = Uri.parse(text.trim());
        if (uri.isHierarchical() && !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
            // Only one leading slash is removed; the path is decoded, while the query is kept
            // encoded.
            String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", "");
            String query = uri.getEncodedQuery() == null ? "" : uri.getEncodedQuery();
            String qrType = uri.getQueryParameter("type");
            EventBus.getDefault().post(new ScanResultEvent(path, TextUtils.isEmpty(qrType) ? type : qrType, query,
                    uri.getScheme() + "://" + uri.getEncodedAuthority() + "/"));
        } else {
            // Opaque or scheme-less text, for example plain words or a mailto: string, is posted
            // as it was scanned, untrimmed, with empty query and base.
            EventBus.getDefault().post(new ScanResultEvent(text, type, "", ""));
        }
        finish();
    }
}
