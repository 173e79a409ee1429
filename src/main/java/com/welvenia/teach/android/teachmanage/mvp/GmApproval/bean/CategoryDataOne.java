/*
 * Top level of a three-level selectable tree for an expandable multi-type list. Each entry holds
 * an id, a name, its CategoryDataTwo children in funtions and a selection flag. It reports level 0
 * and item type 310, so the adapter can tell it apart from the other two levels.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

public class CategoryDataOne extends AbstractExpandableItem<CategoryDataTwo> implements Serializable, MultiItemEntity, ISelectable {
    private String did;
    private String dn;
    /**
     * Kept separate from the base class's sub-item list; nothing here copies it there.
     */
    private List<CategoryDataTwo> funtions;
    private boolean isSelected;

    public void setDid(String did) {
        this.did = did;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getDid() {
        return did;
    }

    public String getDn() {
        return dn;
    }

    public List<CategoryDataTwo> getFuntions() {
        return funtions;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }

    @Override
    public int getItemType() {

        return 310;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
