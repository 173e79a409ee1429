/*
 * Serializable topic holding int flag, type and sort codes, a title, a list of TopicOptionBean
 * options, and three strings: useranswer, correct and correctdes.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.util.List;

import java.io.Serializable;

public class OneTopicBean implements Serializable {
    private int flag;
    private int type;
    /**
     * sort is an int here, unlike the string sort of PreviewOptionBean, so it reads 0 until set.
     */
    private int sort;
    private String title;
    /**
     * getChilds returns the stored list itself, so changes made through it show in this topic.
     */
    private List<TopicOptionBean> childs;
    /**
     * useranswer and correct are independent strings. Nothing in this class compares them, so any
     * right-or-wrong result must be worked out by the caller.
     */
    private String useranswer;
    private String correct;
    private String correctdes;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TopicOptionBean> getChilds() {
        return childs;
    }

    public void setChilds(List<TopicOptionBean> childs) {
        this.childs = childs;
    }

    public String getUseranswer() {
        return useranswer;
    }

    public void setUseranswer(String useranswer) {
        this.useranswer = useranswer;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getCorrectdes() {
        return correctdes;
    }

    public void setCorrectdes(String correctdes) {
        this.correctdes = correctdes;
    }
}
