/*
 * Shows one album video full-screen. initView reads a PhotoItemBean from the intent's "bundle"
 * extra and gives its URL to a VideoView that has a MediaController, while an ImageView shows the
 * thumbnail until playback is asked for. The play icon and the frame overlay both flip the shared
 * isPlay flag, which swaps which of the two is visible and starts or pauses the video. The
 * playback position is kept in seekPosition when the screen pauses mid-play and is carried through
 * the saved-state bundle under SEEK_POSITION_KEY. The save row starts one VideoDownloadManager at
 * a time, guarded by isDownload, and its Handler reports the result as a toast.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.PhotoItemBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.video.VideoDownloadManager;

/**
 * Description: 预览视频界面
 */

public class PreviewVideoAty extends BaseRequActivity {

    /**
     * Back arrow; its click runs onBack, which stops playback before finishing.
     */
    @BindView(R.id.iv_lookPhoto_back)
    ImageView iv_lookPhoto_back;

    /**
     * Thumbnail shown in place of the VideoView until the play icon is tapped.
     */
    @BindView(R.id.iv_preview_video)
    ImageView iv_preview_video;

    @BindView(R.id.vv_preview_video)
    VideoView vv_preview_video;

    /**
     * Overlay frame that is visible while playing; tapping it runs rePlay, which toggles between
     * pause and resume.
     */
    @BindView(R.id.fl_preview_video)
    FrameLayout fl_preview_video;

    /**
     * Play icon; it is visible only while not playing and runs play().
     */
    @BindView(R.id.iv_lookPhotoContentGridItem_play)
    ImageView iv_lookPhotoContentGridItem_play;

    @BindView(R.id.lv_preview_video_save)
    LinearLayout lv_preview_video_save;

    /**
     * Attached to the VideoView in both directions in initView, so the user gets seek and pause
     * controls over the player.
     */
    private MediaController controller;

    /**
     * Video item read from the intent. When it is null or has an empty URL, play and rePlay show
     * an error toast and onSave does nothing.
     */
    private PhotoItemBean bean;

    /**
     * Playback offset in milliseconds. onPause captures it only while the video is playing, and it
     * is written to the saved state. It stays 0 otherwise, so a recreated screen then takes the
     * fresh-start path.
     */
    private int seekPosition = 0;
    private final String SEEK_POSITION_KEY = "seekPosition";

    /**
     * True while the video should be playing; play and rePlay each invert it, so the first tap
     * starts playback and the second pauses it.
     */
    private boolean isPlay = false;
    /**
     * Set while a download runs and cleared by the Handler when any result message arrives, so
     * repeated taps in between only show a wait toast.
     */
    private boolean isDownload = false;

