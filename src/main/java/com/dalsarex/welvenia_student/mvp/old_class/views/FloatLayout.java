/*
 * Provides a draggable floating player view that shows a cover image, a title and the elapsed play
 * time, and drives a MediaPlayer through the IMusicPlay methods. The constructor inflates the
 * layout and creates the player; playmusic loads and starts a path, and taps on the progress image
 * toggle pause and resume. onTouchEvent moves the window through the LayoutParams given to
 * setParams. On a short tap it binds the close and open-activity actions, fills in the cover and
 * title set by HeadImg and headTitle, and posts sRunnAble to refresh the time label through
 * MyHandler.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.IMusicPlay;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.CircleProgressImageView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.FloatWindowManager;
import com.dalsarex.welvenia_student.mvp.self_growth.view.SoundDailyActivity;
import com.ruffian.library.widget.RImageView;

import java.io.IOException;

/**
 * 设置悬浮窗视图
 */
public class FloatLayout extends LinearLayout implements IMusicPlay {
    /**
     * Static, so every FloatLayout shares one player. Each constructor call replaces it with a new
     * MediaPlayer, and all instances then use the newest one.
     */
    public static MediaPlayer mediaPlayer;
    public TextView music_time;
    /**
     * Must be supplied through setParams before the first drag, since ACTION_MOVE writes x and y
     * into it and passes it to updateViewLayout.
     */
    private WindowManager.LayoutParams mWmParams;
    private Context mContext;
    private WindowManager mWindowManager;
    private ImageView delete;
    private RImageView image;
    private TextView music_title;
    private String headimg;
    private String headtitle;
    private LinearLayout linearLayout;
    private CircleProgressImageView circleBaeView;
    private long endTime;
    private long startTime;
    private float mTouchStartX;
    private float mTouchStartY;
    //判断音乐是否播放
    private boolean isPlay;
    /**
     * Message code that MyHandler checks for; its value 1 matches the literal in handleMessage.
     */
    private final int MSG_DOWN_SUCCESS = 1;
    /**
     * Set on ACTION_UP for presses of 100 ms or less, and kept until a later, longer press. While
     * it is true, every following touch event reruns the tap block.
     */
    private boolean isclick;
    MyHandler myHandler = new MyHandler();

    public FloatLayout(Context context) {
        this(context, null);
    }

    public FloatLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLayout(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.music_viewprogress, this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        delete = findViewById(R.id.deletel);
        image = findViewById(R.id.image);
        music_title = findViewById(R.id.music_title);
        music_time = findViewById(R.id.music_time);
        linearLayout = findViewById(R.id.layout_linear);
        circleBaeView = findViewById(R.id.cirBarView);
        mediaPlayer = new MediaPlayer();
        circleBaeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlay starts false, so the first tap calls continuePlay and starts the progress
                // ring with the player's duration; later taps alternate between pause and resume.
                if (isPlay == false) {
                    continuePlay();
                    circleBaeView.setDuration(getDuration());
                    circleBaeView.play();
                    isPlay = true;
                } else {
                    circleBaeView.pause();
                    pausedPlay();
                    isPlay = false;
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are screen positions, while getX and getY are relative to this view; the
        // window position is their difference.
        int xInScreen = (int) event.getRawX();
        int yInScreen = (int) event.getRawY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // A press lasting more than 100 ms between down and up is not treated as a tap.
                if ((endTime - startTime) > 100) {//耗时点击时间
                    isclick = false;
                } else {
                    isclick = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float scrolledX = event.getX();
                float scrolledY = event.getY();
                // Both axes must move more than 3 px; a drag of 10 px sideways and 2 px down does
                // not move the window.
                if (Math.abs(mTouchStartX - scrolledX) > 3 && Math.abs(mTouchStartY - scrolledY) > 3) {
                    // Keeps the touched point under the finger. If the view was touched at (40,
                    // 30) and the finger is at raw (500, 800), the window moves to (460, 770).
                    mWmParams.x = (int) (xInScreen - mTouchStartX);
                    mWmParams.y = (int) (yInScreen - mTouchStartY);
                    mWindowManager.updateViewLayout(this, mWmParams);
                    // Returning false here skips the tap block below for this move event.
                    return false;
                }
                break;
        }
        // While isclick is true, listeners are rebound and the cover, title and time refreshed on
        // every event, so values from HeadImg and headTitle show only after a tap.
        if (isclick) {
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    //关闭悬浮窗
                    FloatWindowManager.hide();
                }
            });
            ImageLoadUtils.load(mContext, image, headimg);
            music_title.setText(headtitle);
            // sRunnAble does not repost itself, so each post updates the time label once.
            myHandler.post(sRunnAble);
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // This flag lets startActivity run from a Context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(mContext, SoundDailyActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
        return true;
    }


    /**
     * Formats milliseconds as mm:ss with leading zeros, rounding the leftover milliseconds to
     * whole seconds. For 125400 ms: 2 minutes, 5400 ms left, 5.4 rounds to 5, giving 02:05.
     * Minutes have no cap, so 6000000 ms prints as 100:00.
     */
    public static String timeParse(long duration) {
        String time = "";
        long minute = duration / 60000;
        long seconds = duration % 60000;
        long second = Math.round((float) seconds / 1000);
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (second < 10) {
            time += "0";
        }
        time += second;
        return time;
    }

    public void setParams(WindowManager.LayoutParams wmParams) {
        mWmParams = wmParams;
    }


    @Override
    public void playmusic(String path) {
        try {
            // reset returns the player to the idle state that setDataSource needs, so a later call
            // can load a new path over one already playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // prepare is synchronous and blocks the calling thread until the source is ready. Only
            // IOException is caught, so other exceptions from setDataSource or start reach the
            // caller.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void pausedPlay() {
        mediaPlayer.pause();
    }

    @Override
    public void continuePlay() {
        mediaPlayer.start();
    }

    @Override
    public void stopPlay() {
        mediaPlayer.stop();
    }

    @Override
    public int getDuration() {
        int duration = mediaPlayer.getDuration();
        return duration;
    }

    @Override
    public int getCurrenPostion() {
        int currentPosition = mediaPlayer.getCurrentPosition();
        return currentPosition;
    }

    @Override
    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void show() {
        FloatWindowManager.show();
    }

    @Override
    public void hide() {
        FloatWindowManager.hide();
    }

    @Override
    public void HeadImg(String headImg) {
        // A null argument is ignored and the previous image URL is kept; the value is shown on the
        // next tap in onTouchEvent.
        if (headImg != null) {
            this.headimg = headImg;
        }
    }

    @Override
    public void headTitle(String headTitle) {
        // A null argument keeps the previous title; the value is shown on the next tap in
        // onTouchEvent.
        if (headTitle != null) {
            this.headtitle = headTitle;
        }
    }

    @Override
    public void setDataSource(String path) {

    }

    /**
     * Built with the no-argument Handler constructor, so handleMessage runs on the Looper of the
     * thread that constructed the view.
     */
    public final class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // This shows the current play position, matching the time label that sRunnAble
                // sets right after sending it.
                music_time.setText(timeParse(getCurrenPostion()));
            }
        }
    }

    /**
     * 实时更新播放时间
     */
    public final Runnable sRunnAble = new Runnable() {
        // Each run both sends one message to MyHandler and sets the time label itself from the
        // current play position.
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = MSG_DOWN_SUCCESS;
            myHandler.sendMessage(msg);
            int position = getDuration();
            int currenPostion = getCurrenPostion();
            String duration = timeParse(currenPostion);
            music_time.setText(duration);
        }
    };
}
