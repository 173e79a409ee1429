/*
 * Serializable holder for a list of WeekPlanItem rows; getData returns the same list reference
 * that setData stored.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;
import java.util.List;

public class WeekPlanBean implements Serializable {
    private List<WeekPlanItem> data;

    public List<WeekPlanItem> getData() {
        return data;
    }

    public void setData(List<WeekPlanItem> data) {
        this.data = data;
    }

}
