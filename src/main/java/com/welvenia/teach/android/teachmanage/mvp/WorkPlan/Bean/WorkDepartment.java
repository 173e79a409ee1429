/*
 * Pairs a dname with a list of WorkLeader entries; setData keeps the caller's list itself, so
 * later edits to that list show through getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class WorkDepartment implements Serializable {
    private List<WorkLeader> data;
    private String dname;

    public List<WorkLeader> getData() {
        return data;
    }

    public void setData(List<WorkLeader> data) {
        this.data = data;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }
}
