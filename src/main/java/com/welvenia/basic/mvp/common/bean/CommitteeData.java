package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A house committee (top row level) with its groups; checkState 0 none, 1 some, 2 all of its
 * parents chosen, checkCount how many.
 */
public class CommitteeData extends AbstractExpandableItem<CommitteeItemBean> implements Serializable, MultiItemEntity {
    private String name;
    private List<CommitteeItemBean> list;
    /**
     * checkState and checkCount are plain fields; nothing here works them out again from the
     * parents' isChecked.
     */
    public int checkState;
    public int checkCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CommitteeItemBean> getList() {
        return list;
    }

    public void setList(List<CommitteeItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /** The children are the list field. */
    @Override
    public List<CommitteeItemBean> getSubItems() {
        // Returns the list field itself, so it is null while list is unset and edits through it
        // change list.
        return list;
    }

    @Override
    public int getLevel() {
        // Always level 0, the top of the row tree.
        return 0;
    }
}
