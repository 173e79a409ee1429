/*
 * A settable list of DataBean entries, each a read-only pair of content text and an eid.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class ComUsedEvaBean implements Serializable {
    private List<ComUsedEvaBean.DataBean> data;

    public List<ComUsedEvaBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ComUsedEvaBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so entries need no outer instance and serialize without it; it must stay
     * Serializable for the outer list to serialize.
     */
    public static class DataBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
        private String eid;

        public String getEid() {
            return eid;
        }
    }
}
