/*
 * Callback that passes five strings in one call: start date and time labels, end date and time
 * labels, and an interval.
 */
package com.dalsarex.welvenia.CommonForm.Intrface;

public interface DataTimeCallBack {

    /**
     * 通知界面表单数据变化
     */
    public void onDateTimePicked(String startDateLabel, String startTimeLabel, String endDateLabel, String endTimeLabel, String Interval);

}
