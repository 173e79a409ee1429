/*
 * Top-level node of an expandable location tree: it reports level 0 and item type 310 to the
 * adapter library, keeps its LocationDataTwo children in data, and carries a selection flag.
 * setSelect sets that flag either way, but setSelected can only clear it, and getSelected returns
 * false whatever the flag holds, so code reading selection through ISelectable never sees this
 * item as selected, while isSelect returns the stored value.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

public class LocationDataOne extends AbstractExpandableItem<LocationDataTwo> implements Serializable, MultiItemEntity, ISelectable {

    private String sid;
    private String name;
    private int levelPostion;
    private List<LocationDataTwo> data;
    private boolean isSelect;
    int levelTwoType;

    /**
     * sid, levelPostion and levelTwoType are left at their defaults, null and 0, until their
     * setters run.
     */
    public LocationDataOne(String name, List<LocationDataTwo> data, boolean isSelect) {
        this.name = name;
        this.data = data;
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void setSelected(boolean selected) {
        // A false argument clears the flag; true is ignored, so setSelected(true) on an unselected
        // item leaves isSelect false, and setSelect is the way to mark it.
        if (!selected){
            isSelect = selected;
        }
        YLWLog.i("!!!! !!!! !!!! LocationDataOne     setSelected  ::: "+selected+ "    isSelect = "+isSelect);
    }

    /**
     * The log line records the stored flag, but the method returns false in every case.
     */
    @Override
    public boolean getSelected() {
        YLWLog.i("!!!! !!!! !!!! LocationDataOne     getSelected  ::: "+isSelect);
        return false;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevelPostion() {
        return levelPostion;
    }

    public void setLevelPostion(int levelPostion) {
        this.levelPostion = levelPostion;
    }

    public List<LocationDataTwo> getData() {
        return data;
    }

    public void setData(List<LocationDataTwo> data) {
        this.data = data;
    }

    public int getLevelTwoType() {
        return levelTwoType;
    }

    public void setLevelTwoType(int levelTwoType) {
        this.levelTwoType = levelTwoType;
    }

    /**
     * Level 0 marks the root; LocationDataTwo reports 1 below it.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * View type for rows of this level, distinct from the 311 used by LocationDataTwo.
     */
    @Override
    public int getItemType() {
        return 310;
    }
}
