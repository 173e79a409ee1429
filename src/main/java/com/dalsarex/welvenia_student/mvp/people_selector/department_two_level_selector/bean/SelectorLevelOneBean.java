package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** A department row (item type 1 of SelectorLevelAdapter) whose people (type 2) expand under it. */
public class SelectorLevelOneBean implements Serializable, MultiItemEntity, IExpandable<SelectorLevelTwoBean> {
    /**
     * Returned as is by getSubItems; null or empty gives the row nothing to expand.
     */
    private List<SelectorLevelTwoBean> data;
    /**
     * Read and set by the adapter through IExpandable when the row expands or collapses.
     */
    private boolean expanded;
    private int checkState;
    private String name;
    private String type;

    public List<SelectorLevelTwoBean> getData() {
        return data;
    }

    public void setData(List<SelectorLevelTwoBean> data) {
        this.data = data;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public int getItemType() {
        // Must match the type the adapter registers for department rows, and differ from
        // SelectorLevelTwoBean's 2.
        return 1;
    }

    @Override
    public List<SelectorLevelTwoBean> getSubItems() {
        return data;
    }

    @Override
    public int getLevel() {
        // Level 0 is the top of the tree; the people under it are not expandable.
        return 0;
    }
}
