/*
 * Serializable wrapper of a CourseItemData list, which has a getter and setter, and an int total,
 * which has only a getter and reads 0 until filled.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;
import java.util.List;

public class CourseData implements Serializable {
    private List<CourseItemData> data;

    public List<CourseItemData> getData() {
        return data;
    }

    public void setData(List<CourseItemData> data) {
        this.data = data;
    }

    private int total;

    public int getTotal() {
        return total;
    }
}
