package com.dalsarex.welvenia.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交评教选择的选项
 */
public class SumitVoteDetailsBean implements Serializable {

    /**
     * One answer per question, as sent to the backend.
     */
    public static class SumitVoteQuestions {
        public String queid;//String 问题id
        /**
         * For option answers, several option ids are joined with commas.
         */
        public String content;//String 内容，如果是文字框填写的数据。如果是选项用逗号分隔多个选项id
        public String oid;//String 选项id
    }

    public String uid;//填写人id
    public String rid;//评教id
    /**
     * A string code rather than an int: 0 submits and 1 saves a draft.
     */
    public String type;//0提交1暂存
    public List<SumitVoteQuestions> questions;
}
