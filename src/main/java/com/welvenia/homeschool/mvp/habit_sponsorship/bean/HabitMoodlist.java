package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

/**
 * A picture of a habit check-in record.
 */
public class HabitMoodlist implements Serializable {
    /**
     * Element of HabitMoodBaseBean.imgs.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
