/*
 * Holds a list of IndicatorExplainSort given at construction, plus a showtype string that is set
 * separately and starts null.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import java.io.Serializable;
import java.util.List;

public class IndicatorExplainTotalImp implements Serializable{
    private String showtype;
    private static final long serialVersionUID = 1261113378793211251L;
    private List<IndicatorExplainSort> sort;

    /**
     * Stores the caller's list reference, so later changes to that list show through getSort.
     */
    public IndicatorExplainTotalImp(List<IndicatorExplainSort>sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        return "IndicatorExplainSort{" +
                "sort=" + sort +
                '}';
    }

    public List<IndicatorExplainSort> getSort() {
        return sort;
    }

    public String getShowtype() {
        return showtype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }
}
