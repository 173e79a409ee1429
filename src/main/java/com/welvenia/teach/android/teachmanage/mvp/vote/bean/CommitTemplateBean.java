/*
 * Holds a template's id, title, description, image, two integer codes and its list of
 * QuestionsBean, all exposed through plain getters and setters. Because it is Serializable, it can
 * be passed whole in an Intent or Bundle.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class CommitTemplateBean implements Serializable {
    private String tid;
    private int vtype;
    private String describe;
    private String title;
    /**
     * The setter stores the given list itself, so later changes to that list show up here.
     */
    private List<QuestionsBean> questions;
    private String img;
    private int type;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
