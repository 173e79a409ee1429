/*
 * Single-method callback named for signalling that an upload has completed.
 */
package com.welvenia.homeschool.mvp.mailBox.interfaces;

public interface UploadFinish {
    void onUploadFinish();
}
