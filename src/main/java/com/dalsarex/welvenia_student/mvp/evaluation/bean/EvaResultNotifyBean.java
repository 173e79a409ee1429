/*
 * Holds a group notification result: an average plus one list of EvaResultNotifyUp and one of
 * EvaResultNotifyDown entries, with the base response fields from BaseData.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * @describe：集体通知结果
 */

public class EvaResultNotifyBean extends BaseData implements Serializable {
    /**
     * The average is a String, so any arithmetic or comparison needs a parse first; it is null
     * until set.
     */
    private String avg;
    private List<EvaResultNotifyUp> up;
    private List<EvaResultNotifyDown> down;

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public List<EvaResultNotifyUp> getUp() {
        return up;
    }

    public void setUp(List<EvaResultNotifyUp> up) {
        this.up = up;
    }

    public List<EvaResultNotifyDown> getDown() {
        return down;
    }

    public void setDown(List<EvaResultNotifyDown> down) {
        this.down = down;
    }
}
