/*
 * Models a level-0 expandable row with view type 0 that carries a name, a message text, a count
 * and its class rows, plus a selection flag from ISelectable. It is Serializable, so writing a row
 * also writes its class rows.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * Top row of the course/club selector (a major or a club); items are its classes as the server sends them.
 */
public class MajorMultiItemBean extends AbstractExpandableItem<ClassSubMultiItemBean> implements MultiItemEntity, ISelectable, Serializable {
    private String sid;
    private String sname;
    private String umesge;
    /**
     * Arrives as text and is not recomputed from items, so the two can differ.
     */
    private String count;
    /**
     * Class rows as set. The adapter expands the sub-item list inherited from
     * AbstractExpandableItem instead, which holds nothing unless code adds these rows to it.
     */
    private List<ClassSubMultiItemBean> items;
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

    public List<ClassSubMultiItemBean> getItems() {
        return items;
    }

    public void setItems(List<ClassSubMultiItemBean> items) {
        this.items = items;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUmesge() {
        return umesge;
    }

    public void setUmesge(String umesge) {
        this.umesge = umesge;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
