package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.util.List;

import java.io.Serializable;

public class PassDetailsMainBean implements Serializable {
    private List<PassDetailsChildBean> childs;
    private String timestr;
    private String state;
    private String title;
    private String imgs;
    private String items;
    private String timetable;
    private String time;
    private String hygienic;
    private String childs2;

    public List<PassDetailsChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<PassDetailsChildBean> childs) {
        this.childs = childs;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getTimetable() {
        return timetable;
    }

    public void setTimetable(String timetable) {
        this.timetable = timetable;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHygienic() {
        return hygienic;
    }

    public void setHygienic(String hygienic) {
        this.hygienic = hygienic;
    }

    public String getChilds2() {
        return childs2;
    }

    public void setChilds2(String childs2) {
        this.childs2 = childs2;
    }
}
