/*
 * Models one top-level row of a two-level expandable list whose children are LocationDataTwo
 * items. It extends the adapter library's AbstractExpandableItem and reports level 0 and a fixed
 * item type, so a multi-type adapter can pick its layout. It also implements ISelectable for
 * selection handling. The children live in this class's own data list, which the constructor fills
 * without handing it to the expandable base class. Being Serializable, a row can be passed whole,
 * together with its children list.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

/**
 * description: 公共地点  eg:职能部门人员数据
 */
public class LocationDataOne extends AbstractExpandableItem<LocationDataTwo> implements Serializable,MultiItemEntity,ISelectable {

    /**
     * Set only through setSid; the constructor leaves it null.
     */
    private String sid;
    private String name;
    private int levelPostion;
    int levelTwoType;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Selection flag stored by the constructor and by setSelect, and read by isSelect.
     */
    private boolean isSelect;

    public LocationDataOne(String name,List<LocationDataTwo> data,boolean isSelect){
        this.name = name;
        this.data = data;
        this.isSelect = isSelect;
    }

    @Override
    public void setSelected(boolean selected) {
        if (!selected){
            isSelect = selected;
        }
        YLWLog.i("!!!! !!!! !!!! LocationDataOne     setSelected  ::: " + selected + "    isSelect = " + isSelect);
    }

    @Override
    public boolean getSelected() {
        YLWLog.i("!!!! !!!! !!!! LocationDataOne     getSelected  ::: " + isSelect);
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

    private List<LocationDataTwo> data;

    /**
     * Level 0 places this row at the top of the expandable hierarchy.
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

    /**
     * The fixed value 310 is the view type that a multi-type adapter uses to choose this row's
     * layout.
     */
    @Override
    public int getItemType() {
        return 310;
    }
}
