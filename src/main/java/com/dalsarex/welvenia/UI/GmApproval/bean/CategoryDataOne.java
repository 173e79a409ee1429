/*
 * Top node of a three-level category tree shown in an expandable multi-type list. It reports level
 * 0 and item type 310, holds its CategoryDataTwo children in funtions, and keeps a selection flag
 * through ISelectable.
 */
package com.dalsarex.welvenia.UI.GmApproval.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

/**
 * 选择类型格式一级类（区域协作）
 */
public class CategoryDataOne extends AbstractExpandableItem<CategoryDataTwo> implements Serializable, MultiItemEntity,ISelectable {
    private String did;
    private String dn;
    /**
     * Child nodes. No setter exists here, so the list is only read through getFuntions.
     */
    private List<CategoryDataTwo> funtions;
    private boolean isSelected;

    public void setDid(String did) {
        this.did = did;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }


    /**
     * Returns the same flag as getSelected; setSelected is its only writer.
     */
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
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Selects this node's view in the multi-type adapter. CategoryDataTwo uses 311 and
        // CategoryDataThress uses 312, so the three values must stay distinct.
        return 310;
    }


    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }
}
