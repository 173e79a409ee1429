package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class EditTemplateBean implements Serializable {
    private List<EditTemplateBean.QuestionsBean> questions;
    private int vtype;
    private String title;
    private String describe;

    public List<EditTemplateBean.QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<EditTemplateBean.QuestionsBean> questions) {
        this.questions = questions;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public static class QuestionsBean {
    }
}
