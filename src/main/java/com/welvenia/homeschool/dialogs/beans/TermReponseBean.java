/*
 * Response wrapper whose data is a nested DataBean holding an initDate string and a list of
 * TermBean terms; every field is read-only.
 */
package com.welvenia.homeschool.dialogs.beans;

import java.io.Serializable;
import java.util.List;

public class TermReponseBean implements Serializable {
    private int status;
    private TermReponseBean.DataBean data;

    public int getStatus() {
        return status;
    }

    public TermReponseBean.DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it needs no outer TermReponseBean instance and can be created on its own,
     * as deserializers must.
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
