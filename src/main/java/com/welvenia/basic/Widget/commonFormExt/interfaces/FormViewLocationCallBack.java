/*
 * Callback reporting whether a form view's location state is on.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

public interface FormViewLocationCallBack {
    void onFormLocationChange(boolean isLocation);
}
