/*
 * Dialog callbacks for a left action and a right action.
 */
package com.dalsarex.welvenia.Interface;

public interface DialogCallBack {
    void leftActionCallback();
    void rightActionCallback();
}
