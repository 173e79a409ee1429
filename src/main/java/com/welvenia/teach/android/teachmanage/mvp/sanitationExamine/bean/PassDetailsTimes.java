/*
 * Pairs a time string with an int checked value. checked is an int rather than a boolean, so it
 * reads as 0 when unset.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class PassDetailsTimes implements Serializable {
    private String time;
    private int checked;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
