/*
 * Built by callers through setters: a uid, start and end strings, and a list of InnerBean task
 * entries, each carrying a tid, a self progress, a self quality and a remark.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class ReEvaSubmitBean implements Serializable {
    private String uid;
    /**
     * start and end are plain strings, with no format check and no check that start comes before
     * end.
     */
    private String start;
    private String end;
    /**
     * setData keeps the caller's list, so entries added to it afterwards become part of this bean.
     */
    private List<InnerBean> data;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public List<InnerBean> getData() {
        return data;
    }

    public void setData(List<InnerBean> data) {
        this.data = data;
    }

    /**
     * InnerBean has setters but no getters, so once set, its fields cannot be read back by other
     * Java code; only serialization or reflection sees them.
     */
    public static class InnerBean implements Serializable {
        private String tid;

        public void setTid(String tid) {
            this.tid = tid;
        }
        private String selfprogress;

        public void setSelfprogress(String selfprogress) {
            this.selfprogress = selfprogress;
        }
        private String selfqulity;

        public void setSelfqulity(String selfqulity) {
            this.selfqulity = selfqulity;
        }
        private String remark;

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
