/*
 * Serializable holder for a list of DepartBean plus two integer fields, singleMajor and assigned.
 * Each getter returns the stored field as is, and the ints read 0 until they are set.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;
import java.util.List;

public class AllDepartBean implements Serializable {

    int singleMajor;
    int assigned;
    /**
     * This list is null until setData assigns it, so callers should check it before iterating.
     */
    List<DepartBean> data;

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
