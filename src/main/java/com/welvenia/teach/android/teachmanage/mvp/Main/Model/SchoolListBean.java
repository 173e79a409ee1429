/*
 * List row for one school, with public id, name, count, two selection flags and its IdentitiesBean
 * children. It reports OtherIdentitiesNewAdp.ITEM_SCHOOL as its view type.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.OtherIdentitiesNewAdp;

public class SchoolListBean implements Serializable, MultiItemEntity {

    public String schoolid;
    public String name;
    public int num;
    public boolean isSelect;
    public boolean hasChoose;
    public List<IdentitiesBean> data;
    @Override
    public int getItemType() {
        return OtherIdentitiesNewAdp.ITEM_SCHOOL;
    }
}
