/*
 * Read-only term with a name and start and end times as strings; nothing here parses them or
 * checks starttime before endtime.
 */
package com.welvenia.homeschool.dialogs.beans;

import java.io.Serializable;

public class TermBean implements Serializable {
    private String termname;
    private String starttime;
    private String endtime;

    public String getTermname() {
        return termname;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
