/*
 * Serializable holder for a list of UnassignedStuBean entries and an int named first, each with a
 * getter and setter; an unset first reads as 0.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import java.io.Serializable;
import java.util.List;

public class UnassignedDataBean implements Serializable{
    private List<UnassignedStuBean> stulist;

    public List<UnassignedStuBean> getStulist() {
        return stulist;
    }

    public void setStulist(List<UnassignedStuBean> stulist) {
        this.stulist = stulist;
    }

    private int first;

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
