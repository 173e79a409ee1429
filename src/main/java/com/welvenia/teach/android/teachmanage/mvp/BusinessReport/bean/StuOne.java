/*
 * Top-level class entry for an expandable student picker. It holds a class name and a selection
 * flag, and its inherited childs list carries StuTwo entries. It reports item type 1 and level 0
 * to the list machinery, and implements ISelectable by storing the flag it is given.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.AbstractChildExpandableItem;

import java.io.Serializable;
import java.util.List;

public class StuOne extends AbstractChildExpandableItem<StuTwo> implements MultiItemEntity, Serializable,ISelectable {

    private String className;//班级名称
    private boolean isSelected;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }


    public List<StuTwo> getChilds() {
        return childs;
    }

    public void setChilds(List<StuTwo> childs) {
        this.childs = childs;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * The flag is an ordinary field, so it is serialized along with the object.
     */
    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
