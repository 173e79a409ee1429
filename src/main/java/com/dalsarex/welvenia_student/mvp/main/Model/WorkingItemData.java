/*
 * Serializable group of a two-level list: a name with its list of WorkingItemDataChild entries.
 * getItemType is fixed, whatever the contents, so a group with an empty or null child list still
 * produces a title row.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class WorkingItemData implements MultiItemEntity, Serializable {
    /**
     * May be null; nothing here replaces a missing list with an empty one.
     */
    private List<WorkingItemDataChild> child;
    private String name;

    public List<WorkingItemDataChild> getChild() {
        return child;
    }

    public void setChild(List<WorkingItemDataChild> child) {
        this.child = child;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A group title row (item type 1) of the position list.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
