/*
 * Holds one group from a random allocation: its number num and the AllocationUserBean entries
 * placed in it. RandomAllocationResultBean keeps a list of these.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class AllocationGroupBean implements Serializable {
    private int num;
    private List<AllocationUserBean> users;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<AllocationUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<AllocationUserBean> users) {
        this.users = users;
    }
}
