/*
 * Serializable data holder for one question: its type, title, sort position, flag, question and
 * subject ids, and a list of QuestionOptionBean children. It only stores and returns values and
 * nothing is checked or derived, so unset ints read 0 and unset strings and the list read null.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

public class TopicOngoingBean implements Serializable {
    private int type;
    private String title;
    private int sort;
    /**
     * The setter keeps the caller's list reference and the getter hands that same reference back,
     * so a change made through either is seen by both.
     */
    private List<QuestionOptionBean> childs;
    private int flag;
    private String questionid;
    private String subjectid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<QuestionOptionBean> getChilds() {
        return childs;
    }

    public void setChilds(List<QuestionOptionBean> childs) {
        this.childs = childs;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }
}