    /**
     * 获取布局id
     */
    @Override
    public int setContentView() {
        return R.layout.aty_preview_video;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        // The full-screen flag hides the status bar while previewing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The launching intent must carry a "bundle" extra that holds the item under "photo".
        // Without it getBundleExtra returns null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        bean = (PhotoItemBean) bundle.getSerializable("photo");

        controller = new MediaController(this);
        vv_preview_video.setMediaController(controller);
        controller.setMediaPlayer(vv_preview_video);
        // Once the source is prepared the player starts and loops, so the video repeats until it
        // is paused.
        vv_preview_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });

        // A positive saved position means recreation after playback, so the path is set again and
        // sought, and the thumbnail setup below is skipped; zero or absent takes the fresh-start path.
        if (savedInstanceState != null && savedInstanceState.getInt(SEEK_POSITION_KEY) > 0) {
            if (bean != null && !TextUtils.isEmpty(bean.getUrlStr())) {
                vv_preview_video.setVideoPath(bean.getUrlStr());
            }
            // Seeks to the saved millisecond offset; for example, a saved 12000 resumes about 12
            // seconds in.
            vv_preview_video.seekTo(savedInstanceState.getInt(SEEK_POSITION_KEY));
        } else {
            // Starts with the thumbnail visible and the player hidden until play() calls
            // showVideo.
            hideVideo();

            if (bean != null && !TextUtils.isEmpty(bean.getUrlStr())) {
                vv_preview_video.setVideoPath(bean.getUrlStr());
            }

            // The thumbnail is loaded only when its URL is present; otherwise the ImageView keeps
            // whatever the layout gives it.
            if (bean != null && !TextUtils.isEmpty(bean.getVideoThumbnail())) {
                loadThumbnail();
            }

        }

    }

    /**
     * 获取数据
     */
    @Override
    public void getData() {

    }

    /**
     * 加载视频缩略图
     */
    private void loadThumbnail() {
        // Loads the thumbnail at its original size, skipping both memory and disk cache, with the
        // default preview image as placeholder and on error. Callers have already checked that
        // bean and its thumbnail URL are set.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)  //禁用磁盘缓存
                .skipMemoryCache(true)     //跳过内存缓存
                .override(Target.SIZE_ORIGINAL) //使用原尺寸
                .placeholder(R.drawable.img_preview_photo_default)     //设置占位符
                .error(R.drawable.img_preview_photo_default);      //设置错误的占位符
        // Clears the background so that only the loaded image, or its placeholder, shows.
        iv_preview_video.setBackground(null);
        Glide.with(this)
                .load(bean.getVideoThumbnail())
                .transition(DrawableTransitionOptions.withCrossFade())//交叉淡入淡出动画
                .apply(options)
                .into(iv_preview_video);
    }

    /**
     * 显示视频播放器
     */
    private void showVideo() {
        iv_preview_video.setVisibility(View.GONE);
        vv_preview_video.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏播放器，显示默认的ImageView
     */
    private void hideVideo() {
        iv_preview_video.setVisibility(View.VISIBLE);
        vv_preview_video.setVisibility(View.GONE);
    }

    /**
     * Switches to the player view before checking the item, so the player stays shown even on the
     * error-toast path, where isPlay is forced back to false.
     */
    @OnClick({R.id.iv_lookPhotoContentGridItem_play})
    void play() {
        showVideo();
        if (bean != null && !TextUtils.isEmpty(bean.getUrlStr())) {
            // Starting from false, isPlay becomes true: the overlay is shown, the play icon hidden
            // and playback started. Starting from true, the reverse happens and playback pauses.
            isPlay = !isPlay;
            if (isPlay) {
                fl_preview_video.setVisibility(View.VISIBLE);
                iv_lookPhotoContentGridItem_play.setVisibility(View.GONE);
                vv_preview_video.start();
            } else {
                fl_preview_video.setVisibility(View.GONE);
                iv_lookPhotoContentGridItem_play.setVisibility(View.VISIBLE);
                vv_preview_video.pause();
            }
        } else {
            isPlay = false;
            ToastUtil.showMessage(this, "加载数据异常！", 0);
        }
    }

    /**
     * Same toggle as play() but without calling showVideo; it runs from the overlay, which play()
     * has already made visible together with the player.
     */
    @OnClick({R.id.fl_preview_video})
    void rePlay() {
        if (bean != null && !TextUtils.isEmpty(bean.getUrlStr())) {
            isPlay = !isPlay;
            if (isPlay) {
                fl_preview_video.setVisibility(View.VISIBLE);
                iv_lookPhotoContentGridItem_play.setVisibility(View.GONE);
                vv_preview_video.start();
            } else {
                fl_preview_video.setVisibility(View.GONE);
                iv_lookPhotoContentGridItem_play.setVisibility(View.VISIBLE);
                vv_preview_video.pause();
            }
        } else {
            isPlay = false;
            ToastUtil.showMessage(this, "加载数据异常！", 0);
        }
    }

    /**
     * Taps are ignored when the item has no URL. Otherwise one download is started, and later taps
     * get a wait toast until its Handler reports back.
     */
    @OnClick(R.id.lv_preview_video_save)
    void onSave() {
        if (bean != null && !TextUtils.isEmpty(bean.getUrlStr())) {
            if (!isDownload) {
                isDownload = true;
                ToastUtil.showMessage(this, "开始下载视频......", 0);
                // The no-argument Handler binds to the Looper of the thread that creates it, which
                // is the UI thread here because onSave runs from a click. So the toasts and the
                // isDownload reset happen on that thread.
                new VideoDownloadManager(this, bean.getUrlStr(), new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg == null) {
                            return;
                        }
                        // arg1 carries the download status and arg2 the progress value, which is
                        // logged on success.
                        if (msg.arg1 == VideoDownloadManager.DownloadStatus.SUCCESSFUL.getStatus()) {
                            YLWLog.e("VideoDownloadManager :::: progress ======== " + msg.arg2);
                            ToastUtil.showMessage(PreviewVideoAty.this, "保存视频至手机成功！", 0);
                        } else if (msg.arg1 == VideoDownloadManager.DownloadStatus.FAILED.getStatus()) {
                            ToastUtil.showMessage(PreviewVideoAty.this, "下载视频失败，请重新下载！", 0);
                        }

                        // Reset after every non-null message, whatever its status, so a status
                        // other than success or failure also unlocks saving.
                        isDownload = false;
                    }
                });
            } else {
                ToastUtil.showMessage(this, "正在下载视频中，请稍候......", 0);
            }
        }
    }

    /**
     * Records the position and pauses only when playing; an already paused video leaves
     * seekPosition at its earlier value.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (vv_preview_video != null) {
            if (vv_preview_video.isPlaying()) {
                seekPosition = vv_preview_video.getCurrentPosition();
                vv_preview_video.pause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the saved position from the bundle that the base class keeps in
        // savedInstanceState.
        if (savedInstanceState != null) {
            savedInstanceState.remove(SEEK_POSITION_KEY);
        }
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Puts the restored value back into seekPosition, so a later onSaveInstanceState writes it
        // again even if the video never plays in between.
        seekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
        YLWLog.e("onRestoreInstanceState :::::  ::: seekPosition = " + seekPosition);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        YLWLog.e("onSaveInstanceState :::::   currentPosition= " + vv_preview_video.getCurrentPosition() + "  ::: seekPosition = " + seekPosition);
        // Saves seekPosition, not the live position; for example, if onPause captured 8000 ms,
        // recreation seeks to 8000.
        outState.putInt(SEEK_POSITION_KEY, seekPosition);
    }

    @OnClick(R.id.iv_lookPhoto_back)
    void onBack() {
        // Stops playback and releases the player before the activity closes.
        vv_preview_video.stopPlayback();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes directly, without the stopPlayback call that onBack
        // makes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        // Any other key returns false, which reports it as unhandled.
        return false;
    }
}
