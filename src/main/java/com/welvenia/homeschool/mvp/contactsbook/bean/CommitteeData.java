package com.welvenia.homeschool.mvp.contactsbook.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A committee group (top level, item type 0) with its classes; checkState 0 none, 1 some, 2 all
 * checked, checkCount the number of checked classes.
 */
public class CommitteeData extends AbstractExpandableItem<CommitteeItemBean> implements Serializable, MultiItemEntity {
    private String name;
    private List<CommitteeItemBean> list;
    /**
     * Both counters are public and start at 0, meaning none checked. Keep checkState and
     * checkCount in step whenever a class is toggled.
     */
    public int checkState;
    public int checkCount;

    public String getName() {
        return name;
    }

    public List<CommitteeItemBean> getList() {
        return list;
    }

    /**
     * Level 0 puts every committee at the top of the expandable list, with its classes below it.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
