/*
 * Top level of a three-level team structure: a type and a dname over a list of
 * WorkTeamNewDataInnerBean entries, which in turn hold WorkTeamNewDataInnerDataBean rows; each
 * field has a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class WorkTeamNewDataBean implements Serializable {
    private List<WorkTeamNewDataInnerBean> data;
    private String type;
    private String dname;

    public List<WorkTeamNewDataInnerBean> getData() {
        return data;
    }

    public void setData(List<WorkTeamNewDataInnerBean> data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }
}
