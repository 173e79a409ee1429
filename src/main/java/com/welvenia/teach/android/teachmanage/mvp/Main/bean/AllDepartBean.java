/*
 * Holds a list of DepartBean entries together with two integer values, assigned and singleMajor.
 * It is a serializable bean with plain getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.bean;

import java.io.Serializable;
import java.util.List;

public class AllDepartBean implements Serializable {

    int assigned;
    /**
     * The list stays null until setData is called, and getData returns the stored reference
     * itself.
     */
    List<DepartBean> data;


    int singleMajor;

    public int getSingleMajor() {
        return singleMajor;
    }

    public void setSingleMajor(int singleMajor) {
        this.singleMajor = singleMajor;
    }

    public int getAssigned() {
        return assigned;
    }

    public void setAssigned(int assigned) {
        this.assigned = assigned;
    }

    public List<DepartBean> getData() {
        return data;
    }

    public void setData(List<DepartBean> data) {
        this.data = data;
    }


}
