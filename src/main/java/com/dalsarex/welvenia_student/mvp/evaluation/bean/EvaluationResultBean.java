/*
 * Groups either summary-table rows or rank rows under an int itemType that callers set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluationResultBean implements Serializable {
    /**
     * itemType reads 0 when it is never set.
     */
    private int itemType;
    /**
     * Both lists start empty rather than null, so the getters return a usable list unless a setter
     * has stored null.
     */
    private List<SummaryTableItemBean> childList=new ArrayList<>();
    private List<EvaRankItemBean> childRankList=new ArrayList<>();


    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<SummaryTableItemBean> getChildList() {
        return childList;
    }

    public void setChildList(List<SummaryTableItemBean> childList) {
        this.childList = childList;
    }

    public List<EvaRankItemBean> getChildRankList() {
        return childRankList;
    }

    public void setChildRankList(List<EvaRankItemBean> childRankList) {
        this.childRankList = childRankList;
    }
}
