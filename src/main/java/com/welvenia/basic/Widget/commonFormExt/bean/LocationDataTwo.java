/*
 * Holds a middle node of the location tree: site id, name, category, a list of LocationDataThree
 * children, a selection flag and an integer levelTwoType. It extends AbstractExpandableItem so an
 * adapter can expand it. It reports item type 311 and level 1, one above the level 2 leaves of
 * type 312. As in the leaf class, setSelect sets the flag and the ISelectable setSelected can only
 * clear it.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * Second level of the location tree (item type 311, level 1); its children are LocationDataThree entries.
 */
public class LocationDataTwo extends AbstractExpandableItem<LocationDataThree> implements Serializable, MultiItemEntity, ISelectable {
    private String sid;
    private String sname;
    private int category;
    /**
     * Only stored by setData; it is separate from the sub-item list AbstractExpandableItem keeps
     * for expansion.
     */
    private List<LocationDataThree> data;
    private boolean select;
    private int levelTwoType;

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

    public List<LocationDataThree> getData() {
        return data;
    }

    public void setData(List<LocationDataThree> data) {
        this.data = data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getLevelTwoType() {
        return levelTwoType;
    }

    public void setLevelTwoType(int levelTwoType) {
        this.levelTwoType = levelTwoType;
    }

    @Override
    public int getItemType() {
        return 311;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    /** Selection is set with setSelect; setSelected(false) clears it. */
    @Override
    public void setSelected(boolean selected) {
        // A true argument skips this branch, so selecting through ISelectable has no effect here.
        if (!selected) {
            select = false;
        }
    }

    @Override
    public boolean getSelected() {
        return select;
    }
}
