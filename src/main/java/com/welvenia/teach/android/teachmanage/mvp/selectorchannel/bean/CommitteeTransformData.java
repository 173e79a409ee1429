/*
 * Top-level expandable group row for the library's expandable adapter. getSubItems returns the
 * public list field itself, so adding to or clearing list changes the group's children directly.
 * Level and item type are both 0 for every instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommitteeTransformData extends AbstractExpandableItem<MultiItemEntity> implements Serializable, MultiItemEntity {

    public String name;
    public int checkState;
    public int checkCount;
    /**
     * Replacing this field with null makes getSubItems return null.
     */
    public List<MultiItemEntity> list = new ArrayList<>();

    public static final int CHECKED_TYPE_NORMAL       = 0; // 未选中
    public static final int CHECKED_TYPE_HALF_SELECTED       = 1; // 部分选中
    public static final int CHECKED_TYPE_ALL_SELECTED = 2; // 全部选中

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public List<MultiItemEntity> getSubItems() {
        return list;
    }
}
