package com.welvenia.basic.Widget.Recorder;

/**
 * Hooks for a recorder's lifecycle, raw samples and errors. Two of them return a boolean to the
 * recorder.
 */
public interface RecorderCallback {

    /**
     * 当录音机准备好时被调用(录音机创建完成)
     */
    boolean onRecorderReady();

    /**
     * 当开始录音时被调用
     */
    boolean onRecorderStart();

    /**
     * 当停止录音时被调用
     */
    void onRecorderStop();

    /**
     * 在被写入到文件前就监听到了被转化为short
     * @param rawData
     */
    void onRecorded(short[] rawData);

    /**
     * 当有错误出现时被调用
     *
     * @param errorCode 错误编码
     */
    void onRecordedFail(int errorCode);
}
