package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeaterBean;

import java.io.Serializable;
import java.util.List;

public class RepeateDataBean implements Serializable {
    private String state;
    private String count;
    private List<RepeaterBean> users;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<RepeaterBean> getUsers() {
        return users;
    }

    public void setUsers(List<RepeaterBean> users) {
        this.users = users;
    }
}
