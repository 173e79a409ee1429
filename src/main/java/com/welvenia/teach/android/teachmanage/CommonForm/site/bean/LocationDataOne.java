/*
 * Top-level node of a selectable location tree. It is a serializable row for an expandable
 * multi-type list whose children are LocationDataTwo items. It holds an id, a name, a position, a
 * category, a level-two type and a selection flag. It reports depth 0 and a fixed view type to the
 * adapter, and logs every selection read and write made through the ISelectable methods.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

public class LocationDataOne  extends AbstractExpandableItem<LocationDataTwo> implements Serializable, MultiItemEntity,ISelectable {


    private String sid;

    private String name;

    private int levelPostion;

    /**
     * Kept apart from the children held by the expandable base class; setting this list adds no
     * sub items.
     */
    private List<LocationDataTwo> data;

    int levelTwoType;

    private int category;

    /**
     * 是否选中
     */
    private boolean isSelect;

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

    /**
     * Depth 0 places this item at the outermost level of the expandable list, above its
     * LocationDataTwo children.
     */
    @Override
    public int getLevel() {
        return 0;
    }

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

    /**
     * Passing true leaves isSelect as it was, so only setSelect(true) can mark the item; the log
     * shows both the requested value and the resulting flag.
     */
    @Override
    public void setSelected(boolean selected) {
        // only deselection is applied here
        if (!selected) {
            isSelect = selected;
        }
        YLWLog.i("!!!! !!!! !!!! LocationDataOne     setSelected  ::: " + selected + "    isSelect = " + isSelect);
    }

    @Override
    public boolean getSelected() {
        YLWLog.i("!!!! !!!! !!!! LocationDataOne     getSelected  ::: " + isSelect);
        return false;
    }

    /**
     * The multi-type adapter matches this fixed value 310 to a row layout.
     */
    @Override
    public int getItemType() {
        return 310;
    }

}
