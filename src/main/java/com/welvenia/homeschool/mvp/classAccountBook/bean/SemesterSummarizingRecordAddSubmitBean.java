/*
 * Collects the fields of a new income or expense entry to send: type, owner, type name, fee,
 * reason, remarks, class id and attachments. Unlike the read-side beans, every field has a getter
 * and a setter, so a form can fill it step by step. Every value is a string except in the
 * attachments.
 */
package com.welvenia.homeschool.mvp.classAccountBook.bean;

import java.io.Serializable;
import java.util.List;

public class SemesterSummarizingRecordAddSubmitBean implements Serializable {
    private String type;
    private String owner;
    private String typename;
    private String fee;
    private String reason;
    private String remarks;
    /**
     * Null until setAttach is called; the list is stored by reference, so later changes to it show
     * in this bean.
     */
    private List<SemesterSummarizingRecordAddSubmitBean.SemesterSummarizingRecordSubmitAttachBean> attach;
    private String classid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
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

    public List<SemesterSummarizingRecordAddSubmitBean.SemesterSummarizingRecordSubmitAttachBean> getAttach() {
        return attach;
    }

    public void setAttach(List<SemesterSummarizingRecordAddSubmitBean.SemesterSummarizingRecordSubmitAttachBean> attach) {
        this.attach = attach;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    /**
     * Attachment of a new entry, holding the strings fn and sname and an int type. It has setters
     * only, so nothing in this class reads the values back.
     */
    public static class SemesterSummarizingRecordSubmitAttachBean implements Serializable {












        private String fn;
        private String sname;
        /**
         * Stays 0 until setType is called.
         */
        private int type;

        public void setType(int type) {
            this.type = type;
        }

        public void setFn(String fn) {
            this.fn = fn;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

    }
}
