/*
 * Pairs a time label with a checked flag, both required by the only constructor, so every tab
 * starts with an explicit selection state; both stay mutable through setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

//时间选择
public class TimeTabBean implements Serializable {

    private String timestr;
    private boolean isCheck;

    public TimeTabBean(String timestr,boolean isCheck){
        this.timestr = timestr;
        this.isCheck = isCheck;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
