/*
 * Serializable page of WorkingItemData groups with a separate total count; total is not derived
 * from data.size() and stays 0 unless set.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class WorkingData implements Serializable {
    private List<WorkingItemData> data;
    private int total;

    public List<WorkingItemData> getData() {
        return data;
    }

    public void setData(List<WorkingItemData> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
