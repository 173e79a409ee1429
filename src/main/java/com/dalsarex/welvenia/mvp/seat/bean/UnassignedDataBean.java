/*
 * Serializable holder for a list of UnassignedStuBean and an int named first, each behind a getter
 * and setter; first reads 0 and stulist reads null until they are set.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import java.io.Serializable;
import java.util.List;

public class UnassignedDataBean implements Serializable {

    private List<UnassignedStuBean> stulist;
    private int first;

    public List<UnassignedStuBean> getStulist() {
        return stulist;
    }

    public void setStulist(List<UnassignedStuBean> stulist) {
        this.stulist = stulist;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
