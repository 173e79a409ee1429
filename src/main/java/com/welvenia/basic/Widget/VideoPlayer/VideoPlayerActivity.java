/*
 * Full-screen activity that plays one video named by an intent string extra, with the stock media
 * controller, and keeps the play position across pause and resume. onCreate builds the view tree
 * in code, turns the extra into a Uri and starts playback; onPause stores the position that
 * onResume seeks back to.
 */
package com.welvenia.basic.Widget.VideoPlayer;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

/**
 * Full-screen player for the video named by the "url" extra (http url or local path).
 */
public class VideoPlayerActivity extends Activity {
    private VideoView videoView;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title and fullscreen flags are set before setContentView, because window features must
        // be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        String url = getIntent().getStringExtra("url");
        // A null or empty extra shows a short toast and closes the activity; the return skips all
        // player setup.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "视频地址无效", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // Texts starting with http (which includes https), file or content are parsed as URIs;
        // anything else is taken as a filesystem path and wrapped as a file URI.
        videoView.setVideoURI(url.startsWith("http") || url.startsWith("file") || url.startsWith("content") ? Uri.parse(url) : Uri.fromFile(new java.io.File(url)));
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(VideoPlayerActivity.this, "视频无法播放", Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so VideoView shows only this toast
                // and not its own error dialog.
                return true;
            }
        });
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Position 0 means nothing was stored yet, as on the first resume after onCreate has
        // already started playback, so no seek or restart happens then.
        if (videoView != null && position > 0) {
            videoView.seekTo(position);
            videoView.start();
        }
    }
}
