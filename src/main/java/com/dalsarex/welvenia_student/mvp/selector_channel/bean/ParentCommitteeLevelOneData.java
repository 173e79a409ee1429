/*
 * Holds one first-level entry's list of second-level beans and an expanded flag, with plain
 * accessors.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.bean;

import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;

import java.io.Serializable;
import java.util.List;

public class ParentCommitteeLevelOneData implements Serializable {
    private List<ParentCommitteeLevelTwoBean> subItems;
    /**
     * Starts false until it is set.
     */
    private boolean expanded;

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<ParentCommitteeLevelTwoBean> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<ParentCommitteeLevelTwoBean> subItems) {
        this.subItems = subItems;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
