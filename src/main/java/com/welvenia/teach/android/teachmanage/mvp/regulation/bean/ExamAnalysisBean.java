/*
 * Serializable holder for one analysis entry: title, grade, rank and examinees as strings, an int
 * excellent, three int codes, and a list of TestTopicBean entries under childs. The accessors
 * neither copy nor check values, so getChilds returns the very list last passed to setChilds, and
 * changes made through it show here.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestTopicBean;

import java.io.Serializable;
import java.util.List;

public class ExamAnalysisBean implements Serializable {
    private String title;
    /**
     * excellent is an int while grade, rank and examinees are strings, so only excellent reads 0
     * when unset and the others read null.
     */
    private int excellent;
    private String grade;
    private String rank;
    private String examinees;
    private List<TestTopicBean> childs;
    /**
     * type, etype and isShow are bare int codes with no range checks; each reads 0 until set.
     */
    private int type;
    private int etype;
    private int isShow;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getExcellent() {
        return excellent;
    }

    public void setExcellent(int excellent) {
        this.excellent = excellent;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getExaminees() {
        return examinees;
    }

    public void setExaminees(String examinees) {
        this.examinees = examinees;
    }

    public List<TestTopicBean> getChilds() {
        return childs;
    }

    public void setChilds(List<TestTopicBean> childs) {
        this.childs = childs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
