/*
 * Models the middle of the student/parent tree: level 2, view type 313, expandable into ParentBean
 * rows that report type 314. It sits under StuClassBean (level 1, type 311), so levels rise by one
 * per tier. It is Serializable, so writing a student also writes its parents.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;
import java.util.List;

/**
 * Student row under a class (view type 313); its children are the student's parents.
 */
public class StuBean extends AbstractExpandableItem<ParentBean> implements MultiItemEntity, ISelectable, Serializable {
    private String userid;
    private String name;
    private String userimg;
    private String gn;
    private String cn;
    private String cid;
    /**
     * Parents as set. The library expands the separate sub-item list of AbstractExpandableItem, so
     * these rows appear on expand only once code adds them there.
     */
    private List<ParentBean> childs;
    /**
     * Starts false, and setting it does not touch the children's flags, so cascading a selection
     * is left to callers.
     */
    private boolean selected;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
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

    public List<ParentBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ParentBean> childs) {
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
        return 2;
    }

    @Override
    public int getItemType() {
        return 313;
    }
}
