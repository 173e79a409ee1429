package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The second level of the parent committee tree (a class) with its parents below it.
 */
public class ParentCommitteeLevelTwoBean extends AbstractExpandableItem<ParentCommitteeLevelThreeBean> implements Serializable, MultiItemEntity {
    private String name;
    private List<ParentCommitteeLevelThreeBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ParentCommitteeLevelThreeBean> getList() {
        return list;
    }

    public void setList(List<ParentCommitteeLevelThreeBean> list) {
        this.list = list;
    }

    /**
     * Type 2 marks a class row, between the committee (1) and parent (3) rows. The three codes
     * must stay distinct so each row gets its own layout.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /** The children are the list field. */
    @Override
    public List<ParentCommitteeLevelThreeBean> getSubItems() {
        return list;
    }

    /**
     * Level 1 sits one step under the committee rows at level 0.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
