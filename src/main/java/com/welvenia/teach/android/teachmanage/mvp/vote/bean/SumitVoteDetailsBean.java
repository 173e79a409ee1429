/*
 * Builds the answer payload for one vote: rid, uid, a type string, and one SumitVoteQuestions
 * entry per answered question. It offers setters but no getters, and the fields are public.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class SumitVoteDetailsBean implements Serializable {

    public String rid;
    public String uid;
    public String type;//投票选项

    public List<SumitVoteQuestions> questions;


    /**
     * Static nested, so answers can be created without an outer bean instance.
     */
    public static class SumitVoteQuestions {
        public String content;
        public String oid;
        public String queid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQuestions(List<SumitVoteDetailsBean.SumitVoteQuestions> questions) {
        this.questions = questions;
    }
}
