/*
 * Wraps an outer list of indicator categories passed to the constructor. It also holds a showtype
 * string that only the setter assigns, so showtype stays null until setShowtype is called.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import java.io.Serializable;
import java.util.List;

public class IndicatorExplainTotalImp implements Serializable {
    private static final long serialVersionUID = 1261113378793211251L;

    public IndicatorExplainTotalImp(List<IndicatorExplainSort> sort) {
        this.sort = sort;
    }

    /**
     * Prints only the list, not showtype.
     */
    @Override
    public String toString() {
        return "IndicatorExplainSort{" +
            "sort=" + sort +
            '}';
    }

    private List<IndicatorExplainSort> sort ;//最外层总数据


    public List<IndicatorExplainSort> getSort() {
        return sort;
    }

    private String showtype;

    public String getShowtype() {
        return showtype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }
}
