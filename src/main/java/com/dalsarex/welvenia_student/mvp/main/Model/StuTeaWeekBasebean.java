/*
 * Pairs two lists of WeekComparedataItem, manTimeList and responList, with plain getters and
 * setters. The lists are stored and returned by reference, so a caller that edits a returned list
 * edits this bean's state.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class StuTeaWeekBasebean implements Serializable {
    private List<WeekComparedataItem> manTimeList;
    private List<WeekComparedataItem> responList;

    public List<WeekComparedataItem> getManTimeList() {
        return manTimeList;
    }

    public void setManTimeList(List<WeekComparedataItem> manTimeList) {
        this.manTimeList = manTimeList;
    }

    public List<WeekComparedataItem> getResponList() {
        return responList;
    }

    public void setResponList(List<WeekComparedataItem> responList) {
        this.responList = responList;
    }
}
