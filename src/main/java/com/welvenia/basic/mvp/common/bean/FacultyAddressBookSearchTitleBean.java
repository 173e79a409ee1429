/*
 * Level 0 expandable heading for search results, with a name and a list that starts empty and may
 * hold any MultiItemEntity rows. It reports item type 1, the same value FacultyAddressBookOneBean
 * uses, so both map to one layout in an adapter that registers that type.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FacultyAddressBookSearchTitleBean extends AbstractExpandableItem<MultiItemEntity> implements Serializable, MultiItemEntity {
    public String name;
    public List<MultiItemEntity> list = new ArrayList<>();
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
