/*
 * A level-0 expandable row with view type 2. It holds a department id and name, and its
 * StudentContactBean children live in the public list field.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SchoolDepartmentBean extends AbstractExpandableItem<StudentContactBean> implements Serializable ,MultiItemEntity{
    public String cid;
    public String cname;
    public List<StudentContactBean> list;

    @Override
    public void setSubItems(List<StudentContactBean> list) {
        super.setSubItems(this.list);
    }

    /**
     * Children come straight from the public list field, so the adapter sees whatever list
     * currently holds rather than anything stored in the superclass.
     */
    @Override
    public List<StudentContactBean> getSubItems() {
        return list;
    }
    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
