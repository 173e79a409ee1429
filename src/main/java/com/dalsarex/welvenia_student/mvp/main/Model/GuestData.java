/*
 * Pairs a list of GuestItemData with an int total. total is stored on its own rather than derived
 * from data, so it can differ from data.size(); it defaults to 0.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class GuestData implements Serializable {
    private List<GuestItemData> data;
    private int total;

    public List<GuestItemData> getData() {
        return data;
    }

    public void setData(List<GuestItemData> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
