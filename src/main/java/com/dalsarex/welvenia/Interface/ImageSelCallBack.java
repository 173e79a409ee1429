/*
 * Callbacks to add an image, and to show or delete one by position.
 */
package com.dalsarex.welvenia.Interface;

public interface ImageSelCallBack {
    void addImage();
    void showImage(int position);
    void deleteImage(int position);
}
