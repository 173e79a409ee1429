/*
 * A read-only record of one past vote: an id, an int state, a title, a ChildsBean list and a date
 * String. It is filled only by parsing or deserialization, and missing fields stay null or 0.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class VoteHistoryBean implements Serializable {
    private String cid;
    private int state;
    private String title;
    private List<ChildsBean> childs;
    private String datestr;

    public String getCid() {
        return cid;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public String getDatestr() {
        return datestr;
    }
}
