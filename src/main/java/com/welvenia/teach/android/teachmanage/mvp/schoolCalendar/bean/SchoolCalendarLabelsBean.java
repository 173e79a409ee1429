/*
 * Pairs a categoryid with its cname, both Strings set and read without checks; categoryid shares
 * its name with the filter in the schedule request and search beans.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;

public class SchoolCalendarLabelsBean implements Serializable {
    private String categoryid;
    private String cname;

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
