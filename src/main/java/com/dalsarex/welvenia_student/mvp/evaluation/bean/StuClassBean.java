/*
 * Models a class row at level 1 with view type 311, between a StuMajorBean at level 0 and its
 * StuBean rows at level 2. It implements ISelectable with an explicit boolean declared after its
 * accessors.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.io.Serializable;
import java.util.List;

public class StuClassBean extends AbstractExpandableItem<StuBean> implements MultiItemEntity, ISelectable, Serializable {

    private String mn;
    private String mid;
    private String cn;
    private String cid;
    /**
     * Students as set. Expanding uses the inherited sub-item list instead, so code must add these
     * rows there for them to show.
     */
    private List<StuBean> childs;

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

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public List<StuBean> getChilds() {
        return childs;
    }

    public void setChilds(List<StuBean> childs) {
        this.childs = childs;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 311;
    }

    /**
     * Declared last but initialised like any field, to false; field order does not affect the
     * accessors above.
     */
    private boolean isSelected;

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }
}
