/*
 * Read-only result with monday and sunday kept as plain strings, no date parsing here; with no
 * setters, values come from deserialization.
 */
package com.welvenia.homeschool.dialogs.beans;

import java.io.Serializable;

public class PerformanceWeekBean implements Serializable {
    private String result;
    private String monday;
    private String sunday;

    public String getResult() {
        return result;
    }

    public String getMonday() {
        return monday;
    }

    public String getSunday() {
        return sunday;
    }
}
