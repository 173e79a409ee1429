package com.welvenia.basic.Widget.VedioRecorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Records a video with the device's camera app and hands its result (the video's Uri in the
 * data) back to the screen that started it.
 */
public class VideoRecordActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation. After recreation the capture is already under way and
        // its result arrives in onActivityResult.
        if (savedInstanceState == null) {
            Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Without an app that can record video, the screen finishes at once with
            // RESULT_CANCELED.
            if (capture.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(capture, REQUEST_CAPTURE);
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            // The result code and data are passed on unchanged, including a cancel.
            setResult(resultCode, data);
            finish();
        }
    }
}
