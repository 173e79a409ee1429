/*
 * Declares two no-argument callbacks, one for a left and one for a right action.
 */
package com.welvenia.basic.Interface;

public interface DialogCallBack {
    void leftActionCallback();
    void rightActionCallback();
}
