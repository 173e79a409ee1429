package com.welvenia.basic.popwindows.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One year of the week wheel with its weeks: id (the year) and the shown name.
 */
public class YearBean implements Serializable {
    private int id;
    private String name;
    private List<WeekBean> weekList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<WeekBean> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<WeekBean> weekList) {
        this.weekList = weekList;
    }
}
