/*
 * Callback reporting the new checked state of a form checkbox.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

public interface CheckBoxCallBack {
    void onCheckedChange(boolean isChecked);

}
