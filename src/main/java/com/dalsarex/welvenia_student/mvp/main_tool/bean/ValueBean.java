/*
 * A first-level row of the same selectable tree, carrying ids, names, a selected flag and a list
 * of ChildBean rows. As an expandable multi-type item it can be opened to show second-level rows
 * beneath it.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.SeleGroupAdp;

import java.io.Serializable;
import java.util.List;

/**
 * A group of the ownership tree (level 1); it expands to its children.
 */
public class ValueBean extends AbstractExpandableItem<ChildBean> implements MultiItemEntity, Serializable, ISelectable {
    private String did;
    private String name;
    private String parentName;
    private boolean selected;
    private List<ChildBean> child;

    @Override
    public int getItemType() {
        return SeleGroupAdp.LEVEL_ONE;
    }

    /**
     * Every group reports the same fixed level of 1, which the expandable adapter reads when
     * expanding or collapsing.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * child is this class's own list, separate from the sub-items kept by AbstractExpandableItem
     * that the adapter expands to, so setChild alone does not add expandable rows.
     */
    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }
}
