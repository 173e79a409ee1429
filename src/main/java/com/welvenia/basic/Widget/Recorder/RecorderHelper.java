/*
 * Drives the IdealRecorder singleton to record microphone audio into a file and reports progress
 * to an outside listener. The Builder gathers the recorder, a 22050 Hz mono 16-bit PCM config, a
 * time limit and the listener. create() applies these and calls initRecord, which gives the
 * recorder the config, the limit and the internal StatusListener. After startRecord, that listener
 * starts a one-second counter and forwards raw audio. On stop it reports the file path and elapsed
 * seconds and cancels the counter.
 */
package com.welvenia.basic.Widget.Recorder;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.Recorder.utils.DateUtils;
import com.welvenia.basic.Widget.Recorder.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RecorderHelper {

    /**
     * Builder.init() must run before create(), because create() calls initRecord, which
     * dereferences this field.
     */
    private IdealRecorder mIdealRecorder;
    private IdealRecorder.RecordConfig mRecordConfig;
    private OnOutsideUseStatusListener mOnOutsideUseStatusListener;

    /**
     * Any name set through the Builder is overwritten in startRecord by the current time in
     * milliseconds plus ".mp3".
     */
    private String mFileName;

    /**
     * Shared by the timer and the stop handler: grows by 1000 per tick and is reset to 0 on stop.
     */
    private long mCurrentMilliseconds = 0;

    private int seconds;

    private Disposable mDisposable;


    /**
     * Limit in seconds; initRecord multiplies by 1000, so the default 60 becomes 60000.
     */
    private int MAXTIME = 60;


    private StatusListener statusListener = new StatusListener() {

        //开始录音
        @Override
        public void onStartRecording() {
            countDownTimer();
            if (mOnOutsideUseStatusListener != null) {
                mOnOutsideUseStatusListener.onOutsideUseStartRecording();
            }
        }

        //正在录音
        @Override
        public void onRecordData(short[] data, int length) {
            if (mOnOutsideUseStatusListener != null) {
                mOnOutsideUseStatusListener.onOutsideUseRecordData(data, length);
            }
            for (int i = 0; i < length; i += 60) {
            }
        }


        @Override
        public void onStopRecording() {
            // Integer division of the tick count; 3000 ms gives 3.
            seconds = (int) (mCurrentMilliseconds / 1000);
            mCurrentMilliseconds = 0;
            String filePath = FileUtils.getFilePath();
            if (mOnOutsideUseStatusListener != null) {
                mOnOutsideUseStatusListener.onOutsideUseStopRecording(filePath, seconds);
            }
            // Disposing the saved subscription stops the interval. Without this, ticks would keep
            // adding to the counter that was just reset and would carry into the next recording.
            CompositeDisposable mCompositeDisposable = new CompositeDisposable();
            if (mDisposable != null) {
                mCompositeDisposable.add(mDisposable);
                mCompositeDisposable.dispose();
            }
        }


        // Only save failure reaches the user, as a toast; save success, errors and volume are
        // neither handled nor forwarded.
        @Override
        public void onFileSaveFailed(String error) {
            MyApp.getInstance().ShowToast("文件保存失败");
        }


        @Override
        public void onFileSaveSuccess(String fileUri) {
        }

        @Override
        public void onRecordError(int code, String errorMsg) {
        }

        @Override
        public void onVoiceVolume(int volume) {
        }
    };


    public void setOnOutsideUseStatusListener(OnOutsideUseStatusListener onOutsideUseStatusListener) {
        this.mOnOutsideUseStatusListener = onOutsideUseStatusListener;
    }

    public void setIdealRecorder(IdealRecorder mIdealRecorder) {
        this.mIdealRecorder = mIdealRecorder;
    }

    public void setRecordConfig(IdealRecorder.RecordConfig recordConfig) {
        this.mRecordConfig = recordConfig;
    }

    public void setInnerFileName(String fileName) {
        this.mFileName = fileName;
    }

    public void setInnerMaxTime(int time) {
        this.MAXTIME = time;
    }

    /**
     * Called once from create(); the recorder gets the time limit in milliseconds.
     */
    private void initRecord() {
        mIdealRecorder.setRecordConfig(mRecordConfig)
                .setMaxRecordTime(MAXTIME * 1000)
                .setVolumeInterval(200);
        mIdealRecorder.setStatusListener(statusListener);
    }

    public void startRecord() {
        // Each call gets a fresh timestamped name, so repeated recordings do not reuse a file
        // path.
        mFileName = System.currentTimeMillis() + ".mp3";
        mIdealRecorder.setRecordFilePath(FileUtils.getExternalFilePath(mFileName));
        mIdealRecorder.start();

    }

    public void stopRecord() {
        mIdealRecorder.stop();
    }


    /**
     * Returns false when no recorder was ever set, instead of throwing.
     */
    public boolean isRecording() {
        if (mIdealRecorder != null) {
            return mIdealRecorder.isRecording();
        }
        return false;
    }


    private void countDownTimer() {
        // The first tick fires at once and already adds 1000, so the count runs one second ahead.
        // Stopping 2.5 s in, after ticks at 0, 1 and 2 s, reports 3 seconds.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()) //在主线程操作，否则无法运行
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onStopRecording can cancel this subscription.
                        mDisposable=d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mCurrentMilliseconds = mCurrentMilliseconds + 1000;

                        String recorderTime = DateUtils.getFormatHMS(mCurrentMilliseconds);

                        // A blank formatted time is not passed to the listener.
                        if (!TextUtils.isEmpty(recorderTime)) {
                            if (mOnOutsideUseStatusListener != null) {
                                mOnOutsideUseStatusListener.onOutsideUseCountDownTimer(recorderTime);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public interface OnOutsideUseStatusListener {

        void onOutsideUseStartRecording();

        void onOutsideUseStopRecording(String filePath, int seconds);

        void onOutsideUseCountDownTimer(String recordTime);

        void onOutsideUseRecordData(short[] rawData, int length);

        //可以根据自己需求在这里再加上其他回调

    }


    //建造者模式
    public static class Builder {

        private IdealRecorder mInnerIdealRecorder;
        private IdealRecorder.RecordConfig mInnerRecordConfig;
        private OnOutsideUseStatusListener mInnerOnOutsideUseStatusListener;
        private String mInnerFileName;
        /**
         * Defaults to 60 seconds; create() always passes it on, even when setMaxTime was never
         * called.
         */
        private int mInnerMaxTime = 60;


        //初始化基础配置
        public Builder init() {
            mInnerIdealRecorder = IdealRecorder.getInstance();
            // Microphone input, 22050 Hz sample rate, one channel, 16-bit PCM samples.
            mInnerRecordConfig = new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 22050, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            return this;

        }

        //设置文件名称
        public Builder setFileName(String fileName) {
            this.mInnerFileName = fileName;
            return this;
        }

        //设置最大录音时间
        public Builder setMaxTime(int maxTime) {
            this.mInnerMaxTime = maxTime;
            return this;
        }

        //设置状态监听
        public Builder setStatusListener(OnOutsideUseStatusListener outsideUseStatusListener) {
            this.mInnerOnOutsideUseStatusListener = outsideUseStatusListener;
            return this;
        }


        /**
         * Recorder, config and listener are copied only when non-null, and the file name only when
         * non-empty. initRecord then runs last, so the listener and limit are already in place.
         */
        public RecorderHelper create() {
            RecorderHelper recorderHelper = new RecorderHelper();

            if (mInnerIdealRecorder != null) {
                recorderHelper.setIdealRecorder(mInnerIdealRecorder);
            }

            if (mInnerRecordConfig != null) {
                recorderHelper.setRecordConfig(mInnerRecordConfig);
            }

            if (!TextUtils.isEmpty(mInnerFileName)) {
                recorderHelper.setInnerFileName(mInnerFileName);
            }

            recorderHelper.setInnerMaxTime(mInnerMaxTime);

            if (mInnerOnOutsideUseStatusListener != null) {
                recorderHelper.setOnOutsideUseStatusListener(mInnerOnOutsideUseStatusListener);
            }

            recorderHelper.initRecord();

            return recorderHelper;

        }


    }
}
