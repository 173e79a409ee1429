/*
 * Names one group and lists its PassivityUser members, the same layout GroupBean uses for
 * DutyUser. PassivitySubmitRspBean holds a list of these.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class PassivityGroup implements Serializable {
    private String name;
    private List<PassivityUser> users;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PassivityUser> getUsers() {
        return users;
    }

    public void setUsers(List<PassivityUser> users) {
        this.users = users;
    }
}
