/*
 * Declares adding an entry plus add, show and delete image actions by position.
 */
package com.welvenia.basic.Interface;

public interface ModeSelCallBack {
    void addMode();

    void addImage(int position);
    void showImage(int position);
    void deleteImage(int position);
}
