/*
 * Serializable result that extends BaseMsg with a float avg and a list of per-student
 * ClassPerformanceList rows.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.welvenia.basic.net.BaseMsg;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：班级积分
 */
public class ClassPerformance extends BaseMsg implements Serializable {
    /**
     * Defaults to 0 when it is never set.
     */
    private float avg;
    private List<ClassPerformanceList> list;
    public float getAvg() {
        return avg;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public List<ClassPerformanceList> getList() {
        return list;
    }

    public void setList(List<ClassPerformanceList> list) {
        this.list = list;
    }
}
