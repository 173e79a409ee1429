/*
 * Plays course chapters inside one view, showing an audio panel (rotating cover, checkbox, seek
 * bar) or a video panel (NiceVideoPlayer with a TxVideoPlayerControllerNew) depending on the
 * chapter type. setMedia records the chapter and shows a start overlay. gotoPlay, run on request
 * or by tapping the status icon, sends type 3 to MusicPlayerManager through startMusic, type 4 to
 * the video player, and any other type to ToViewWPDAty through mediaActionJump. Player callbacks
 * feed currentMusicDurtion, the seek bar and upLoadVideoCurrent, which forwards progress to
 * shareCallBack and, in study mode, saves it through CacheDao. On completion playComplete shows
 * the replay/next panel and, in study mode, advances to the next entry of playMedias, so
 * setMediaList must be called before study-mode playback.
 */
package com.welvenia.teach.android.course.mvp.Multimedia.View;

import android.animation.ObjectAnimator;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Multimedia.Controller.TxVideoPlayerControllerNew;
import com.welvenia.basic.Multimedia.Interface.MusicPlayPauseListener;
import com.welvenia.basic.Multimedia.bean.BaseAudioInfo;
import com.welvenia.basic.Multimedia.listener.MusicInitializeCallBack;
import com.welvenia.basic.Multimedia.listener.MusicPlayerEventListener;
import com.welvenia.basic.Multimedia.listener.MusicPlayerInfoListener;
import com.welvenia.basic.Multimedia.manager.MusicPlayerManager;
import com.welvenia.basic.Multimedia.model.MusicPlayerConfig;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.course.Dao.CacheDao;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.RequStatus;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.DataTransferManager;
import com.ruffian.library.widget.RImageView;
import com.xiao.nicevideoplayer.Clarity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课文音视频播放控制模块
 */

public class MusicVideoView extends LinearLayout implements TxVideoPlayerControllerNew.ShareCallBack, View.OnClickListener {

    //----------------------控件初始化--------------
    private RelativeLayout relBack, relBackMusic;
    private ImageView ivTopRight, ivMusicTopRight;
    private RelativeLayout relMusic, relVideo;
    private RImageView ivMusicBg;
    private SCheckBox playCheckBox;
    private TextView tvSeekStart, tvSeekEnd, tvPlayState;
    private SeekBar seekbar;
    /**
     * Spins the music cover a full turn every 7 seconds without end; it is started, paused,
     * resumed and cancelled in step with the music player.
     */
    private ObjectAnimator animator;

    private ImageView ivViewBg, imgIconStatus;
    private RelativeLayout centerStart;
    private LinearLayout relPlayAction;
    private TextView tvRePlay, tvNext;
    /**
     * Inflated detached from any parent; playComplete adds it to relPlayAction the first time
     * playback finishes.
     */
    private View leftRightView;

    public static final int VIDEO_MODE = 100;//视频播放
    public static final int MUSIC_MODE = 101;//音频播放
    /**
     * Stays -1 until setViewMode, gotoPlay or rePlay assigns VIDEO_MODE or MUSIC_MODE.
     */
    private int viewMode = -1;
    private NiceVideoPlayer mNiceVideoPlayer;

    private MusicInitializeCallBack musicInitializeCallBack;
    /**
     * Window in milliseconds during which actionDoubleClick counts taps before deciding between
     * one click and a double click.
     */
    private static int timeout = 400;
    /**
     * Static, so it is shared by every instance and overwritten by each initView; the music
     * manager calls cast its referent to Activity, so the view must be created with an Activity
     * context.
     */
    private static WeakReference<Context> weakReference;
    public MusicPlayerManager musicPlayerManager;
    public MusicPlayPauseListener musicPlayPauseListener;//播放状态回调
    private MusicPlayerEventListener musicPlayerEventListener;
    /**
     * handler only drives the tap counting in actionDoubleClick; handler2 only runs the delayed
     * seek after a music resume.
     */
    private Handler handler, handler2;
    /**
     * Chapter currently targeted; after playComplete in study mode it already points at the next
     * chapter, not the one that just finished.
     */
    private CourseChapter play_Cor;
    /**
     * Chapter that just finished, set by playComplete and cleared by setMedia; rePlay compares it
     * with play_Cor to step back one entry.
     */
    private CourseChapter finishedCor;
    /**
     * Positions in milliseconds; a currentMusicDurtion of zero means the next checkbox check
     * starts the track from the beginning instead of resuming, and currentSaveMusicDurtion holds
     * the position captured when the player reported an error.
     */
    private long currentMusicDurtion = 0, currentSaveMusicDurtion = 0, currentMusicTotalDurtion = 0;
    private String lastVideoId = "";
    private int curPlayMediaIndex = 0;
    private String nextPlayName = "";

