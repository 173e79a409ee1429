/*
 * Collects a question's settings through setters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a vote template being saved: type/choose 0/1 single, 1/2 multiple with
 * minnum..maxnum answers, and its options.
 */
public class QuestionsBean implements Serializable {
    @Expose
    private String queid;
    @Expose
    private String qname;
    @Expose
    private int type;
    @Expose
    private int choose;
    /**
     * Nothing here checks that minnum does not exceed maxnum or that both fit the number of
     * options, so the caller must keep them consistent before sending.
     */
    @Expose
    private int minnum;
    @Expose
    private int maxnum;
    @Expose
    private int status;
    @Expose
    private int state;
    @Expose
    private int special;
    @Expose
    private int required;
    @Expose
    private List<OptionsBean> options;

    /**
     * choose is the only value that can be read back. The other fields are write-only here and
     * matter only once the object is serialized.
     */
    public int getChoose() {
        return choose;
    }

    public void setQueid(String queid) {
        this.queid = queid;
    }

    public void setQname(String qname) {
        this.qname = qname;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public void setMinnum(int minnum) {
        this.minnum = minnum;
    }

    public void setMaxnum(int maxnum) {
        this.maxnum = maxnum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    /**
     * The list itself is stored, so options added to it later are also sent.
     */
    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }
}
