/*
 * Describes one selectable period: its tid, its display name, and a start and end time.
 * WeekFragment matches tid against the saved week.
 */
package com.welvenia.homeschool.mvp.result_entering.bean;

import java.io.Serializable;

public class ResultEnteringGetTimeBean implements Serializable {
    private String stime;
    private String etime;

    public String getStime() {
        return stime;
    }

    public String getEtime() {
        return etime;
    }

    private String tid;
    private String name;

    public String getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }
}
