/*
 * Read-only entry with time, title, an int type, an int redpoint and nid. Its signedcount and
 * needday are Strings, unlike the numeric fields in HabitDeailsBaseBean, so callers must parse
 * them before any arithmetic.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class HabitInfobasebean implements Serializable {
    private String time;
    private int redpoint;
    private int type;
    private String title;
    private String signedcount;
    private String needday;
    private String nid;

    public String getTime() {
        return time;
    }

    public int getRedpoint() {
        return redpoint;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSignedcount() {
        return signedcount;
    }

    public String getNeedday() {
        return needday;
    }

    public String getNid() {
        return nid;
    }
}
