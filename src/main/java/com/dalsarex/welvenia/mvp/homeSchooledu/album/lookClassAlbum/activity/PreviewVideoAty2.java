/*
 * Plays an album video from a Photo passed in the "bundle" extra, using an NCVideoPlayer view with
 * a TxNCVideoPlayerController. initView requests storage read and write permissions, and the
 * player is set up only when onRequestPermissionsResult sees the first result granted; a denial
 * shows a toast and finishes the screen. Back presses go to NiceVideoPlayerManager first, and
 * onStop releases the player through it. The save button downloads the same source through
 * VideoDownloadManager, guarded by isDownload.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.Photo;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.video.VideoDownloadManager;
import com.nc.videoplayer.NCVideoPlayer;
import com.nc.videoplayer.TxNCVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class PreviewVideoAty2 extends BaseRequActivity {


    @BindView(R.id.vp_preview_video)
    NCVideoPlayer vp_preview_video;

    @BindView(R.id.lv_preview_video_save)
    LinearLayout lv_preview_video_save;

    private Photo photo;
    /**
     * True while a download is running; only a handler message clears it.
     */
    private boolean isDownload = false;

    @Override
    public int setContentView() {
        return R.layout.aty_preview_video2;
    }

    @Override
    public void initView() {
        Bundle bundle =getIntent().getBundleExtra("bundle");
        // The intent must carry a "bundle" extra, or this call throws a NullPointerException.
        // photo may still be null if nothing is stored under "photo", which onSave checks.
        photo = (Photo) bundle.getSerializable("photo");

        //动态申请读取SD卡和写SD卡的授权
        ActivityCompat.requestPermissions(this,new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        },1024);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player held by the manager whenever the activity stops.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the manager consumes the back press by returning true, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }


    //初始化，设置播放器的数据源
    private void initDatas() {
        //设置播放器的类型
        vp_preview_video.setPlayerType(111);
        // The controller gets its image before it is attached to the player. setUp receives
        // photo's src with null as its second argument. The method needs photo to be non-null and
        // is reached only after permission is granted.
        TxNCVideoPlayerController controller = new TxNCVideoPlayerController(this);
        vp_preview_video.setUp(photo.getSrc(), null);
        controller.setImage(R.drawable.img_preview_photo_default);
        vp_preview_video.setController(controller);
    }

    @Override
    public void getData() {

    }

    /**
     * 保存到手机
     */
    @OnClick(R.id.lv_preview_video_save)
    void onSave() {
        // Nothing happens without a source, and no message is shown.
        if(photo==null || TextUtils.isEmpty(photo.getSrc())) return;

        if (isDownload) {
            ToastUtil.showMessage(this, "正在下载视频中，请稍候......", Toast.LENGTH_SHORT);
            return;
        }

        isDownload = true;
        ToastUtil.showMessage(this, "开始下载视频......", Toast.LENGTH_SHORT);
        // The Handler is bound to the UI thread that handles the click, so toasts are safe to show
        // in handleMessage.
        new VideoDownloadManager(this, photo.getSrc(), new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg!=null) {
                    if (msg.arg1==VideoDownloadManager.DownloadStatus.SUCCESSFUL.getStatus()) {
                        YLWLog.d("VideoDownloadManager :::: progress ======== " + msg.arg2);
                        ToastUtil.showMessage(PreviewVideoAty2.this, "保存视频至手机成功！", Toast.LENGTH_SHORT);
                    } else if (msg.arg1==VideoDownloadManager.DownloadStatus.FAILED.getStatus()) {
                        ToastUtil.showMessage(PreviewVideoAty2.this, "下载视频失败，请重新下载！", Toast.LENGTH_SHORT);
                    }
                    // Cleared for any non-null message, so any status reply re-enables saving.
                    isDownload = false;
                }
            }
        });
    }


    //按下返回键，退出该界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Routes KEYCODE_BACK through onBackPressed so the player's own back handling runs first.
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * 只有授权成功，初始化播放器数据源
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the read permission listed first, decides the outcome. An empty
        // array does neither, leaving the player unset and the screen open.
        if(requestCode==1024){
            if (grantResults!=null && grantResults.length >0) {
                if(grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    initDatas();
                }else{
                    Toast.makeText(this, "没获取到sd卡权限，无法播放本地视频哦", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    }

}
