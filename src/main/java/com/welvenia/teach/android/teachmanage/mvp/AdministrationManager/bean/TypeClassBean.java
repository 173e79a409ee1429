/*
 * A category in the goods type list, with its name and its TypeItemBean children. As a
 * MultiItemEntity it reports the adapter's class view type, so one multi-type adapter can draw
 * both categories and items.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.TypeAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.Collection;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class TypeClassBean implements MultiItemEntity, Serializable {
    /**
     * Child types of this category; null until set or filled.
     */
    private List<TypeItemBean> data;
    private String name;

    public List<TypeItemBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setData(List<TypeItemBean> data) {
        this.data = data;
    }

    /** A category row of the goods type list. */
    @Override
    public int getItemType() {
        return TypeAdapter.TYPE_CALSS;
    }
}
