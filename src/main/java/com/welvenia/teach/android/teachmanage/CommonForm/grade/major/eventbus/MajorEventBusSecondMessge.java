/*
 * Holds the same four values as the first major message: the selected majors, the selected
 * classes, the full list of class rows and the string tn. Its fields and accessors match that
 * class one for one. Because it is a separate type, a subscriber keyed on this class receives only
 * these messages. The constructor sets all four values and does nothing else.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.major.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.major.bean.MajorBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;

import java.util.List;

public class MajorEventBusSecondMessge {

    private List<MajorBean> majorSelectedList;                      //已经选中的专业
    public List<MajorClassBean> majorClassSelectedList;           //已经选中的班级
    public List<MultiItemEntity> classResultList;                   //班级数据
    private String tn;

    /**
     * References are stored, not copied, so the caller and this object share the same list
     * instances and later edits show in both.
     */
    public MajorEventBusSecondMessge(List<MajorBean> majorSelectedList,
                                     List<MajorClassBean> majorClassSelectedList,
                                     List<MultiItemEntity> classResultList, String tn) {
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
