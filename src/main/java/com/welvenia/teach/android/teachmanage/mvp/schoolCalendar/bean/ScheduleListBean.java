package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleListBean implements Serializable {
    private String title;
    private List<ScheduleListBean.DayBean> days;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ScheduleListBean.DayBean> getDays() {
        return days;
    }

    public void setDays(List<ScheduleListBean.DayBean> days) {
        this.days = days;
    }

    public static class DayBean {
    }

    public static class DayInfoBean {
    }
}
