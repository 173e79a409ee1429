/*
 * Holds one duty group for the schedule view. ShowDutyScheduleAdp shows gname as the row title,
 * feeds users to a horizontal person list and feeds times to a vertical time list. Either list
 * stays null if never set.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class PassDetailsItemlist implements Serializable {

    private String gname;
    private List<PassDetailsTimes> times;
    private List<PassDetailsBottomItem> users;

    public List<PassDetailsTimes> getTimes() {
        return times;
    }

    public void setTimes(List<PassDetailsTimes> times) {
        this.times = times;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public List<PassDetailsBottomItem> getUsers() {
        return users;
    }

    public void setUsers(List<PassDetailsBottomItem> users) {
        this.users = users;
    }
}
