/*
 * Read-only, Serializable record of five strings with getters only, so every field stays null
 * unless set by deserialization or reflection.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

/**
 * 一条进修/培训记录：机构、项目名、起止时间。
 */
public class QueryResumptionDataSon implements Serializable {

    private String cid;
    private String org;
    private String pname;
    /**
     * Start and end times are plain text; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String starttime;
    private String endtime;

    public String getOrg() {
        return org;
    }

    public String getPname() {
        return pname;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getCid() {
        return cid;
    }
}
