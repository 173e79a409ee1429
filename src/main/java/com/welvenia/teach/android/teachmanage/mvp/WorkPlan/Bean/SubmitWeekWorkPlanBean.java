/*
 * Collects a start, an end, a remark, a score and a list of SubmitWeekData rows; like SubWorkRule
 * it has setters only, so no method here returns the values.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.util.List;
import java.io.Serializable;

public class SubmitWeekWorkPlanBean implements Serializable {
    private String start;

    public void setStart(String start) {
        this.start = start;
    }
    private String end;

    public void setEnd(String end) {
        this.end = end;
    }
    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }
    private List<SubmitWeekData> data;

    public void setData(List<SubmitWeekData> data) {
        this.data = data;
    }
    /**
     * score is text rather than a number, so whatever sets it decides its format.
     */
    private String score;

    public void setScore(String score) {
        this.score = score;
    }
}
