/*
 * Read-only name with starttime and endtime kept as plain strings; nothing here parses or compares
 * them.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

public class ClockRankTimeBean implements Serializable {
    private String name;
    private String starttime;
    private String endtime;

    public String getName() {
        return name;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
