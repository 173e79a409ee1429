/*
 * Carries a department id together with one IdentitiesBean, both given to the constructor. Plain
 * getters and setters read or replace either value, and nothing here checks them for null.
 */
package com.dalsarex.welvenia.mvp.main.event;

import com.dalsarex.welvenia.mvp.main.bean.IdentitiesBean;

public class EventSwitchIdentity
{
    String        departId;
    IdentitiesBean changeList;


    public EventSwitchIdentity(String departId, IdentitiesBean changeList) {
        this.departId = departId;
        this.changeList = changeList;
    }

    public String getDepartId()
    {
        return departId;
    }

    public void setDepartId(String departId)
    {
        this.departId = departId;
    }

    public IdentitiesBean getChangeList() {
        return changeList;
    }

    public void setChangeList(IdentitiesBean changeList) {
        this.changeList = changeList;
    }
}
