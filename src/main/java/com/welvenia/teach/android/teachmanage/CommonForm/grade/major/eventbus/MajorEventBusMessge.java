/*
 * Bundles four values into one object: the chosen majors, the chosen classes, the full list of
 * MultiItemEntity class rows, and the string tn. The constructor fills all four at once, and each
 * value has a plain getter and setter; there is no other logic. The two class lists are also
 * public, so callers can read or replace them directly as well as through the accessors.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.major.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.major.bean.MajorBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;

import java.util.List;

public class MajorEventBusMessge {

    private List<MajorBean> majorSelectedList;                      //已经选中的专业
    public List<MajorClassBean> majorClassSelectedList;           //已经选中的班级
    public List<MultiItemEntity> classResultList;                   //班级数据
    private String tn;

    /**
     * The lists are stored as the caller's own references, not copies, so a later change made
     * through either side shows up in both.
     */
    public MajorEventBusMessge(List<MajorBean> majorSelectedList,
                               List<MajorClassBean> majorClassSelectedList,
                               List<MultiItemEntity> classResultList,String tn) {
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
