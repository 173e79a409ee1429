/*
 * Callback receiving a picked date and time as separate string parts.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

public interface DataTimeCallBack {
    void onDateTimePicked(String year, String month, String day, String hour, String minut);

}
