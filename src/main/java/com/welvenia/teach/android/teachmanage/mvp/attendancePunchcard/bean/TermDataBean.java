/*
 * Wraps a single list of TermBean terms so it can be handled as one object. The list is stored and
 * returned by reference and is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TermBean;

import java.io.Serializable;
import java.util.List;

public class TermDataBean implements Serializable {
    private List<TermBean> termList;

    public List<TermBean> getTermList() {
        return termList;
    }

    public void setTermList(List<TermBean> termList) {
        this.termList = termList;
    }
}
