/*
 * Previews a video from the album-publishing flow in an NCVideoPlayer. initView reads a Photo from
 * the intent's "bundle" extra and asks for storage read and write permission with request code
 * 1024. Only a granted result in onRequestPermissionsResult runs initDatas to set up the player; a
 * denial closes the screen. Back presses go to NiceVideoPlayerManager first, and onDestroy pauses
 * and releases its player. Saving keeps one VideoDownloadManager at a time, guarded by isDownload,
 * and shows the results as application toasts.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.video.VideoDownloadManager;
import com.nc.videoplayer.NCVideoPlayer;
import com.nc.videoplayer.TxNCVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * Description: 发布相册预览视频界面
 */

public class PreviewVideoAty2 extends BaseRequActivity{

    @BindView(R.id.vp_preview_video)
    NCVideoPlayer vp_preview_video;

    @BindView(R.id.lv_preview_video_save)
    LinearLayout lv_preview_video_save;

    /**
     * Item from the intent: src is passed to the player and the downloader as the video URL, and
     * tsrc is loaded as the cover image.
     */
    private Photo photo;

    /**
     * Set while a download runs and cleared on any non-null Handler message, so repeated taps only
     * get a wait toast.
     */
    private boolean isDownload = false;

    /**
     * 获取布局id
     */
    @Override
    public int setContentView() {
        return R.layout.aty_preview_video2;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        photo = (Photo) bundle.getSerializable("photo");

        // Player setup waits for the answer to this request; 1024 must match the check in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 1024);

    }

    /**
     * 获取数据
     */
    @Override
    public void getData() {

    }

    @Override
    public void onBackPressed() {
        // The manager handles back first, for example to leave full-screen. Only when it returns
        // false does the activity's default back handling run.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from pausing or releasing are printed and ignored, so destruction still
        // completes.
        try {
            vp_preview_video.pause();
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化播放器
     */
    private void initDatas() {
        vp_preview_video.setPlayerType(111); // 播放器内核类型
        // The controller is built, given the cover image and then attached; setUp hands the player
        // the video URL.
        TxNCVideoPlayerController controller = new TxNCVideoPlayerController(this);
        vp_preview_video.setUp(photo.getSrc(), null);
        // Loads the cover from tsrc into the controller's image view, with the default preview
        // image as fallback.
        ImageLoadUtils.load(this, controller.imageView(), photo.getTsrc(), R.drawable.img_preview_photo_default);
        vp_preview_video.setController(controller);

    }

    /**
     * Same single-download rule as the other preview screen, but no toast is shown when the
     * download starts.
     */
    @OnClick(R.id.lv_preview_video_save)
    void onSave() {
        if (photo != null && !TextUtils.isEmpty(photo.getSrc())) {
            if (!isDownload) {
                isDownload = true;
                // The no-argument Handler binds to the UI thread's Looper, because this runs from
                // a click, so the toasts and the reset run there.
                new VideoDownloadManager(this, photo.getSrc(), new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg == null) {
                            return;
                        }
                        // arg1 carries the status; arg2 is logged as progress on success.
                        if (msg.arg1 == VideoDownloadManager.DownloadStatus.SUCCESSFUL.getStatus()) {
                            YLWLog.d("VideoDownloadManager :::: progress ======== " + msg.arg2);
                            MyApplication.getInstance().ShowToast("保存视频至手机成功!");
                        } else if (msg.arg1 == VideoDownloadManager.DownloadStatus.FAILED.getStatus()) {
                            MyApplication.getInstance().ShowToast("下载视频失败, 请重新下载!");
                        }

                        isDownload = false;
                    }
                });
            } else {
                MyApplication.getInstance().ShowToast("正在下载视频中, 请稍候......");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through onBackPressed so the player can leave full-screen first.
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024) {
            // Android reports an empty result array when the request is cancelled; then neither
            // branch runs and the screen stays open with no player set up.
            if (grantResults != null && grantResults.length > 0) {
                // Only the first entry, READ_EXTERNAL_STORAGE, is checked; the write result does
                // not decide whether playback is set up.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initDatas();
                } else {
                    MyApplication.getInstance().ShowToast("没获取到sd卡权限, 无法播放本地视频哦!");
                    finish();
                }
            }
        }
    }
}
