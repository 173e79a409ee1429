/*
 * Represents one term in a multi-type time tab list, holding its start and end time text, its rid
 * and its display name.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.examine.adapter.StuTimeTabAdapter;

import java.io.Serializable;

public class TabTimeValueTermBean implements MultiItemEntity, Serializable {
    private String stime;

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    private String etime;

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    private String rid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        // Returns the term type whatever the field values, so StuTimeTabAdapter shows every
        // instance with its term layout.
        return StuTimeTabAdapter.TYPR_TERM;
    }
}
