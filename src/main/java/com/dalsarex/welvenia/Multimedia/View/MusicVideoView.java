/*
 * A compound Android view that plays a course chapter either as audio or as video, and shows a
 * start or finished overlay between items. Audio goes through a music player manager with a
 * rotating cover, a play checkbox and a seek bar; video goes through a NiceVideoPlayer driven by a
 * custom controller. setMedia records the current chapter and index, picks the overlay icon and
 * can call gotoPlay, which sends type 3 to startMusic, type 4 to the video player and any other
 * type to a viewer activity. Progress from the music listener and the controller reaches
 * upLoadVideoCurrent, which saves it in study mode and calls playComplete when position equals
 * duration. Study mode needs setMediaList first, because isLastPlay and the next-item lookup read
 * that list and playComplete advances the index.
 */
package com.dalsarex.welvenia.Multimedia.View;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Multimedia.Controller.TxVideoPlayerControllerNew;
import com.dalsarex.welvenia.Multimedia.Interface.MusicPlayPauseListener;
import com.dalsarex.welvenia.Multimedia.bean.BaseAudioInfo;
import com.dalsarex.welvenia.Multimedia.listener.MusicInitializeCallBack;
import com.dalsarex.welvenia.Multimedia.listener.MusicPlayerEventListener;
import com.dalsarex.welvenia.Multimedia.listener.MusicPlayerInfoListener;
import com.dalsarex.welvenia.Multimedia.manager.MusicPlayerManager;
import com.dalsarex.welvenia.Multimedia.model.MusicPlayerConfig;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.RequStatus;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseChapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.DataTransferManager;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.SCheckBox;
import com.ruffian.library.widget.RImageView;
import com.xiao.nicevideoplayer.Clarity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the controller's ShareCallBack so the video controller reports back here; most of
 * those calls are then forwarded to the host's own ShareCallBack.
 */
public class MusicVideoView extends LinearLayout implements TxVideoPlayerControllerNew.ShareCallBack, View.OnClickListener {

    private NiceVideoPlayer mNiceVideoPlayer;
    private RImageView ivMusicBg;
    private SCheckBox playCheckBox;
    private ImageView ivViewBg;
    private ImageView imgIconStatus;
    private TextView tvPlayState;
    private TextView tvSeekStart, tvSeekEnd, tvRePlay, tvNext;
    private SeekBar seekbar;
    private View leftRightView;
    private RelativeLayout relMusic;
    private RelativeLayout relVideo;
    private RelativeLayout relBack;
    private RelativeLayout relBackMusic;
    private ImageView ivTopRight, ivMusicTopRight;
    private RelativeLayout centerStart;
    private LinearLayout relPlayAction;
    private Context mContext;
    private TxVideoPlayerControllerNew controller;
    private ObjectAnimator animator;
    private TxVideoPlayerControllerNew.ShareCallBack shareCallBack;
    /**
     * Static, so every instance shares it and each initView overwrites it. musicPrepareState,
     * MusicConfig and cleanView read the Context from here, and two of them cast it to Activity,
     * so the view must be built with an Activity context.
     */
    private static WeakReference<Context> weakReference;
    public MusicPlayerManager musicPlayerManager;
    private boolean isStudyMode = false;
    private List<BaseAudioInfo> audioInfos;
    /**
     * Used only by actionDoubleClick to wait out the tap window.
     */
    private Handler handler;
    /**
     * Used only to delay the seek that follows a resume in the checkbox listener.
     */
    private Handler handler2;
    /**
     * Taps counted inside one timeout window of 400 ms; reset to 0 when the window's runnable
     * runs.
     */
    private int clickCount = 0;
    private static int timeout = 400;
    /**
     * Stays -1 until setViewMode or gotoPlay assigns VIDEO_MODE or MUSIC_MODE.
     */
    private int viewMode = -1;
    public static final int VIDEO_MODE = 100;
    public static final int MUSIC_MODE = 101;
    /**
     * A value above 0 sends a checkbox re-check down the resume path instead of a restart, and
     * lets the player's ended state count as completion.
     */
    private long currentMusicDurtion = 0;//当前音乐播放时长
    private long currentSaveMusicDurtion = 0;//暂存的音乐播放时长
    private long currentMusicTotalDurtion = 0;//当前音乐播放总时长

