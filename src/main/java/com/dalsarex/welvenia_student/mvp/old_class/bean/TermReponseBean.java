/*
 * Maps the reply into a top-level status and a nested DataBean holding initDate and the TermBean
 * list; no parsing or checks happen here.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the term list: status 200 is success; data holds the terms and the date the picker
 * starts at.
 */
public class TermReponseBean implements Serializable {
    /**
     * 0 when the reply has no status field, which differs from the success code.
     */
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

    public static class DataBean implements Serializable {
        private String initDate;
        /**
         * null when absent; each entry keeps its times as text.
         */
        private List<TermBean> termList;

        public String getInitDate() {
            return initDate;
        }

        public void setInitDate(String initDate) {
            this.initDate = initDate;
        }

        public List<TermBean> getTermList() {
            return termList;
        }

        public void setTermList(List<TermBean> termList) {
            this.termList = termList;
        }
    }
}
