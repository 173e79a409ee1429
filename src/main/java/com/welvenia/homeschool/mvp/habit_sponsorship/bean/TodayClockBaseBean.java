package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class TodayClockBaseBean implements Serializable {
    private String tname;
    private String habits;

    public String getTname() {
        return tname;
    }

    public String getHabits() {
        return habits;
    }
}
