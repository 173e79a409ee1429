/*
 * Holds a uid and a list of ReBean rows. Each row pairs a tid with self progress, self quality and
 * a remark, all stored as strings exactly as given.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class SubmitReEvaluationBean implements Serializable {

    private String uid;
    private List<ReBean> data;// []数组格式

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
     * A static nested row type, so rows can be built on their own and then collected into a list
     * passed to setData.
     */
    public static class ReBean {

        private String selfprogress;//自评之进度
        private String remark;//自评之总结
        private String selfqulity;//自评之质量
        /**
         * Nothing here checks tid. A null or repeated tid is stored as given, and the list does no
         * de-duplication, so two rows with the same tid stay as two entries.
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
