/*
 * Callback receiving a date choice as a single string value.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

public interface DateCheckCallBack {
    void onDateCheckedChange(String value);
}
