/*
 * Top-level row of an expandable list: AbstractExpandableItem keeps its LevelTwo children and
 * expanded state, while getLevel 0 and item type 1 set it apart from LevelTwo rows of type 2.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class LevelOne extends AbstractExpandableItem<LevelTwo> implements Serializable, MultiItemEntity {
    private boolean selected;
    private String dname;
    private String did;

    /**
     * Only selected has a setter; dname and did can only be read here.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDname() {
        return dname;
    }

    public String getDid() {
        return did;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // A multi-type adapter uses this value to choose the row layout.
        return 1;
    }
}
