/*
 * Serializable, getter-only holder of org, pname and a start and end time. The times are strings,
 * so no format or ordering between them is checked here.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class QueryResumptionDataSon implements Serializable {
    private String org;
    private String pname;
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
}
