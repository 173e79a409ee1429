/*
 * Holds a depart id paired with an IdentitiesBean as one mutable value object; the constructor
 * sets both fields, and the getters and setters read or replace each one independently.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.event;

import com.welvenia.teach.android.teachmanage.mvp.Main.Model.IdentitiesBean;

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
