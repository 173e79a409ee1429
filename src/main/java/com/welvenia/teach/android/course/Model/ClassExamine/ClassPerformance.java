/*
 * Response message holding a float average and a list of per-student performance entries; it
 * extends BaseMsg and is Serializable, so its contents must stay Serializable too.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import com.welvenia.basic.net.BaseMsg;

import java.io.Serializable;
import java.util.List;

public class ClassPerformance extends BaseMsg implements Serializable {
    private float avg;
    /**
     * Elements are ClassPerformanceList, which implements Serializable.
     */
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
