/*
 * Groups voters in two levels: data holds VoteParentGroupBean entries, each with a cname and its
 * own VoteStudentBean list. Beside it sit the counts cnum and ucnum and a type. The counts are
 * stored separately and are not derived from the lists.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class ParentSubmitVoteUserBean implements Serializable {
    private int cnum;
    private int ucnum;
    private int type;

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

    private List<VoteParentGroupBean> data;

    public List<VoteParentGroupBean> getData() {
        return data;
    }

    public void setData(List<VoteParentGroupBean> data) {
        this.data = data;
    }
}
