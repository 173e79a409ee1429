/*
 * Serializable holder of two int values, show and times, and a list of TopicOngoingBean children.
 * The setters store what they are given, and the ints read 0 until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

public class ExamOngoingBean implements Serializable {
    private int show;
    private int times;
    private List<TopicOngoingBean> childs;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public List<TopicOngoingBean> getChilds() {
        return childs;
    }

    public void setChilds(List<TopicOngoingBean> childs) {
        this.childs = childs;
    }
}
