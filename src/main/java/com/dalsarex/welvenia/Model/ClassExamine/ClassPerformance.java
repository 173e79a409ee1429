/*
 * Pairs an average score with a list of ClassPerformanceList entries on top of BaseMsg; neither
 * value is checked, so avg defaults to 0 and list to null.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class ClassPerformance extends BaseMsg implements Serializable {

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
