/*
 * Per-group submission summary: a name and id, submitted and not-submitted counts, a list of
 * SpstBean, and an integer stype.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class VoteCardBean implements Serializable {
    private String rname;
    /**
     * The counts are Strings as received. Summing or comparing them requires parsing, and a null
     * or non-numeric value makes Integer.parseInt throw.
     */
    private String submitCnt;
    private String noSubmitCnt;
    private List<SpstBean> childs;
    private String rid;
    private int stype;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getSubmitCnt() {
        return submitCnt;
    }

    public void setSubmitCnt(String submitCnt) {
        this.submitCnt = submitCnt;
    }

    public String getNoSubmitCnt() {
        return noSubmitCnt;
    }

    public void setNoSubmitCnt(String noSubmitCnt) {
        this.noSubmitCnt = noSubmitCnt;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }
}
