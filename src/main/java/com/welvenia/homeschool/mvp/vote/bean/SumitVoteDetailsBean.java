/*
 * Payload for submitting a vote: the vote rid, a type, the user id and one answer entry per
 * question.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class SumitVoteDetailsBean implements Serializable {

    public String rid;
    /**
     * Typed as a String here, unlike the int type fields in the other beans.
     */
    public String type;
    public String uid;
    public List<SumitVoteQuestions> questions;

    /**
     * Static, so answer entries can be created without an outer bean; each entry pairs a question
     * id with an option id and free-text content.
     */
    public static class SumitVoteQuestions{
        public String queid;
        public String oid;
        public String content;
    }
}
