/*
 * Models one class group in an expandable student list and holds its StuLevelTwo students in
 * childs. It reports level 0, and the adapter's LEVEL_ONE constant as its item type, so
 * SelOrSearchStudentAdp can render it as a group row. One selection flag backs both ISelectable
 * methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.SelOrSearchStudentAdp;

public class StuLevelOne extends AbstractExpandableItem<StuLevelTwo> implements MultiItemEntity, Serializable,ISelectable {


    private String className;
    /**
     * These children are kept here only; no code in this class passes them to the expandable base
     * class.
     */
    private List<StuLevelTwo> childs;
    private boolean isSelected;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<StuLevelTwo> getChilds() {
        return childs;
    }

    public void setChilds(List<StuLevelTwo> childs) {
        this.childs = childs;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }

    @Override
    public int getItemType() {
        return SelOrSearchStudentAdp.LEVEL_ONE;
    }

    @Override
    public int getLevel() {
        return 0;
    }


}