    public MusicPlayPauseListener musicPlayPauseListener;
    /**
     * The chapter shown now; setMedia and setVideoPlayerController replace it, and playComplete
     * moves it to the next chapter in study mode.
     */
    private CourseChapter play_Cor;
    private CacheDao cacheDao;
    private String lastVideoId = "";
    private List<CourseChapter> playMedias;
    /**
     * Index into playMedias, kept in step with play_Cor by setMedia and playComplete.
     */
    private int curPlayMediaIndex = 0;
    /**
     * Non-null once setMusicPlayerEvent has added its listener, which stops a second listener from
     * being added.
     */
    private MusicPlayerEventListener musicPlayerEventListener;
    /**
     * Set by setViewMode; the music init success callback calls it only if it is already set at
     * that moment.
     */
    private MusicInitializeCallBack musicInitializeCallBack;
    private String nextPlayName = "";

    public int getCurrentPlayIndex() {
        return curPlayMediaIndex;
    }

    public MusicVideoView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public MusicVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public MusicVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    @SuppressLint("WrongConstant")
    public void initView(Context ctx) {
        // Must be assigned before musicPrepareState runs further down, because that method reads
        // the Context from this reference.
        weakReference = new WeakReference<>(ctx);
        cacheDao = new CacheDao();
        handler = new Handler();
        handler2 = new Handler();

        // Inflated without attaching and added as the only child at the end of this method, after
        // every view has been looked up and wired.
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_music_and_video, this, false);
        // Holds the replay and next buttons; it stays detached until playComplete finds
        // relPlayAction empty and adds it there.
        leftRightView = LayoutInflater.from(ctx).inflate(R.layout.view_add_music_video, relPlayAction, false);
        relBack = (RelativeLayout) view.findViewById(R.id.back);
        relBackMusic = (RelativeLayout) view.findViewById(R.id.backMusic);
        ivTopRight = (ImageView) view.findViewById(R.id.img_right);
        ivMusicTopRight = (ImageView) view.findViewById(R.id.img_right_music);
        relMusic = (RelativeLayout) view.findViewById(R.id.relMusic);
        relVideo = (RelativeLayout) view.findViewById(R.id.relVideo);
        ivMusicBg = (RImageView) view.findViewById(R.id.ivMusicBg);
        playCheckBox = (SCheckBox) view.findViewById(R.id.playCheckBox);
        tvSeekStart = (TextView) view.findViewById(R.id.seek_start);
        tvSeekEnd = (TextView) view.findViewById(R.id.seek_end);
        seekbar = (SeekBar) view.findViewById(R.id.seek_bar);
        // SRC_ATOP paints the colour only over the thumb's own pixels, so the thumb keeps its
        // shape.
        seekbar.getThumb().setColorFilter(Color.parseColor("#00CCFF"), PorterDuff.Mode.SRC_ATOP);
        // One full turn every 7000 ms at constant speed, repeated without end. It is started,
        // paused and resumed together with the music and cancelled in cleanView.
        animator = ObjectAnimator.ofFloat(ivMusicBg, "rotation", 0f, 360f);
        animator.setDuration(7000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);

        ivViewBg = (ImageView) view.findViewById(R.id.ivViewBg);
        centerStart = (RelativeLayout) view.findViewById(R.id.centerStart);
        imgIconStatus = (ImageView) view.findViewById(R.id.imgIconStatus);
        tvPlayState = (TextView) view.findViewById(R.id.tvPlayState);
        relPlayAction = (LinearLayout) view.findViewById(R.id.relPlayAction);
        tvRePlay = (TextView) leftRightView.findViewById(R.id.tvRePlay);
        tvNext = (TextView) leftRightView.findViewById(R.id.tvNext);

        // Placed after playCheckBox and animator are assigned, because the init success callback
        // uses both.
        musicPrepareState();
        mNiceVideoPlayer = (NiceVideoPlayer) view.findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(111);
        controller = new TxVideoPlayerControllerNew(ctx);
        // The controller calls back into this view for back, right-icon, progress and next-video
        // events.
        controller.setShareCallBack(this);

