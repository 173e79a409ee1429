/*
 * Models the root tier of the student/parent tree: level 0, with StuClassBean children at level 1.
 * It is Serializable, so writing a major writes its classes, their students and their parents.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * Major row (level 0) of the student/parent selector; its children are the major's classes.
 */
public class StuMajorBean extends AbstractExpandableItem<StuClassBean> implements MultiItemEntity, ISelectable, Serializable {
    private String mn;
    private String mid;
    /**
     * Classes as set. The library expands the inherited sub-item list, which is filled only where
     * code copies these rows into it.
     */
    private List<StuClassBean> childs;
    /**
     * False for a new row and independent of the children's flags.
     */
    private boolean selected;

    public String getMn() {
        return mn;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public List<StuClassBean> getChilds() {
        return childs;
    }

    public void setChilds(List<StuClassBean> childs) {
        this.childs = childs;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // TYPE_LEVEL_0 of SeleStuAdapter / SeleParentAdapter
        return 0;
    }
}
