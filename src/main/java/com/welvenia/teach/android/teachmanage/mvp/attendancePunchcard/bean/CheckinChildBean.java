/*
 * One punch entry: atime and time strings, an integer state, a localaddr text, a remark and a list
 * of image strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: CheckinChildBean. */
public class CheckinChildBean implements Serializable {
    private String atime;
    /**
     * Stored by reference and null until set, so readers should expect a missing list as well as
     * an empty one.
     */
    private List<String> imgs;
    private String localaddr;
    private String remark;
    /**
     * state is an int that defaults to 0 when not set.
     */
    private int state;
    private String time;

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getLocaladdr() {
        return localaddr;
    }

    public void setLocaladdr(String localaddr) {
        this.localaddr = localaddr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
