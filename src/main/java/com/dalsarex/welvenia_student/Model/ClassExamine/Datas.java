/*
 * Holds three values side by side: a topthree list of ClassPerformanceList entries, a list of
 * Lists entries and an avg string. The accessors store and return each value unchanged, and the
 * lists are passed by reference rather than copied.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class Datas implements Serializable {
    private List<ClassPerformanceList> topthree;
    private List<Lists> list;
    private String avg;

    public List<ClassPerformanceList> getTopthree() {
        return topthree;
    }

    public void setTopthree(List<ClassPerformanceList> topthree) {
        this.topthree = topthree;
    }

    public List<Lists> getList() {
        return list;
    }

    public void setList(List<Lists> list) {
        this.list = list;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

}