        imgIconStatus.setOnClickListener(this);
        tvRePlay.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        relBack.setOnClickListener(this);
        relBackMusic.setOnClickListener(this);
        ivTopRight.setOnClickListener(this);
        ivMusicTopRight.setOnClickListener(this);

        addView(view);
    }

    /**
     * In VIDEO_MODE the callback runs at once, so it must not be null. In MUSIC_MODE it is only
     * stored for the music init success callback. Any other value is stored in viewMode but
     * changes no visibility and calls nothing.
     */
    public void setViewMode(Context ctx, int viewModel, MusicInitializeCallBack callBack) {
        viewMode = viewModel;
        musicInitializeCallBack = callBack;
        if (viewModel == VIDEO_MODE) {
            relVideo.setVisibility(View.VISIBLE);
            relMusic.setVisibility(View.GONE);
            callBack.onSuccess();
        } else if (viewModel == MUSIC_MODE) {
            relVideo.setVisibility(View.GONE);
            relMusic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gets the shared manager and initializes it with the Activity. On success it applies the
     * config, sets up the checkbox without autoplay, tells the stored callback and makes each
     * click on the checkbox call toggle.
     */
    private void musicPrepareState() {
        musicPlayerManager = MusicPlayerManager.getInstance();
        musicPlayerManager.init(weakReference.get()).initialize((Activity) weakReference.get(), new MusicInitializeCallBack() {
            @Override
            public void onSuccess() {
                MusicConfig();
                PlayPauseListener(false);
                if (musicInitializeCallBack != null) {
                    musicInitializeCallBack.onSuccess();
                }
                playCheckBox.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playCheckBox.toggle();
                    }
                });
            }
        });


    }

    /**
     * 音乐播放器配置
     */
    private void MusicConfig() {
        // The numeric model values are passed through as they are. Notification lyrics and
        // lock-screen display are turned off, looping is off, and the info listener only logs.
        MusicPlayerConfig musicPlayerConfig
                = MusicPlayerConfig.Build()
                .setDefaultAlarmModel(5)
                .setDefaultPlayModel(2);
        musicPlayerManager.init(weakReference.get())
                .setMusicPlayerConfig(musicPlayerConfig)
                //设置是否开启通知栏歌词
                .setNotificationEnable(false)
                //是否开启后台锁屏状态显示歌词、专辑图像等
                .setLockForeground(false)
                .setPlayInfoListener(new MusicPlayerInfoListener() {
                    @Override
                    public void onPlayMusiconInfo(BaseAudioInfo musicInfo, int model) {
                        Logger.e(model + "==========" + musicPlayerManager.getDurtion());
                    }
                })
                .setLoop(false);


        musicPlayerManager.setPlayerModel(5);
    }


    /*****
     * 设置播放状态
     */
    private void PlayPauseListener(boolean isAutoPlay) {
        // initChecked sets the starting state. With autoplay on, playback of audioInfos begins
        // from index 0 at once, so startMusic must have filled audioInfos before this runs.
        playCheckBox.initChecked(isAutoPlay);
        if (isAutoPlay) {
            animator.start();
            musicPlayerManager.startPlayMusic(audioInfos, 0);
        }
        playCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                // No position recorded yet, so playback starts from the beginning of the list.
                if (isChecked && currentMusicDurtion <= 0) {
                    if (musicPlayPauseListener != null) {
                        musicPlayPauseListener.play();
                    }
                    animator.start();
                    musicPlayerManager.startPlayMusic(audioInfos, 0);
                } else if (!isChecked) {
                    if (musicPlayPauseListener != null) {
                        musicPlayPauseListener.pause();
                    }
                    animator.pause();
                    musicPlayerManager.pause();
                } else if (isChecked && currentMusicDurtion > 0) {
                    if (musicPlayPauseListener != null) {
                        musicPlayPauseListener.againPlay();
                    }
                    animator.resume();
                    musicPlayerManager.play();
                    // Taken at click time, so progress ticks that change currentMusicDurtion
                    // during the 500 ms delay do not move the seek target.
                    final long resumePosition = currentMusicDurtion;
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            musicPlayerManager.seekTo(resumePosition);
                            Logger.e("======22222222222========" + resumePosition);
                            // Clears every pending handler2 task, including any seek left by an
                            // earlier quick re-check.
                            handler2.removeCallbacksAndMessages(null);
                        }
                    }, 500);
                }
            }
        });
    }

    public void setPlayPauseListener(MusicPlayPauseListener callBack) {
        musicPlayPauseListener = callBack;
    }

    public void setMusicPlayerEvent() {
        // Adds the listener only once; later calls from startMusic find it set and do nothing.
        if (musicPlayerManager != null && musicPlayerEventListener == null) {
            //音乐相关监听器
            musicPlayerManager.addOnPlayerEventListener(musicPlayerEventListener = new MusicPlayerEventListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onMusicPlayerState(int state, String msg) {
                    // State 5 is logged as an error. With a position recorded, it is parked in
                    // currentSaveMusicDurtion so the next progress tick restores it; otherwise the
                    // message is shown as a toast.
                    if (state == 5) {
                        Logger.e("======错误=======" + msg);
                        if (currentMusicDurtion > 0) {
                            currentSaveMusicDurtion = currentMusicDurtion;
                        } else {
                            MyApp.getInstance().ShowToast(msg);
                        }

                    } else if (state == 3) {
                        Logger.e("======播放中=======");
                    } else if (state == 0) {
                        // Counts as completion only if something has played, so the initial idle
                        // state does not bring up the finished overlay. The total duration is
                        // passed as the progress to save.
                        Logger.e("======已结束，或未开始=======");
                        if (currentMusicDurtion > 0) {
                            animator.pause();
                            playCheckBox.setChecked(false);
                            playComplete((int) currentMusicTotalDurtion);
                        }
                    } else if (state == 4) {
                        Logger.e("======暂停=======");
                    }
                }

                @Override
                public void onPlayerConfig(int playModel, int alarm, boolean autoPlay) {

                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onTaskRuntime(long alltime, long currentTime, long residueTime, int bufferedPercent) {
                    // Ticks are ignored until the total length is known. A parked position from an
                    // error tick replaces the reported time once and is then cleared.
                    if (alltime > 0) {
                        currentMusicDurtion = currentTime;
                        currentMusicTotalDurtion = alltime;
                        if (currentSaveMusicDurtion > 0) {
                            currentMusicDurtion = currentSaveMusicDurtion;
                            currentSaveMusicDurtion = 0;
                        }
                        seekbar.setProgress((int) currentTime);
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvSeekStart.setText(TimerUtil.timeParse(currentMusicDurtion));
                                tvSeekEnd.setText(TimerUtil.timeParse(alltime));
                            }
                        });
                        // Reports only on ticks whose whole-second count is a multiple of 5.
                        // Example: 10400 ms gives 10, which is reported; 11999 ms gives 11, which
                        // is skipped.
                        long lastDurtion = currentTime / 1000;
                        if (lastDurtion % 5 == 0) {
                            upLoadVideoCurrent((int) currentTime, (int) alltime);
                        }
                    }
                }

                @Override
                public void onPrepared(long alltime) {
                    tvSeekStart.setText("00:00");
                    tvSeekEnd.setText(TimerUtil.timeParse(alltime));
                    seekbar.setMax((int) alltime);
                    seekbar.setProgress((int) currentMusicDurtion);
                }

                @Override
                public void onBufferingUpdate(int bufferedPercent) {

                }

                @Override
                public void onInfo(int mediaPlayerInfo, int mediaPlayerInfoValue) {

                }

                @Override
                public void onPlayMusiconInfo(BaseAudioInfo musicInfo, int model) {

                }

                @Override
                public void onMusicPathInvalid(BaseAudioInfo musicInfo, int model) { //当音乐路径无效

                }
            });

        }
    }

    /**
     * 播放进度条中，拖动seekBar改变音频播放进度
     */
    private void setSeekBarListener() {
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
                // Only user drags seek, so setProgress calls from the progress ticks do not feed
                // back into seekTo. Progress is in ms because onPrepared set the maximum to the
                // track length.
                if (fromuser) {
                    seekBar.setProgress(progress);
                    if (musicPlayerManager != null) {
                        musicPlayerManager.seekTo(progress);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * Stops, resets and uninitializes the music manager with the stored Activity. It then
     * unregisters the controller's receiver, releases the global video player and cancels the
     * cover rotation.
     */
    public void cleanView() {
        if (musicPlayerManager != null) {
            musicPlayerManager.onStop();
            musicPlayerManager.onReset();
            musicPlayerManager.unInitialize((Activity) weakReference.get());
        }
        if (controller != null) {
            controller.unregisterConnectReceiver();
        }
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void rightAction(View view) {
        if (shareCallBack != null) {
            shareCallBack.rightAction(view);
        }
    }

    @Override
    public void playAction() {

    }

    @Override
    public void upLoadVideoCurrent(int currentPosition, int duration) {
        if (currentPosition == duration) { //说明播放完毕,显示完成界面，如果有下一个视频，显示下一个视频
            Log.e("upLoadVideoCurrent=======", "说明播放完毕了");
            playComplete(currentPosition);
        } else {
            if (shareCallBack != null) {
                shareCallBack.upLoadVideoCurrent(currentPosition, duration);
            }
            if (isStudyMode) {
                cacheDao.saveMediaProgress(play_Cor, currentPosition);
            }
        }
    }

    @Override
    public void nextVideo() {
        if (mNiceVideoPlayer.isFullScreen()) {
            mNiceVideoPlayer.exitFullScreen();
        } else if (mNiceVideoPlayer.isTinyWindow()) {
            mNiceVideoPlayer.exitTinyWindow();
        }
        nextPlay();
    }

    @Override
    public void upLoadVideoCurrent(long musicCurrentDurtion) { //音乐回调进度
        currentMusicDurtion = musicCurrentDurtion;
    }

    @Override
    public void againPlayVideo() {//重新视频播放
        setMedia(play_Cor, curPlayMediaIndex, true, mNiceVideoPlayer.getCurrentPosition());

    }

    /**
     * 播放结果
     *
     * @param procress
     */
    private void playComplete(int procress) {
        CourseChapter finishedCor = play_Cor;
        // Brings up the overlay and hides both players, whichever mode was active.
        centerStart.setVisibility(VISIBLE);
        relMusic.setVisibility(GONE);
        relVideo.setVisibility(GONE);
        setPlayViewBg();
        imgIconStatus.setVisibility(GONE);
        relPlayAction.setVisibility(VISIBLE);

        // leftRightView is attached only once; later completions reuse the buttons already in
        // place.
        if (relPlayAction.getChildCount() == 0) {
            relPlayAction.addView(leftRightView);
        }

        if (isStudyMode) {
            // Last item: tvNext is removed from the button row and replay is centred. Nothing in
            // this class adds tvNext back, so it stays gone for this view.
            if (isLastPlay(curPlayMediaIndex)) { //说明当前是最后一个视频播放
                LinearLayout parentLinear = (LinearLayout) relPlayAction.getChildAt(0);
                parentLinear.removeView(tvNext);
                LinearLayout.LayoutParams params = (LayoutParams) tvRePlay.getLayoutParams();
                params.gravity = Gravity.CENTER;
                tvRePlay.setLayoutParams(params);
                tvRePlay.setGravity(Gravity.CENTER);
                tvPlayState.setText("该课程已学习完毕");
            } else {
                // After this increment play_Cor is the next chapter; progress at the end of the
                // method is saved against the chapter that just finished.
                curPlayMediaIndex++;
                // Example: 3 items, finishing index 1 moves to index 2. The label names item 2,
                // and the overlay's replay and next buttons now act on item 2.
                play_Cor = playMedias.get(curPlayMediaIndex);
                tvPlayState.setText("该内容已学习完毕\n" + "下一个内容：" + play_Cor.getFname());
            }

        } else { //如果是普通播放模式
            // Normal mode shows the play icon and the chapter name instead of replay and next, so
            // a tap on the icon runs gotoPlay again.
            centerStart.setVisibility(VISIBLE);
            relPlayAction.setVisibility(GONE);
            imgIconStatus.setVisibility(VISIBLE);
            tvPlayState.setVisibility(VISIBLE);
            tvPlayState.setText(play_Cor.getFname());
        }
        // Saved only for audio or video, for positive progress and in study mode. mediaActionJump
        // passes -1, so document completions never save a position here.
        if(checkCourseIsPlayer(finishedCor.getType()) && procress > 0 && isStudyMode) cacheDao.saveMediaProgress(finishedCor, procress);
    }

    @Override
    public void back() {
        if (mNiceVideoPlayer.isFullScreen()) {
            mNiceVideoPlayer.exitFullScreen();
        } else if (mNiceVideoPlayer.isTinyWindow()) {
            mNiceVideoPlayer.exitTinyWindow();
        } else if (!NiceVideoPlayerManager.instance().onBackPressd() && shareCallBack != null) {
            shareCallBack.back();
        }
    }

    /**
     * Shows a static background for this chapter (the default image when the URL is empty) and
     * hides every control, including both top-right icons.
     */
    public void setCourseCloudImg(String ivBgUrl) {
        centerStart.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(ivBgUrl)) {
            ImageLoadUtils.load(mContext, ivViewBg, R.mipmap.banswer_bg, true);
        } else {
            ImageLoadUtils.load(mContext, ivBgUrl, ivViewBg, 0, R.mipmap.banswer_bg, true);
        }
        imgIconStatus.setVisibility(GONE);
        tvPlayState.setVisibility(GONE);
        relPlayAction.setVisibility(GONE);
        ivTopRight.setVisibility(GONE);
        ivMusicTopRight.setVisibility(GONE);
    }

    /**
     * 调用此方法设置播放地址
     *
     * @param media
     * @param curIndex
     */
    public void setMedia(CourseChapter media, int curIndex, boolean isAutoPlay, long musicDurtion) {
        centerStart.setVisibility(View.VISIBLE);
        curPlayMediaIndex = curIndex;
        currentMusicDurtion = musicDurtion;
        play_Cor = media;
        setPlayViewBg();
        if (media.getIscur() == 0) {
            tvPlayState.setText("开始学习\n" + media.getFname());
        } else {
            tvPlayState.setText("继续学习\n" + media.getFname());
        }
        switch (media.getType()) {
            case 1:
                imgIconStatus.setImageResource(R.mipmap.wendang);
                break;
            case 2:
                imgIconStatus.setImageResource(R.mipmap.tupian);
                break;
            case 3:
                imgIconStatus.setImageResource(R.mipmap.yinpin);
                break;
            case 4:
                imgIconStatus.setImageResource(R.mipmap.shipin_icon);
                break;
            case 5: //压缩包
                imgIconStatus.setImageResource(R.mipmap.wendang);
                break;
        }
        if (isAutoPlay) {
            gotoPlay();
        }
    }

    /**
     * 设置控制器
     */
    private void setVideoPlayerController(CourseChapter media, boolean videoMode) {
        if (media != null) {
            controller.setTitle(media.getFname());
            mNiceVideoPlayer.setController(controller);
            play_Cor = media;
            if (videoMode) {
                playAction();
            }
        }
    }

    /**
     * Opens the viewer with the chapter's url using request code 1. In study mode it first runs
     * the completion flow with -1, which may advance play_Cor; the posted event and the url still
     * use the media passed in.
     */
    private void mediaActionJump(CourseChapter media) {
        if (isStudyMode) {
            playComplete(-1);
            EventBus.getDefault().post(new EduEvent(507, 100, media));
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", media.getUrl());
        NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
    }


    public void setMediaList(List<CourseChapter> mediaList) {
        this.playMedias = mediaList;
        // The list must not be empty, since index size-1 would then be -1 and get would throw.
        lastVideoId = mediaList.get(mediaList.size() - 1).getFid();
    }

    /**
     * 检测当前课程是否是播放器
     *
     * @param type
     * @return
     */
    public boolean checkCourseIsPlayer(int type) {
        // Types 3 and 4 are the ones gotoPlay plays itself, as audio and video.
        return type == 3 || type == 4;
    }

    /**
     * 调用此方法设置这些等级
     *
     * @param videoUrl
     * @param videoFileName
     * @return
     */
    public List<Clarity> getClarites(String videoUrl, String videoFileName) {
        List<Clarity> clarities = new ArrayList<>();
        clarities.add(new Clarity("标清", "270P", ToolsUtil.returnVideoUrl(videoUrl, videoFileName, "_small")));
        clarities.add(new Clarity("高清", "480P", ToolsUtil.returnVideoUrl(videoUrl, videoFileName, "_middle")));
        clarities.add(new Clarity("超清", "720P", videoUrl));
        return clarities;
    }


    public void setControllerCallBack(TxVideoPlayerControllerNew.ShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    /**
     * 设置播放模式
     *
     * @param studyMode
     */
    public void setStudyMode(boolean studyMode) {
        this.isStudyMode = studyMode;
    }

    /**
     * Each tap schedules its own check 400 ms later. Example: two taps 150 ms apart leave the
     * count at 2 when the first check runs, so doubleClick fires and the second check is removed.
     * Three taps give 3, so neither action fires.
     */
    public void actionDoubleClick() {
        clickCount++;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (clickCount == 1) {
                    if (controller != null) controller.oneClick();
                } else if (clickCount == 2) {
                    if (controller != null) controller.doubleClick();
                }
                handler.removeCallbacksAndMessages(null);
                clickCount = 0;
            }
        }, timeout);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asked on every event, so an enclosing scrolling parent does not take over drags inside
        // this view, such as on the seek bar.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    //根据播放类型设置播放背景
    private void setPlayViewBg() {
        if (play_Cor.getType() == 3) {
            if (play_Cor.getImg() == null || TextUtils.isEmpty(play_Cor.getImg())) {
                ImageLoadUtils.load(mContext, ivMusicBg, R.mipmap.my_mailbox_bg, true);
            } else {
                ImageLoadUtils.load(mContext, play_Cor.getImg(), ivMusicBg, 0, R.mipmap.bg_club, false);
            }
        } else if (play_Cor.getType() == 4) {
            if (play_Cor.getImg() == null || TextUtils.isEmpty(play_Cor.getImg())) {
                ImageLoadUtils.load(mContext, ivViewBg, R.mipmap.banswer_bg, true);
            } else {
                ImageLoadUtils.load(mContext, play_Cor.getImg(), controller.imageView(), 0, R.mipmap.bg_club, true);
            }
        } else {
            if (play_Cor.getImg() == null || TextUtils.isEmpty(play_Cor.getImg())) {
                ImageLoadUtils.load(mContext, ivViewBg, R.mipmap.banswer_bg, true);
            } else {
                ImageLoadUtils.load(mContext, play_Cor.getImg(), ivViewBg, 0, R.mipmap.banswer_bg, true);
            }
        }
    }

    public void startMusic(CourseChapter media, boolean autoPaly) {
        // Builds a one-entry playlist from the player URL, with a fixed id of 1. With an empty URL
        // it only shows a toast, and audioInfos and the listeners stay as they were.
        if (!TextUtils.isEmpty(media.getPlayerUrl())) {
            BaseAudioInfo audio = new BaseAudioInfo();
            audio.setAudioId(1);
            audio.setAudioName(media.getFname());
            audio.setAudioCover("");
            audio.setAudioPath(media.getPlayerUrl());
            audio.setNickname("MP3");
            audioInfos = new ArrayList<>();
            audioInfos.add(audio);
            // The event listener is added only on the first call and reused afterwards.
            setMusicPlayerEvent();
            // The seek bar listener is set again on every call.
            setSeekBarListener();
            if (autoPaly) {
                // Playback starts here only with autoplay. This also installs the checkbox
                // listener again and plays from index 0.
                PlayPauseListener(autoPaly);
            }
        } else {
            MyApp.getInstance().ShowToast("请设置有效音频播放地址");
        }

    }

    /**
     * Does nothing when no chapter is set.
     */
    private void gotoPlay() {
        if (play_Cor != null) {
            centerStart.setVisibility(GONE);
            if (3 == play_Cor.getType()) { //播放音频
                viewMode = MUSIC_MODE;
                relVideo.setVisibility(View.GONE);
                relMusic.setVisibility(View.VISIBLE);
                startMusic(play_Cor, true);
            } else if (4 == play_Cor.getType()) { //播放视频
                // Releases whatever the global manager holds before the new source is set up.
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                viewMode = VIDEO_MODE;
                relVideo.setVisibility(View.VISIBLE);
                relMusic.setVisibility(View.GONE);
                setPlayViewBg();
                // The controller is told whether another item follows, and that item's name.
                // Outside study mode every video counts as last, with its own name passed.
                if (isStudyMode) {
                    if (!isLastPlay(curPlayMediaIndex)) {
                        controller.isLastVideo(isStudyMode, false, playMedias.get(curPlayMediaIndex + 1).getFname());
                    } else {
                        controller.isLastVideo(isStudyMode, true, "");
                    }
                } else {
                    controller.isLastVideo(isStudyMode, true, play_Cor.getFname());
                }
                controller.setTitle(play_Cor.getFname());
                mNiceVideoPlayer.setController(controller);
                // The player's own remembered position is turned off, so the chapter's saved
                // progress decides where playback starts.
                mNiceVideoPlayer.continueFromLastPosition(false);
                int progress = play_Cor.getProg();

                if (progress <= 0) {
                    mNiceVideoPlayer.setSeekTo(0);
                } else if (progress > 0) {
                    // Saved progress is in seconds and the player expects ms. Example: 95 becomes
                    // setSeekTo(95000).
                    mNiceVideoPlayer.setSeekTo(progress * 1000);
                } else {
                    mNiceVideoPlayer.setSeekTo(0);
                }

                mNiceVideoPlayer.setUp(play_Cor.getPlayerUrl(), null);
                mNiceVideoPlayer.setController(controller);
                // Starts only from the idle state; otherwise it releases the player and shows a
                // toast.
                if (mNiceVideoPlayer.isIdle()) {
                    mNiceVideoPlayer.start();
                } else {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    MyApp.getInstance().ShowToast("no idle!");
                }

            } else { //播放文件
                mediaActionJump(play_Cor);
            }
        }
    }

    private void rePlay() {
        // play_Cor must be set. Audio is restarted through startMusic with autoplay; video is
        // handed to the controller's own replay.
        if (3 == play_Cor.getType()) { //播放音频
            viewMode = MUSIC_MODE;
            relVideo.setVisibility(View.GONE);
            relMusic.setVisibility(View.VISIBLE);
            centerStart.setVisibility(View.GONE);
            startMusic(play_Cor, true);
        } else if (4 == play_Cor.getType()) { //播放视频
            if (controller != null) {
                relVideo.setVisibility(View.VISIBLE);
                centerStart.setVisibility(View.GONE);
                controller.rePlay();
            }
        } else { //播放文件
            mediaActionJump(play_Cor);
        }
    }

    private void nextPlay() {
        // For audio and video the host decides what comes next; other types open the viewer.
        if (checkCourseIsPlayer(play_Cor.getType())) {
            if (shareCallBack != null) shareCallBack.nextVideo();
        } else {
            mediaActionJump(play_Cor);
        }
        // Always sent afterwards with the current index, which playComplete may already have
        // advanced.
        DataTransferManager.getInstance().observerUpdata(new RequStatus(8, getCurrentPlayIndex()));
    }

    /***
     * 判断当前播放是否是最后一个视频播放
     * @param currentPlayVideoIndex
     * @return
     */
    private boolean isLastPlay(int currentPlayVideoIndex) {
        boolean isLast = false;
        // Example: size 3 and index 2 give true. playMedias must be set through setMediaList
        // first.
        if (playMedias.size() == (currentPlayVideoIndex + 1)) {
            isLast = true;
        }
        return isLast;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onPauseMusic() {
        if (musicPlayerManager != null) {
            if (musicPlayerManager.isPlaying()) {
                if (musicPlayPauseListener != null) {
                    musicPlayPauseListener.pause();
                }
                animator.pause();
                musicPlayerManager.pause();
                playCheckBox.toggle();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Back and right icons from both the video and music layouts go to the host. The status
        // icon starts playback, and the two overlay buttons call rePlay and nextPlay.
        switch (view.getId()) {
            case R.id.back:
            case R.id.backMusic:
                if (shareCallBack != null) shareCallBack.back();
                break;
            case R.id.img_right:
            case R.id.img_right_music:
                if (shareCallBack != null) shareCallBack.rightAction(view);
                break;
            case R.id.imgIconStatus:
                gotoPlay();
                break;
            case R.id.tvRePlay:
                rePlay();
                break;
            case R.id.tvNext:
                nextPlay();
                break;
        }
    }

}
