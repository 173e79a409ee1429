/*
 * Models a leaf row of the course selector with view type 1; it is not expandable, so it has no
 * level of its own. Its fields hold ids and names of a subject, class and teacher, copied as
 * given, plus a selection flag. It is Serializable, so it can be written as a whole.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;

/**
 * Subject row of the course selector: subject, its teacher and class; lastLevelId is the class it belongs to.
 */
public class SubJectMultiItemBean implements MultiItemEntity, ISelectable, Serializable {
    /**
     * Separate from sid and cid; nothing here derives one from another.
     */
    private String itemId;
    private String sid;
    private String sname;
    private String cid;
    private String cn;
    private String cname;
    private String tid;
    private String tname;
    /**
     * This is only a stored String and no reference to the parent object is kept, so finding the
     * parent means matching this id.
     */
    private String lastLevelId;
    /**
     * False for a new row, and changing it leaves the parent row's flag as it was.
     */
    private boolean selected;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
