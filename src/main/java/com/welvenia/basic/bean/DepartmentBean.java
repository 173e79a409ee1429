package com.welvenia.basic.bean;

import com.welvenia.basic.mvp.common.bean.StaffBean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A department in the people pickers (first row level) with its staff below it; checkState 0 none,
 * 1 some, 2 all of them chosen.
 */
public class DepartmentBean extends AbstractExpandableItem<StaffBean> implements Serializable, MultiItemEntity {
    private String did;
    private String dname;
    /**
     * 0 until set, which reads as none chosen. The bean only stores the state; it never works it
     * out from its staff.
     */
    private int checkState;
    private List<StaffBean> list;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public List<StaffBean> getList() {
        return list;
    }

    public void setList(List<StaffBean> list) {
        this.list = list;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /** The children: the server's list, or those added with addSubItem. */
    @Override
    public List<StaffBean> getSubItems() {
        // Adopts list on the first call that finds it non-null. After that, setList no longer
        // changes the children.
        if (mSubItems == null) mSubItems = list;
        return mSubItems;
    }

    @Override
    public int getLevel() {
        // The top level of the expandable rows.
        return 0;
    }
}
