package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResItemBean;

import java.io.Serializable;
import java.util.List;

public class MyExamResBean implements Serializable {
    private String title;
    private String type;
    private String state;
    private List<ChildBean> childs;
    private List<ExamResItemBean> details;
    private String examid;
    private String startStamp;
    private String endStamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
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

    public String getStartStamp() {
        return startStamp;
    }

    public void setStartStamp(String startStamp) {
        this.startStamp = startStamp;
    }

    public String getEndStamp() {
        return endStamp;
    }

    public void setEndStamp(String endStamp) {
        this.endStamp = endStamp;
    }
}
