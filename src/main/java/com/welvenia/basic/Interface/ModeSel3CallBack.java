/*
 * Declares adding an entry, image actions by position, and showing one position's content string.
 */
package com.welvenia.basic.Interface;

public interface ModeSel3CallBack {
    void addMode();

    void addImage(int position);
    void showImage(int position);
    void deleteImage(int position);

    void showContent(int position, String content);
}
