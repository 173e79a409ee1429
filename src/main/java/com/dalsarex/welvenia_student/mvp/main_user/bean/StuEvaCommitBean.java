/*
 * Serializable holder that pairs a time string with a list of StuEvaCommitItemBean entries, read
 * and written through plain accessors.
 */
package com.dalsarex.welvenia_student.mvp.main_user.bean;

import java.io.Serializable;
import java.util.List;

public class StuEvaCommitBean implements Serializable {
    private String time;
    /**
     * Stays null until setData is called.
     */
    private List<StuEvaCommitItemBean> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<StuEvaCommitItemBean> getData() {
        return data;
    }

    public void setData(List<StuEvaCommitItemBean> data) {
        this.data = data;
    }

}
