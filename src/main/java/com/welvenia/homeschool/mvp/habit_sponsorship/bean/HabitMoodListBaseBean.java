/*
 * One group of mood records with its md label. HabitRoomMecordActivity loops over details without
 * a null check, so it must not be null.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;
import java.util.List;

public class HabitMoodListBaseBean implements Serializable {
    private List<HabitMoodBaseBean> details;
    private String md;

    public List<HabitMoodBaseBean> getDetails() {
        return details;
    }

    public String getMd() {
        return md;
    }
}
