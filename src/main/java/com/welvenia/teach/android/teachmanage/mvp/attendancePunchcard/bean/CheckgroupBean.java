package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class CheckgroupBean implements Serializable {
    private List<RepeaterBean> users;

    public List<RepeaterBean> getUsers() {
        return users;
    }

    public void setUsers(List<RepeaterBean> users) {
        this.users = users;
    }
}
