/*
 * Holds a two-level major-and-class selection with the same fields as MajorEventBusMessge: chosen
 * MajorBean entries, chosen class beans, a flat list of adapter items and an extra string tn. As a
 * separate type, it lets an event bus deliver it only to subscribers that declare this class, even
 * though the data matches. The constructor sets all four fields, and the accessors work on one
 * field each.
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
public class MajorEventBusSecondMessge {
    private List<MajorBean> majorSelectedList;

    /**
     * This field and majorClassSelectedList are public, so they can be replaced without the
     * setters.
     */
    public List<MultiItemEntity> classResultList;
    public List<MajorClassBean> majorClassSelectedList;

    private String tn;
    /**
     * Stores the lists by reference, so the sender and the receiver share the same objects, and
     * nulls are kept as given.
     */
    public MajorEventBusSecondMessge(List<MajorBean> majorSelectedList,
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
