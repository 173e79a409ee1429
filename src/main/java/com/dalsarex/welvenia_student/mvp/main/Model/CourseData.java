/*
 * Wraps a list of CourseItemData with an int total. total is held separately from data.size(), so
 * the two can differ.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class CourseData implements Serializable {
    private List<CourseItemData> data;
    private int total;

    public List<CourseItemData> getData() {
        return data;
    }

    public void setData(List<CourseItemData> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
