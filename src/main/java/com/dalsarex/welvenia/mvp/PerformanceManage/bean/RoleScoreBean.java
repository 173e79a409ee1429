/*
 * A Serializable wrapper around a list of RoleScoreChildBean rows.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleScoreBean implements Serializable {

    /**
     * Starts as an empty list, so getChild returns non-null unless setChild is given null.
     * setChild keeps the passed list, not a copy.
     */
    private List<RoleScoreChildBean> child = new ArrayList<>();

    public List<RoleScoreChildBean> getChild() {
        return child;
    }

    public void setChild(List<RoleScoreChildBean> child) {
        this.child = child;
    }
}
