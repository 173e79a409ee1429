/*
 * Wraps a single read-only list of TotalListBean entries, which is null until something assigns
 * it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

public class PathTopBean implements Serializable {
    private List<TotalListBean> totalList;

    public List<TotalListBean> getTotalList() {
        return totalList;
    }
}
