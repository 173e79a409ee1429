/*
 * Holds a list of SomStatementItemData and an int total. total has a getter only, so it is set
 * only through deserialization or reflection.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class SomStatementData implements Serializable {
    private int total;
    private List<SomStatementItemData> data;

    public List<SomStatementItemData> getData() {
        return data;
    }

    public void setData(List<SomStatementItemData> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }
}
