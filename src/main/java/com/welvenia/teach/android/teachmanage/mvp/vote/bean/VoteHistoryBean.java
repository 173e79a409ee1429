/*
 * One past vote shown in a history list: title, a list of ChildsBean, an integer state, a date
 * string and the vote id.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class VoteHistoryBean implements Serializable {
    private String title;
    private List<ChildsBean> childs;
    /**
     * state is a plain int with no range check. It reads as 0 until set.
     */
    private int state;
    /**
     * The date stays a String and is shown exactly as received, without parsing.
     */
    private String datestr;
    /** The vote's id, which the form, statistics and close actions are opened with. */
    private String cid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDatestr() {
        return datestr;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }
}
