/*
 * Read-only record of three names and a time string; no code here assigns them, so getters return
 * null until filled, and toString quotes each.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

/**
 * @描述 经历记录
 */
public class MeCerExRecordMold implements Serializable{

    private String cname;
    private String sname;
    private String ename;
    /**
     * A single time string, not a start and end pair; nothing here parses it.
     */
    private String time;

    @Override
    public String toString() {
        return "MeCerExRecordMold{" +
                "cname='" + cname + '\'' +
                ", sname='" + sname + '\'' +
                ", ename='" + ename + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getCname() {
        return cname;
    }

    public String getSname() {
        return sname;
    }

    public String getEname() {
        return ename;
    }

    public String getTime() {
        return time;
    }
}
