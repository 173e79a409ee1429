/*
 * Holds integer constants for recorder failure kinds: an exception, a failed read and a missing
 * RECORD_AUDIO permission. They are nested in RecorderErrorCode and referenced as
 * IdealConst.RecorderErrorCode.X.
 */
package com.welvenia.basic.Widget.Recorder;

public class IdealConst {

    /**
     * 定义一些关键错误码
     */
    public static final class RecorderErrorCode {

        /**
         * 其他扫描，麦克风占用时会出现此异常，也有可能是audiorecorder stop时同时有data输出
         */
        public static final int RECORDER_EXCEPTION_OCCUR = 0;

        /**
         * 录音时，(AudioRecord.read()<=0)
         */
        public static final int RECORDER_READ_ERROR = 1;

        /**
         * 在RECORD_AUDIO没有启用时出现无法录音的问题
         */
        public static final int RECORDER_PERMISSION_ERROR = 3;


    }
}
