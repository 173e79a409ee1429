/*
 * Serializable parent node for a two-level expandable list: dname and did strings, selection and
 * expansion flags, and a list of LevelTwo children. It reports item type 1, so a multi-type
 * adapter can tell it apart from LevelTwo rows, which report 2.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;

import java.io.Serializable;
import java.util.List;

public class LevelOne implements Serializable, MultiItemEntity {
    private boolean selected;
    private String dname;
    /**
     * Starts false, and only setExpanded changes it.
     */
    private boolean expanded;
    /**
     * Stored as given rather than copied, and null until setSubItems is called, so check it before
     * iterating.
     */
    private List<LevelTwo> subItems;
    private String did;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<LevelTwo> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<LevelTwo> subItems) {
        this.subItems = subItems;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    /** Department row (LEVEL_ONE) of the teacher selector. */
    @Override
    public int getItemType() {
        return 1;
    }
}
