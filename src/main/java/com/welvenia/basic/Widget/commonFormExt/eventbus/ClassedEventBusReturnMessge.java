/*
 * Carries the same selection, result list and title as the plain classed message, plus
 * formActivityResultType, groupKey and a FormData item. Every value is set through the single
 * constructor, and setters can replace it afterwards. It is Serializable, but Java serialization
 * only succeeds when the list contents and the item are serializable as well.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.List;

public class ClassedEventBusReturnMessge implements Serializable {

    public List<ClassedBean> classedSelectedList;
    public List<MultiItemEntity> classResultList;

    // 存储需要再次返回表单的对应数据
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * Like the default of formActivityResultType just above, this 0 is always overwritten, because
     * the only constructor assigns both fields.
     */
    private int groupKey = 0;
    private FormData item;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    private String tn;//标签标题

    /**
     * The departmentSelectedList argument fills classedSelectedList. The lists and the item are
     * stored by reference, not copied.
     */
    public ClassedEventBusReturnMessge(List<ClassedBean> departmentSelectedList, List<MultiItemEntity> classResultList, int formActivityResultType, int groupKey, FormData item, String tn) {
        this.classedSelectedList = departmentSelectedList;
        this.classResultList = classResultList;

        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;
        this.tn = tn;
    }

    public List<ClassedBean> getClassedSelectedList() {
        return classedSelectedList;
    }

    public void setClassedSelectedList(List<ClassedBean> classedSelectedList) {
        this.classedSelectedList = classedSelectedList;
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
}
