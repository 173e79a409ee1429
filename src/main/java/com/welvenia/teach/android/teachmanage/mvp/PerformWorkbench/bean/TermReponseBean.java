/*
 * Response with an int status and a DataBean that holds a start date and a list of TermBean. Only
 * status and data have setters; DataBean's fields are read-only. Its list uses the shared TermBean
 * rather than InitSchoolBean's nested type, so it cannot go into InitSchoolBean.setTermList
 * directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.util.List;

import java.io.Serializable;

public class TermReponseBean implements Serializable {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The school's start date and its terms.
     */
    public static class DataBean implements Serializable {
        private String initDate;
        private List<TermBean> termList;

        public String getInitDate() {
            return initDate;
        }

        public List<TermBean> getTermList() {
            return termList;
        }
    }
}
