/*
 * Holds one check record of a record list as plain fields: title, state, key/value lines, and the
 * dcategory, cid and dtype codes. Because it is Serializable it can be passed in a Bundle, and as
 * a MultiItemEntity it reports a fixed type to ExRecordAdp.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ExRecordAdp;

import java.io.Serializable;
import java.util.List;

/**
 * Whatever dtype or dcategory hold, getItemType returns the same value, so all records share one
 * row type.
 */
public class ExRecordBean implements Serializable, MultiItemEntity {
    private String title;
    private int state;
    /**
     * KeyValueBean is Serializable, so serializing this bean also carries childs, provided the
     * list object itself is serializable.
     */
    private List<KeyValueBean> childs;
    private int dcategory;
    private String cid;
    private int dtype;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<KeyValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<KeyValueBean> childs) {
        this.childs = childs;
    }

    public int getDcategory() {
        return dcategory;
    }

    public void setDcategory(int dcategory) {
        this.dcategory = dcategory;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }


    /**
     * A check record row of the record list (ExRecordAdp.TYPE_RECORD_HIS).
     */
    @Override
    public int getItemType() {
        return ExRecordAdp.TYPE_RECORD_HIS;
    }
}
