/*
 * Public-field model of one vote question as received: its id, type, counts, required flag,
 * selection limits, name and options. Option entries carry per-option content, image, tally and
 * choice state.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class VoteQuestions implements Serializable {
    /**
     * A non-static inner class: each Option holds a reference to its VoteQuestions and can only be
     * created through one, and serializing it also serializes that question.
     */
    public class Option implements Serializable{
        public String oid;
        public String content;
        public String img;
        public int num;
        public String optime;
        public int choose;
        public int special;
        public int type;
        public int otype;
        public String tempContent;
    }
    
    public int count;
    public String queid;
                
    public int type;//1图文(单选)2图文(多选)3单选4多选
                
    public int quenum;//总份数
    public int choose;//选择项数
    public int required;//0不必填 1必填
    public int otype;//0文字 1图片
    /**
     * minnum and maxnum are not checked against each other or against the size of options.
     */
    public int minnum;//最少选项数
    public int maxnum;//选项上限数
    
    public String qname;
    public List<Option> options;

    /**
     * Package-private and without accessors, so only code in this package can reach it.
     */
    List<String> check;
}
