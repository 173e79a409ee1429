/*
 * Expandable, selectable class row for a multi-level course selector. It holds sid, sname, its
 * parent's id in lastLevelId, a list of subjects and a selected flag. Its level and item type are
 * fixed for every instance.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * Class row of the course selector; items are its subjects, lastLevelId the major it belongs to.
 */
public class ClassSubMultiItemBean extends AbstractExpandableItem<SubJectMultiItemBean> implements MultiItemEntity, ISelectable, Serializable {
    private String sid;
    private String sname;
    private String lastLevelId;
    /**
     * A field of its own, kept apart from the sub-items that the AbstractExpandableItem parent
     * manages. setItems alone does not add subjects for expansion.
     */
    private List<SubJectMultiItemBean> items;
    private boolean selected;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public List<SubJectMultiItemBean> getItems() {
        return items;
    }

    public void setItems(List<SubJectMultiItemBean> items) {
        this.items = items;
    }

    /**
     * Backs the ISelectable state. It is false until setSelected is called.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLevel() {
        // The fixed level 1 places every class row one step below the top of the expandable list.
        return 1;
    }

    @Override
    public int getItemType() {
        // Type 0 for every class row. Subject rows get a different layout only if they return a
        // different type.
        return 0;
    }
}
