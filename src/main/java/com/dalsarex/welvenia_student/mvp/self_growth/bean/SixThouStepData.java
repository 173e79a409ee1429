/*
 * Holds a list of SixThouStep entries together with monthFinishCount. The two are set
 * independently, so the count is not derived from the list, and the list stays null until it is
 * set.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;
import java.util.List;

public class SixThouStepData implements Serializable {

    public List<SixThouStep> list;
    public int monthFinishCount;

    public List<SixThouStep> getList() {
        return list;
    }

    public void setList(List<SixThouStep> list) {
        this.list = list;
    }

    public int getMonthFinishCount() {
        return monthFinishCount;
    }

    public void setMonthFinishCount(int monthFinishCount) {
        this.monthFinishCount = monthFinishCount;
    }
}
