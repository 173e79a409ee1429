/*
 * Serializable pairing of a list of SixThouStep entries with an int monthFinishCount. The list
 * stays null until it is set, and the count is stored separately, not computed from the list.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import java.io.Serializable;
import java.util.List;

public class SixThouStepData implements Serializable{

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
