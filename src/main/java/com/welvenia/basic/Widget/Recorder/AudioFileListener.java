/*
 * Callback pair that reports either the path of a finished audio file or an error message.
 */
package com.welvenia.basic.Widget.Recorder;

public interface AudioFileListener {

    void onSuccess(String filePath);

    void onFailure(String errorMsg);
}
