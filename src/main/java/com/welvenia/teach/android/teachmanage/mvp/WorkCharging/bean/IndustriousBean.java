/*
 * Holds one data row of a statistics list, with a number, a teacher and two counts, all kept as
 * strings. getItemType returns the value row type of IndustriousAdapter, so a multi-type adapter
 * can choose this row's layout from the bean alone.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.IndustriousAdapter;

/**
 * Being Serializable, the row can be put into an Intent or Bundle as it is.
 */
public class IndustriousBean implements Serializable, MultiItemEntity {
    private String num;
    private String teacher;
    private String scount;
    private String rcount;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getScount() {
        return scount;
    }

    public void setScount(String scount) {
        this.scount = scount;
    }

    public String getRcount() {
        return rcount;
    }

    public void setRcount(String rcount) {
        this.rcount = rcount;
    }

    @Override
    public int getItemType() {
        return IndustriousAdapter.TYPE_VALUE; // TYPE_VALUE of the statistics list adapters
    }
}
