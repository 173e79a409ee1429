/*
 * Callback with a single argument-free onClick.
 */
package com.welvenia.basic.Interface;

public interface ClickCallBack {

    void onClick();
}
