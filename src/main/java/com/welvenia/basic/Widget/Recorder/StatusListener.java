package com.welvenia.basic.Widget.Recorder;

/**
 * Empty base methods let a subclass override only the events it needs. Any event that is not
 * overridden is ignored.
 */
public class StatusListener {

    /**
     * Called when start recording
     */
    public void onStartRecording() {
    }

    /**
     * Called when stop recording
     */
    public void onStopRecording() {

    }

    /**
     * Called when record error
     *
     * @param code
     * @param msg
     */
    public void onRecordError(int code, String msg) {
    }

    /**
     * Called when record data is returned
     */
    public void onRecordData(short[] data, int length) {
    }

    /**
     * Called when all data is recorded
     */
    public void onRecordedAllData(byte[] fileByte) {
    }

    /**
     * Called when volume is returned
     */
    public void onVoiceVolume(int volume) {
    }

    /**
     * Called when file save success
     */
    public void onFileSaveSuccess(String fileUri) {
    }

    /**
     * Called when file save failed
     */
    public void onFileSaveFailed(String error) {
    }

}
