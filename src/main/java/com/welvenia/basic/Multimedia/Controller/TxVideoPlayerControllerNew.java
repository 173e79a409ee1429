/*
 * Builds every control view in code on top of a NiceVideoPlayerController and keeps them in step
 * with the player reached through the inherited mNiceVideoPlayer. The constructor stacks the
 * children in add order (cover, top bar, centre button, bottom bar, end panel), registers a
 * connectivity receiver and calls reset to show the starting look. onPlayStateChanged switches the
 * overlays and starts or stops the inherited progress timer, whose ticks run updateProgress. Taps,
 * the seek bar and the end panel act on the player and forward to the optional ShareCallBack. The
 * owner must call unregisterConnectReceiver once the view is no longer used.
 */
package com.welvenia.basic.Multimedia.Controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welvenia.basic.Utils.TimerUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

/**
 * Controls laid over the course video player: a top bar (back, title, menu), the cover with a
 * play button before playing, a bottom bar (time, seek bar, length) and, when a video ends, a
 * panel to play it again or go on to the next one. It reports progress and the user's actions to
 * its ShareCallBack and pauses the video when the network goes away.
 */
public class TxVideoPlayerControllerNew extends NiceVideoPlayerController {

    /**
     * What the screen holding the player does on the controller's actions.
     */
    public interface ShareCallBack {
        /**
         * Fired by the top bar's back icon; nothing happens while no callback is set.
         */
        void back();

        /**
         * Receives the tapped icon view itself as its argument.
         */
        void rightAction(View view);

        /**
         * Fired only when the centre button finds the player idle, right after start() has been
         * asked for.
         */
        void playAction();

        /** Play position and length in ms; equal values mean the video was played to its end. */
        void upLoadVideoCurrent(int playProgress, int totalProgress);

        /** Current play position in ms, every second while playing. */
        void upLoadVideoCurrent(long currentDurtion);

        /**
         * Fired by rePlay after the restart request, whether rePlay came from the end panel or a
         * direct call.
         */
        void againPlayVideo();

        /**
         * Fired by the end panel's next label, which isLastVideo can hide.
         */
        void nextVideo();
    }

    /**
     * Bottom layer, handed out by imageView() for the caller to fill; reset shows it and the
     * playing states hide it.
     */
    private final ImageView cover;
    /**
     * Shown by reset, pause and error, hidden while playing; one tap starts an idle player or
     * toggles pause.
     */
    private final ImageView centerPlay;
    private final TextView title;
    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    /**
     * Current position text, formatted by TimerUtil.timeParse from milliseconds.
     */
    private final TextView position;
    /**
     * Total length text, formatted the same way as position.
     */
    private final TextView duration;
    /**
     * Its max is set to the length in ms on each tick, so its progress is a position in ms that
     * can go straight to seekTo.
     */
    private final SeekBar seekBar;
    /**
     * Added last, so it is drawn over every other child when visible.
     */
    private final LinearLayout completedPanel;
    /**
     * Hidden or labelled by isLastVideo.
     */
    private final TextView next;
    /**
     * May stay null; every use checks it first.
     */
    private ShareCallBack shareCallBack;
    /**
     * Stops a second unregister, since Context.unregisterReceiver throws IllegalArgumentException
     * for a receiver that is not registered.
     */
    private boolean receiverRegistered;

