/*
 * Holds a result with an integer state, an integer count and a list of RepeaterBean users.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeaterBean;

import java.io.Serializable;
import java.util.List;

public class RepeateDataBean implements Serializable {
    private int state;
    /**
     * count is stored separately from users, so nothing here keeps it equal to the list's size.
     */
    private int count;
    /**
     * The list is kept by reference.
     */
    private List<RepeaterBean> users;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<RepeaterBean> getUsers() {
        return users;
    }

    public void setUsers(List<RepeaterBean> users) {
        this.users = users;
    }
}
