/*
 * Holds one top-level location entry with its LocationDataTwo children for an expandable
 * multi-type list. Its selection flag has two paths: isSelect and setSelect read and write it
 * directly, while the ISelectable methods log the call, clear the flag only on false, and always
 * report false.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

public class LocationDataOne extends AbstractExpandableItem<LocationDataTwo> implements Serializable,MultiItemEntity,ISelectable{
    private String sid;
    private String name;
    private List<LocationDataTwo> data;
    private int levelPostion;
    private boolean isSelect;
    private int category;

    /**
     * Direct accessors; setSelect is the only way to set the flag to true.
     */
    public boolean isSelect() {
        return isSelect;
    }
    public void setSelect(boolean select) {
        isSelect = select;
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
    int levelTwoType;

    public int getLevelTwoType() {
        return levelTwoType;
    }

    public void setLevelTwoType(int levelTwoType) {
        this.levelTwoType = levelTwoType;
    }
    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
    @Override
    public void setSelected(boolean selected) {

        // Only a false argument changes the flag, so setSelected(true) leaves it as it was; both
        // cases are logged.
        if (!selected){
            this.isSelect = selected;
        }
        YLWLog.i("!!!! !!!! !!!! LocationDataOne     setSelected  ::: "+selected + "    isSelect = " + isSelect);
    }
    @Override
    public boolean getSelected() {
        YLWLog.i("!!!! !!!! !!!! LocationDataOne     getSelected  ::: "+isSelect);
        // Returns false whatever isSelect holds, so callers going through ISelectable see this
        // entry as unselected.
        return false;
    }
    @Override
    public int getItemType() {
        // Fixed item type 310 for every entry, reported together with level 0.
        return 310;
    }
    @Override
    public int getLevel() {
        return 0;
    }
}