    private CacheDao cacheDao;
    private boolean isStudyMode = false;
    private TxVideoPlayerControllerNew.ShareCallBack shareCallBack;
    /**
     * Taps counted inside the current double-click window; reset to 0 when the window closes.
     */
    private int clickCount = 0;
    private TxVideoPlayerControllerNew controller;
    /**
     * Ordered chapters for study mode; curPlayMediaIndex indexes into it, and isLastPlay,
     * playComplete and gotoPlay read it without a null check.
     */
    private List<CourseChapter> playMedias;
    private Context mContext;

    /**
     * All three constructors keep the context for image loading and runOnUiThread, then build the
     * same layout through initView.
     */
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

    /**
     * Read by nextPlay to tell observers which entry is now current.
     */
    public int getCurrentPlayIndex() {
        return curPlayMediaIndex;
    }

    /**
     * Builds the whole view tree detached (attachToRoot false), wires listeners, and only then
     * adds it to this layout, so every findViewById result comes from the inflated tree.
     */
    public void initView(Context context) {
        weakReference = new WeakReference<>(context);
        cacheDao = new CacheDao();
        handler = new Handler();
        handler2 = new Handler();

        View view = LayoutInflater.from(context).inflate(R.layout.view_music_and_video, this,false);
        leftRightView = LayoutInflater.from(context).inflate(R.layout.view_add_music_video, relPlayAction, false);
        relBack = view.findViewById(R.id.back);
        relBackMusic = view.findViewById(R.id.backMusic);

        ivTopRight = view.findViewById(R.id.img_right);
        ivMusicTopRight = view.findViewById(R.id.img_right_music);
        relMusic = view.findViewById(R.id.relMusic);
        relVideo = view.findViewById(R.id.relVideo);
        ivMusicBg = view.findViewById(R.id.ivMusicBg);
        playCheckBox = view.findViewById(R.id.playCheckBox);

        tvSeekStart = view.findViewById(R.id.seek_start);
        tvSeekEnd = view.findViewById(R.id.seek_end);
        seekbar = view.findViewById(R.id.seek_bar);
        // Tints only the seek bar thumb; the track keeps its layout colors.
        seekbar.getThumb().setColorFilter(Color.parseColor("#00CCFF"), PorterDuff.Mode.SRC_ATOP);

        animator = ObjectAnimator.ofFloat(ivMusicBg, "rotation", 0f, 360.0f);
        animator.setDuration(7000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);

        ivViewBg = view.findViewById(R.id.ivViewBg);
        centerStart = view.findViewById(R.id.centerStart);
        imgIconStatus = view.findViewById(R.id.imgIconStatus);
        tvPlayState = view.findViewById(R.id.tvPlayState);
        relPlayAction = view.findViewById(R.id.relPlayAction);
        tvRePlay = leftRightView.findViewById(R.id.tvRePlay);
        tvNext = leftRightView.findViewById(R.id.tvNext);

        // Called only after playCheckBox and animator are assigned, because the manager's success
        // callback uses both.
        musicPrepareState();

        mNiceVideoPlayer = view.findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(111);
        controller = new TxVideoPlayerControllerNew(context);
        // Controller events (back, next, progress, replay) come back to this view's ShareCallBack
        // methods, which decide whether to forward them to the outer shareCallBack.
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
     * 设置播放模式
     */
    public void setViewMode(Context context, int mode, MusicInitializeCallBack musicInitializeCallBack) {
        // In video mode the callback fires at once; in music mode it is only invoked from the
        // manager's initialization callback in musicPrepareState, if that fires after this
        // assignment. Any other mode value changes only viewMode.
        viewMode = mode;
        this.musicInitializeCallBack = musicInitializeCallBack;

        if (mode == VIDEO_MODE) {
            relVideo.setVisibility(VISIBLE);
            relMusic.setVisibility(GONE);
            musicInitializeCallBack.onSuccess();
        } else if (mode == MUSIC_MODE) {
            relVideo.setVisibility(GONE);
            relMusic.setVisibility(VISIBLE);
        }
    }

    //---------------开始向音乐播放器提供音乐列表-----------------

    /**
     * 初始化
     */
    private void musicPrepareState() {
        // Initializes the singleton music manager with the stored context cast to Activity; on
        // success it configures the player, wires the checkbox without starting playback, and
        // notifies the callback stored by setViewMode if one is present.
        musicPlayerManager = MusicPlayerManager.getInstance();
        //开始初始化音乐播放器，回调中通知是否初始化成功
        musicPlayerManager.init(weakReference.get()).initialize((Activity) weakReference.get(), new MusicInitializeCallBack() {
            @Override
            public void onSuccess() {
                MusicConfig(); //配置音乐播放器
                PlayPauseListener(false);

                if (musicInitializeCallBack != null) {
                    musicInitializeCallBack.onSuccess();
                }

                playCheckBox.setOnClickListener(new OnClickListener() {//切换状态
                    @Override
                    public void onClick(View v) {
                        // A click only flips the checkbox; starting, resuming and pausing are
                        // handled by the checked-change listener registered in PlayPauseListener.
                        playCheckBox.toggle();
                    }
                });
            }
        });
    }

    /**
     * Reapplies the builder configuration on the singleton each time initialization succeeds; the
     * info listener registered here only logs the current position against the total duration.
     */
    private void MusicConfig() {
        //音乐播放器配置
        MusicPlayerConfig config = MusicPlayerConfig.Build().setDefaultAlarmModel(5).setDefaultPlayModel(2); //关闭提醒
        musicPlayerManager.init(weakReference.get())
                .setMusicPlayerConfig(config)//更改配置
                .setNotificationEnable(false)//前台播放通知栏是否显示
                .setLockForeground(false)//是否锁定前台+通知栏不可滑动删除
                .setPlayInfoListener(new MusicPlayerInfoListener() {//播放器播放当前信息回调
                    @Override
                    public void onPlayMusiconInfo(BaseAudioInfo audioinfo, int curDuration) {
                        YLWLog.e(curDuration + "==========" + musicPlayerManager.getDurtion());
                    }
                }).setLoop(false);  //是否列表循环

        musicPlayerManager.setPlayerModel(5);
    }

    /**
     * Replaces the checkbox listener on each call. With flag true it also resets the position to 0
     * and plays index 0 of audioInfos, which startMusic must have filled; musicPrepareState passes
     * false, startMusic passes true.
     */
    private void PlayPauseListener(boolean flag) {
        playCheckBox.initChecked(flag);
        if (flag) {
            animator.start();
            currentMusicDurtion = 0;
            musicPlayerManager.startPlayMusic(audioInfos, 0);
        }

        //监听切换状态
        playCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked) {
                    // A position of zero means nothing has played yet, so the single-item list is
                    // started from index 0; a positive position means a paused track that is
                    // resumed instead.
                    if (currentMusicDurtion <= 0) {
                        if (musicPlayPauseListener != null) {
                            musicPlayPauseListener.play();
                        }

                        animator.start();
                        musicPlayerManager.startPlayMusic(audioInfos, 0);
                    } else if (currentMusicDurtion > 0) {
                        if (musicPlayPauseListener != null) {
                            musicPlayPauseListener.againPlay();
                        }

                        animator.resume();
                        musicPlayerManager.play();
                        // 延迟后跳回暂停时的播放进度
                        final long resumePosition = currentMusicDurtion;
                        handler2.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                musicPlayerManager.seekTo(resumePosition);
                                YLWLog.e("======22222222222========" + resumePosition);
                                handler2.removeCallbacksAndMessages(null);
                            }
                        }, 500);
                    }
                } else {
                    // Unchecking pauses without touching currentMusicDurtion, so the next check
                    // takes the resume branch.
                    if (musicPlayPauseListener != null) {
                        musicPlayPauseListener.pause();
                    }

                    animator.pause();
                    musicPlayerManager.pause();
                }
            }
        });
    }

    /**
     * 播放状态回调  1
     */
    public void setPlayPauseListener(MusicPlayPauseListener musicPlayPauseListener) {
        this.musicPlayPauseListener = musicPlayPauseListener;
    }

    /**
     * 播放状态回调  2
     */
    public void setMusicPlayerEvent() {
        // Registers the event listener once; the null check on musicPlayerEventListener stops
        // startMusic, which calls this on every start, from stacking duplicate listeners on the
        // shared manager.
        if (musicPlayerManager != null && musicPlayerEventListener == null) {
            musicPlayerManager.addOnPlayerEventListener(musicPlayerEventListener = new MusicPlayerEventListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onMusicPlayerState(int playerState, String errorMsg) {
                    // State 0 counts as a finished track only when some progress was recorded, so
                    // the state reported before first playback does not trigger playComplete; the
                    // recorded total duration is passed as the completed progress.
                    if (playerState == 0) {
                        YLWLog.e("======已结束，或未开始=======");

                        if (currentMusicDurtion > 0) {
                            animator.pause();
                            playCheckBox.setChecked(false);
                            playComplete((int) currentMusicTotalDurtion);
                        }
                    } else if (playerState == 3) {//播放中
                        YLWLog.e("======播放中=======");
                    } else if (playerState == 4) {//暂停
                        YLWLog.e("======暂停=======");
                    } else if (playerState == 5) {//错误
                        YLWLog.e("======错误=======" + errorMsg);

                        // With progress recorded, the position is kept for onTaskRuntime to
                        // restore; with none, the player's error message is shown as a toast.
                        if (currentMusicDurtion > 0) {
                            currentSaveMusicDurtion = currentMusicDurtion;//错误时保存当前播放进度
                        } else {
                            MyApp.getInstance().ShowToast(errorMsg);
                        }
                    }
                }

                @Override
                public void onPrepared(long totalDurtion) {
                    // The seek bar range is the track length in milliseconds, and the initial
                    // progress is currentMusicDurtion, which may still hold the keepPlay value
                    // given to setMedia.
                    tvSeekStart.setText("00:00");
                    tvSeekEnd.setText(TimerUtil.timeParse(totalDurtion));

                    seekbar.setMax((int) totalDurtion);
                    seekbar.setProgress((int) currentMusicDurtion);
                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onTaskRuntime(long totalDurtion, long currentDurtion, long bufferDurtion, int percent) {
                    // Ticks with an unknown (zero) total are ignored, so stored positions and
                    // labels only change once the length is known.
                    if (totalDurtion > 0) {
                        currentMusicDurtion = currentDurtion;
                        currentMusicTotalDurtion = totalDurtion;

                        // After an error the first valid tick replaces the stored position and the
                        // time label with the saved value, then clears the saved value so this
                        // happens once.
                        if (currentSaveMusicDurtion > 0) {//播放错误后接着错误缓冲点播放
                            currentMusicDurtion = currentSaveMusicDurtion;
                            currentSaveMusicDurtion = 0;
                        }

                        seekbar.setProgress((int) currentDurtion);

                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvSeekStart.setText(TimerUtil.timeParse(currentMusicDurtion));
                                tvSeekEnd.setText(TimerUtil.timeParse(totalDurtion));
                            }
                        });

                        //每5秒上报一次当前播放位置
                        if ((currentDurtion / 1000) % 5 == 0) {
                            upLoadVideoCurrent((int) currentDurtion, (int) totalDurtion);
                        }
                    }
                }

                // The remaining player callbacks are required by the interface and take no action
                // here.
                @Override
                public void onMusicPathInvalid(BaseAudioInfo audioinfo, int curDuration) {

                }

                @Override
                public void onPlayerConfig(int modeConfig, int settingValue, boolean isSetSuccess) {//播放器配置

                }

                @Override
                public void onPlayMusiconInfo(BaseAudioInfo audioinfo, int curDuration) {//播放器当前播放音频信息

                }

                @Override
                public void onBufferingUpdate(int percent) {

                }

                @Override
                public void onInfo(int what, int extra) {

                }
            });
        }
    }

    //音乐拖动控制
    private void setSeekBarListener() {
        // Registered again on each startMusic, replacing the earlier listener; only user drags
        // seek, so the programmatic setProgress calls from onTaskRuntime do not feed back into
        // seekTo.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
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

    //---------------结束向音乐播放器提供音乐列表-----------------

    private List<BaseAudioInfo> audioInfos;

    @Override
    public void back() {
        if (mNiceVideoPlayer.isFullScreen()) {
            mNiceVideoPlayer.exitFullScreen();
        } else if (mNiceVideoPlayer.isTinyWindow()) {
            mNiceVideoPlayer.exitTinyWindow();
        } else {
            if (NiceVideoPlayerManager.instance().onBackPressd()) {
                return;
            }

            if (shareCallBack != null) {
                shareCallBack.back();
            }
        }
    }

    /**
     * Shows only the cover image on the overlay, hiding the status icon, the state text, the
     * replay/next panel and both top-right buttons; an empty or null url falls back to the bundled
     * placeholder.
     */
    public void setCourseCloudImg(String url) {
        centerStart.setVisibility(VISIBLE);

        if (TextUtils.isEmpty(url)) {
            ImageLoadUtils.load(mContext, ivViewBg, R.mipmap.banswer_bg, true);
        } else {
            ImageLoadUtils.load(mContext, url, ivViewBg, 0, R.mipmap.banswer_bg, true);
        }

        imgIconStatus.setVisibility(GONE);
        tvPlayState.setVisibility(GONE);
        relPlayAction.setVisibility(GONE);

        ivTopRight.setVisibility(GONE);
        ivMusicTopRight.setVisibility(GONE);
    }

    /**
     * 播放课程的音视频
     */
    public void setMedia(CourseChapter media, int curPlayIndex, boolean isPlay, long keepPlay) {
        // Records the index and resume position and clears finishedCor so a later rePlay does not
        // step back; media must be non-null because setPlayViewBg reads play_Cor immediately.
        centerStart.setVisibility(VISIBLE);

        curPlayMediaIndex = curPlayIndex;
        currentMusicDurtion = keepPlay;
        finishedCor = null;
        play_Cor = media;
        setPlayViewBg();

        // getIscur 0 selects the start-learning label, any other value the continue-learning
        // label.
        if (media.getIscur() == 0) {
            tvPlayState.setText("开始学习\n" + media.getFname());
        } else {
            tvPlayState.setText("继续学习\n" + media.getFname());
        }

        // Type codes outside 1 to 5 leave whatever icon the previous chapter set.
        switch (media.getType()) {
            case 1://文档
                imgIconStatus.setImageResource(R.mipmap.wendang);
                break;

            case 2://图片
                imgIconStatus.setImageResource(R.mipmap.course_tupian);
                break;

            case 3://音频
                imgIconStatus.setImageResource(R.mipmap.yinpin);
                break;

            case 4://视频
                imgIconStatus.setImageResource(R.mipmap.shipin_icon);
                break;

            case 5://其它
                imgIconStatus.setImageResource(R.mipmap.wendang);
                break;
        }

        if (isPlay) {
            gotoPlay();
        }
    }

    //-------------------------播放视频--------------
    private void setVideoPlayerController(CourseChapter data, boolean isAutoPlay) {
        if (data != null) {
            controller.setTitle(data.getFname());
            mNiceVideoPlayer.setController(controller);
            play_Cor = data;

            if (isAutoPlay) {
                playAction();
            }
        }
    }

    @Override
    public void playAction() {

    }

    /**
     * Handles chapters that are neither audio nor video. In study mode it first records completion
     * with -1 and posts an event; the event and the url use the media argument, so they refer to
     * the chapter passed in even though playComplete has already moved play_Cor to the next one.
     */
    private void mediaActionJump(CourseChapter media) {
        if (isStudyMode) {
            playComplete(-1);
            EventBus.getDefault().post(new EduEvent(507, 100, media));//打开其它类型
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", media.getUrl());
        // Opens the viewer for the chapter url in both modes, expecting a result with request code
        // 1.
        NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
    }

    public void setMediaList(List<CourseChapter> playMedias) {
        // Must be non-empty: the last-element lookup on an empty list throws
        // IndexOutOfBoundsException.
        this.playMedias = playMedias;

        lastVideoId = playMedias.get(playMedias.size()-1).getFid();
    }

    public List<Clarity> getClarites(String url, String videoTitle) {
        // Three qualities in ascending order; the lower two come from ToolsUtil.returnVideoUrl
        // with a size suffix, and the highest uses the url unchanged.
        List<Clarity> clarities = new ArrayList<>();
        clarities.add(new Clarity("标清", "270P", ToolsUtil.returnVideoUrl(url, videoTitle, "_small")));
        clarities.add(new Clarity("高清", "480P", ToolsUtil.returnVideoUrl(url, videoTitle, "_middle")));
        clarities.add(new Clarity("超清", "720P", url));

        return clarities;
    }

    public void setControllerCallBack(TxVideoPlayerControllerNew.ShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    public void setStudyMode(boolean studyMode) {
        isStudyMode = studyMode;
    }

    @Override
    public void upLoadVideoCurrent(int playProgress, int totalProgress) {
        if (playProgress == totalProgress) {
            YLWLog.e("upLoadVideoCurrent=======", "说明播放完毕了");
            playComplete(playProgress);
        } else {
            if (shareCallBack != null) {
                shareCallBack.upLoadVideoCurrent(playProgress, totalProgress);
            }

            if (isStudyMode) {
                cacheDao.saveMediaProgress(play_Cor, playProgress);
            }
        }
    }

    @Override
    public void upLoadVideoCurrent(long currentDurtion) {
        // Lets the controller store the video position in the same field the music path uses.
        currentMusicDurtion = currentDurtion;
    }

    @Override
    public void againPlayVideo() {
        // Restarts the current chapter with playback on, resuming from the video player's current
        // position.
        setMedia(play_Cor, curPlayMediaIndex, true, mNiceVideoPlayer.getCurrentPosition());
    }

    //播放完成
    private void playComplete(int curProg) {
        // finishedCor is captured before play_Cor may advance below, so rePlay and the progress
        // save at the end still see the chapter that just ended.
        finishedCor = play_Cor;
        centerStart.setVisibility(VISIBLE);
        relMusic.setVisibility(GONE);
        relVideo.setVisibility(GONE);

        setPlayViewBg();
        imgIconStatus.setVisibility(GONE);
        relPlayAction.setVisibility(VISIBLE);

        // The child count check adds leftRightView only once, however many times playback
        // completes.
        if (relPlayAction.getChildCount() == 0) {
            relPlayAction.addView(leftRightView);
        }

        if (isStudyMode) {
            boolean lastPlay = isLastPlay(curPlayMediaIndex);

            // On the last entry the next button is removed from the inflated row, whose root is
            // cast to LinearLayout, and replay is centered in its place.
            if (lastPlay) {
                ((LinearLayout) relPlayAction.getChildAt(0)).removeView(tvNext);
                LayoutParams lp = (LayoutParams) tvRePlay.getLayoutParams();
                lp.gravity = Gravity.CENTER;
                tvRePlay.setLayoutParams(lp);
                tvRePlay.setGravity(Gravity.CENTER);

                tvPlayState.setText("该课程已学习完毕");
            } else {
                // With three entries and index 1 the list is not finished (3 != 2), so the index
                // becomes 2 and play_Cor the third chapter; at index 2 the last-entry branch runs
                // instead.
                curPlayMediaIndex = curPlayMediaIndex + 1;
                play_Cor = playMedias.get(curPlayMediaIndex);
                tvPlayState.setText("该内容已学习完毕\n下一个内容：" + play_Cor.getFname());
            }
        } else {
            centerStart.setVisibility(VISIBLE);
            relPlayAction.setVisibility(GONE);
            imgIconStatus.setVisibility(VISIBLE);
            tvPlayState.setVisibility(VISIBLE);
            tvPlayState.setText(play_Cor.getFname());
        }

        // curProg is -1 when called from mediaActionJump, so non-player items never save progress
        // here. Progress is saved against the chapter that just finished, not the next one.
        if (checkCourseIsPlayer(finishedCor.getType()) && curProg > 0 && isStudyMode) {
            cacheDao.saveMediaProgress(finishedCor, curProg);
        }
    }

    public void startMusic(CourseChapter mainChapter, boolean isPlay) {
        // An empty or null player url only shows a toast and leaves the audio list and listeners
        // unchanged.
        if(!TextUtils.isEmpty(mainChapter.getPlayerUrl())) {
            BaseAudioInfo musicInfo = new BaseAudioInfo();
            // The audio entry always gets id 1, since the list never holds more than this one
            // chapter.
            musicInfo.setAudioId(1);
            musicInfo.setAudioName(mainChapter.getFname());
            musicInfo.setAudioCover("");
            musicInfo.setAudioPath(mainChapter.getPlayerUrl());
            musicInfo.setNickname("MP3");

            List<BaseAudioInfo> audio = new ArrayList<>();
            audio.add(musicInfo);

            this.audioInfos = audio;
            setMusicPlayerEvent();
            setSeekBarListener();

            // PlayPauseListener(true) resets the position to 0, so playback started here begins
            // from the start of the track.
            if (isPlay) {
                PlayPauseListener(isPlay);
            }
        } else {
            MyApp.getInstance().ShowToast("请设置有效音频播放地址");
        }
    }

    //---------------- video action ----------------
    private void gotoPlay() {
        // Does nothing when no chapter has been set.
        if (play_Cor != null) {
            centerStart.setVisibility(GONE);
            if (3 == play_Cor.getType()) {//音频
                viewMode = MUSIC_MODE;
                relVideo.setVisibility(GONE);
                relMusic.setVisibility(VISIBLE);

                startMusic(play_Cor, true);
            } else if (4 == play_Cor.getType()) {//视频
                // Releases any player already running before reusing the shared NiceVideoPlayer
                // for this chapter.
                NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();//再次进入先释放播放器

                viewMode = VIDEO_MODE;
                relVideo.setVisibility(VISIBLE);
                relMusic.setVisibility(GONE);
                setPlayViewBg();

                // In study mode with more entries the controller receives the next chapter's name
                // (index 0 of four passes the name at index 1); on the last entry it receives true
                // and an empty name; outside study mode it receives true and the current name.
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
                mNiceVideoPlayer.continueFromLastPosition(false);

                // A positive getProg is multiplied by 1000 before seeking, so 75 becomes 75000;
                // zero or negative starts at 0.
                int watchTime = play_Cor.getProg();
                if (watchTime <= 0) {
                    mNiceVideoPlayer.setSeekTo(0);
                } else if (watchTime > 0) {
                    //继续学习
                    mNiceVideoPlayer.setSeekTo(watchTime * 1000);
                } else {
                    mNiceVideoPlayer.setSeekTo(0);
                }

                mNiceVideoPlayer.setUp(play_Cor.getPlayerUrl(), null);
                mNiceVideoPlayer.setController(controller);
                // Playback starts only when the player reports idle; otherwise the player is
                // released and a toast is shown.
                if (mNiceVideoPlayer.isIdle()) {
                    mNiceVideoPlayer.start();
                } else {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    MyApp.getInstance().ShowToast("no idle!");
                }
            } else {
                mediaActionJump(play_Cor);
            }
        }
    }

    private void rePlay() {
        // When completion has already moved play_Cor forward, the finished chapter is restored and
        // the index stepped back one, from 2 to 1 for example, so replay targets what just ended.
        if (finishedCor != null && finishedCor != play_Cor) {
            play_Cor = finishedCor;
            curPlayMediaIndex = curPlayMediaIndex - 1;
        }
        if (3 == play_Cor.getType()) {//音频
            viewMode = MUSIC_MODE;
            relVideo.setVisibility(GONE);
            relMusic.setVisibility(VISIBLE);
            centerStart.setVisibility(GONE);
            startMusic(play_Cor, true);
        } else if (4 == play_Cor.getType()) {//视频
            // Video replay goes through the controller without another setUp, reusing the url
            // already loaded.
            if (controller != null) {
                relVideo.setVisibility(VISIBLE);
                centerStart.setVisibility(GONE);
                controller.rePlay();
            }
        } else {
            mediaActionJump(play_Cor);
        }
    }

    private void nextPlay() {
        // Audio and video hand the advance to the outer callback; any other type is opened in the
        // viewer directly.
        if (checkCourseIsPlayer(play_Cor.getType())) {
            // 发送消息
            if (shareCallBack != null) {
                shareCallBack.nextVideo();
            }
        } else {
            mediaActionJump(play_Cor);
        }

        //遍历子课程更新显示下一节播放状态
        DataTransferManager.getInstance().observerUpdata(new RequStatus(8, getCurrentPlayIndex()));
    }

    // 3 音频，4 视频
    public boolean checkCourseIsPlayer(int type) {
        // True only for codes 3 and 4, the types played inside this view.
        return type == 3 || type == 4;
    }

    @Override
    public void nextVideo() {
        // Leaves full screen or the tiny window before advancing, so the next chapter does not
        // start inside that window state.
        if (mNiceVideoPlayer.isFullScreen()) {
            mNiceVideoPlayer.exitFullScreen();
        } else if (mNiceVideoPlayer.isTinyWindow()) {
            mNiceVideoPlayer.exitTinyWindow();
        }

        nextPlay();
    }

    @Override
    public void rightAction(View view) {
        if (shareCallBack != null) {
            shareCallBack.rightAction(view);
        }

    }

    private boolean isLastPlay(int index) {
        // With four entries only index 3 counts as last; playMedias must already be set.
        return (playMedias.size() == (index + 1));
    }

    public void cleanView() {
        // Stops, resets and unbinds the shared music manager, unregisters the controller receiver,
        // releases the video player and cancels the cover animation; intended for when the host is
        // torn down, after which this view cannot play music without re-initializing.
        if (musicPlayerManager != null) {
            musicPlayerManager.onStop();
            musicPlayerManager.onReset();

            musicPlayerManager.unInitialize((Activity) weakReference.get()); //解绑服务类
        }

        if (controller != null) {
            controller.unregisterConnectReceiver();
        }

        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();

        if (animator != null) {
            animator.cancel();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onPauseMusic() {
        // Acts only while music is playing; the checkbox is flipped afterwards so its state
        // matches the paused player.
        if (musicPlayerManager != null && musicPlayerManager.isPlaying()) {
            if (musicPlayPauseListener != null) {
                musicPlayPauseListener.pause();
            }

            animator.pause();
            musicPlayerManager.pause();
            playCheckBox.toggle();
        }
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id: back and top-right go to the outer callback, the status icon
        // starts playback, and the completion panel replays or advances.
        int id = view.getId();
        if (id == R.id.back || id == R.id.backMusic) {//返回箭头按钮
            if (shareCallBack != null) {
                shareCallBack.back();
            }
        } else if (id == R.id.img_right_music || id == R.id.img_right) {
            if (shareCallBack != null) {
                shareCallBack.rightAction(view);
            }
        } else if (id == R.id.imgIconStatus) {
            gotoPlay();
        } else if (id == R.id.tvRePlay) {
            rePlay();
        } else if (id == R.id.tvNext) {
            nextPlay();
        }
    }

    //设置播放背景图
    private void setPlayViewBg() {
        // Audio covers go to the rotating image; a video cover with an image goes to the
        // controller's image view, while a missing image falls back to the overlay image view;
        // other types always use the overlay view.
        if (play_Cor.getType() == 3) {//音频
            if (play_Cor.getImg() == null || TextUtils.isEmpty(play_Cor.getImg())) {
                ImageLoadUtils.load(mContext, ivMusicBg, R.mipmap.my_mailbox_bg, true);
            } else {
                ImageLoadUtils.load(mContext, play_Cor.getImg(), ivMusicBg, 0, R.mipmap.bg_club, false);
            }
        } else if (play_Cor.getType() == 4) {//视频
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

    /**
     * Each tap increments the count and posts a runnable; the first one to run 400 ms later
     * decides: taps at 0 and 150 ms give a count of 2 and a double click, while three or more taps
     * trigger neither. It then clears every queued runnable and resets the count, so later taps in
     * the same window do not fire again.
     */
    public void actionDoubleClick() {
        clickCount++;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 如果双击间隔超过400ms就将点击事件清空
                if (clickCount == 1) {
                    if (controller != null) {
                        controller.oneClick();
                    }
                } else if (clickCount == 2) {
                    if (controller != null) {
                        controller.doubleClick();
                    }
                }
                handler.removeCallbacksAndMessages(null);
                clickCount = 0;
            }
        }, timeout);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event asks the parent not to intercept, so enclosing scroll containers cannot take
        // over drags on the seek bar or the player.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }
}
