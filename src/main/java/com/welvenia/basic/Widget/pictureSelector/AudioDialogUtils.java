/*
 * Shows a bottom popup that records microphone audio and hands the finished recording to the
 * caller as a picture-selector media entry. The start button swaps the panel to the stop view,
 * starts the note animations and configures and starts the shared IdealRecorder. Its status
 * callback starts a once-a-second timer that counts elapsed milliseconds. A stop click (three
 * seconds minimum) or the time limit sets isStop. When the recorder reports the stop, a LocalMedia
 * is built, passed to confirm() and the popup is closed. Dismissing without isStop stops
 * everything and calls cancel().
 */
package com.welvenia.basic.Widget.pictureSelector;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Widget.Recorder.IdealRecorder;
import com.welvenia.basic.Widget.Recorder.StatusListener;
import com.welvenia.basic.Widget.Recorder.utils.FileUtils;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.linchaolong.android.imagepicker.MyLog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AudioDialogUtils {

    private CustomPopuWindow cpw = null;
    private Context context;
    private LinearLayout ll_audio_rec_start;//录音开始
    private ImageView iv_audio_rec_start;//开始录音
    private TextView tv_rc_message;//提示信息
    private LinearLayout ll_audio_rec_stop;//录音停止
    private ImageView iv_audio_rec_note1;//录音音符1
    private TextView tv_audio_rec_time;//录音时长
    private ImageView iv_audio_rec_note2;//录音音符2
    private ImageView iv_audio_rec_stop;//停止录音
    /**
     * Elapsed time in milliseconds, advanced only by the timer in 1000 ms steps and read both by
     * the stop button and by onStopRecording.
     */
    private long millisecond = 0;//录音时长
    /**
     * Recording limit in seconds; stays 60 when the three-argument constructor is used, and is
     * multiplied by 1000 wherever a millisecond value is needed.
     */
    private int MAXTIME = 60;
    /**
     * Set when a recording should be delivered (stop click or limit reached); onStopRecording and
     * onDismiss branch on it.
     */
    private boolean isStop = false;

    private String message;
    private String fileName;
    private IdealRecorder idealRecorder;
    private IdealRecorder.RecordConfig recordConfig;
    private Timer timer = null;
    private TimerTask timerTask = null;
    private AudioDialogListenter photoDialogListenter;
    private MyStatusListener myStatusListener;
    private List<LocalMedia> selectList;

    /**
     * Context must be an Activity for backgroundAlpha and a FragmentActivity for the timer's
     * UI-thread posts, because both cast it.
     */
    public AudioDialogUtils(Context context, int maxTime, String message, AudioDialogListenter listener, List<LocalMedia> selectList) {
        this.context = context;
        this.MAXTIME = maxTime;
        this.message = message;
        this.photoDialogListenter = listener;
        this.selectList = selectList;
        this.myStatusListener = new MyStatusListener(listener);
        initPopurWindow();
    }


    public AudioDialogUtils(Context context, AudioDialogListenter listener, List<LocalMedia> selectList) {
        this.context = context;
        this.photoDialogListenter = listener;
        this.selectList = selectList;
        this.myStatusListener = new MyStatusListener(listener);
        initPopurWindow();
    }

    /**
     * Builds the popup and wires its controls; called from both constructors, so every instance
     * owns its own popup.
     */
    public void initPopurWindow() {
        cpw = new CustomPopuWindow(R.layout.dialog_audio_rec, context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_audio_rec_start = (LinearLayout) cpw.findViewById(R.id.ll_audio_rec_start);
        iv_audio_rec_start = (ImageView) cpw.findViewById(R.id.iv_audio_rec_start);
        tv_rc_message = (TextView) cpw.findViewById(R.id.tv_rc_message);
        ll_audio_rec_stop = (LinearLayout) cpw.findViewById(R.id.ll_audio_rec_stop);
        iv_audio_rec_note1 = (ImageView) cpw.findViewById(R.id.iv_audio_rec_note1);
        tv_audio_rec_time = (TextView) cpw.findViewById(R.id.tv_audio_rec_time);
        iv_audio_rec_note2 = (ImageView) cpw.findViewById(R.id.iv_audio_rec_note2);
        iv_audio_rec_stop = (ImageView) cpw.findViewById(R.id.iv_audio_rec_stop);
        ll_audio_rec_start.setVisibility(View.VISIBLE);
        ll_audio_rec_stop.setVisibility(View.GONE);

        // An empty or null message leaves the layout's default prompt text in place.
        if (!TextUtils.isEmpty(message)) {
            tv_rc_message.setText(message);
        }


        init();


        iv_audio_rec_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_audio_rec_start.setVisibility(View.GONE);
                ll_audio_rec_stop.setVisibility(View.VISIBLE);
                // The note images' backgrounds must be AnimationDrawables, or these casts throw.
                AnimationDrawable anim = (AnimationDrawable)iv_audio_rec_note1.getBackground();
                anim.start();
                AnimationDrawable anim2 = (AnimationDrawable)iv_audio_rec_note2.getBackground();
                anim2.start();
                record();

            }
        });
        iv_audio_rec_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.getInstance(AudioDialogUtils.class.getName()).d(" onClick >>>>>>>>>> millisecond = " + millisecond);
                // Integer division drops the remainder. The first timer tick runs at once, so the
                // counter reads 1000, 2000 and then 3000 about two seconds after recording starts;
                // a click at 2000 gives 2 < 3 and is refused.
                if ((millisecond / 1000) < 3) {//最少录制三秒
                    MyApp.getInstance().ShowToast("录音时间不得少于3秒");
                    return;
                }
                // isStop has to be set before stopRecord so that the recorder's stop callback
                // delivers the file instead of discarding it.
                isStop = true;
                stopTimer();
                stopRecord();
            }
        });


        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A dismiss after a confirmed stop skips stopping again and does not call
                // cancel().
                if (!isStop) {
                    stopTimer();
                    stopRecord();
                    if (photoDialogListenter != null)
                        photoDialogListenter.cancel();
                }
                // Undoes the 0.3 dimming applied in showPop whatever the dismiss reason.
                backgroundAlpha(1f);
            }
        });
    }



    /**
     * Dismisses only a popup that is showing, then drops it, so showPop does nothing on this
     * instance afterwards.
     */
    public void close() {
        if (cpw != null && cpw.isShowing()) {
            cpw.dismiss();
            cpw = null;
        }
    }

    /**
     * IdealRecorder is a process-wide singleton, so it is initialised only once, and the
     * per-recording settings are reapplied in record().
     */
    private void init() {
        idealRecorder = IdealRecorder.getInstance();
        if (IdealRecorder.getContext() == null) {
            IdealRecorder.init(context);
        }
        // 音源、采样率、声道、位深
        recordConfig = new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 22050, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    }


    /**
     * 开始录音
     */
    private void record() {
        // The current time in milliseconds gives each recording its own file name.
        fileName = System.currentTimeMillis() + ".mp3";
        idealRecorder.setRecordFilePath(FileUtils.getExternalFilePath(fileName));
        // The limit is given to the recorder in milliseconds, for example 60 seconds becomes
        // 60000.
        idealRecorder.setRecordConfig(recordConfig).setMaxRecordTime(MAXTIME * 1000)
                .setVolumeInterval(200);
        idealRecorder.setStatusListener(myStatusListener);//录音状态监听
        idealRecorder.start();
    }

    // 停止录音
    private void stopRecord() {
        if (idealRecorder != null)
            idealRecorder.stop();
    }


    //开始计时
    private void startTimer() {
        // Both must be null, so a repeated onStartRecording cannot schedule a second counting
        // task.
        if (timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    ((FragmentActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            millisecond = millisecond + 1000;
                            MyLog.getInstance(AudioDialogUtils.class.getName()).d("TimerTask >>>>>>>>>> millisecond = " + millisecond);
                            String time = TimeUtil.getTimeSecond((int) (millisecond / 1000));
                            tv_audio_rec_time.setText(time);
                        }
                    });
                }
            };
            // Delay 0 means the first increment happens immediately after scheduling.
            timer.schedule(timerTask, 0, 1000);//每秒执行一次
        }
    }

    // 停止计时
    private void stopTimer() {
        // Both references are cleared so a later startTimer can create fresh ones; a cancelled
        // Timer cannot be scheduled again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    /**
     * 显示pop
     */
    public void showPop(View view) {
        if (cpw != null) {
            cpw.showAtLocationFormBottom(view, 0, 0);
            backgroundAlpha(0.3f);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing the window alpha dims the whole activity behind the popup; 1f restores it.
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)context).getWindow().setAttributes(lp);
    }


    /**
     * Receives recorder status: starts counting on start and turns a stop into a delivered
     * LocalMedia when isStop is set.
     */
    private class MyStatusListener extends StatusListener {
        private AudioDialogListenter photoDialogListenter;

        public MyStatusListener(AudioDialogListenter photoDialogListenter){
            this.photoDialogListenter = photoDialogListenter;
        }

        @Override
        public void onStartRecording() {
            MyLog.getInstance(AudioDialogUtils.class.getName()).d("StatusListener.onStartRecording >>>>>>>>>>");
            // 启动计时
            startTimer();
        }

        @Override
        public void onFileSaveFailed(String error) {
            // Only a toast is shown; the dialog stays open and no listener is called.
            MyApp.getInstance().ShowToast("文件保存失败");
        }

        @Override
        public void onFileSaveSuccess(String fileUri) {
            MyLog.getInstance(AudioDialogUtils.class.getName()).d("StatusListener >>>>>>> onFileSaveSuccess >>>>>>>>>> filePath = " + fileUri);
        }

        @Override
        public void onRecordError(int code, String error) {

        }

        @Override
        public void onRecordData(short[] data, int length) {

        }

        @Override
        public void onVoiceVolume(int volume) {

        }

        @Override
        public void onStopRecording() {
            MyLog.getInstance(AudioDialogUtils.class.getName()).d("StatusListener >>>>>>> onStopRecording >>>>>>>>>> millisecond = " + millisecond);
            // The media path comes from FileUtils.getFilePath(), not from the fileName chosen in
            // record().
            String filePath = FileUtils.getFilePath();
            MyLog.getInstance(AudioDialogUtils.class.getName()).d("StatusListener >>>>>>> onStopRecording >>>>>>>>>> filePath = " + filePath);
            // Reaching the limit counts as a completed recording: with MAXTIME 60 the counter
            // needs 60000 ms.
            if (millisecond >= MAXTIME * 1000) {
                isStop = true;
                stopTimer();
            }
            // A stop without isStop comes from a dismiss, so nothing is delivered.
            if (isStop) {//点击停止 / 时长录满
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(filePath);
                localMedia.setCompressed(false);
                localMedia.setCompressPath(filePath);
                localMedia.setCut(false);
                localMedia.setCutPath(filePath);
                // A null list gives 0; a list of 2 gives position 3.
                localMedia.setPosition(selectList == null ? 0 : selectList.size() + 1);
                localMedia.setMimeType(PictureMimeType.ofAudio());//音频类型
                localMedia.setPictureType("audio/mpeg");
                // Duration and size are read from the saved file rather than from the counter.
                long duration = PictureMimeType.getLocalVideoDuration(filePath);//音频时长
                localMedia.setDuration(duration);
                String name = FileUtil.getFilename(filePath);
                localMedia.setName(name);
                long mediaSize = FileUtil.getAutoFileOrFilesSize2(filePath);
                localMedia.setFileSize(mediaSize);//文件大小
                YLWLog.d("StatusListener >>>>>>>> onStopRecording >>>>> photoDialogListenter.isNull = " + (photoDialogListenter == null));
                if (photoDialogListenter != null)
                    photoDialogListenter.confirm(localMedia);
                // Dismissing here triggers onDismiss, which skips cancel() because isStop is set.
                close();
            }
        }
    }




    /**
     * confirm receives the finished recording; cancel is called when the popup is dismissed
     * without a delivered recording.
     */
    public interface AudioDialogListenter {

        void confirm(LocalMedia localMedia);

        void cancel();
    }

}
