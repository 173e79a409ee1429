/*
 * Serializable carrier for the outcome of a major and class selection: the chosen majors, the
 * chosen classes, the full class list, the FormData being filled, the string tn, a group key and a
 * result type code. The only constructor sets every field, so the declared defaults of 0 and the
 * NONE type are always overwritten by whatever the caller passes. Setters let any value be changed
 * afterwards. Because the class implements Serializable, writing an instance out succeeds only if
 * the stored lists, their elements and the FormData can be serialized too.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.major.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.major.bean.MajorBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;

import java.io.Serializable;
import java.util.List;

public class MajorEventBusReturnMessge implements Serializable {

    private List<MajorBean> majorSelectedList;                      //已经选中的专业
    public List<MajorClassBean> majorClassSelectedList;           //已经选中的班级
    public List<MultiItemEntity> classResultList;                   //班级数据
    private FormData item;                  //表单
    private String tn;
    private int groupKey = 0;
    /**
     * Keeps the int code of a FormActivityResultUtil.FormActivityResultType rather than the enum
     * itself; getType() turns NONE into that int.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    /**
     * itemFormData ends up in the field named item; every reference, the lists included, is stored
     * as given rather than copied.
     */
    public MajorEventBusReturnMessge(List<MajorBean> majorSelectedList,
                                     List<MajorClassBean> majorClassSelectedList,
                                     List<MultiItemEntity> classResultList,
                                     int formActivityResultType, int groupKey, FormData itemFormData,
                                     String tn ) {
        this.majorSelectedList = majorSelectedList;
        this.majorClassSelectedList = majorClassSelectedList;
        this.classResultList = classResultList;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = itemFormData;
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

    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    public FormData getItem() {
        return item;
    }

    public void setItem(FormData item) {
        this.item = item;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
