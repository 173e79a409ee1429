/*
 * Read-only question data: a name, a type code and a list of VoteOptionBean. There are no setters,
 * so the values come only from reflection-based filling.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {
    private List<VoteOptionBean> options;
    private int type;
    private String qname;

    public List<VoteOptionBean> getOptions() {
        return options;
    }

    public int getType() {
        return type;
    }

    public String getQname() {
        return qname;
    }
}