    /**
     * Only pauses when the connection is lost; it never resumes playback when the network comes
     * back.
     */
    private final BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager gives a null info, which the next line treats as no
            // connection.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // Pauses only a player that is playing, so a paused or idle one is left as it is.
            if ((info == null || !info.isConnected()) && mNiceVideoPlayer != null && mNiceVideoPlayer.isPlaying()) {
                mNiceVideoPlayer.pause();
            }
        }
    };

    public TxVideoPlayerControllerNew(Context context) {
        super(context);
        cover = new ImageView(context);
        // CENTER_CROP fills the whole area and crops whatever does not fit the view's aspect
        // ratio.
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so every later child is drawn on top of the cover.
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB black with alpha 0x66 (102 of 255, about 40%), so the video shows through the bar.
        topBar.setBackgroundColor(0x66000000);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareCallBack != null) {
                    shareCallBack.back();
                }
            }
        });
        topBar.addView(back);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        // Width 0 with weight 1 gives the title all the room left between the back and menu icons.
        topBar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView right = new ImageView(context);
        right.setImageResource(android.R.drawable.ic_menu_more);
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareCallBack != null) {
                    shareCallBack.rightAction(v);
                }
            }
        });
        topBar.addView(right);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        centerPlay = new ImageView(context);
        centerPlay.setImageResource(android.R.drawable.ic_media_play);
        centerPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNiceVideoPlayer == null) {
                    return;
                }
                // An idle player has not been opened yet, so it is started; in any other state the
                // tap acts like doubleClick.
                if (mNiceVideoPlayer.isIdle()) {
                    mNiceVideoPlayer.start();
                    if (shareCallBack != null) {
                        shareCallBack.playAction();
                    }
                } else {
                    doubleClick();
                }
            }
        });
        addView(centerPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        position = new TextView(context);
        position.setTextColor(Color.WHITE);
        bottomBar.addView(position);
        seekBar = new SeekBar(context);
        // Only the end of a drag seeks, so the player is sought once per drag and not on every
        // progress step; the setProgress calls in updateProgress arrive here with fromUser false
        // and are ignored.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (mNiceVideoPlayer != null) {
                    // The progress is in ms because updateProgress sets the max to the length in
                    // ms.
                    mNiceVideoPlayer.seekTo(bar.getProgress());
                }
            }
        });
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        duration = new TextView(context);
        duration.setTextColor(Color.WHITE);
        bottomBar.addView(duration);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        completedPanel = new LinearLayout(context);
        completedPanel.setGravity(Gravity.CENTER);
        // Alpha 0x99 (153 of 255, about 60%) makes the end panel darker than the bars.
        completedPanel.setBackgroundColor(0x99000000);
        TextView replay = new TextView(context);
        replay.setText("重新播放");
        replay.setTextColor(Color.WHITE);
        // Padding values are raw pixels, so the touch area changes with screen density.
        replay.setPadding(30, 20, 30, 20);
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rePlay();
            }
        });
        completedPanel.addView(replay);
        next = new TextView(context);
        next.setTextColor(Color.WHITE);
        next.setPadding(30, 20, 30, 20);
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareCallBack != null) {
                    shareCallBack.nextVideo();
                }
            }
        });
        completedPanel.addView(next);
        addView(completedPanel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Taps on the controller's own background toggle the bars; children with their own
        // listeners take their taps first.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                oneClick();
            }
        });
        // Registers on the constructor's context; the receiver keeps running until
        // unregisterConnectReceiver is called. This broadcast is sticky, so onReceive can run
        // right after registration, while no player is playing yet.
        context.registerReceiver(connectReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receiverRegistered = true;
        // Sets the starting look before any player state arrives.
        reset();
    }

    public void setShareCallBack(ShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public ImageView imageView() {
        return cover;
    }

    /**
     * Sets what the end panel offers: with isLast no next video, else "下一个：" and its name.
     */
    public void isLastVideo(boolean isStudyMode, boolean isLast, String nextName) {
        // A null nextName is concatenated as the text "null", so the label reads "下一个：null".
        if (isLast) {
            next.setVisibility(GONE);
        } else {
            next.setVisibility(VISIBLE);
            next.setText("下一个：" + nextName);
        }
    }

    /**
     * Plays the video again from the start.
     */
    public void rePlay() {
        // The panel is hidden first, so it goes away even when no player is attached.
        completedPanel.setVisibility(GONE);
        if (mNiceVideoPlayer != null) {
            mNiceVideoPlayer.restart();
        }
        if (shareCallBack != null) {
            shareCallBack.againPlayVideo();
        }
    }

    /**
     * A single tap shows or hides the bars.
     */
    public void oneClick() {
        // Both bars always get the same value here, so the top bar's visibility stands for both.
        int visibility = topBar.getVisibility() == VISIBLE ? GONE : VISIBLE;
        topBar.setVisibility(visibility);
        bottomBar.setVisibility(visibility);
    }

    /**
     * A double tap pauses or continues.
     */
    public void doubleClick() {
        if (mNiceVideoPlayer == null) {
            return;
        }
        // Any state other than playing or paused (idle, preparing, completed, error) leaves the
        // player untouched.
        if (mNiceVideoPlayer.isPlaying()) {
            mNiceVideoPlayer.pause();
        } else if (mNiceVideoPlayer.isPaused()) {
            // From paused, restart continues from the current position rather than from the start.
            mNiceVideoPlayer.restart();
        }
    }

    public void unregisterConnectReceiver() {
        if (receiverRegistered) {
            // Uses getContext(), the same context the constructor registered on.
            getContext().unregisterReceiver(connectReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            // Buffering while playing counts as playing, so the overlays stay hidden and the timer
            // keeps running.
            case NiceVideoPlayer.STATE_PLAYING:
            case NiceVideoPlayer.STATE_BUFFERING_PLAYING:
                cover.setVisibility(GONE);
                centerPlay.setVisibility(GONE);
                completedPanel.setVisibility(GONE);
                // Starts the ticks that drive updateProgress.
                startUpdateProgressTimer();
                break;
            // Only the centre button comes back; the cover stays hidden, so the paused frame
            // remains visible.
            case NiceVideoPlayer.STATE_PAUSED:
            case NiceVideoPlayer.STATE_BUFFERING_PAUSED:
                centerPlay.setVisibility(VISIBLE);
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
                // Stopped first, so no late tick reports a position after the end.
                cancelUpdateProgressTimer();
                completedPanel.setVisibility(VISIBLE);
                if (shareCallBack != null && mNiceVideoPlayer != null) {
                    // Sends the length as both values, for example 90000 and 90000 for a 90-second
                    // video; updateProgress never sends equal values because it requires current
                    // to be below length.
                    int length = (int) mNiceVideoPlayer.getDuration();
                    shareCallBack.upLoadVideoCurrent(length, length);
                }
                break;
            case NiceVideoPlayer.STATE_ERROR:
                // Stops the ticks and shows the centre button over the failed video.
                cancelUpdateProgressTimer();
                centerPlay.setVisibility(VISIBLE);
                break;
            // Other states leave the views as they are.
            default:
                break;
        }
    }

    @Override
    protected void reset() {
        // The timer is cancelled before the texts are zeroed, so a pending tick cannot overwrite
        // them with an old position.
        cancelUpdateProgressTimer();
        cover.setVisibility(VISIBLE);
        centerPlay.setVisibility(VISIBLE);
        completedPanel.setVisibility(GONE);
        seekBar.setProgress(0);
        // Both times go through the same formatter as during playback, so the zero shows in the
        // same format.
        position.setText(TimerUtil.timeParse(0));
        duration.setText(TimerUtil.timeParse(0));
    }

    /**
     * Every second: shows the position, tells it to the callback, and every 5 s also hands
     * position and length over to be saved.
     */
    @Override
    protected void updateProgress() {
        if (mNiceVideoPlayer == null) {
            return;
        }
        long current = mNiceVideoPlayer.getCurrentPosition();
        long length = mNiceVideoPlayer.getDuration();
        // Set on every tick because the length can be 0 before the media is prepared; the cast to
        // int holds lengths up to about 24.8 days in ms.
        seekBar.setMax((int) length);
        seekBar.setProgress((int) current);
        position.setText(TimerUtil.timeParse(current));
        duration.setText(TimerUtil.timeParse(length));
        if (shareCallBack != null) {
            // Sent on every tick, with no throttling.
            shareCallBack.upLoadVideoCurrent(current);
            // Whole seconds divisible by 5 pass: 15400 ms gives 15, so 15 % 5 == 0 and it is sent,
            // while 16000 ms gives 16 and is not. Positions from 0 to 999 ms also pass. length > 0
            // skips unknown lengths, and current < length leaves the end to STATE_COMPLETED.
            if (length > 0 && (current / 1000) % 5 == 0 && current < length) {
                shareCallBack.upLoadVideoCurrent((int) current, (int) length);
            }
        }
    }
}
