/*
 * Declares adding an image with and without a position, plus show and delete by position.
 */
package com.welvenia.basic.Interface;

public interface ModeSel2CallBack {
    void addImage();
    void addImage(int position);

    void showImage(int position);
    void deleteImage(int position);
}
