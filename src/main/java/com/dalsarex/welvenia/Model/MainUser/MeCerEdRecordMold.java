/*
 * Read-only record of two names and a start and end time; no code here assigns them, so getters
 * return null until filled, and toString quotes each value.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

/**
 * @描述 学习档案
 */
public class MeCerEdRecordMold implements Serializable{

    private String name;
    private String sname;
    /**
     * Start and end times stay as strings; nothing here parses, compares or orders them.
     */
    private String starttime;
    private String endtime;

    @Override
    public String toString() {
        return "MeCerEdRecordMold{" +
                "name='" + name + '\'' +
                ", sname='" + sname + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getSname() {
        return sname;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
