/*
 * Holds one student as an expandable row whose children are the ParentContactBean parents in list.
 * getSubItems returns that list field itself, so the adapter reads whichever list setList last
 * stored. Item type 0 and level 1 place the student row one step below the top level of the tree.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A student in the class contacts (second row level) with the parents bound to them; hasf whether
 * any parent is bound.
 */
public class StudentContactBean extends AbstractExpandableItem<ParentContactBean> implements Serializable, MultiItemEntity {
    private String sid;
    private String sname;
    private String simg;
    /**
     * Kept as an int rather than a boolean; the setter stores any value, and it reads 0 until set.
     */
    private int hasf;
    private List<ParentContactBean> list;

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

    public String getSimg() {
        return simg;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public int getHasf() {
        return hasf;
    }

    public void setHasf(int hasf) {
        this.hasf = hasf;
    }

    public List<ParentContactBean> getList() {
        return list;
    }

    public void setList(List<ParentContactBean> list) {
        this.list = list;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /** The children are the list field. */
    @Override
    public List<ParentContactBean> getSubItems() {
        return list;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
