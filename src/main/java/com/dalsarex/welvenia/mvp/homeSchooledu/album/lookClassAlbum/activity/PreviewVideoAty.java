/*
 * Shows one album video from a PhotoItemBean passed in the intent's "bundle" extra. On a fresh
 * start a thumbnail image is shown and a VideoView holding the same URL stays hidden; tapping the
 * play icon swaps them and toggles playback. The prepared listener starts and loops the video once
 * the player is ready, and play and rePlay flip the same isPlay flag, so either view toggles one
 * shared state. The playback position is captured in onPause and saved under SEEK_POSITION_KEY,
 * and when initView finds a positive saved value it seeks there instead of showing the thumbnail.
 * The save button hands the URL to VideoDownloadManager, and isDownload blocks a second download
 * until a status message arrives.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Intent;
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
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.PhotoItemBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.video.VideoDownloadManager;

public class PreviewVideoAty extends BaseRequActivity {

    @BindView(R.id.vv_preview_video)
    VideoView vv_preview_video;

    @BindView(R.id.iv_preview_video)
    ImageView iv_preview_video;

    @BindView(R.id.fl_preview_video)
    FrameLayout fl_preview_video;

    @BindView(R.id.iv_lookPhotoContentGridItem_play)
    ImageView iv_lookPhotoContentGridItem_play;

    @BindView(R.id.lv_preview_video_save)
    LinearLayout lv_preview_video_save;

    @BindView(R.id.iv_lookPhoto_back)
    ImageView iv_lookPhoto_back;

    private MediaController controller;

    /**
     * Video position in milliseconds. onPause records it only while the video is playing, and
     * onRestoreInstanceState restores it. It stays 0 if the video never played.
     */
    private int seekPosition = 0;
    private final String SEEK_POSITION_KEY = "seekPosition";

    /**
     * Whether the user has toggled playback on. Both play and rePlay flip it, and it is forced to
     * false when the bean has no URL.
     */
    private boolean isPlay = false;
    private PhotoItemBean bean;
    /**
     * True from the moment a download starts until the handler receives a message, so overlapping
     * downloads cannot be started.
     */
    private boolean isDownload = false;

    @Override
    public int setContentView() {
        return R.layout.aty_preview_video;
    }

    @Override
    public void initView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        Bundle bundle =intent.getBundleExtra("bundle");
        // The launching intent must carry a "bundle" extra holding a PhotoItemBean under "photo".
        // If bundle is null this call throws a NullPointerException.
        bean = (PhotoItemBean) bundle.getSerializable("photo");

        //为VideoView设置媒体控制器
        controller = new MediaController(this);
        // The link is set both ways so the controller's buttons drive this VideoView.
        vv_preview_video.setMediaController(controller);
        controller.setMediaPlayer(vv_preview_video);

        //设置vd的准备监听函数，就是准备好了的时候的监听
        vv_preview_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer arg0) {
                // Once the player reports it is prepared, it is started and set to loop, so the
                // video restarts at its end instead of stopping.
                arg0.start();
                arg0.setLooping(true);

            }
        });

        // A positive saved position means the screen is being recreated after playback, so
        // hideVideo and the thumbnail load are skipped.
        if (savedInstanceState != null && savedInstanceState.getInt(SEEK_POSITION_KEY) > 0) {
            // On recreation the video path is set again, then the saved position is sought.
            if(bean!=null && !TextUtils.isEmpty(bean.getUrlStr()))
                vv_preview_video.setVideoPath(bean.getUrlStr());
            // The seek target is the saved value; for example, 12000 resumes at the 12-second
            // mark.
            vv_preview_video.seekTo(savedInstanceState.getInt(SEEK_POSITION_KEY));
        }else {
            // On a fresh start the thumbnail is visible and the VideoView stays gone until play is
            // tapped.
            hideVideo();
            if(bean!=null && !TextUtils.isEmpty(bean.getUrlStr()))
                vv_preview_video.setVideoPath(bean.getUrlStr());


            //Glide使用
            if(bean!=null && !TextUtils.isEmpty(bean.getVideoThumbnail()))
                loadThumbnail();
        }


    }

    /**
     * Loads the bean's thumbnail URL at its original size and skips both Glide's disk and memory
     * caches, so each opening fetches it again. The default preview drawable shows while loading
     * and on error. Callers check first that the thumbnail string is non-empty.
     */
    private void loadThumbnail() {
        final RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(SIZE_ORIGINAL)
                .placeholder(R.drawable.img_preview_photo_default)
                .error(R.drawable.img_preview_photo_default);

        // The background is cleared so only the Glide drawable shows: the placeholder first, then
        // the thumbnail with a cross-fade.
        iv_preview_video.setBackground(null);
        Glide.with(this).load(bean.getVideoThumbnail())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(iv_preview_video);
    }

    @Override
    public void getData() {

    }


    private void showVideo() {
        iv_preview_video.setVisibility(View.GONE);
        vv_preview_video.setVisibility(View.VISIBLE);
    }

    private void hideVideo() {
        iv_preview_video.setVisibility(View.VISIBLE);
        vv_preview_video.setVisibility(View.GONE);
    }

    /**
     * Reveals the VideoView even when the data check fails, then flips isPlay. True shows the
     * overlay frame, hides the play icon and starts playback; false reverses all three and pauses.
     * For example, the first tap turns false into true and starts the video.
     */
    @OnClick(R.id.iv_lookPhotoContentGridItem_play)
    void play() {
        showVideo();
        if(bean==null || TextUtils.isEmpty(bean.getUrlStr())) {
            isPlay = false;
            ToastUtil.showMessage(this, "加载数据异常！", Toast.LENGTH_SHORT);
            return;
        }

        isPlay = !isPlay;
        if (isPlay) {
            fl_preview_video.setVisibility(View.VISIBLE);
            iv_lookPhotoContentGridItem_play.setVisibility(View.GONE);
            vv_preview_video.start();
        }else {
            fl_preview_video.setVisibility(View.GONE);
            iv_lookPhotoContentGridItem_play.setVisibility(View.VISIBLE);
            vv_preview_video.pause();
        }
    }

    /**
     * Runs the same toggle as play but is fired from the overlay frame and skips showVideo.
     * Tapping the frame while the video plays therefore pauses it and brings back the play icon.
     */
    @OnClick(R.id.fl_preview_video)
    void rePlay() {
        if(bean==null || TextUtils.isEmpty(bean.getUrlStr())) {
            isPlay = false;
            ToastUtil.showMessage(this, "加载数据异常！", Toast.LENGTH_SHORT);
            return;
        }

        isPlay = !isPlay;
        if (isPlay) {
            fl_preview_video.setVisibility(View.VISIBLE);
            iv_lookPhotoContentGridItem_play.setVisibility(View.GONE);
            vv_preview_video.start();
        }else {
            fl_preview_video.setVisibility(View.GONE);
            iv_lookPhotoContentGridItem_play.setVisibility(View.VISIBLE);
            vv_preview_video.pause();
        }
    }

    @OnClick(R.id.lv_preview_video_save)
    void onSave() {
        // Without a URL there is nothing to download, and unlike play it returns with no message.
        if(bean==null || TextUtils.isEmpty(bean.getUrlStr())) return;

        if (isDownload) {
            ToastUtil.showMessage(this, "正在下载视频中，请稍候......", Toast.LENGTH_SHORT);
            return;
        }

        isDownload = true;
        ToastUtil.showMessage(this, "开始下载视频......", Toast.LENGTH_SHORT);
        // The Handler is created on the UI thread during the click, so handleMessage runs there
        // and can show toasts. arg1 carries a DownloadStatus value, and arg2 is only logged.
        new VideoDownloadManager(this, bean.getUrlStr(), new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg!=null) {
                    if (msg.arg1==VideoDownloadManager.DownloadStatus.SUCCESSFUL.getStatus()) {
                        Logger.e("VideoDownloadManager :::: progress ======== " + msg.arg2);
                        ToastUtil.showMessage(PreviewVideoAty.this, "保存视频至手机成功！", Toast.LENGTH_SHORT);
                    } else if (msg.arg1==VideoDownloadManager.DownloadStatus.FAILED.getStatus()) {
                        ToastUtil.showMessage(PreviewVideoAty.this, "下载视频失败，请重新下载！", Toast.LENGTH_SHORT);
                    }
                    // Cleared for any non-null message, whatever its status, so any reply
                    // re-enables saving.
                    isDownload = false;
                }
            }
        });
    }

    //退出监听
    @OnClick(R.id.iv_lookPhoto_back)
    void onBack() {
        // stopPlayback releases the VideoView's player before the activity closes.
        vv_preview_video.stopPlayback();
        this.finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing video updates seekPosition, so a paused video keeps the last recorded
        // position.
        if (vv_preview_video != null && vv_preview_video.isPlaying()) {
            seekPosition = vv_preview_video.getCurrentPosition();
            vv_preview_video.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedInstanceState != null) {
            savedInstanceState.remove(SEEK_POSITION_KEY);
        }
    }

    //按下返回键，退出该界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen directly, without the stopPlayback call that onBack
        // makes. Other keys return false, reporting them as not handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring the field means a later save without playback writes the same position back.
        seekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
        Logger.e("onRestoreInstanceState :::::  ::: seekPosition = " + seekPosition);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Logger.e("onSaveInstanceState :::::   currentPosition= " + vv_preview_video.getCurrentPosition() + "  ::: seekPosition = " + seekPosition);
        // Saves the position recorded in onPause, not the current position, which is only logged.
        outState.putInt(SEEK_POSITION_KEY, seekPosition);
    }

}
