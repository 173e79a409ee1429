// Stand-in for NCVideoPlayer (com.nc.videoplayer) TxNCVideoPlayerController: cover picture, play/pause button,
// position text, seek bar and full-screen toggle over an NCVideoPlayer.
package com.nc.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

import java.util.Locale;

public class TxNCVideoPlayerController extends NiceVideoPlayerController {
    private final ImageView mImage;
    private final ImageView mCenterStart;
    private final TextView mTitle;
    private final TextView mPosition;
    private final SeekBar mSeek;
    private final TextView mFullScreen;
    private final LinearLayout bottom;

    public TxNCVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mCenterStart = new ImageView(context);
        mCenterStart.setImageResource(android.R.drawable.ic_media_play);
        addView(mCenterStart, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        mPosition = new TextView(context);
        mPosition.setTextColor(Color.WHITE);
        mSeek = new SeekBar(context);
        mFullScreen = new TextView(context);
        mFullScreen.setTextColor(Color.WHITE);
        mFullScreen.setText("全屏");
        mFullScreen.setPadding(16, 8, 16, 8);
        bottom.addView(mPosition);
        bottom.addView(mSeek, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(mFullScreen);
        bottom.setVisibility(GONE);
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mCenterStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNiceVideoPlayer == null) {
                    return;
                }
                if (mNiceVideoPlayer.isIdle()) {
                    mNiceVideoPlayer.start();
                } else if (mNiceVideoPlayer.isPlaying()) {
                    mNiceVideoPlayer.pause();
                } else {
                    mNiceVideoPlayer.restart();
                }
            }
        });
        mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNiceVideoPlayer == null) {
                    return;
                }
                if (mNiceVideoPlayer.isFullScreen()) {
                    mNiceVideoPlayer.exitFullScreen();
                } else {
                    mNiceVideoPlayer.enterFullScreen();
                }
            }
        });
        mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mNiceVideoPlayer != null) {
                    mNiceVideoPlayer.seekTo(mNiceVideoPlayer.getDuration() * seekBar.getProgress() / 100);
                }
            }
        });
    }


    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setImage(int resId) {
        mImage.setImageResource(resId);
    }

    @Override
    public ImageView imageView() {
        return mImage;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case NiceVideoPlayer.STATE_PLAYING:
                mImage.setVisibility(GONE);
                bottom.setVisibility(VISIBLE);
                mCenterStart.setImageResource(android.R.drawable.ic_media_pause);
                startUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_PAUSED:
                mCenterStart.setImageResource(android.R.drawable.ic_media_play);
                cancelUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
            case NiceVideoPlayer.STATE_ERROR:
                cancelUpdateProgressTimer();
                mImage.setVisibility(VISIBLE);
                mCenterStart.setImageResource(android.R.drawable.ic_media_play);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPlayModeChanged(int playMode) {
        mFullScreen.setText(playMode == NiceVideoPlayer.MODE_FULL_SCREEN ? "退出" : "全屏");
    }

    @Override
    protected void reset() {
        cancelUpdateProgressTimer();
        mImage.setVisibility(VISIBLE);
        bottom.setVisibility(GONE);
        mSeek.setProgress(0);
        mCenterStart.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void updateProgress() {
        if (mNiceVideoPlayer == null) {
            return;
        }
        long position = mNiceVideoPlayer.getCurrentPosition();
        long duration = mNiceVideoPlayer.getDuration();
        mSeek.setProgress(duration <= 0 ? 0 : (int) (position * 100 / duration));
        mPosition.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", position / 60000, position / 1000 % 60,
                duration / 60000, duration / 1000 % 60));
    }
}
