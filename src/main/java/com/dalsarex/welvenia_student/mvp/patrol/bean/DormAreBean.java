/*
 * Top-level expandable item of the dorm tree: level 0, item type
 * DormBoyAndGrilAdapter.TYPE_LEVEL_0, with BoyAndGrilBuildLevel01 buildings as sub items and its
 * own selected flag. Unlike the building item, it is only Serializable, not Parcelable, and it has
 * no parcel code to keep in step.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.DormBoyAndGrilAdapter;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.io.Serializable;

/**
 * Dorm area row (boys' "1" or girls' "2") whose sub items are the area's buildings.
 */
public class DormAreBean extends AbstractExpandableItem<BoyAndGrilBuildLevel01> implements MultiItemEntity, ISelectable, Serializable {
    private String id;
    private String name;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }

    /**
     * Level 0 is one step above BoyAndGrilBuildLevel01, which reports level 1.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return DormBoyAndGrilAdapter.TYPE_LEVEL_0;
    }
}
