/*
 * Carries one calendar entry as strings and ints plus a list of RidsBean records, with an
 * unchecked getter and setter on every field. Anything not filled stays null, or 0 for importance
 * and button. Nothing here checks that startdate comes before enddate, since both are plain
 * strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A school calendar entry as the detail returns it and as create or modify sends it.
 */
public class OperationScheduleCommitBean implements Serializable {
    private String sid;
    private String name;
    private String startdate;
    private String enddate;
    /**
     * importance and button are ints, so an unset value reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int importance;
    private String categoryid;
    private String cname;
    private String descript;
    /**
     * Elements are RidsBean objects, each carrying its own check flag. The setter stores the
     * caller's list without copying, so flags toggled through that list are what this bean holds.
     */
    private List<RidsBean> rids;
    private String bar;
    private int button;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public int getImportance() {
        return importance;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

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

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public List<RidsBean> getRids() {
        return rids;
    }

    public void setRids(List<RidsBean> rids) {
        this.rids = rids;
    }

    public String getBar() {
        return bar;
    }

    public void setBar(String bar) {
        this.bar = bar;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }
}
