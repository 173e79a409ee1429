/*
 * Serializable record for one exam entry keyed by examid, carrying a title, int type and state
 * codes, a list of ChildBean from the FinancialManager package, a list of ExamResItemBean details
 * and two long stamps. Both lists are stored and returned by reference, with no copy or null
 * check.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResItemBean;

import java.io.Serializable;
import java.util.List;

public class MyExamResBean implements Serializable {
    private String title;
    private int type;
    /**
     * state and type are separate int codes, each 0 until set.
     */
    private int state;
    private List<ChildBean> childs;
    private List<ExamResItemBean> details;
    private String examid;
    /**
     * startStamp and endStamp are primitive longs, so unset values read 0, and nothing here checks
     * their order against each other.
     */
    private long startStamp;
    private long endStamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildBean> childs) {
        this.childs = childs;
    }

    public List<ExamResItemBean> getDetails() {
        return details;
    }

    public void setDetails(List<ExamResItemBean> details) {
        this.details = details;
    }

    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public long getStartStamp() {
        return startStamp;
    }

    public void setStartStamp(long startStamp) {
        this.startStamp = startStamp;
    }

    public long getEndStamp() {
        return endStamp;
    }

    public void setEndStamp(long endStamp) {
        this.endStamp = endStamp;
    }
}
