package com.welvenia.basic.Interface;

/**
 * Cancle is called when the popup closes without a choice.
 */
public interface PopActionCallBack {
    void Confirm(Object data);
    void Cancle();
}
