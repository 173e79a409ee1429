/*
 * Collects the fields for changing an existing income or expense entry, named by fid, along with
 * type, type name, owner, fee, reason, remarks, class id and attachments. It matches the add bean
 * plus fid; each field has a getter and setter and is null until set.
 */
package com.welvenia.homeschool.mvp.classAccountBook.bean;

import java.io.Serializable;
import java.util.List;

public class SemesterSummarizingRecordUpdateSubmitBean implements Serializable {
    /**
     * Id of the entry to change; while it is null, nothing in this bean points to an entry.
     */
    private String fid;
    private String type;
    private String typename;
    private String owner;
    private String fee;
    private String reason;
    private String remarks;
    /**
     * Takes this class's own nested attachment type, not the add bean's type of the same simple
     * name, so lists built for one cannot be passed to the other.
     */
    private List<SemesterSummarizingRecordUpdateSubmitBean.SemesterSummarizingRecordSubmitAttachBean> attach;
    private String classid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<SemesterSummarizingRecordUpdateSubmitBean.SemesterSummarizingRecordSubmitAttachBean> getAttach() {
        return attach;
    }

    public void setAttach(List<SemesterSummarizingRecordUpdateSubmitBean.SemesterSummarizingRecordSubmitAttachBean> attach) {
        this.attach = attach;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    /** An attachment sent with an entry: uploaded name (fn), shown name (sname) and type. */
    public static class SemesterSummarizingRecordSubmitAttachBean implements Serializable {
        private String fn;
        private String sname;
        /**
         * Stays 0 until setType is called; with no getters, values can only be written here.
         */
        private int type;

        public void setFn(String fn) {
            this.fn = fn;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
