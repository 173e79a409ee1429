/*
 * Carries a two-level major-and-class selection as a plain message: the chosen MajorBean entries,
 * the chosen class beans, a flat list of adapter items and an extra string tn. It has no
 * result-type code, group key or FormData, so it cannot tell a receiver which form entry it
 * answers. The constructor fills all four fields, and each accessor handles one field.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;

import java.util.List;

/**
 * 两级联动 eventbus
 *
 */
public class MajorEventBusMessge {
    private List<MajorBean> majorSelectedList;

    /**
     * This field and majorClassSelectedList are public, so they can also be changed without going
     * through their setters.
     */
    public List<MultiItemEntity> classResultList;
    public List<MajorClassBean> majorClassSelectedList;

    private String tn;
    /**
     * Keeps the lists by reference rather than copying them, so a receiver works on the same
     * objects the sender still holds.
     */
    public MajorEventBusMessge(List<MajorBean> majorSelectedList,
                               List<MajorClassBean> majorClassSelectedList,
                               List<MultiItemEntity> classResultList,
                               String tn) {
        this.majorSelectedList = majorSelectedList;
        this.majorClassSelectedList = majorClassSelectedList;
        this.classResultList = classResultList;
       this.tn = tn;
    }

    public List<MajorBean> getMajorSelectedList() {
        return majorSelectedList;
    }

    public void setMajorSelectedList(List<MajorBean> majorSelectedList) {
        this.majorSelectedList = majorSelectedList;
    }

    public List<MajorClassBean> getMajorClassSelectedList() {
        return majorClassSelectedList;
    }

    public void setMajorClassSelectedList(List<MajorClassBean> majorClassSelectedList) {
        this.majorClassSelectedList = majorClassSelectedList;
    }

    public List<MultiItemEntity> getClassResultList() {
        return classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
