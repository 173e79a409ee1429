/*
 * Names one group and holds its DutyUser list. The setter keeps the caller's list itself rather
 * than a copy, and both fields stay null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class GroupBean implements Serializable {
    private String name;
    private List<DutyUser> users;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DutyUser> getUsers() {
        return users;
    }

    public void setUsers(List<DutyUser> users) {
        this.users = users;
    }
}
