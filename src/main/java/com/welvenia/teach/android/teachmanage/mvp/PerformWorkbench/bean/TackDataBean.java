/*
 * Holds three read-only lists: alist and totalList both hold TotalListBean entries, and userList
 * holds UserListBean entries. TackListBean wraps this with a status.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Service-time statistics: the two averages (alist), the totals and the users.
 */
public class TackDataBean implements Serializable {
    private List<TotalListBean> alist;
    private List<TotalListBean> totalList;
    private List<UserListBean> userList;

    public List<TotalListBean> getAlist() {
        return alist;
    }

    public List<TotalListBean> getTotalList() {
        return totalList;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }
}
