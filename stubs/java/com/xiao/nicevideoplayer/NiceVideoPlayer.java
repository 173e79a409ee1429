// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer) NiceVideoPlayer: a video view on Android's VideoView
// (MediaPlayer) with a controller laid over it, normal/full-screen/tiny-window modes, and resuming from the
// position last played for the same URL.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements INiceVideoPlayer {
    /**
     * In this stub, playback never enters the two buffering states. A stall during playback stays
     * STATE_PLAYING, whereas the library switches to a buffering state when its player reports
     * that buffering has started.
     */
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2,
            STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_BUFFERING_PLAYING = 5, STATE_BUFFERING_PAUSED = 6,
            STATE_COMPLETED = 7;
    public static final int MODE_NORMAL = 10, MODE_FULL_SCREEN = 11, MODE_TINY_WINDOW = 12;
    public static final int TYPE_IJK = 111, TYPE_NATIVE = 222;
    private static final String PREFS = "NICE_VIDEO_PALYER_PLAY_POSITION";

    private final FrameLayout mContainer;
    private VideoView videoView;
    private NiceVideoPlayerController mController;
    private String mUrl;
    private Map<String, String> mHeaders;
    private int mPlayerType = TYPE_IJK;
    private int mCurrentState = STATE_IDLE;
    private int mCurrentMode = MODE_NORMAL;
    private long skipToPosition;
    private boolean continueFromLastPosition = true;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(0xFF000000);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Kernel choice of the original (TYPE_IJK/TYPE_NATIVE); playback here always goes through MediaPlayer. */
    public void setPlayerType(int playerType) {
        mPlayerType = playerType;
    }

    @Override
    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        mController.reset();
        mController.setNiceVideoPlayer(this);
        if (controller.getParent() instanceof ViewGroup) {
            ((ViewGroup) controller.getParent()).removeView(controller);
        }
        mContainer.addView(mController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Position (ms) to start from on the next start(). */
    public void setSeekTo(long position) {
        skipToPosition = position;
    }

    /** Whether start() goes on from where this URL was last left. */
    public void continueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            mController.onPlayStateChanged(state);
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void start() {
        if (mCurrentState != STATE_IDLE || mUrl == null) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView = new VideoView(getContext());
        mContainer.addView(videoView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setState(STATE_PREPARED);
                long from = skipToPosition > 0 ? skipToPosition
                        : continueFromLastPosition ? prefs().getLong(mUrl, 0) : 0;
                if (from > 0 && from < mp.getDuration()) {
                    videoView.seekTo((int) from);
                }
                videoView.start();
                setState(STATE_PLAYING);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                prefs().edit().putLong(mUrl, 0).apply();
                setState(STATE_COMPLETED);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                return true;
            }
        });
        videoView.setVideoURI(Uri.parse(mUrl), mHeaders);
        setState(STATE_PREPARING);
    }

    @Override
    public void start(long position) {
        skipToPosition = position;
        start();
    }

    @Override
    public void restart() {
        if (videoView == null) {
            start();
        } else if (mCurrentState == STATE_PAUSED || mCurrentState == STATE_COMPLETED) {
            videoView.start();
            setState(STATE_PLAYING);
        } else if (mCurrentState == STATE_ERROR) {
            releasePlayer();
            start();
        }
    }

    @Override
    public void pause() {
        if (videoView != null && mCurrentState == STATE_PLAYING) {
            videoView.pause();
            // This stub saves the paused position for the URL. The library's pause only changes
            // state and keeps the position when the player is released.
            prefs().edit().putLong(mUrl, videoView.getCurrentPosition()).apply();
            setState(STATE_PAUSED);
        }
    }

    @Override
    public void seekTo(long pos) {
        if (videoView != null) {
            videoView.seekTo((int) pos);
        }
    }

    @Override
    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    @Override
    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    @Override
    public boolean isFullScreen() {
        return mCurrentMode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isTinyWindow() {
        return mCurrentMode == MODE_TINY_WINDOW;
    }

    @Override
    public long getDuration() {
        return videoView == null || mCurrentState < STATE_PREPARED ? 0 : videoView.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return videoView == null ? 0 : videoView.getCurrentPosition();
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Moves the video container from this view to the window's content, sized by params. */
    private void moveToContent(ViewGroup.LayoutParams params) {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        removeView(mContainer);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(mContainer, params);
    }

    private void moveBack() {
        ViewGroup parent = (ViewGroup) mContainer.getParent();
        if (parent != null && parent != this) {
            parent.removeView(mContainer);
            addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void setMode(int mode) {
        mCurrentMode = mode;
        if (mController != null) {
            mController.onPlayModeChanged(mode);
        }
    }

    @Override
    public void enterFullScreen() {
        if (mCurrentMode == MODE_FULL_SCREEN || activity() == null) {
            return;
        }
        moveBack();
        activity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Only the status and navigation bars are hidden here. The library's full-screen mode also
        // hides the activity's action bar and shows it again on exit.
        activity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        moveToContent(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setMode(MODE_FULL_SCREEN);
    }

    @Override
    public boolean exitFullScreen() {
        if (mCurrentMode != MODE_FULL_SCREEN || activity() == null) {
            return false;
        }
        activity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        moveBack();
        setMode(MODE_NORMAL);
        return true;
    }

    @Override
    public void enterTinyWindow() {
        if (mCurrentMode == MODE_TINY_WINDOW) {
            return;
        }
        moveBack();
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.6f);
        LayoutParams params = new LayoutParams(width, width * 9 / 16, Gravity.BOTTOM | Gravity.END);
        moveToContent(params);
        setMode(MODE_TINY_WINDOW);
    }

    @Override
    public boolean exitTinyWindow() {
        if (mCurrentMode != MODE_TINY_WINDOW) {
            return false;
        }
        moveBack();
        setMode(MODE_NORMAL);
        return true;
    }

    /** Stops playback and drops the video surface, keeping the mode. */
    @Override
    public void releasePlayer() {
        if (videoView != null) {
            if (mUrl != null && (isPlaying() || isPaused())) {
                prefs().edit().putLong(mUrl, videoView.getCurrentPosition()).apply();
            }
            videoView.stopPlayback();
            mContainer.removeView(videoView);
            videoView = null;
        }
        mCurrentState = STATE_IDLE;
    }

    @Override
    public void release() {
        exitFullScreen();
        exitTinyWindow();
        releasePlayer();
        if (mController != null) {
            mController.reset();
        }
        mCurrentMode = MODE_NORMAL;
    }
}
