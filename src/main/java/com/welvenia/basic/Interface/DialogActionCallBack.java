/*
 * Declares three no-argument callbacks: a left, a right and a single-button action.
 */
package com.welvenia.basic.Interface;

public interface DialogActionCallBack {
    void leftActionCallback();
    void rightActionCallback();
    void buttonActionCallback();
}
