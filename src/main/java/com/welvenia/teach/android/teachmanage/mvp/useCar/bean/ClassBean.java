/*
 * Class row of an expandable picker list with StudentBean children; only checkState can be
 * changed, while cid and cn are read-only.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A class row of the passenger (student) picker (item type 1, level 0); its students come in list.
 * checkState: 0 none chosen, 1 some, 2 all.
 */
public class ClassBean extends AbstractExpandableItem<StudentBean> implements MultiItemEntity, Serializable {
    private String cid;
    private String cn;
    private int checkState;
    private List<StudentBean> list;

    public String getCid() {
        return cid;
    }

    public String getCn() {
        return cn;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    @Override
    public List<StudentBean> getSubItems() {
        // The first call adopts the deserialized list as mSubItems; later calls return mSubItems
        // even if list is replaced, and a null list keeps mSubItems null so the next call tries
        // again.
        if (mSubItems == null) mSubItems = list;
        return mSubItems;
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
