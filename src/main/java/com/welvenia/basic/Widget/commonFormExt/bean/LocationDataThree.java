/*
 * Holds one leaf of the location tree: site id, name, an integer category and a selection flag,
 * with item type 312 and level 2. setSelect writes the flag, and both isSelect and getSelected
 * read it. The ISelectable setSelected can only clear the flag, so code that works through
 * ISelectable can deselect this row but not select it.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;

/**
 * Third (last) level of the location tree (item type 312, level 2).
 */
public class LocationDataThree implements Serializable, MultiItemEntity, ISelectable {
    private String sid;
    private String sname;
    private int category;
    private boolean select;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int getItemType() {
        return 312;
    }

    public int getLevel() {
        return 2;
    }

    /** Selection is set with setSelect; setSelected(false) clears it. */
    @Override
    public void setSelected(boolean selected) {
        // setSelected(true) skips this branch and leaves select unchanged.
        if (!selected) {
            select = false;
        }
    }

    @Override
    public boolean getSelected() {
        return select;
    }
}
