/*
 * Holds an int status, a single NewDataBean and a list of PersonPlanBean entries, each with a
 * getter and setter; status reads 0 until set, and the object fields read null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class TeamOtherPlanBean implements Serializable {
    private int status;
    private NewDataBean newData;
    private List<PersonPlanBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public NewDataBean getNewData() {
        return newData;
    }

    public void setNewData(NewDataBean newData) {
        this.newData = newData;
    }

    public List<PersonPlanBean> getData() {
        return data;
    }

    public void setData(List<PersonPlanBean> data) {
        this.data = data;
    }
}
