/*
 * Holds a start date string and a list of terms, each with a getter and setter. The nested
 * TermBean adds nothing to the shared TermBean; it only gives this list its own element type.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

public class InitSchoolBean implements Serializable {
    private String initDate;
    /**
     * Generics do not convert between element types, so a List of the shared TermBean cannot be
     * passed to setTermList without copying.
     */
    private List<InitSchoolBean.TermBean> termList;

    public String getInitDate() {
        return initDate;
    }

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    public List<InitSchoolBean.TermBean> getTermList() {
        return termList;
    }

    public void setTermList(List<InitSchoolBean.TermBean> termList) {
        this.termList = termList;
    }

    /**
     * One term of the school year: the shared TermBean.
     */
    public static class TermBean extends com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TermBean {
    }
}
