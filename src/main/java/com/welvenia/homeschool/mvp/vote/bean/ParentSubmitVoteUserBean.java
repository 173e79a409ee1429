/*
 * Serializable submission summary for parent voters. It holds two counts, a type and a list of
 * groups, and each group holds its own student list, which gives a two-level group-to-student
 * layout.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class ParentSubmitVoteUserBean implements Serializable {

    /**
     * cnum and ucnum are stored as given and are never checked against the sizes of the data
     * lists.
     */
    private int cnum;
    private int ucnum;
    private int type;
    /**
     * Null until set; each entry is one group carrying a cname and its students.
     */
    private List<VoteParentGroupBean> data;

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public int getUcnum() {
        return ucnum;
    }

    public void setUcnum(int ucnum) {
        this.ucnum = ucnum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<VoteParentGroupBean> getData() {
        return data;
    }

    public void setData(List<VoteParentGroupBean> data) {
        this.data = data;
    }
}
