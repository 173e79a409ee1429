/*
 * Declares three callbacks: add an image, and show or delete one by position.
 */
package com.welvenia.basic.Interface;

public interface ImageSelCallBack {
    void addImage();
    void showImage(int position);
    void deleteImage(int position);
}
