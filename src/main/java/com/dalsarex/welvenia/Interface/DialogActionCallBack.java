/*
 * Three dialog actions: left, right and a separate button action.
 */
package com.dalsarex.welvenia.Interface;

public interface DialogActionCallBack {
    void leftActionCallback();
    void rightActionCallback();
    void buttonActionCallback();
}
