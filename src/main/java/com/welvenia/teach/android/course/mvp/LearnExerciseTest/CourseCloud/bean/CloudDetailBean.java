/*
 * Read-only serializable detail record of fourteen fields: twelve strings, including price and
 * days, and two ints, fl and isc. Price and days are text, so arithmetic on them needs parsing
 * first. The two ints read 0 when the source omits them, the same as an explicit 0.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;

public class CloudDetailBean implements Serializable {
    private String img;
    private String course;
    private String gc;
    private String view;
    private int fl;
    private String days;
    private String price;
    private String tip;
    private String content;
    private String logo;
    private String name;
    private String brief;
    private int isc;
    private String qq;

    public String getImg() {
        return img;
    }

    public String getCourse() {
        return course;
    }

    public String getGc() {
        return gc;
    }

    public String getView() {
        return view;
    }

    public int getFl() {
        return fl;
    }

    public String getDays() {
        return days;
    }

    public String getPrice() {
        return price;
    }

    public String getTip() {
        return tip;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public int getIsc() {
        return isc;
    }

    public String getQq() {
        return qq;
    }
}
