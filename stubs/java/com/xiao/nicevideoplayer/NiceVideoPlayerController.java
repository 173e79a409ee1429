// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer) NiceVideoPlayerController: the view laid over a
// player; it is told the play state and mode and updates its progress on a timer while playing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NiceVideoPlayerController extends FrameLayout {
    protected INiceVideoPlayer mNiceVideoPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, 1000);
        }
    };

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(INiceVideoPlayer player) {
        this.mNiceVideoPlayer = player;
    }

    public void setTitle(String title) {
    }

    public void setImage(int resId) {
    }

    /** The cover picture shown before playback, or null. */
    public ImageView imageView() {
        // Null here; the library leaves this abstract for each controller to return its cover
        // image.
        return null;
    }

    /** state: NiceVideoPlayer.STATE_* */
    protected void onPlayStateChanged(int playState) {
    }

    /** mode: NiceVideoPlayer.MODE_* */
    protected void onPlayModeChanged(int playMode) {
    }

    /** Back to the look before playing. */
    protected void reset() {
    }

    /** Called every second while the progress timer runs. */
    protected void updateProgress() {
    }

    protected void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        handler.post(progressTicker);
    }

    protected void cancelUpdateProgressTimer() {
        handler.removeCallbacks(progressTicker);
    }
}
