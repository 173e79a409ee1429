/*
 * Top-level row of the same list. AbstractExpandableItem holds its ChildBean sub-items and
 * expanded state, getLevel returns 0 to mark it as the top of the tree, and getItemType returns
 * LEVEL_ONE. Its own selected flag is separate from its children's flags, and nothing in this
 * class keeps them in step.
 */
package com.welvenia.teach.android.course.mvp.MainTool.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.MainTool.adapter.SeleGroupAdp;

import java.io.Serializable;

/**
 * First level of the group picker: a group (did, name) whose members are its sub-items.
 */
public class ValueBean extends AbstractExpandableItem<ChildBean> implements MultiItemEntity, Serializable {
    private String did;
    private String name;
    private boolean selected;

    public String getDid() {
        return did;
    }

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return SeleGroupAdp.LEVEL_ONE;
    }
}
