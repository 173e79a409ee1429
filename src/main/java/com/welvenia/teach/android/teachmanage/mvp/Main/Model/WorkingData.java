/*
 * Serializable holder for a list of WorkingItemData groups and a total count.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;
import java.util.List;

public class WorkingData implements Serializable {
    private List<WorkingItemData> data;

    public List<WorkingItemData> getData() {
        return data;
    }

    public void setData(List<WorkingItemData> data) {
        this.data = data;
    }

    /**
     * Has no setter, so total stays 0 unless it is filled by reflection.
     */
    private int total;

    public int getTotal() {
        return total;
    }
}
