/*
 * Payload returned by Wan's getData: a topthree list of ClassPerformanceList entries, a list of
 * Lists entries and an average held as text.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class Datas implements Serializable {
    private List<ClassPerformanceList> topthree;
    private List<Lists> list;
    private String avg;

    public List<ClassPerformanceList> getTopthree() {
        return topthree;
    }

    public List<Lists> getList() {
        return list;
    }

    public String getAvg() {
        return avg;
    }
}
