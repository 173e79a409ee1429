/*
 * Event object carrying a department id and an IdentitiesBean. Both fields are package-private and
 * have setters, so any holder can replace either one after construction.
 */
package com.dalsarex.welvenia_student.mvp.main.event;

import com.dalsarex.welvenia_student.mvp.main.Model.IdentitiesBean;

public class EventSwitchIdentity {

    String departId;
    IdentitiesBean changeList;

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
