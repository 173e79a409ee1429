/*
 * Pairs a list of SOMPeopleChangerItem groups with an int total. total is stored on its own and is
 * not derived from the list.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class SOMPeopleChanger implements Serializable {
    private List<SOMPeopleChangerItem> data;
    private int total;

    public List<SOMPeopleChangerItem> getData() {
        return data;
    }

    public void setData(List<SOMPeopleChangerItem> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
