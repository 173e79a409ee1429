/*
 * Same three settable strings as PerformanceWeekBean: result, monday and sunday.
 * PreWeekResponseBean holds a list of these, and the setters let code fill in or change a week
 * after it has been read.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;

public class PreWeekBean implements Serializable {
    private String result;
    private String monday;
    private String sunday;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMonday() {
        return monday;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public String getSunday() {
        return sunday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }
}
