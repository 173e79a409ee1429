package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The first level of the parent committee tree (a committee) with its classes below it.
 */
public class ParentCommitteeLevelOneData extends AbstractExpandableItem<ParentCommitteeLevelTwoBean> implements Serializable, MultiItemEntity {
    private String name;
    private List<ParentCommitteeLevelTwoBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ParentCommitteeLevelTwoBean> getList() {
        return list;
    }

    public void setList(List<ParentCommitteeLevelTwoBean> list) {
        this.list = list;
    }

    /**
     * Type 1 marks the committee row. The adapter picks the row layout by this code, so it must
     * stay apart from the class (2) and parent (3) rows.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /** The children are the list field. */
    @Override
    public List<ParentCommitteeLevelTwoBean> getSubItems() {
        return list;
    }

    /**
     * Level 0 is the top of the tree. The class rows under it report level 1.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
