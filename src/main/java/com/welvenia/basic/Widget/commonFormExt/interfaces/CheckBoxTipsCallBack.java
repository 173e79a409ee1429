/*
 * Callback fired when a checkbox's tips element is clicked.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

public interface CheckBoxTipsCallBack {
    void onCheckBoxTipsClick();

}
