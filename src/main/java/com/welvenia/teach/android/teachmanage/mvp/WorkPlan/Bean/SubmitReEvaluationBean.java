/*
 * Groups a uid with a list of ReBean entries, each holding self progress, self quality, remark and
 * tid strings. It stores these values with no checks or logic.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class SubmitReEvaluationBean implements Serializable {

    private String uid;
    /**
     * This is null until setData is called, and the getter returns this same list.
     */
    private List<ReBean> data;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<ReBean> getData() {
        return data;
    }

    public void setData(List<ReBean> data) {
        this.data = data;
    }

    /**
     * Being static, entries are built without an outer SubmitReEvaluationBean instance.
     */
    public static class ReBean {

        private String selfprogress;
        private String selfqulity;
        private String remark;
        /**
         * All four values are kept as given, including null or empty strings.
         */
        private String tid;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getSelfprogress() {
            return selfprogress;
        }

        public void setSelfprogress(String selfprogress) {
            this.selfprogress = selfprogress;
        }

        public String getSelfqulity() {
            return selfqulity;
        }

        public void setSelfqulity(String selfqulity) {
            this.selfqulity = selfqulity;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
