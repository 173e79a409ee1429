/*
 * Serializable row model for a multi-type list. It carries the strings tcount, acount, rcount and
 * year. Through MultiItemEntity it reports a fixed item type, so a BaseRecyclerViewAdapterHelper
 * multi-item adapter can pick a layout for it.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class WaterflowNewTitleBean implements Serializable, MultiItemEntity {

    private String tcount;
    private String acount;
    private String rcount;
    private String year;

    public String getTcount() {
        return tcount;
    }

    public void setTcount(String tcount) {
        this.tcount = tcount;
    }

    public String getAcount() {
        return acount;
    }

    public void setAcount(String acount) {
        this.acount = acount;
    }

    public String getRcount() {
        return rcount;
    }

    public void setRcount(String rcount) {
        this.rcount = rcount;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int getItemType() {
        // A constant type key; the adapter must register a layout under this same value, and any
        // other item type that shares it gets the same layout.
        return 1001;
    }
}
