/*
 * Models a leaf row of the student/parent tree: it is not expandable and only reports its view
 * type and a selection flag.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;

/**
 * Parent row under a student (view type 314); rel is the relation to the student.
 */
public class ParentBean implements MultiItemEntity, ISelectable, Serializable {
    private String userid;
    private String name;
    private String userimg;
    private String rel;
    /**
     * Stored as given; nothing here checks it against the cid of the student the row sits under.
     */
    private String cid;
    /**
     * False for a new row and toggled through ISelectable's getSelected and setSelected, with no
     * link to the selected state of the owning StuBean.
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

    public String getRel() {
        return rel;
    }

    public void setRel(String rel) {
        this.rel = rel;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return 314;
    }
}
