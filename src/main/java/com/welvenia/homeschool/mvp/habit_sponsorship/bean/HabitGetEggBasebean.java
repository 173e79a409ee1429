/*
 * Read-only record with a count, an id eid, an image URL, a name, desc and author. It has no
 * setters, so its values come only from whatever deserializes it.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class HabitGetEggBasebean implements Serializable {
    private int count;
    private String eid;
    private String imgurl;
    private String name;
    private String desc;
    private String author;

    public int getCount() {
        return count;
    }

    public String getEid() {
        return eid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getAuthor() {
        return author;
    }
}
