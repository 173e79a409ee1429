/*
 * Event object that pairs a department id with an IdentitiesBean. The constructor sets both
 * fields, and the setters can replace either one after creation.
 */
package com.welvenia.teach.android.course.mvp.Main.event;

import com.welvenia.teach.android.course.mvp.Main.Model.IdentitiesBean;

public class EventSwitchIdentity {

    String departId;
    IdentitiesBean changeList;
    /**
     * The constructor stores both arguments as given, with no null or empty checks.
     */
    public EventSwitchIdentity(String departId, IdentitiesBean changeList) {
        this.departId = departId;
        this.changeList = changeList;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public IdentitiesBean getChangeList() {
        return changeList;
    }

    public void setChangeList(IdentitiesBean changeList) {
        this.changeList = changeList;
    }
}
