/*
 * Top-level row of an expandable student picker, where each object is one class whose children are
 * StuLevelTwo entries. getLevel returns 0 and getItemType returns SelOrSearchStudentAdp.LEVEL_ONE,
 * which is how the multi-type adapter tells this row apart from its children. The selected flag
 * required by ISelectable is stored only in this object.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean;


import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.SelOrSearchStudentAdp;

//选择班级---班级跟父类
public class StuLevelOne extends AbstractExpandableItem<StuLevelTwo> implements MultiItemEntity, Serializable, ISelectable {

    private String className;
    /**
     * getChilds and setChilds read and write only this field, and no code here links it to the
     * expandable base class's sub-items.
     */
    private List<StuLevelTwo> childs;
    //是否选中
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
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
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
