/*
 * Serializable school entry for OtherIdentitiesNewAdp. It holds the school's name and id, its
 * IdentitiesBean list, two selection flags and a count. getItemType always reports the adapter's
 * ITEM_SCHOOL view type, so the adapter lays out every instance as a school row.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.Main.Model.IdentitiesBean;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.course.mvp.Main.adapter.OtherIdentitiesNewAdp;

public class SchoolListBean implements Serializable , MultiItemEntity {

    public List<IdentitiesBean> data;
    public String name;
    public String schoolid;
    public boolean isSelect;
    public boolean hasChoose;
    public int num;

    @Override
    public int getItemType() {
        return OtherIdentitiesNewAdp.ITEM_SCHOOL;
    }
}
