/*
 * A single click notification that takes no arguments.
 */
package com.dalsarex.welvenia.Interface;

public interface ClickCallBack {

    void onClick();
}
