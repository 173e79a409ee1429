/*
 * Returns the result of a two-level major-and-class selection to the form: the chosen MajorBean2
 * entries, the chosen class beans, a flat list of adapter items, a result-type code, a group key,
 * the FormData entry being answered and an extra string tn. The constructor sets all seven fields
 * at once, and each accessor only reads or replaces one of them. It implements Serializable, which
 * works at runtime only if the lists, their elements and the FormData are serializable.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorBean2;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.List;

/**
 * 两级联动 结果返回
 *
 */
public class MajorEventBusReturnMessge implements Serializable {

    /**
     * This field is public and also has a getter and setter, so code can reach the same reference
     * either way.
     */
    public List<MultiItemEntity> classResultList;
    /**
     * The NONE type code is overwritten by the constructor, which assigns its
     * formActivityResultType argument after this initializer runs.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    //判断当前是哪个list
    private int groupKey = 0;
    private List<MajorBean2> majorSelectedList;
    public List<MajorClassBean> majorClassSelectedList;


    private FormData item;

    //附加需要传回去的属性
    private String tn;
    /**
     * Each argument is stored as the same object the caller passed, with no copy or null check, so
     * the message shares its lists with the sender.
     */
    public MajorEventBusReturnMessge(List<MajorBean2> majorSelectedList,
                              List<MajorClassBean> majorClassSelectedList,
                              List<MultiItemEntity> classResultList,
                              int formActivityResultType,
                              int groupKey,
                              FormData item,
                              String tn) {
        this.majorSelectedList = majorSelectedList;
        this.majorClassSelectedList = majorClassSelectedList;
        this.classResultList = classResultList;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;
        this.tn = tn;
    }

    /**
     * Returns the stored list itself, so edits made by the receiver reach the sender's list too.
     */
    public List<MajorBean2> getMajorSelectedList() {
        return majorSelectedList;
    }

    public void setMajorSelectedList(List<MajorBean2> majorSelectedList) {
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
