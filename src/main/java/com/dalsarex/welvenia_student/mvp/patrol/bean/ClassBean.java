package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;
import java.io.Serializable;

/**
 * A class of the class pickers: under a floor of the place picker (lastLevelId its floor, lastLastLevelId its building),
 * or a row under a grade of a department's page (lastLevelId its grade, lastLastLevelId its department).
 */
public class ClassBean implements MultiItemEntity, ISelectable, Serializable {
    private String sid;
    private String sname;
    private String lastLevelId;
    private String lastLastLevelId;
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

    public String getLastLastLevelId() {
        return lastLastLevelId;
    }

    public void setLastLastLevelId(String lastLastLevelId) {
        this.lastLastLevelId = lastLastLevelId;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Type 1 is the class row of ClassMajorChildAdapter (and ClassGradeAdapter), which register no type 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
