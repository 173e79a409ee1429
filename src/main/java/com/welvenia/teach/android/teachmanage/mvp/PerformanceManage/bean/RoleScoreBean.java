/*
 * Groups the RoleScoreChildBean rows for one role; RoleScoreAdapter hands the list from getChild
 * to a nested RoleScoreChildAdapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleScoreBean implements Serializable {
    /**
     * Starts as an empty list, so a group whose child list is never set binds with zero rows.
     */
    private List<RoleScoreChildBean> child = new ArrayList<>();

    public List<RoleScoreChildBean> getChild() {
        return child;
    }

    public void setChild(List<RoleScoreChildBean> child) {
        this.child = child;
    }
}
