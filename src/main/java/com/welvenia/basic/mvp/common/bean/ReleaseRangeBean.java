/*
 * A top-level expandable row (level 0, view type 1) with a name, an id, a checked flag and child
 * items that the adapter can expand beneath it.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ReleaseRangeBean extends AbstractExpandableItem<MultiItemEntity> implements Serializable,MultiItemEntity {
    public String rn;
    public String rid;
    public List<MultiItemEntity> list;
    public boolean isChecked;

    /**
     * Returns the public list field directly, so whatever is assigned to list is exactly what
     * expands under this row.
     */
    @Override
    public List<MultiItemEntity> getSubItems() {
        return list;
    }
    @Override
    public int getItemType() {
        return 1;
    }
    @Override
    public int getLevel() {
        return 0;
    }
}
