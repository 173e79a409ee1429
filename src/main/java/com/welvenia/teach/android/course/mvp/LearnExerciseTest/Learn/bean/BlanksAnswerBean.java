/*
 * Setter-only submission for a fill-in-blank question. It carries the qid, tid and uid, a remark
 * and the list of AnswerResultBean entries to send; it has no getters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class BlanksAnswerBean implements Serializable {
    private String qid;
    private String tid;
    private String uid;
    private String remark;
    private List<AnswerResultBean> answers;

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAnswers(List<AnswerResultBean> answers) {
        this.answers = answers;
    }
}
