/*
 * Read-only group: a tname heading and its habits list, which stays null when the source omits it.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.util.List;
import java.io.Serializable;

public class TodayClockBaseBean implements Serializable {
    private String tname;
    private List<TodayCloBaseListBean> habits;

    public String getTname() {
        return tname;
    }

    public List<TodayCloBaseListBean> getHabits() {
        return habits;
    }
}
