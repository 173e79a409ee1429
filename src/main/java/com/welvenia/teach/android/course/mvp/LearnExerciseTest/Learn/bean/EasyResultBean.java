/*
 * Setter-only result submission for a question. It carries the qid, tid, uid and snapid, an
 * integer rpercent and result, a remark and a list of AttachmentBean attachments; it has no
 * getters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class EasyResultBean implements Serializable {
    private String qid;
    private String tid;
    private String uid;
    private String snapid;
    /**
     * An int here, while the accuracy beans read rpercent as a string.
     */
    private int rpercent;
    private int result;
    private String remark;
    private List<AttachmentBean> attachmentList;

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSnapid(String snapid) {
        this.snapid = snapid;
    }

    public void setRpercent(int rpercent) {
        this.rpercent = rpercent;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAttachmentList(List<AttachmentBean> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
